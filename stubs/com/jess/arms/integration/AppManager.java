// Stand-in for the MVPArms framework (com.jess.arms, not served): knows the current activity, so
// that activities can be started and messages shown without a context at hand.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private Application application;
    private Activity currentActivity;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void removeActivity(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** Starts from the current activity, or from the application in a new task when there is none. */
    public void startActivity(Intent intent) {
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    public void showMessage(String message) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
    }
}
