/*
 * Drives a screen that creates or edits a countdown event. It reads and writes the screen's
 * widgets through the SettingsView and stores an InMain record through the DAO session. initData
 * starts the flow: in edit mode it takes the event from the launching intent, otherwise it seeds a
 * new event with the current time, then builds the background list, binds the switch listeners and
 * fills the views. The date, option, font and background pickers write into shared fields (the
 * event's date, fontIndex, bgIndex, imgPath, useLunar, remindType). saveEvent later checks those
 * fields, copies them into the event, inserts or updates the record, opens MainActivity and closes
 * the screen.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.ThemeResources;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.DefaultData;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.ConfigModel;
import com.ralviza.countdown.base.contract.SettingsView;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.model.entity.InBgEntity;
import com.ralviza.countdown.mvp.model.entity.InFontEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.MessageActivity;
import com.ralviza.countdown.mvp.ui.adapter.FontAdapter;
import com.ralviza.countdown.mvp.ui.adapter.IncreaseBgAdapter;
import com.ralviza.countdown.mvp.ui.widget.CustomPopupWindow;
import com.ralviza.countdown.mvp.ui.widget.GlideImageEngine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope. All widget access goes through mRootView, so every method
 * assumes the view is still attached.
 */
@ActivityScope
public class IncreasePresenter extends BasePresenter<ConfigModel, SettingsView> implements ThemeResources {
    /**
     * Application, error handler, app manager and image loader are declared here, but no method in
     * this class reads them.
     */
    Application application;
    private TimePickerView timePicker;
    /**
     * Set only by the lunar switch listener. It chooses between the lunar and plain date pickers,
     * and saveEvent copies it into the event's calendar flag.
     */
    private boolean useLunar;
    /**
     * Mirrors the remind switch and drives the remind layout's visibility. saveEvent reads the
     * switch itself rather than this field.
     */
    private boolean remindEnabled;
    private CustomPopupWindow fontPopup;
    private InFontEntity selectedFont;
    /**
     * Path of a custom background picture. initBgList copies it from the event, and picking a
     * preset clears it. It is package-private, as is hasCustomImage, so other classes in this
     * package can set both.
     */
    String imgPath;
    /**
     * Checked only when saving a new event. In edit mode a non-empty imgPath decides instead.
     */
    boolean hasCustomImage;
    private List<InBgEntity> bgEntities = new ArrayList<>();
    private List<InFontEntity> fontEntities = new ArrayList<>();
    /**
     * Index into the font list, and the value saved as the event's font. It is seeded from the
     * event in edit mode and changed by clicks in the font popup.
     */
    private int fontIndex = 0;
    /**
     * Stays empty until a font is clicked, so the confirm button leaves the font label alone
     * otherwise.
     */
    private String fontName = "";
    private IncreaseBgAdapter bgAdapter;
    /**
     * Adapter position of the chosen background, not a list index. Position 0 is the gallery
     * entry, so preset n sits at bgEntities index n - 1.
     */
    private int bgIndex = 0;
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    private long dateMillis;
    /**
     * The record being edited or created. In edit mode initData replaces this fresh instance with
     * the intent's parcelable.
     */
    private InMain event = new InMain();
    private Intent intent = mRootView.getActivity().getIntent();
    /**
     * 1 means editing an existing event and 0, the default when the extra is absent, means
     * creating one. Many branches below test these two values only.
     */
    int editMode = intent.getIntExtra("isOld", 0);
    /**
     * Days of advance notice: 0 is the same day, 1 is one day and 3 is three days. It is written
     * as the event's remind value on save.
     */
    private int remindType = 0;
    /**
     * Read once at construction. When empty, saving with the remind switch on opens
     * MessageActivity instead of storing the event.
     */
    private String vipEndTime = DataHelper.getStringSF(mRootView.getActivity(), "vipEndTime");

    public IncreasePresenter(ConfigModel model, SettingsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starting date for the pickers. In edit mode it is the event's date converted by DateUtils,
     * and a ParseException there leaves it null. A new event starts at the current moment.
     */
    private Calendar buildCalendar() {
        Calendar calendar = null;
        if (editMode == 1) {
            try {
                calendar = DateUtils.toCalendar(event);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            calendar = Calendar.getInstance();
        }
        return calendar;
    }

    private void showDatePicker() {
        // The pick callback goes through formatDate, which also writes the chosen time into the
        // event, so the label and the stored date stay in step.
        TimePickerBuilder pvTime = new TimePickerBuilder(mRootView.getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.getDateText().setText(formatDate(date) + "  " + DateUtils.getWeekday(date));
            }
        });
        pvTime.setTitleText("\u65e5\u671f");
        pvTime.setTitleColor(Color.rgb(0x33, 0x33, 0x33));
        pvTime.setSubmitColor(Color.rgb(0xff, 0x88, 0x63));
        pvTime.setCancelColor(Color.rgb(0x66, 0x66, 0x66));
        pvTime.setTitleBgColor(Color.WHITE);
        pvTime.setTitleSize(18);
        pvTime.setTextColorCenter(0xffff8863);
        pvTime.setLineSpacingMultiplier(1.8f);
        pvTime.setSubCalSize(14);
        pvTime.setContentTextSize(18);
        pvTime.setDate(buildCalendar());
        // Six true flags show every column from year to second, matching the six labels set below.
        pvTime.setType(new boolean[]{true, true, true, true, true, true});
        pvTime.setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2");
        pvTime.setLineSpacingMultiplier(1.8f);
        pvTime.setDividerColor(0xff24ad9d);
        // This picker is not kept in timePicker, so the lunar callback below never refers to it.
        TimePickerView pv = pvTime.build();
        pv.show();
    }

    /**
     * Same look as showDatePicker, but it starts in lunar mode when useLunar is set and keeps the
     * built view in timePicker.
     */
    private void showLunarPicker() {
        TimePickerBuilder pvTime = new TimePickerBuilder(mRootView.getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.getDateText().setText(formatDate(date) + "  " + DateUtils.getWeekday(date));
                // After a pick, the kept picker's lunar mode is flipped, using the timePicker
                // reference that was assigned when the picker was built below.
                timePicker.setLunarCalendar(!timePicker.isLunarCalendar());
            }
        });
        pvTime.setTitleText("\u65e5\u671f");
        pvTime.setTitleColor(Color.rgb(0x33, 0x33, 0x33));
        pvTime.setSubmitColor(Color.rgb(0xff, 0x88, 0x63));
        pvTime.setCancelColor(Color.rgb(0x66, 0x66, 0x66));
        pvTime.setTitleBgColor(Color.WHITE);
        pvTime.setTitleSize(18);
        pvTime.setTextColorCenter(0xffff8863);
        pvTime.setLineSpacingMultiplier(1.8f);
        pvTime.setSubCalSize(14);
        pvTime.setLunarCalendar(useLunar);
        pvTime.setContentTextSize(18);
        pvTime.setDate(buildCalendar());
        pvTime.setType(new boolean[]{true, true, true, true, true, true});
        pvTime.setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2");
        pvTime.setDividerColor(0xff24ad9d);
        timePicker = pvTime.build();
        timePicker.show();
    }

    /**
     * Both pickers share showOptionPicker. The chosen string is written straight into the given
     * TextView, and saveEvent later reads that text back.
     */
    public void showLabelPicker() {
        showOptionPicker(DefaultData.getCategories(), mRootView.getLabelText(), "\u6807\u7b7e");
    }

    public void showOrderPicker() {
        showOptionPicker(DefaultData.getTimerTypes(), mRootView.getOrderText(), "\u987a\u5e8f");
    }

    /**
     * Each switch change updates its field. The remind switch also shows or hides the remind
     * layout, so programmatic setChecked calls in fillViews take the same path.
     */
    public void bindListeners() {

        mRootView.getLunarSwitch().setOnCheckedChangeListener((compoundButton, b) -> useLunar = b);
        mRootView.getRemindSwitch().setOnCheckedChangeListener((compoundButton, isChecked) -> {
            remindEnabled = isChecked;
            if (remindEnabled) {
                mRootView.getRemindLayout().setVisibility(View.VISIBLE);
            } else {
                mRootView.getRemindLayout().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only edit mode fills anything. It copies the loaded event into the widgets and restores the
     * remind choice, font and background selection. It expects initBgList to have created
     * bgAdapter first.
     */
    public void fillViews() {
        if (editMode == 1) {
            mRootView.getTitleInput().setText(event.getEdit());
            // The third element of the event's temp calendar array is shown after the formatted
            // date.
            mRootView.getDateText().setText(DateUtils.formatDateTime(event.getDate()) + "  " + event.getTempCancanendar()[2]);
            if (event.getCanendar()) {
                ToastUtils.showToast("\u519c\u5386");
                mRootView.getLunarSwitch().setChecked(true);
            }
            if (event.getOrder()) {
                mRootView.getOrderText().setText("\u5012\u8ba1\u65f6");
            } else {
                mRootView.getOrderText().setText("\u6b63\u8ba1\u65f6");
            }
            mRootView.getLabelText().setText(event.getLabel());
            if (event.getIsRemind()) {
                mRootView.getRemindSwitch().setChecked(true);
                mRootView.getPhoneInput().setText(event.getPhone());
            }
            // Values other than 0, 1 and 3 select no remind option and leave remindType at 0.
            switch (event.getRemind()) {
                case 0:
                    mRootView.getRemindSameDayText().setSelected(true);
                    break;
                case 1:
                    mRootView.getRemindOneDayText().setSelected(true);
                    remindType = 1;
                    break;
                case 3:
                    mRootView.getRemindThreeDaysText().setSelected(true);
                    remindType = 3;
                    break;
            }
            if (event != null) {
                setFontIndex(event.getFont());
            }
            // The event's font number is used directly as an index into fontNames, so it must fall
            // within that array.
            mRootView.getFontText().setText(fontNames[event.getFont()]);
            if (event.isCirculate()) {
                mRootView.getCirculateSwitch().setChecked(true);
            } else {
                mRootView.getCirculateSwitch().setChecked(false);
            }
            // -1 marks a custom picture: the stored path is loaded and no preset is highlighted.
            if (event.getImgdefault() == -1) {
                Glide.with(mRootView.getActivity()).load(event.getImgcustomize()).into(mRootView.getBackgroundImageView());
                bgAdapter.selectedPosition = -1;
            }
            if (event.getImgcustomize() == null) {
                // A stored default of 0 loads the first preset image and highlights adapter
                // position 1, while bgIndex stays 0.
                if (event.getImgdefault() == 0) {
                    Glide.with(mRootView.getActivity()).load(backgroundImages[0]).into(mRootView.getBackgroundImageView());
                    bgAdapter.selectedPosition = 1;
                    bgIndex = 0;
                } else if (event.getImgdefault() > 0) {
                    bgAdapter.selectedPosition = event.getImgdefault();
                    bgIndex = event.getImgdefault();
                    Glide.with(mRootView.getActivity()).load(backgroundImages[event.getImgdefault() - 1]).into(mRootView.getBackgroundImageView());

                }
            }
        }

    }

    /**
     * The three remind methods keep exactly one of the three option views selected and set
     * remindType to the matching day count.
     */
    public void selectRemindSameDay() {
        mRootView.getRemindSameDayText().setSelected(true);
        mRootView.getRemindOneDayText().setSelected(false);
        mRootView.getRemindThreeDaysText().setSelected(false);
        remindType = 0;
    }

    public void selectRemindOneDay() {
        mRootView.getRemindSameDayText().setSelected(false);
        mRootView.getRemindOneDayText().setSelected(true);
        mRootView.getRemindThreeDaysText().setSelected(false);
        remindType = 1;
    }

    public void selectRemindThreeDays() {
        mRootView.getRemindSameDayText().setSelected(false);
        mRootView.getRemindOneDayText().setSelected(false);
        mRootView.getRemindThreeDaysText().setSelected(true);
        remindType = 3;
    }

    /**
     * Validation runs first, and any failed check shows a toast and returns before anything is
     * stored. Only after all checks pass does the event get its label, font, image, timestamps and
     * user id and get written to the database.
     */
    public void saveEvent() {
        String eventTitle = mRootView.getTitleInput().getText().toString();
        if (TextUtils.isEmpty(eventTitle)) {
            ToastUtils.showToast("\u672a\u8f93\u5165\u6807\u9898");
            return;
        }
        event.setEdit(eventTitle);

        // The calendar flag follows useLunar, which the lunar switch keeps current.
        if (!useLunar) {
            event.setCanendar(false);
        } else {
            event.setCanendar(true);
        }
        String order = mRootView.getOrderText().getText().toString();
        // Matching this order string sets the order flag to true, and the event's date must not be
        // earlier than now. The other order requires a date that is not later than now.
        if (order.equals("\u5012\u8ba1\u65f6")) {
            if (event.getDate() < System.currentTimeMillis()) {
                ToastUtils.showToast("\u65f6\u95f4\u6709\u8bef");
                return;
            } else {
                event.setOrder(true);
                if (mRootView.getCirculateSwitch().isChecked()) {
                    event.setCirculate(true);
                } else {
                    event.setCirculate(false);
                }
                if (mRootView.getRemindSwitch().isChecked()) {
                    event.setIsRemind(true);
                    String phoneNumber = mRootView.getPhoneInput().getText().toString();
                    if (!DefaultData.isPhoneNumber(phoneNumber)) {
                        ToastUtils.showToast("\u624b\u673a\u53f7\u9519\u8bef");
                        return;
                    } else {
                        event.setPhone(phoneNumber);
                        // The phone number is stored in shared preferences before the
                        // remind-window checks, so it is written even when those checks then
                        // reject the save.
                        DataHelper.setStringSF(mRootView.getActivity(), "userPhone", phoneNumber);
                        // reminders 1 and 3 need at least one or three days left before the date
                        if (remindType == 0) {
                            event.setRemind(0);
                        }
                        if (remindType == 1) {
                            if ((event.getDate() - System.currentTimeMillis()) < 1000 * 60 * 60 * 24) {
                                ToastUtils.showToast("\u63d0\u9192\u65e0\u6548");
                                return;
                            }
                            event.setRemind(1);
                        }
                        if (remindType == 3) {
                            if ((event.getDate() - System.currentTimeMillis()) < 1000 * 60 * 60 * 24 * 3) {
                                ToastUtils.showToast("\u63d0\u9192\u65e0\u6548");
                                return;
                            }
                            event.setRemind(3);
                        }
                    }
                } else {
                    event.setIsRemind(false);
                    event.setPhone(null);
                    event.setRemind(-1);
                }
            }
        } else {
            // For the other order the circulate and remind switches must both be off. Each one
            // that is on stops the save with its own toast.
            if (event.getDate() > System.currentTimeMillis()) {
                ToastUtils.showToast("\u65f6\u95f4\u6709\u8bef");
                return;
            }
            event.setOrder(false);
            if (mRootView.getCirculateSwitch().isChecked()) {
                ToastUtils.showToast("\u6b63\u8ba1\u65f6\u5faa\u73af\u65e0\u6548");
                return;
            }
            event.setCirculate(false);
            if (mRootView.getRemindSwitch().isChecked()) {
                ToastUtils.showToast("\u6b63\u8ba1\u65f6\u63d0\u9192\u65e0\u6548");
                return;
            }
            event.setIsRemind(false);
            event.setPhone(null);
            event.setRemind(-1);
        }
        String category = mRootView.getLabelText().getText().toString();
        event.setLabel(category);

        event.setFont(fontIndex);

        // In edit mode a non-empty imgPath means a custom picture, and the preset index is stored
        // otherwise. New events decide by hasCustomImage instead.
        if (editMode == 1) {
            if (!TextUtils.isEmpty(imgPath)) {
                event.setImgcustomize(imgPath);
                event.setImgdefault(-1);
            } else {
                event.setImgcustomize(null);
                event.setImgdefault(bgIndex);
            }
        } else {
            if (hasCustomImage) {
                event.setImgcustomize(imgPath);
                event.setImgdefault(-1);
            }
            if (!hasCustomImage) {
                event.setImgcustomize(null);
                event.setImgdefault(bgIndex);
            }
        }
        event.setNowDate(System.currentTimeMillis());
        event.setIsFirst(false);
        // The event is tied to the logged-in user, so UserManager must already hold a current user
        // here.
        event.setUserId(UserManager.getCurrentUser().getUserid());
        // Editing updates the existing row and sets the isUpdate preference to 1 when a reminder
        // is on. The fragmentIndex extra is 0 for the matching order and 1 for the other.
        if (editMode == 1) {
            if (mRootView.getRemindSwitch().isChecked()) {

                // With the remind switch on, an empty vipEndTime skips the update and opens
                // MessageActivity, leaving this screen open.
                if (!TextUtils.isEmpty(vipEndTime)){
                    DaoManager.getDaoSession().getInMainDao().update(event);
                    Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                    intent.putExtra("fragmentIndex", "\u5012\u8ba1\u65f6".equals(order) ? 0 : 1);
                    DataHelper.setIntergerSF(mRootView.getActivity(),"isUpdate",1);
                    ArmsUtils.startActivity(intent);
                    mRootView.killMyself();
                }else {
                    ArmsUtils.startActivity(MessageActivity.class);
                }

            } else {
                DaoManager.getDaoSession().getInMainDao().update(event);
                Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                intent.putExtra("fragmentIndex", "\u5012\u8ba1\u65f6".equals(order) ? 0 : 1);
                ArmsUtils.startActivity(intent);
                mRootView.killMyself();
            }

        }
        // Creating inserts a new row under the same remind and vipEndTime rule. On the remind path
        // it sets isUpdate to 0.
        if (editMode == 0) {
            if (mRootView.getRemindSwitch().isChecked()){
                if (!TextUtils.isEmpty(vipEndTime)){
                    ToastUtils.showToast("\u6dfb\u52a0\u6210\u529f");
                    DaoManager.getDaoSession().getInMainDao().insert(event);
                    Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                    intent.putExtra("fragmentIndex", "\u5012\u8ba1\u65f6".equals(order) ? 0 : 1);
                    DataHelper.setIntergerSF(mRootView.getActivity(),"isUpdate",0);
                    ArmsUtils.startActivity(intent);
                    mRootView.killMyself();
                }else {
                    ArmsUtils.startActivity(MessageActivity.class);
                }
            }else {

                ToastUtils.showToast("\u6dfb\u52a0\u6210\u529f");
                DaoManager.getDaoSession().getInMainDao().insert(event);
                Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                intent.putExtra("fragmentIndex", "\u5012\u8ba1\u65f6".equals(order) ? 0 : 1);
                ArmsUtils.startActivity(intent);
                mRootView.killMyself();
            }


        }

        // Reached on every path that passes validation, including the MessageActivity redirects,
        // so any open details screen is finished.
        if (DetailsActivity.currentInstance != null) {
            DetailsActivity.currentInstance.finish();
        }
    }

    /**
     * The picker type follows the lunar switch as it stands at the moment of the call.
     */
    public void showPickerByMode() {

        if (useLunar) {
            showLunarPicker();
        } else {
            showDatePicker();
        }
    }

    /**
     * Only position 1 supplies the font layout and listener. When a popup is already showing, the
     * call does nothing, so repeated taps open no second popup.
     */
    public void showFontPopup(int position) {
        FontPopupListener listener = null;
        int layoutID = 0;

        switch (position) {
            case 1:
                layoutID = R.layout.increase_font;
                listener = new FontPopupListener();
                break;
        }
        if (this.fontPopup != null && this.fontPopup.isShowing()) {
            return;
        } else {
            final CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mRootView.getActivity());
            builder.setContentLayout(layoutID);
            builder.setBackgroundAlpha(0.5f);
            builder.setFocusable(true);
            // -1 is passed as the animation style, and the popup is shown anchored to the bottom
            // of the window's decor view.
            builder.setAnimationStyle(-1);
            builder.setOnContentInflatedListener(listener);
            // The popup spans the full width.
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.fontPopup = builder.build();
            this.fontPopup.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }


    }

    /**
     * Entry point for the screen's data. In edit mode it loads the event from the intent. In new
     * mode it selects the same-day reminder and dates the event now, shown as yyyy-MM-dd plus the
     * weekday.
     */
    public void initData() {
        if (editMode == 1) {
            event = intent.getParcelableExtra("TempEventTwo");
        } else {
            mRootView.getRemindSameDayText().setSelected(true);
            Date date = new Date(System.currentTimeMillis());
            // The event starts at the date the label shows, until a picker sets another.
            event.setDate(date.getTime());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dates = df.format(date);
            String weekDay = DateUtils.getWeekday(date);
            mRootView.getDateText().setText(dates + "  " + weekDay);
        }

        // Order matters. The edit-mode event has to be replaced before initBgList reads its custom
        // image path. Listeners are bound before fillViews so that its setChecked calls update
        // useLunar, remindEnabled and the remind layout's visibility.
        initBgList();
        bindListeners();
        fillViews();
    }

    public void setFontIndex(int index) {
        this.fontIndex = index;
    }

    /**
     * Builds the horizontal background list. Adapter position 0 opens the gallery with single
     * selection and a 296:230 crop, whose result goes to IncreaseImageResultListener. Any other
     * position picks preset position - 1.
     */
    public void initBgList() {
        imgPath = event.getImgcustomize();
        bgEntities = DefaultData.getBackgroundList();
        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRootView.getRecyclerView().setLayoutManager(manager);
        bgAdapter = new IncreaseBgAdapter(mRootView.getActivity(), bgEntities);
        mRootView.getRecyclerView().setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(position -> {
            // bgIndex and the highlight change before the gallery opens, so position 0 is recorded
            // even if no picture comes back.
            bgIndex = position;
            bgAdapter.selectedPosition = position;
            bgAdapter.notifyDataSetChanged();
            // position 0 opens the gallery for a custom picture
            if (position == 0) {
                PictureSelector.create(mRootView.getActivity())
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideImageEngine.getInstance())
                        .imageSpanCount(4)
                        .isCamera(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .withAspectRatio(296, 230)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(new IncreaseImageResultListener(IncreasePresenter.this, mRootView));
            } else {
                // Picking a preset drops any custom picture, so saveEvent stores the preset index.
                imgPath = null;
                hasCustomImage = false;
                InBgEntity entity = bgEntities.get(position - 1);
                // Both Glide caches are skipped for the preview load.
                Glide.with(mRootView.getActivity()).load(entity.getImgId()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mRootView.getBackgroundImageView());
            }
        });
    }

    /**
     * Besides formatting, this stores the date in dateMillis and in the event, which is how the
     * picker callbacks update the date saved later. The output uses yyyy-MM-dd HH:mm:ss with the
     * default locale, for example 2 PM on the first day of a month prints 14:00:00 as its time
     * part.
     */
    public String formatDate(Date date) {
        this.dateMillis = date.getTime();
        event.setDate(dateMillis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Fills the inflated font popup. Clicking a font updates fontIndex and the highlight and
     * recolours the title, but the font label changes only on confirm.
     */
    public class FontPopupListener implements CustomPopupWindow.OnContentInflatedListener {

        @Override
        public void onContentInflated(View contentView, int layoutId) {
            TextView cancel = contentView.findViewById(R.id.font_tv_cancel);
            cancel.setOnClickListener(view -> fontPopup.dismiss());
            fontEntities.clear();
            // The list is rebuilt from DefaultData on every inflation, replacing the field, so the
            // click handler indexes the fresh list.
            fontEntities = DefaultData.getFontList();
            RecyclerView fontListView = contentView.findViewById(R.id.in_font_rv);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            fontListView.setLayoutManager(manager);
			final FontAdapter fontAdapter = new FontAdapter(mRootView.getActivity(), fontEntities);
            fontListView.setAdapter(fontAdapter);
            // Only edit mode pre-highlights the current font, and it uses fontIndex as the adapter
            // position.
            if (editMode == 1) {
                fontAdapter.selectedPosition = fontIndex;
                fontAdapter.notifyDataSetChanged();
            }
            fontAdapter.setOnFontClickListener(new FontAdapter.OnFontClickListener() {
                @Override
                public void onFontClick(int position) {
                    fontIndex = position;
                    selectedFont = fontEntities.get(position);
                    fontAdapter.selectedPosition = position;
					// When the title is blank, the colour is not applied and a toast is shown, but
					// fontIndex and fontName still change.
					if (mRootView.getTitleInput().getText().toString().trim().length() == 0){
						ToastUtils.showToast("\u8bf7\u5148\u8f93\u5165\u6807\u9898");
					}else {
						// fontColors is indexed by the same position as the font list, so the two
						// must have matching lengths.
						mRootView.getTitleInput().setTextColor(mRootView.getActivity().getResources().getColor(fontColors[position]));
					}

                    fontName = mRootView.getActivity().getResources().getString(selectedFont.getFontText());
                    fontAdapter.notifyDataSetChanged();
                }
            });
            TextView determine = contentView.findViewById(R.id.font_tv_determine);
            determine.setOnClickListener(view -> {
                // The font text changes only on confirm, and only after a font has been clicked,
                // because fontName starts empty.
                if (!TextUtils.isEmpty(fontName)) {
                    mRootView.getFontText().setText(fontName);
                }
                fontPopup.dismiss();
            });
        }
    }

    /**
     * options1 is the index of the chosen row in dataList, and that string replaces the TextView's
     * text. The picker opens on the first entry and can be dismissed by tapping outside it.
     */
    private void showOptionPicker(final List<String> dataList, TextView textView, String header) {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(mRootView.getActivity(), (options1, o2, o3, v) -> {
            textView.setText(dataList.get(options1));
        });
        pvOptions.setSelectOptions(0);
        pvOptions.setOutSideCancelable(true);
        pvOptions.setTitleText(header);
        pvOptions.setTitleColor(Color.rgb(0x33, 0x33, 0x33));
        pvOptions.setSubmitColor(0xffff8863);
        pvOptions.setCancelColor(Color.rgb(0x66, 0x66, 0x66));
        pvOptions.setTitleBgColor(Color.WHITE);
        pvOptions.setTitleSize(20);
        pvOptions.setTextColorCenter(0xffff8863);
        pvOptions.setLineSpacingMultiplier(1.8f);
        pvOptions.setSubCalSize(14);
        pvOptions.setContentTextSize(18);
        pvOptions.setDividerColor(Color.WHITE);
        OptionsPickerView pvOption = pvOptions.build();
        pvOption.setPicker(dataList);
        pvOption.show();
    }


}
