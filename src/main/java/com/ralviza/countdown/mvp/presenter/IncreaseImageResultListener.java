/*
 * Handles the image picker's result for the settings view. It marks the presenter as having a
 * custom image, records the chosen file path on the presenter and draws that file into the view's
 * background image. The presenter's fields are written directly. Cancelling only shows a toast and
 * leaves those fields as they were.
 */
package com.ralviza.countdown.mvp.presenter;

import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.base.contract.SettingsView;

import java.util.List;

/**
 * Receives the picked image for IncreasePresenter, stores its path and shows it in the background
 * image view.
 */
class IncreaseImageResultListener implements OnResultCallbackListener<LocalMedia> {

    final IncreasePresenter presenter;
    final SettingsView view;

    IncreaseImageResultListener(IncreasePresenter presenter, SettingsView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first entry of result is read, so the list must hold at least one item.
        presenter.hasCustomImage = true;
        // Above API 28, that is on Android 10 and later, the path comes from getAndroidQToPath. On
        // Android 9 and below, the media's own path is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            presenter.imgPath = result.get(0).getAndroidQToPath();
        }else {
            presenter.imgPath = result.get(0).getPath();
        }
        // Both Glide caches are bypassed, so the file is decoded fresh even if an earlier pick
        // used the same path.
        Glide.with(view.getActivity()).load(presenter.imgPath).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(view.getBackgroundImageView());

    }
    @Override
    public void onCancel() {
        ToastUtils.showToast("取消");
    }
}
