/*
 * Binds the fragment's views from the inflated layout and wires up its clicks. The constructor
 * looks up each required view by id, casts it and stores it in the fragment. The avatar, name,
 * author-title and consult-button views also get a debouncing listener that forwards to
 * onViewClicked. Those four views are kept so unbind can detach their listeners, then every bound
 * field and the target are cleared. unbind may run only once.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurContentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ConnoisseurContentDetailFragment target;

  /**
   * Keeps the avatar view for unbind; the next three fields keep the name, author-title and
   * consult-button views the same way.
   */
  private View view2131362522;

  private View view2131364297;

  private View view2131363924;

  private View view2131361926;

  @UiThread
  public ConnoisseurContentDetailFragment_ViewBinding(final ConnoisseurContentDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the string
    // names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoreConnoisseurTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_connoisseur_title, "field 'tvMoreConnoisseurTitle'", TextView.class);
    target.rvMoreConnoisseur = Utils.findRequiredViewAsType(source, R.id.rv_more_connoisseur, "field 'rvMoreConnoisseur'", RecyclerView.class);
    // Clickable views are first looked up as plain Views, so the same reference can be cast into
    // the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131362522 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131364297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_title, "field 'tvAuthorTitle' and method 'onViewClicked'");
    target.tvAuthorTitle = Utils.castView(view, R.id.tv_author_title, "field 'tvAuthorTitle'", TextView.class);
    view2131363924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consult_connoisseur, "field 'btConsultConnoisseur' and method 'onViewClicked'");
    target.btConsultConnoisseur = Utils.castView(view, R.id.bt_consult_connoisseur, "field 'btConsultConnoisseur'", Button.class);
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurContentDetailFragment target = this.target;
    // A second call finds target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be released while the fragment object lives on.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.tvMoreConnoisseurTitle = null;
    target.rvMoreConnoisseur = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAuthorTitle = null;
    target.btConsultConnoisseur = null;

    // Each listener refers to the fragment, so it is removed before the stored view reference is
    // dropped.
    view2131362522.setOnClickListener(null);
    view2131362522 = null;
    view2131364297.setOnClickListener(null);
    view2131364297 = null;
    view2131363924.setOnClickListener(null);
    view2131363924 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
  }
}
