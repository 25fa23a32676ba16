/*
 * Connects the settings screen's views to SettingActivity and later releases them. The constructor
 * looks up each view by id in source, casts it to its declared type and stores it on the activity.
 * Six of these views also get a click listener that passes the tapped view to the activity's
 * single onViewClicked(View). Those six views are also kept in private fields so that unbind can
 * detach their listeners. Each instance can be unbound only once, because a second call throws.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. unbind checks for null here to detect a
     * repeated call.
     */
    private SettingActivity target;

    /**
     * Kept only so that unbind can remove this view's click listener. Each of the six clickable
     * views has one field like this.
     */
    private View settingBackView;

    private View agreementView;

    private View privacyPolicyView;

    private View sBackRegisterView;

    private View settingLogoffView;

    private View inspectUpdateView;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description if the
        // layout has no view with this id. castView throws the same way if the view is not of the
        // requested type.
        view = Utils.findRequiredView(source, R.id.setting_back, "field 'settingBack' and method 'onViewClicked'");
        target.settingBack = Utils.castView(view, R.id.setting_back, "field 'settingBack'", ImageView.class);
        settingBackView = view;
        // DebouncingOnClickListener passes a click to doClick and drops rapid repeat clicks, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method with itself as the argument, so
                // SettingActivity has to tell the views apart by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
        target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", LinearLayout.class);
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
        target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", LinearLayout.class);
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.s_back_register, "field 'sBackRegister' and method 'onViewClicked'");
        target.sBackRegister = Utils.castView(view, R.id.s_back_register, "field 'sBackRegister'", Button.class);
        sBackRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_logoff, "field 'settingLogoff' and method 'onViewClicked'");
        target.settingLogoff = Utils.castView(view, R.id.setting_logoff, "field 'settingLogoff'", LinearLayout.class);
        settingLogoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.inspectUpdate, "field 'inspectUpdate' and method 'onViewClicked'");
        target.inspectUpdate = Utils.castView(view, R.id.inspectUpdate, "field 'inspectUpdate'", LinearLayout.class);
        inspectUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two text views are bound without listeners. Only their activity fields are set
        // here, and unbind has no listener to remove for them.
        target.sUpdateText = Utils.findRequiredViewAsType(source, R.id.s_update_text, "field 'sUpdateText'", TextView.class);
        target.sUpdateEdition = Utils.findRequiredViewAsType(source, R.id.s_update_edition, "field 'sUpdateEdition'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // target is read and then nulled before anything is cleared. This makes a second unbind
        // fail at once instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingBack = null;
        target.agreement = null;
        target.privacyPolicy = null;
        target.sBackRegister = null;
        target.settingLogoff = null;
        target.inspectUpdate = null;
        target.sUpdateText = null;
        target.sUpdateEdition = null;

        // The anonymous listeners capture the activity. Removing them means the views no longer
        // keep the activity reachable after unbinding.
        settingBackView.setOnClickListener(null);
        settingBackView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        sBackRegisterView.setOnClickListener(null);
        sBackRegisterView = null;
        settingLogoffView.setOnClickListener(null);
        settingLogoffView = null;
        inspectUpdateView.setOnClickListener(null);
        inspectUpdateView = null;
    }
}
