// Stand-in for the MVPArms framework (com.jess.arms, not served): ends a stream when its view is
// destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.CompletableSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Disposes of the stream when the view, a LifecycleOwner, reaches ON_DESTROY. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        CompletableSubject destroyed = CompletableSubject.create();
        // A view that isn't a LifecycleOwner is never unbound here; MVPArms throws
        // IllegalArgumentException instead.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            });
        }
        return upstream -> upstream.takeUntil(destroyed.andThen(Observable.just(Boolean.TRUE)));
    }
}
