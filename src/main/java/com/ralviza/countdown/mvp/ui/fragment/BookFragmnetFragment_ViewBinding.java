/*
 * Butter Knife binding for BookFragmnetFragment. The constructor looks up the three views in the
 * inflated layout, assigns them to the fragment and wires the back icon to onViewClicked through a
 * debouncing listener. unbind reverses all of this. The icon view is kept in its own field only so
 * unbind can detach its listener.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class BookFragmnetFragment_ViewBinding implements Unbinder {
  private BookFragmnetFragment target;

  private View toolbarIvLeftView;

  public BookFragmnetFragment_ViewBinding(final BookFragmnetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches surface here.
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_left, "field 'toolbarIvLeft' and method 'onViewClicked'");
    target.toolbarIvLeft = Utils.castView(view, R.id.toolbar_iv_left, "field 'toolbarIvLeft'", ImageView.class);
    toolbarIvLeftView = view;
    // The listener keeps a reference to the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookFragmnetFragment target = this.target;
    // A second unbind fails fast, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMain = null;
    target.webView = null;
    target.toolbarIvLeft = null;

    toolbarIvLeftView.setOnClickListener(null);
    toolbarIvLeftView = null;
  }
}
