// Stand-in for RxPermissions (not served): request(...) emits true at once when every permission is
// already granted; otherwise it asks for the missing ones through the platform (the activity's
// ActivityResultRegistry, which calls ActivityCompat.requestPermissions) and emits whether all were
// granted once the answer comes back to the activity's onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger sNextKey = new AtomicInteger();
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // With no permissions given, the stub emits true, unlike RxPermissions, which throws
            // IllegalArgumentException when request gets none.
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return Observable.create(emitter -> {
                ActivityResultLauncher<String[]> launcher = mActivity.getActivityResultRegistry().register(
                        "RxPermissions#" + sNextKey.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> {
                            boolean granted = !result.isEmpty();
                            for (Boolean value : result.values()) {
                                granted &= Boolean.TRUE.equals(value);
                            }
                            emitter.onNext(granted);
                            emitter.onComplete();
                        });
                emitter.setCancellable(launcher::unregister);
                launcher.launch(missing.toArray(new String[0]));
            });
        });
    }
}
