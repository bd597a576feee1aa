/*
 * Binds the title bar, refresh layout and list of a ConnoisseurListFragment from its inflated
 * view, and unbind sets those three fields back to null. The binding holds the fragment until the
 * first unbind call. A second call throws.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurListFragment_ViewBinding implements Unbinder {
  private ConnoisseurListFragment target;

  @UiThread
  public ConnoisseurListFragment_ViewBinding(ConnoisseurListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class. The
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvConnoisseurList = Utils.findRequiredViewAsType(source, R.id.rv_connoisseur_list, "field 'rvConnoisseurList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurListFragment target = this.target;
    // Unbind works once: the target field is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refresh = null;
    target.rvConnoisseurList = null;
  }
}
