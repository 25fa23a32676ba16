/*
 * Butter Knife binding for MineFragmentFragment. The constructor resolves each bound id in the
 * inflated layout, casts it to its field type and assigns it to the fragment. Clickable rows also
 * get a debouncing listener that forwards to onViewClicked. unbind clears target first, then nulls
 * every bound field on the fragment, and finally removes the row listeners.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

/**
 * Binds twelve views. The six clickable ones each keep their view in a field so unbind can detach
 * their listeners.
 */
public class MineFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to tell that bindings were already cleared.
   */
  private MineFragmentFragment target;

  /**
   * Saved apart from target.register because unbind nulls the fragment's fields before it detaches
   * the listeners.
   */
  private View registerView;

  private View mineSortView;

  private View mineFeedbackView;

  private View mineConnectView;

  private View mineSettingView;

  private View mineMessageView;

  public MineFragmentFragment_ViewBinding(final MineFragmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. Its message names both the field and the
    // click method, so a missing row points at the binding that needed it.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.register = Utils.castView(view, R.id.register, "field 'register'", LinearLayout.class);
    registerView = view;
    // The debouncing listener drops a tap that comes while another tap is still being handled, so
    // a quick double tap reaches onViewClicked once. It also keeps a reference to the fragment
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort row is wired the same way, so its taps reach the presenter's sort picker through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_sort, "field 'mineSort' and method 'onViewClicked'");
    target.mineSort = Utils.castView(view, R.id.mine_sort, "field 'mineSort'", LinearLayout.class);
    mineSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "field 'mineFeedback' and method 'onViewClicked'");
    target.mineFeedback = Utils.castView(view, R.id.mine_feedback, "field 'mineFeedback'", LinearLayout.class);
    mineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact row is wired the same way, so a tap copies the contact text once even when
    // tapped twice in quick succession.
    view = Utils.findRequiredView(source, R.id.mine_connect, "field 'mineConnect' and method 'onViewClicked'");
    target.mineConnect = Utils.castView(view, R.id.mine_connect, "field 'mineConnect'", LinearLayout.class);
    mineConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views get no listener, so they need no saved view field.
    target.mSortNear = Utils.findRequiredViewAsType(source, R.id.m_sort_near, "field 'mSortNear'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mLianLin = Utils.findRequiredViewAsType(source, R.id.m_lian_lin, "field 'mLianLin'", TextView.class);
    // The message row is bound after the text views but wired the same way as the other rows.
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mineMessage' and method 'onViewClicked'");
    target.mineMessage = Utils.castView(view, R.id.mine_message, "field 'mineMessage'", LinearLayout.class);
    mineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both due-time views must exist in the layout even when initData leaves them hidden.
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.dueTime, "field 'dueTime'", TextView.class);
    target.dueTimeLayout = Utils.findRequiredViewAsType(source, R.id.dueTimeLayout, "field 'dueTimeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragmentFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register = null;
    target.mineSort = null;
    target.mineFeedback = null;
    target.mineConnect = null;
    target.mineSetting = null;
    target.mSortNear = null;
    target.mIcon = null;
    target.mName = null;
    target.mLianLin = null;
    target.mineMessage = null;
    target.dueTime = null;
    target.dueTimeLayout = null;

    // Each saved view drops its listener, whose closure refers to the fragment, and is then
    // released. These steps run after the fragment fields are nulled, which is why the views were
    // saved separately.
    registerView.setOnClickListener(null);
    registerView = null;
    mineSortView.setOnClickListener(null);
    mineSortView = null;
    mineFeedbackView.setOnClickListener(null);
    mineFeedbackView = null;
    mineConnectView.setOnClickListener(null);
    mineConnectView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineMessageView.setOnClickListener(null);
    mineMessageView = null;
  }
}
