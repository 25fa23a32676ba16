/*
 * Binds PrivacyPolicyActivity's back-button field and wires a debounced click to its no-argument
 * onViewClicked. unbind undoes both and throws if called a second time.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    private View privacyTurnLeftView;

    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout lacks this id or the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.privacy_turn_left, "field 'privacyTurnLeft' and method 'onViewClicked'");
        target.privacyTurnLeft = Utils.castView(view, R.id.privacy_turn_left, "field 'privacyTurnLeft'", ImageView.class);
        privacyTurnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a second unbind throw.
        this.target = null;

        target.privacyTurnLeft = null;

        // The listener captures the activity, so detaching it lets the activity be released even
        // if the view lives on.
        privacyTurnLeftView.setOnClickListener(null);
        privacyTurnLeftView = null;
    }
}
