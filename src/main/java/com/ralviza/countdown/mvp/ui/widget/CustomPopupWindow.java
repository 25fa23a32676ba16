/*
 * A PopupWindow configured through a builder. Build inflates the chosen layout with no parent,
 * sizes the popup (wrap content unless setSize is called), applies outside-touch, focus and
 * animation settings, and then passes the inflated view to an optional listener so the caller can
 * find and wire its children. Showing through showAtLocation first dims the host activity's window
 * to the builder's alpha, and the dismiss listener set in the constructor restores it to 1.
 * showAsDropDown is not overridden, so it shows without dimming.
 */
package com.ralviza.countdown.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout: dims the host activity while shown and hands the inflated
 * content to a listener so the caller can wire its views.
 */
public class CustomPopupWindow extends PopupWindow {

    /**
     * Kept only so that setWindowAlpha can reach the host window.
     */
    private final Context context;
    /**
     * Applied on each showAtLocation. The builder's default of 1 means no dimming.
     */
    private final float backgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        // Inflating with a null root drops the layout root's own layout params, so the popup's
        // size comes only from width and height here.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutResId, null), builder.width, builder.height, builder.focusable);
        this.context = builder.context;
        this.backgroundAlpha = builder.backgroundAlpha;
        // The popup itself always takes taps; touchable only decides whether a tap outside closes it.
        setTouchable(true);
        setOutsideTouchable(builder.touchable);
        // A background is what lets a tap outside (and back) dismiss it on older platforms.
        setBackgroundDrawable(builder.touchable ? new ColorDrawable(Color.TRANSPARENT) : null);
        setAnimationStyle(builder.animationStyle);
        // Runs however the popup closes, whether by outside tap, back press or dismiss().
        setOnDismissListener(() -> setWindowAlpha(1f));
        if (builder.listener != null) {
            // Fires during construction, before any show, so views can be set up ahead of display.
            builder.listener.onContentInflated(getContentView(), builder.layoutResId);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is dimmed before super shows the popup, so the dim is in place when it
        // appears.
        setWindowAlpha(backgroundAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setWindowAlpha(float alpha) {
        // A non-Activity context, such as the application context, has no window to dim, so show
        // and dismiss leave alpha unchanged.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            // Editing the returned params does not update the window by itself. setAttributes
            // applies the change.
            window.setAttributes(params);
        }
    }

    public interface OnContentInflatedListener {
        void onContentInflated(View contentView, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to 0, and build inflates it without checking, so it must be set before build.
         */
        private int layoutResId;
        private float backgroundAlpha = 1f;
        private boolean touchable = true;
        /**
         * False by default, so the popup takes focus only when asked to.
         */
        private boolean focusable;
        private OnContentInflatedListener listener;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentLayout(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * Alpha of the host activity's window while the popup shows; back to 1 on dismiss.
         */
        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        /**
         * Whether a tap outside the popup dismisses it; taps inside always reach its views.
         */
        public Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOnContentInflatedListener(OnContentInflatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * -1 keeps the platform's default animation.
         */
        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
