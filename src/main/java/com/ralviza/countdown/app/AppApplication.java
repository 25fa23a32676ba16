/*
 * Acts as an AppLifecycles delegate that sets up app-wide services. attachBaseContext stores the
 * base context and installs MultiDex. onCreate initializes the database, toasts, the current user,
 * Umeng analytics and Bugly with automatic upgrade checks, then puts a LeakCanary watcher entry
 * into the framework's extras cache. FragmentLifecycleLogger reads that entry when a fragment is
 * destroyed.
 */
package com.ralviza.countdown.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ralviza.countdown.app.util.ContextHolder;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.db.DaoManager;

public class AppApplication extends Application implements AppLifecycles {
    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Stored first so that helpers which go through ContextHolder.getContext(), such as
        // CacheDirUtils, work from here on.
        ContextHolder.init(base);
        //解决分包问题
        MultiDex.install(this);
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate();
        //初始化数据库
        DaoManager.init(application);
        //初始化ToastUtils
        ToastUtils.init(application);
        //初始化用户信息
        UserManager.loadCurrentUser();
        UMConfigure.init(application.getApplicationContext(), "YOUR_UMENG_APPKEY", "umeng", 1, "");
        //友盟，设置页面统计模式为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(true);
        //腾讯Bugly
        Bugly.init(application.getApplicationContext(), "YOUR_BUGLY_APPID", false);
        //开启检查更新
        Beta.autoCheckUpgrade = true;
        // In LeakCanary's analyzer process the method returns here, so no watcher is put into the
        // extras cache.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for(用于) heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Stores RefWatcher.DISABLED under the key from IntelligentCache.getKeyOfKeep.
        // FragmentLifecycleLogger reads the same key, so fragment watching goes to a watcher that
        // is switched off.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(Application application) {

    }

}
