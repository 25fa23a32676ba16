/*
 * Connects MessageActivity's fields and click handler to its inflated views, and undoes that
 * connection on unbind. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it on the activity. The five clickable views also get a debounced
 * listener that forwards the clicked view to onViewClicked, and they are kept in this object's own
 * fields. unbind later clears the activity's fields and those listeners, and it may run only once.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity. It is set to null on the first unbind, which is
     * what makes a second call fail.
     */
    private MessageActivity target;

    /**
     * These are the views that carry listeners, kept so unbind can detach them. The choice views,
     * vipRv and messagePrice get no listener, so they need no such field.
     */
    private View messageTurnLeftView;
    private View aliView;
    private View weChatView;
    private View vipRecordView;
    private View messageSubView;

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, with the description string naming
        // the field and method. castView likewise throws if the view is not an ImageView. Either
        // way, a layout mismatch shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.message_turn_left, "field 'messageTurnLeft' and method 'onViewClicked'");
        target.messageTurnLeft = Utils.castView(view, R.id.message_turn_left, "field 'messageTurnLeft'", ImageView.class);
        messageTurnLeftView = view;
        // DebouncingOnClickListener ignores a click that follows another debounced click before
        // the main thread has run its re-enable post, so a double tap runs onViewClicked once. The
        // listener captures the constructor's target parameter, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali, "field 'ali' and method 'onViewClicked'");
        target.ali = Utils.castView(view, R.id.ali, "field 'ali'", LinearLayout.class);
        aliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weChat, "field 'weChat' and method 'onViewClicked'");
        target.weChat = Utils.castView(view, R.id.weChat, "field 'weChat'", LinearLayout.class);
        weChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_record, "field 'vipRecord' and method 'onViewClicked'");
        target.vipRecord = Utils.castView(view, R.id.vip_record, "field 'vipRecord'", TextView.class);
        vipRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call and are not
        // remembered here.
        target.choiceAliPay = Utils.findRequiredViewAsType(source, R.id.choice_aliPay, "field 'choiceAliPay'", ImageView.class);
        target.choiceWeChatPay = Utils.findRequiredViewAsType(source, R.id.choice_weChatPay, "field 'choiceWeChatPay'", ImageView.class);
        target.choiceAliPayIcon = Utils.findRequiredViewAsType(source, R.id.choice_aliPayIcon, "field 'choiceAliPayIcon'", ImageView.class);
        target.choiceAliPayText = Utils.findRequiredViewAsType(source, R.id.choice_aliPayText, "field 'choiceAliPayText'", TextView.class);
        target.choiceWeChatPayIcon = Utils.findRequiredViewAsType(source, R.id.choice_weChatPayIcon, "field 'choiceWeChatPayIcon'", ImageView.class);
        target.choiceWeChatPayText = Utils.findRequiredViewAsType(source, R.id.choice_weChatPayText, "field 'choiceWeChatPayText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.message_sub, "field 'messageSub' and method 'onViewClicked'");
        target.messageSub = Utils.castView(view, R.id.message_sub, "field 'messageSub'", LinearLayout.class);
        messageSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipRv = Utils.findRequiredViewAsType(source, R.id.vipRv, "field 'vipRv'", RecyclerView.class);
        target.messagePrice = Utils.findRequiredViewAsType(source, R.id.message_price, "field 'messagePrice'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A repeated unbind is rejected rather than silently ignored, and the field is cleared
        // before any other work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views that may outlive it.
        target.messageTurnLeft = null;
        target.ali = null;
        target.weChat = null;
        target.vipRecord = null;
        target.choiceAliPay = null;
        target.choiceWeChatPay = null;
        target.choiceAliPayIcon = null;
        target.choiceAliPayText = null;
        target.choiceWeChatPayIcon = null;
        target.choiceWeChatPayText = null;
        target.messageSub = null;
        target.vipRv = null;
        target.messagePrice = null;

        // Each anonymous listener holds the activity through the captured target. Removing the
        // listeners is what stops a surviving view from keeping the activity reachable.
        messageTurnLeftView.setOnClickListener(null);
        messageTurnLeftView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        vipRecordView.setOnClickListener(null);
        vipRecordView = null;
        messageSubView.setOnClickListener(null);
        messageSubView = null;
    }
}
