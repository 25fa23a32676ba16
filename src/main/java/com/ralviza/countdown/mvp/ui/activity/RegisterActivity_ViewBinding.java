/*
 * Connects RegisterActivity's four view fields and its onViewClicked handler to the inflated
 * layout, and disconnects them in unbind. Each of the six clickable views gets a debounced
 * listener that forwards the clicked view, and each is kept in a field here so its listener can be
 * removed later. The QQ and WeChat buttons are looked up only for their listener and are never
 * stored on the activity.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind, so a second call throws.
     */
    private RegisterActivity target;

    private View rLastAgreementView;
    private View rLastPrivacyPolicyView;
    private View registerDetermineView;
    private View registerTurnLeftView;
    private View rBtnQqView;
    private View rBtnWeChatView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here with an exception whose message
        // names the field and method.
        view = Utils.findRequiredView(source, R.id.r_last_agreement, "field 'rLastAgreement' and method 'onViewClicked'");
        target.rLastAgreement = Utils.castView(view, R.id.r_last_agreement, "field 'rLastAgreement'", TextView.class);
        rLastAgreementView = view;
        // Debouncing drops a click that arrives before the main thread re-enables clicks after the
        // previous one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_last_privacy_policy, "field 'rLastPrivacyPolicy' and method 'onViewClicked'");
        target.rLastPrivacyPolicy = Utils.castView(view, R.id.r_last_privacy_policy, "field 'rLastPrivacyPolicy'", TextView.class);
        rLastPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_determine, "field 'registerDetermine' and method 'onViewClicked'");
        target.registerDetermine = Utils.castView(view, R.id.register_determine, "field 'registerDetermine'", ImageView.class);
        registerDetermineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_turn_left, "field 'registerTurnLeft' and method 'onViewClicked'");
        target.registerTurnLeft = Utils.castView(view, R.id.register_turn_left, "field 'registerTurnLeft'", ImageView.class);
        registerTurnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // With no field to fill, the description string names only the method, and the view is
        // found without a cast.
        view = Utils.findRequiredView(source, R.id.r_btn_qq, "method 'onViewClicked'");
        rBtnQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_btn_we_chat, "method 'onViewClicked'");
        rBtnWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only four of these views have fields on the activity, so the two login buttons are
        // cleared only from this object below.
        target.rLastAgreement = null;
        target.rLastPrivacyPolicy = null;
        target.registerDetermine = null;
        target.registerTurnLeft = null;

        // Each listener holds the activity through the captured target, so all six are detached to
        // release it.
        rLastAgreementView.setOnClickListener(null);
        rLastAgreementView = null;
        rLastPrivacyPolicyView.setOnClickListener(null);
        rLastPrivacyPolicyView = null;
        registerDetermineView.setOnClickListener(null);
        registerDetermineView = null;
        registerTurnLeftView.setOnClickListener(null);
        registerTurnLeftView = null;
        rBtnQqView.setOnClickListener(null);
        rBtnQqView = null;
        rBtnWeChatView.setOnClickListener(null);
        rBtnWeChatView = null;
    }
}
