/*
 * Runs the launch screen. initData reads the stored isFirstRun flag and, one second later through
 * a Handler, checkFirstRunAndShowGuide either opens MainActivity at once or, when no flag is
 * stored, shows the consent popup and seeds five categories. The popup's EmpowerViewHolder links
 * to the agreement and privacy screens and closes the screen on cancel. On confirm with the box
 * ticked, it opens Main, stores the flag as 1 and writes eight default countdown events through
 * initDefaultEvents. The handler, popup and flag are fields shared between these steps, and
 * onDestroy drops any pending message.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.base.contract.PermissionView;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.di.DaggerGuideComponent;
import com.ralviza.countdown.di.GuideComponent;
import com.ralviza.countdown.mvp.model.entity.ClassEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.presenter.GuidePresenter;
import com.ralviza.countdown.mvp.ui.widget.CustomPopupWindow;

import org.greenrobot.greendao.AbstractDao;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements PermissionView {

    /**for第一次运行*/
    private int isFirstRun;
    /**弹窗*/
    private CustomPopupWindow popupWindow;
    /**延迟操作*/
    private Handler handler;

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        GuideComponent.Builder builder = DaggerGuideComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    /**初始化*/
    @Override
    public int initView(Bundle savedInstanceState) {
        // Returned to BaseActivity as this screen's layout.
        return R.layout.activity_guide;
    }

    /**初始化数据*/
    @Override
    public void initData(Bundle savedInstanceState) {

        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 绑定布局
        setContentView(R.layout.activity_guide);
        // 延迟操作
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Any message on this handler runs the first-run check, and initData sends only
                // the one delayed message.
                checkFirstRunAndShowGuide();
                super.handleMessage(msg);
            }
        };
        /**
         * 获取
         * 若未获取到，直接弹窗
         * 若获取到，直接进入main
         */
        isFirstRun = DataHelper.getIntergerSF(this,"isFirstRun");
        // The 1000 ms delay keeps the guide screen visible before the check runs. The message's
        // content is irrelevant because handleMessage ignores msg.
        handler.sendEmptyMessageDelayed(0, 1000);
        mPresenter.initStartup();
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left within the first second neither opens Main nor shows the popup, and a
        // popup still showing goes with the screen.
        handler.removeCallbacksAndMessages(null);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void hideLoading() {

    }

    /**第一次运行时弹窗*/
    private void checkFirstRunAndShowGuide()
    {
        // -1 is what the flag reads as when none has been saved. Any stored value, such as the 1
        // written on consent, skips the popup.
        if (isFirstRun != -1) { //获取到值，则直接跳转
            // 跳转到MainActivity
            ArmsUtils.startActivity(MainActivity.class);
            // Finishing right after starting Main means Back from Main does not return to this
            // screen.
            this.killMyself();
        }else{  //第一次启动
            // 获取customPopView
            CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(this);
            // The popup's content comes from R.layout.empower, whose views EmpowerViewHolder wires
            // once it is inflated.
            builder.setContentLayout(R.layout.empower);
            builder.setBackgroundAlpha(0.5f);
            builder.setTouchable(false);
            // 布局加载后的回调
            builder.setOnContentInflatedListener(new EmpowerViewHolder());
            // 弹窗大小
            builder.setSize(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            // 实例化
            popupWindow = builder.build();
            /**默认展示*/
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            /**classBean--生成5个类别*/
            ClassEntity allClass = new ClassEntity(null,"全部");
            ClassEntity liveClass = new ClassEntity(null,"生活");
            ClassEntity jobClass = new ClassEntity(null,"工作");
            ClassEntity memoryClass = new ClassEntity(null,"纪念日");
            ClassEntity studyClass = new ClassEntity(null,"学习");
            // 数据库操作--写入数据
            // 写入数据库
            AbstractDao classEntityDao = DaoManager.getDaoSession().getClassEntityDao();
            // The dialog shows again after a cancelled first launch (isFirstRun is set only on
            // consent), but the five are written only while there are none.
            if (classEntityDao.count() == 0) {
                // All five are written in one pass; a count above zero from any earlier run skips
                // every one of them, even if only some exist.
                classEntityDao.insert(allClass);
                classEntityDao.insert(liveClass);
                classEntityDao.insert(jobClass);
                classEntityDao.insert(memoryClass);
                classEntityDao.insert(studyClass);
            }
        }
    }

    /**弹窗监听是否点击复选框*/
    private class EmpowerViewHolder implements CustomPopupWindow.OnContentInflatedListener
    {
        /**
         * Runs once the popup's content is inflated, so the ids looked up here belong to
         * R.layout.empower.
         */
        @Override
        public void onContentInflated(View contentView, int layoutResId) {
            /**查找  跳转页面*/
            TextView agree = contentView.findViewById(R.id.empower_agree);
            TextView privacy = contentView.findViewById(R.id.empower_privacy);
            CheckBox checkBox = contentView.findViewById(R.id.empower_check);
            /**跳转协议*/
            agree.setOnClickListener(v ->
                    ArmsUtils.startActivity(AgreementActivity.class)
            );
            /**跳转隐私保护政策*/
            privacy.setOnClickListener(v ->
                    ArmsUtils.startActivity(PrivacyPolicyActivity.class)
            );
            // The checkbox captured above is read when enter is clicked, not when the listener is
            // set.
            TextView enter = contentView.findViewById(R.id.agree_enter);
            /**普通文本点击事件*/
            enter.setOnClickListener(view -> {
                // The tick box gates consent. Unticked, the popup stays open and only a toast is
                // shown.
                if(checkBox.isChecked()){   //如果已经勾选
                    // 写入share preference,1--代表不是第一次进入应用
                    ArmsUtils.startActivity(MainActivity.class);
                    // Storing 1 makes later launches take the direct-to-Main branch in
                    // checkFirstRunAndShowGuide.
                    DataHelper.setIntergerSF(getActivity(),"isFirstRun",1);
                    // 写入默认事件
                    initDefaultEvents();
                    // GuideActivity.this is needed because plain this here would be the view
                    // holder.
                    GuideActivity.this.killMyself();
                }else{  //没有勾选
                    ToastUtils.showToast("未勾选");
                }
            });
            /**取消，关闭页面*/
            TextView cancel = contentView.findViewById(R.id.agree_cancel);
            // Cancel only finishes the screen; onDestroy then dismisses the popup that is still
            // showing.
            cancel.setOnClickListener(v ->
                GuideActivity.this.killMyself()
            );
        }
    }

    /**判断和写入默认事件*/
    private void initDefaultEvents(){
        // 写入初始化事件 获取 国庆、元旦、五一、高考
        long current = System.currentTimeMillis();
        // The split assumes formatDateTime puts the year first and the month second, separated by
        // dashes, so month comes out as 1 to 12.
        String currentTime = DateUtils.formatDateTime(current);    //current time
        int month = Integer.parseInt(currentTime.split("-")[1]);
        int currentYear = Integer.parseInt(currentTime.split("-")[0]);
        // 国庆目标时间
        long guoQingTargetTime;
        String guoQingTargetString;
        // From month 10 on, including the holiday's own day, the target is next year's; in months
        // 1 to 9 it is this year's.
        if(month >= 10){
            guoQingTargetString = (currentYear+1)+"-10-01";
            guoQingTargetTime = DateUtils.parseDate(guoQingTargetString);
        }else{
            guoQingTargetString = currentYear+"-10-01";
            guoQingTargetTime = DateUtils.parseDate(guoQingTargetString);
        }
        // 元旦目标时间
        long yuanDanTargetTime;
        String yuanDanTargetString;
        // month is at least 1 for every value the split yields, so this branch is always taken and
        // the target is always next year's.
        if(month >= 01){
            yuanDanTargetString = (currentYear+1)+"-01-01";
            yuanDanTargetTime = DateUtils.parseDate(yuanDanTargetString);
        }else{
            yuanDanTargetString = currentYear+"-01-01";
            yuanDanTargetTime = DateUtils.parseDate(yuanDanTargetString);
        }
        // 五一目标时间
        long wuYiTargetTime;
        String wuYiTargetString;
        // 01 and 05 are octal literals equal to 1 and 5; a leading-zero 08 or 09 would not
        // compile.
        if(month >= 05){
            // Example: in month 5, even before the holiday's day, the target is already next
            // year's; in month 4 it is this year's.
            wuYiTargetString = (currentYear+1)+"-05-01";
            wuYiTargetTime = DateUtils.parseDate(wuYiTargetString);
        }else{
            wuYiTargetString = currentYear+"-05-01";
            wuYiTargetTime = DateUtils.parseDate(wuYiTargetString);
        }

        // 高考目标时间
        long gaoKaoTargetTime;
        String gaoKaoTargetString;
        // From this year's June 7 on, the target is next year's.
        if(current >= DateUtils.parseDate(currentYear+"-06-07")){
            gaoKaoTargetString = (currentYear+1)+"-06-07";
            gaoKaoTargetTime = DateUtils.parseDate(gaoKaoTargetString);
        }else{
            gaoKaoTargetString = currentYear+"-06-07";
            gaoKaoTargetTime = DateUtils.parseDate(gaoKaoTargetString);
        }

        // 毕业时间(常数)
        String graduation = "2020-6-7";
        // These two are fixed strings, unlike the targets above, so these events count from the
        // same moment whatever the current year is.
        long graduationTime = DateUtils.parseDate(graduation);
        // 上班时间(常数)
        String workStart = "2020-8-3";
        long workStartTime = DateUtils.parseDate(workStart);
        // 创建event条目
        InMain guoQingEvents = new InMain(null,
                "国庆节倒计时",
                guoQingTargetTime,
                false,
                true,
                "纪念日",
                false,
                0,
                null,
                0,
                true,
                8,
                null,
                current,
                true,
                "default");
        // Across the eight events only the title, time, category, the fifth and eleventh arguments
        // and the integer vary. The first four pass true in both of those boolean slots and the
        // last four pass false.
        InMain laodongjieEvents = new InMain(null,
                "劳动节倒计时",
                wuYiTargetTime,
                false,
                true,
                "工作",
                false,
                0,
                null,
                0,
                true,
                2,
                null,
                current,
                true,
                "default");
        InMain yuanDanEvents = new InMain(null,
                "元旦倒计时",
                yuanDanTargetTime,
                false,
                true,
                "生活",
                false,
                0,
                null,
                0,
                true,
                5,
                null,
                current,
                true,
                "default");
        InMain gaoKaoEvents = new InMain(null,
                "高考倒计时",
                gaoKaoTargetTime,
                false,
                true,
                "学习",
                false,
                0,
                null,
                0,
                true,
                11,
                null,
                current,
                true,
                "default");
        // This event and the next use current as their time, so they start at the moment of
        // consent.
        InMain howTo = new InMain(null,
                "使用倒数日精灵",
                current,
                false,
                false,
                "生活",
                false,
                0,
                null,
                0,
                false,
                12,
                null,
                current,
                true,
                "default");
        InMain jumpEgg = new InMain(null,
                "已经破壳",
                current,
                false,
                false,
                "纪念日",
                false,
                0,
                null,
                0,
                false,
                4,
                null,
                current,
                true,
                "default");
        InMain biYe = new InMain(null,
                "已经毕业",
                graduationTime,
                false,
                false,
                "学习",
                false,
                0,
                null,
                0,
                false,
                9,
                null,
                current,
                true,
                "default");
        InMain shangBan = new InMain(null,
                "已经上班",
                workStartTime,
                false,
                false,
                "工作",
                false,
                0,
                null,
                0,
                false,
                7,
                null,
                current,
                true,
                "default");
        // Unlike the categories, there is no count check here: each call adds all eight rows.
        AbstractDao eventDao = DaoManager.getDaoSession().getInMainDao();
        eventDao.insert(guoQingEvents);
        eventDao.insert(laodongjieEvents);
        eventDao.insert(yuanDanEvents);
        eventDao.insert(gaoKaoEvents);
        eventDao.insert(howTo);
        eventDao.insert(jumpEgg);
        eventDao.insert(biYe);
        eventDao.insert(shangBan);
    }

    /**contextGet*/
    @Override
    public Activity getActivity() {
        // The popup's lambdas call this to get a Context for the preference write.
        return this;
    }
}
