/*
 * Binds VipRecordActivity's record list and back arrow, and releases both in unbind. Taps on the
 * arrow are routed to the no-argument onViewClicked(), filtered so that rapid repeat taps are
 * dropped. Both lookups throw if the layout lacks the id or the view has another type.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class VipRecordActivity_ViewBinding implements Unbinder {
    private VipRecordActivity target;

    /**
     * Only the clickable arrow is kept here, so that unbind can remove its listener. The
     * RecyclerView has no listener and needs no such field.
     */
    private View messageTurnLeftView;

    public VipRecordActivity_ViewBinding(final VipRecordActivity target, View source) {
        this.target = target;

        View view;
        target.vipOpenRv = Utils.findRequiredViewAsType(source, R.id.vipOpenRv, "field 'vipOpenRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.message_turn_left, "field 'messageTurnLeft' and method 'onViewClicked'");
        target.messageTurnLeft = Utils.castView(view, R.id.message_turn_left, "field 'messageTurnLeft'", ImageView.class);
        messageTurnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VipRecordActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipOpenRv = null;
        target.messageTurnLeft = null;

        messageTurnLeftView.setOnClickListener(null);
        messageTurnLeftView = null;
    }
}
