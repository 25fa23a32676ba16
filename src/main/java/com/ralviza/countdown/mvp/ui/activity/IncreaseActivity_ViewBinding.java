/*
 * Connects IncreaseActivity's annotated fields to the views of its layout and routes taps to its
 * onViewClicked. ButterKnife.bind(IncreaseActivity) constructs this class with the activity and a
 * root view. The constructor looks up every bound id, casts it to the field's type and, for ten
 * ids, also installs a debouncing click listener. unbind reverses that work by clearing the
 * activity's fields and the listeners, so the views stop referring back to the activity. The View
 * fields kept here let unbind reach the clickable views after the target's own fields have been
 * nulled.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.ralviza.countdown.R;

public class IncreaseActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private IncreaseActivity target;

    /**
     * One field per clickable view, kept so unbind can remove its listener even though the
     * target's matching field is cleared first.
     */
    private View turnLeftView;

    private View dateMainView;

    private View orderMainView;

    private View labelMainView;

    private View remindMainView;

    private View fontMainView;

    private View determineView;

    private View nowDayView;

    private View oneDayView;

    private View threeDayView;

    /**
     * Lookups run in a fixed order. A missing id throws IllegalStateException with a message built
     * from the description string, and a view of the wrong type fails in castView or
     * findRequiredViewAsType.
     */
    public IncreaseActivity_ViewBinding(final IncreaseActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: first looked up as a plain View, then cast into the
        // target field and stored for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.i_turn_left, "field 'iTurnLeft' and method 'onViewClicked'");
        target.iTurnLeft = Utils.castView(view, R.id.i_turn_left, "field 'iTurnLeft'", ImageView.class);
        turnLeftView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap normally
        // results in a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged, so onViewClicked tells the targets
                // apart by getId().
                target.onViewClicked(clicked);
            }
        });
        // Fields without a click handler are found and cast in one step and need no stored
        // reference.
        target.iEdit = Utils.findRequiredViewAsType(source, R.id.i_edit, "field 'iEdit'", EditText.class);
        target.iBgRv = Utils.findRequiredViewAsType(source, R.id.i_rv2, "field 'iBgRv'", RecyclerView.class);
        // Same pattern as the back arrow: find the view, cast it into the field, remember it for
        // unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.in_date_main, "field 'inDateMain' and method 'onViewClicked'");
        target.inDateMain = Utils.castView(view, R.id.in_date_main, "field 'inDateMain'", RelativeLayout.class);
        dateMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        view = Utils.findRequiredView(source, R.id.in_order_main, "field 'inOrderMain' and method 'onViewClicked'");
        target.inOrderMain = Utils.castView(view, R.id.in_order_main, "field 'inOrderMain'", LinearLayout.class);
        orderMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        view = Utils.findRequiredView(source, R.id.in_label_main, "field 'inLabelMain' and method 'onViewClicked'");
        target.inLabelMain = Utils.castView(view, R.id.in_label_main, "field 'inLabelMain'", LinearLayout.class);
        labelMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        // in_remind_main receives a listener like the others; what a tap does is decided only by
        // the switch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.in_remind_main, "field 'inRemindMain' and method 'onViewClicked'");
        target.inRemindMain = Utils.castView(view, R.id.in_remind_main, "field 'inRemindMain'", LinearLayout.class);
        remindMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        view = Utils.findRequiredView(source, R.id.in_font_main, "field 'inFontMain' and method 'onViewClicked'");
        target.inFontMain = Utils.castView(view, R.id.in_font_main, "field 'inFontMain'", LinearLayout.class);
        fontMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        target.iOrder = Utils.findRequiredViewAsType(source, R.id.i_order, "field 'iOrder'", TextView.class);
        target.iLable = Utils.findRequiredViewAsType(source, R.id.i_lable, "field 'iLable'", TextView.class);
        target.iDate = Utils.findRequiredViewAsType(source, R.id.i_date, "field 'iDate'", TextView.class);
        target.switchCirculate = Utils.findRequiredViewAsType(source, R.id.switch_circulate, "field 'switchCirculate'", SwitchButton.class);
        target.iFont = Utils.findRequiredViewAsType(source, R.id.i_font, "field 'iFont'", TextView.class);
        target.switchDate = Utils.findRequiredViewAsType(source, R.id.switch_date, "field 'switchDate'", SwitchButton.class);
        target.editMain = Utils.findRequiredViewAsType(source, R.id.edit_main, "field 'editMain'", RelativeLayout.class);
        target.iIvIncrease = Utils.findRequiredViewAsType(source, R.id.i_iv_increase, "field 'iIvIncrease'", ImageView.class);
        // The confirm button is wired the same way, and its taps reach the saveEvent branch of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.i_determine, "field 'iDetermine' and method 'onViewClicked'");
        target.iDetermine = Utils.castView(view, R.id.i_determine, "field 'iDetermine'", ImageView.class);
        determineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        target.switchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'switchRemind'", SwitchButton.class);
        target.remindTelNum = Utils.findRequiredViewAsType(source, R.id.remind_telNum, "field 'remindTelNum'", EditText.class);
        // Each of the three reminder-day options is wired separately, so onViewClicked receives
        // the specific text view that was tapped.
        view = Utils.findRequiredView(source, R.id.remind_nowDay, "field 'remindNowDay' and method 'onViewClicked'");
        target.remindNowDay = Utils.castView(view, R.id.remind_nowDay, "field 'remindNowDay'", TextView.class);
        nowDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        view = Utils.findRequiredView(source, R.id.remind_oneDay, "field 'remindOneDay' and method 'onViewClicked'");
        target.remindOneDay = Utils.castView(view, R.id.remind_oneDay, "field 'remindOneDay'", TextView.class);
        oneDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        view = Utils.findRequiredView(source, R.id.remind_threeDay, "field 'remindThreeDay' and method 'onViewClicked'");
        target.remindThreeDay = Utils.castView(view, R.id.remind_threeDay, "field 'remindThreeDay'", TextView.class);
        threeDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);

            }
        });
        // Looked up last; if any earlier lookup throws, the constructor stops and this field stays
        // unset.
        target.remindNumLayout = Utils.findRequiredViewAsType(source, R.id.remind_numLayout, "field 'remindNumLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IncreaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the activity is set to null, so the SettingsView getters return
        // null after unbinding.
        target.iTurnLeft = null;
        target.iEdit = null;
        target.iBgRv = null;
        target.inDateMain = null;
        target.inOrderMain = null;
        target.inLabelMain = null;
        target.inRemindMain = null;
        target.inFontMain = null;
        target.iOrder = null;
        target.iLable = null;
        target.iDate = null;
        target.switchCirculate = null;
        target.iFont = null;
        target.switchDate = null;
        target.editMain = null;
        target.iIvIncrease = null;
        target.iDetermine = null;
        target.switchRemind = null;
        target.remindTelNum = null;
        target.remindNowDay = null;
        target.remindOneDay = null;
        target.remindThreeDay = null;
        target.remindNumLayout = null;

        // Listeners are removed through the stored views because the target's fields are already
        // null; each stored view is then released.
        turnLeftView.setOnClickListener(null);
        turnLeftView = null;
        dateMainView.setOnClickListener(null);
        dateMainView = null;
        orderMainView.setOnClickListener(null);
        orderMainView = null;
        labelMainView.setOnClickListener(null);
        labelMainView = null;
        remindMainView.setOnClickListener(null);
        remindMainView = null;
        fontMainView.setOnClickListener(null);
        fontMainView = null;
        determineView.setOnClickListener(null);
        determineView = null;
        nowDayView.setOnClickListener(null);
        nowDayView = null;
        oneDayView.setOnClickListener(null);
        oneDayView = null;
        threeDayView.setOnClickListener(null);
        threeDayView = null;
    }
}
