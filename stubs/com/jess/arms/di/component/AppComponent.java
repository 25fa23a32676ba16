// Stand-in for the MVPArms framework (com.jess.arms, not served): the app-wide objects that the
// hand-written Dagger components hand to models and presenters.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * extras() is a plain Map in this stub; MVPArms returns a size-bounded IntelligentCache.
 */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    AppManager appManager();

    /** Values kept for the whole run, keyed as IntelligentCache.getKeyOfKeep gives. */
    Map<String, Object> extras();
}
