/*
 * Drives the details screen for one saved event. bindDetails reads the event from the launching
 * intent, fills the title, date, reminder and background views, and starts a timer that either
 * counts down to the event or counts up past it. showPopup opens a menu whose buttons edit, delete
 * or share the event that bindDetails stored in eventData, so bindDetails must run before those
 * buttons act on real data. A single CountDownTimer is kept: each start replaces it, and onDestroy
 * cancels it.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.ThemeResources;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.ShareUtils;
import com.ralviza.countdown.app.util.TimeFormatter;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.ResourceModel;
import com.ralviza.countdown.base.contract.ProfileView;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.IncreaseActivity;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;
import com.ralviza.countdown.mvp.ui.widget.CustomPopupWindow;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DetailsPresenter extends BasePresenter<ResourceModel, ProfileView> {

    /**
     * 是否是旧事件（建，增，改）
     */
    private int isOldEvent = 1;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Starts as an empty InMain and is replaced by bindDetails. The popup buttons read it when
     * they are clicked, so they act on whichever event was bound last.
     */
    private InMain eventData = new InMain();

    /**
     * Only one timer is live at a time: startCountdown cancels the previous one before creating
     * the next, and onDestroy cancels the last one so no tick writes to the view after
     * destruction.
     */
    CountDownTimer countDownTimer;

    public DetailsPresenter(ResourceModel model, ProfileView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private CustomPopupWindow popupWindow; // 自定义 PopupWindow
    /**
     * Set on each showPopup call and read only when a popup button is clicked, not when the popup
     * is built.
     */
    private boolean isEditMode; // 模式变量

    /**
     * 显示popupWindow
     *
     * @param isEditViewMode
     */
    public void showPopup(boolean isEditViewMode) {

        // 设置模式
        this.isEditMode = isEditViewMode;

        // The listener wires the button handlers once the popup's content layout has been
        // inflated.
        PopupActionListener listener = new PopupActionListener();
        // Returns early while a popup is already visible, so repeated taps do not stack windows.
        // isEditMode has already been updated by this point.
        if (popupWindow != null && popupWindow.isShowing()) return;

        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mRootView.getActivity());
        builder.setContentLayout(R.layout.details);
        builder.setBackgroundAlpha(0.5f);
        builder.setTouchable(true);
        builder.setOnContentInflatedListener(listener);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.PopInAnimal);

        // The window is kept in popupWindow so the button handlers can dismiss it and the
        // visibility guard above can see it.
        popupWindow = builder.build();
        // The popup is centred over the activity's decor view with no offset.
        popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * popupWindow监听事件
     */
    public class PopupActionListener implements CustomPopupWindow.OnContentInflatedListener {
        @Override
        public void onContentInflated(View contentView, int layoutId) {
            // These three views come from R.layout.details, the content layout set on the builder.
            TextView popUpdate = contentView.findViewById(R.id.details_update);
            TextView popDel = contentView.findViewById(R.id.details_del);
            TextView popShare = contentView.findViewById(R.id.details_share);

            // A logged-in user opens IncreaseActivity with the bound event, isOldEvent (always 1,
            // because nothing in this class changes it) and the event id passed as position. The
            // intent is built only when the activity has an intent. A logged-out user gets a toast
            // and the register screen. The popup is dismissed on both paths.
            popUpdate.setOnClickListener(v -> {
                if (UserManager.isLoggedIn()) {
                    if (mRootView.getActivity().getIntent() != null) {
                        if (isEditMode) {
                            // 跳转到编辑界面
                            Intent intent = new Intent(mRootView.getActivity(), IncreaseActivity.class);
                            intent.putExtra("TempEventTwo", eventData);
                            intent.putExtra("isOld", isOldEvent);
                            intent.putExtra("position", eventData.getId());
                            ArmsUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mRootView.getActivity(), IncreaseActivity.class);
                            intent.putExtra("TempEventTwo", eventData);
                            intent.putExtra("isOld", isOldEvent);
                            intent.putExtra("position", eventData.getId());
                            ArmsUtils.startActivity(intent);
                        }
                    }
                } else {
                    ToastUtils.showToast("请先登录");
                    ArmsUtils.startActivity(RegisterActivity.class);
                }
                popupWindow.dismiss();
            });
            // Deletes the database row whose key is the event id, then dismisses the popup and
            // finishes the details activity so the deleted event is no longer on screen. A
            // logged-out user is sent to the register screen instead.
            popDel.setOnClickListener(v -> {
                if (UserManager.isLoggedIn()) {
                    if (isEditMode) {
                        com.ralviza.countdown.db.DaoManager.getDaoSession().getInMainDao().deleteByKey(eventData.getId());
                        ToastUtils.showToast("删除成功！");
                        popupWindow.dismiss();
                        mRootView.getActivity().finish();
                    } else {
                        com.ralviza.countdown.db.DaoManager.getDaoSession().getInMainDao().deleteByKey(eventData.getId());
                        ToastUtils.showToast("删除成功！");
                        popupWindow.dismiss();
                        mRootView.getActivity().finish();
                    }
                } else {
                    ToastUtils.showToast("请先登录");
                    ArmsUtils.startActivity(RegisterActivity.class);
                }
            });
            popShare.setOnClickListener(v -> {

                // checkStoragePermission returns true when write permission is missing and has
                // just requested it. Sharing stops here and goes ahead only on a later tap, once
                // the permission is held.
                if (checkStoragePermission(mRootView.getActivity())) {
                    return;
                }

                // 处理分享功能：截图前隐藏按钮，截图后恢复
                mRootView.getBackButton().setVisibility(View.GONE);
                mRootView.getMoreButton().setVisibility(View.GONE);
                // captureView is called directly on the whole decor view while both buttons are
                // hidden. The returned image is handed to shareImage before the buttons are made
                // visible again.
                ShareUtils.shareImage(mRootView.getActivity(), ShareUtils.captureView(mRootView.getActivity().getWindow().getDecorView()));
                popupWindow.dismiss();

                mRootView.getBackButton().setVisibility(View.VISIBLE);
                mRootView.getMoreButton().setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * 给【完整】事件绑定数据
     */
    public void bindDetails() {

        // Assumes the activity was started with a TempEvent extra. This is read first because the
        // countdown, the texts and the popup handlers all use eventData.
        eventData = mRootView.getActivity().getIntent().getExtras().getParcelable("TempEvent");

        // 绑定天时分秒
        mRootView.getCountdownText().setText("0天0日0分0时0秒");

        // 倒计时开始
        startCountdown(eventData);

        mRootView.getEventTitleText().setText(eventData.getEdit());

        // Joins the first three entries of getTempCancanendar with two spaces, so the array needs
        // at least three elements.
        mRootView.getDateText().setText(eventData.getTempCancanendar()[0] + "  " + eventData.getTempCancanendar()[1] + "  " + eventData.getTempCancanendar()[2]);

        // 设置提醒信息
        if (eventData.getIsRemind() && eventData.getPhone() != null && eventData.getRemind() != -1) {
            // The reminder row is shown only when reminding is on, a phone is set and the remind
            // code is not -1.
            mRootView.getRemindLayout().setVisibility(View.VISIBLE);
            mRootView.getRemindTimeText().setVisibility(View.VISIBLE);

            // 计算提醒显示时间
            long reminderTime = 0L;
            // Remind code 0 means the event time itself, 1 means one day (86,400,000 ms) earlier
            // and 3 means three days (259,200,000 ms) earlier. Any other code leaves reminderTime
            // at 0.
            if (eventData.getRemind() == 0) {
                reminderTime = eventData.getDate();
            } else if (eventData.getRemind() == 1) {
                reminderTime = eventData.getDate() - (24 * 60 * 60 * 1000);
            } else if (eventData.getRemind() == 3) {
                reminderTime = eventData.getDate() - (24 * 3 * 60 * 60 * 1000);
            }
            mRootView.getRemindTimeText().setText(DateUtils.formatDate(reminderTime));
        } else {
            mRootView.getRemindLayout().setVisibility(View.GONE);
            mRootView.getRemindTimeText().setVisibility(View.GONE);
        }

        // 自定义图片处理
        if (eventData.getImgdefault() == -1) {
            // An imgdefault of -1 marks a custom image: it is loaded by Glide and the title bar
            // and header get fixed greys.
            Glide.with(mRootView.getActivity()).load(eventData.getImgcustomize()).into(mRootView.getBackgroundImageView());
            mRootView.getTitleBarBackground().setBackgroundColor(Color.parseColor("#818181"));
            mRootView.getHeaderLayout().setBackgroundColor(Color.parseColor("#999999"));
        }

        // 处理自带图片和默认图片
        if (eventData.getImgcustomize() == null) {
            // Both branches here need imgcustomize to be null. With imgdefault -1 and no custom
            // path, only the block above runs, because -1 is neither 0 nor positive.
            if (eventData.getImgdefault() == 0) {
                // 背景色处理
                mRootView.getTitleBarBackground().setBackgroundColor(Color.parseColor("#F9C5D3"));
                mRootView.getHeaderLayout().setBackgroundColor(Color.parseColor("#F7B2C5"));
                // 背景图片处理
                Glide.with(mRootView.getActivity()).load(ThemeResources.backgroundImages[0]).into(mRootView.getBackgroundImageView());
            } else if (eventData.getImgdefault() > 0) {
                // imgdefault is 1-based for the theme arrays. For example, imgdefault 3 gives
                // index 2 in cardColorsSecondary, cardColorsPrimary and backgroundImages, so it
                // must not exceed their lengths.
                int backgroundIndex = eventData.getImgdefault() - 1; // 计算对应索引
                // 背景色处理
                mRootView.getTitleBarBackground().setBackgroundColor(ContextCompat.getColor(mRootView.getActivity(), ThemeResources.cardColorsSecondary[backgroundIndex]));
                mRootView.getHeaderLayout().setBackgroundColor(ContextCompat.getColor(mRootView.getActivity(), ThemeResources.cardColorsPrimary[backgroundIndex]));
                // 背景图片处理
                Glide.with(mRootView.getActivity()).load(ThemeResources.backgroundImages[eventData.getImgdefault() - 1]).into(mRootView.getBackgroundImageView());
            }
        }
    }

    /**
     * 开始倒计时
     *
     * @param event 要显示倒计时的事件
     */
    public void startCountdown(InMain event) {
        long currentTime = System.currentTimeMillis();
        long targetTime = event.getDate();
        // Positive means the event is still ahead. For example, a target 90,000 ms after now gives
        // 90,000 and a one-second countdown.
        long remainingTime = targetTime - currentTime;

        // 取消之前的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A remaining time of exactly zero falls into the overtime branch with a base of 0.
        if (remainingTime > 0) {
            // 未来事件：正常倒计时
            countDownTimer = new CountDownTimer(remainingTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mRootView != null) { // 检查视图是否仍然存在，避免空指针
                        mRootView.getCountdownText().setText(TimeFormatter.formatDuration(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        } else {
            // 过去事件：超时计时
            long overtimeBase = Math.abs(remainingTime); // 初始超时时间（过去事件的绝对值）
            // 6,220,800,000 ms is 72 × 86,400,000.
            long extraMillis = 6220800000L; // 72天的毫秒数
            // Adding 72 days gives the timer a positive length even when the event is exactly now,
            // and sets how long the count-up keeps updating.
            long maxOvertime = extraMillis + Math.abs(remainingTime); // 72天 + 过去时间的绝对值

            countDownTimer = new CountDownTimer(maxOvertime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mRootView != null) { // 检查视图是否仍然存在
                        // 从初始超时时间开始，逐渐增加到最大超时时间
                        long elapsed = maxOvertime - millisUntilFinished; // 已经过去的时间
                        long overtime = overtimeBase + elapsed; // 当前超时时间
                        mRootView.getCountdownText().setText(TimeFormatter.formatDuration(overtime));
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * 检查是否有存储权限
     *
     * @param activity 1.权限有 -------------> 没问题
     *                 2. 无权限 ------------>申请
     * @return 无权限时返回 true
     */
    public boolean checkStoragePermission(Activity activity) {
        // Read and write are requested together under request code 1, although only write is
        // checked below.
        String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // -1 equals PackageManager.PERMISSION_DENIED, so if the check throws, the method reports
        // the permission as missing.
        int permission = -1;
        try {
            permission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True means missing. The request is asynchronous, so the first call returns true even if
        // the user grants the permission moments later.
        return permission != PackageManager.PERMISSION_GRANTED;
    }


}
