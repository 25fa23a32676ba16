/*
 * Turns a laid-out View into an ARGB_8888 bitmap and hands it to the system share chooser through
 * a new gallery entry. A toast is shown when the gallery insert yields no path.
 */
package com.ralviza.countdown.app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * 截图分享：把 View 画成图片，存入相册后调起系统分享
 */
public class ShareUtils {

    /**
     * Draws the view, as it is now, into a bitmap of its size. The view must be laid out.
     */
    public static Bitmap captureView(View view) {
        // A view that has not been measured has zero width or height, and createBitmap throws
        // IllegalArgumentException in that case.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap into the gallery (needs the storage permission that the caller checks) and
     * opens the system share chooser for it. Nothing is shared when saving fails.
     */
    public static void shareImage(Activity activity, Bitmap bitmap) {
        // The title includes the current time in milliseconds, so repeated shares get distinct
        // names. insertImage returns the new item's content URI as a string, or null.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        if (path == null) {
            ToastUtils.showToast("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
