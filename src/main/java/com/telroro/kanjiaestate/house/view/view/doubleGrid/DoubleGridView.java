/*
 * Binds two grids and a confirm button from its XML children with ButterKnife once inflation ends.
 */
package com.telroro.kanjiaestate.house.view.view.doubleGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

/**
 * 上下两组GridView的筛选view（已由betterDoubleGrid取代），子view写在布局里
 */
public class DoubleGridView extends LinearLayout {
  @BindView(R.id.grid_top) GridViewInScrollView mTopGrid;
  @BindView(R.id.grid_bottom) GridViewInScrollView mBottomGrid;
  @BindView(R.id.bt_confirm) Button bt_confirm;

  public DoubleGridView(Context context) {
    super(context);
  }

  public DoubleGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must wait until onFinishInflate, when the child views exist; a view built with only
    // a Context and never inflated does not get this call, so its fields stay null.
    ButterKnife.bind(this);
  }
}
