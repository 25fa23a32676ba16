// Stand-in for the MVPArms framework (com.jess.arms, not served): a view of the MVP pattern.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /**
     * This is empty in this stub; the MVPArms default starts the intent through ArmsUtils.
     */
    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
