/*
 * Binds a search-house fragment's views from a given root view into the fragment's fields and
 * sends their clicks to two handlers on the fragment, onClickView and onClick. The constructor
 * looks up each view by id and casts it to the declared widget type. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing click listener. unbind reverses
 * this: it clears the fragment's view fields, then detaches each stored listener. It may run only
 * once per binding, because it nulls its own target reference first.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the bound fragment until unbind, plus one field for each view that received a click
 * listener, so unbind can later detach exactly those listeners.
 */
public class SearchHouseFragment_ViewBinding implements Unbinder {
  private SearchHouseFragment target;

  private View view2131363973;

  private View view2131361894;

  private View view2131363864;

  private View view2131363263;

  private View view2131363014;

  private View view2131363710;

  private View view2131364432;

  private View view2131362667;

  private View view2131362512;

  private View view2131361918;

  private View view2131364277;

  /**
   * Takes the root view explicitly instead of deriving it from the target, and every lookup below
   * searches this source view. Each required lookup throws if the layout lacks the id or the view
   * has another type, and the quoted description string names the field or method in that
   * exception.
   */
  @UiThread
  public SearchHouseFragment_ViewBinding(final SearchHouseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    view2131363973 = view;
    // The debouncing listener collapses rapid repeated taps, so a fast double tap on the city
    // chooser reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The five filter-bar containers (area, total, room type, more, sort) all send clicks to the
    // same onClick. That handler can only tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain' and method 'onClick'");
    target.areaFindHouseLlMain = Utils.castView(view, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain'", LinearLayout.class);
    view2131361894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain' and method 'onClick'");
    target.totalFindHouseLlMain = Utils.castView(view, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain'", LinearLayout.class);
    view2131363864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain' and method 'onClick'");
    target.roomTypeFindHouseLlMain = Utils.castView(view, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain'", LinearLayout.class);
    view2131363263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain' and method 'onClick'");
    target.moreFindHouseLlMain = Utils.castView(view, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain'", LinearLayout.class);
    view2131363014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain' and method 'onClick'");
    target.sortFindHouseLlMain = Utils.castView(view, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain'", LinearLayout.class);
    view2131363710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the animation layout, views are stored without listeners, and
    // findRequiredViewAsType does the lookup and the cast in one step.
    target.selectFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.select_find_house_ll_main, "field 'selectFindHouseLlMain'", FlexboxLayout.class);
    target.ivAreaFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_area_find_house_ll_main, "field 'ivAreaFindHouseLlMain'", ImageView.class);
    target.ivTotalFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_total_find_house_ll_main, "field 'ivTotalFindHouseLlMain'", ImageView.class);
    target.ivRoomTypeFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_room_type_find_house_ll_main, "field 'ivRoomTypeFindHouseLlMain'", ImageView.class);
    target.ivMoreFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_more_find_house_ll_main, "field 'ivMoreFindHouseLlMain'", ImageView.class);
    target.ivSortFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_sort_find_house_ll_main, "field 'ivSortFindHouseLlMain'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMore'", TextView.class);
    // vTopBg is looked up without a cast, so the fragment field holds a plain View.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
    // The search bar text shares onClickView with the city chooser, the reload button and the map
    // entry.
    view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
    target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
    view2131364432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'mHouseRecyclerView'", XRecyclerView.class);
    target.mSearchResultView = Utils.findRequiredViewAsType(source, R.id.view_search_result, "field 'mSearchResultView'", SearchHouseResultView.class);
    // The seek entrance icon sends its clicks to onClick, alongside the filter containers and the
    // animation delete icon.
    view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClick'");
    target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
    view2131362667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
    target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    // This view and the map entry below get a listener but no fragment field, because their
    // description names only a method. The private fields here are the only references kept, and
    // unbind uses them.
    view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClick'");
    view2131362512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
    view2131364277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener attached in the constructor.
   * Copying target into a local and nulling this.target first makes a second call throw instead of
   * touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that reads these fields sees null rather than views from
    // the discarded hierarchy.
    target.mChooseCityText = null;
    target.areaFindHouseLlMain = null;
    target.totalFindHouseLlMain = null;
    target.roomTypeFindHouseLlMain = null;
    target.moreFindHouseLlMain = null;
    target.sortFindHouseLlMain = null;
    target.selectFindHouseLlMain = null;
    target.ivAreaFindHouseLlMain = null;
    target.ivTotalFindHouseLlMain = null;
    target.ivRoomTypeFindHouseLlMain = null;
    target.ivMoreFindHouseLlMain = null;
    target.ivSortFindHouseLlMain = null;
    target.tvArea = null;
    target.tvRoomType = null;
    target.tvMore = null;
    target.vTopBg = null;
    target.mLLAnimation = null;
    target.mSearchBarContent = null;
    target.mHouseRecyclerView = null;
    target.mSearchResultView = null;
    target.mSeekView = null;
    target.mReloadButton = null;
    target.mNoNetLayout = null;

    // Each anonymous listener holds the fragment, so setting the listener to null drops that
    // reference from the view before the stored field is cleared.
    view2131363973.setOnClickListener(null);
    view2131363973 = null;
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
    view2131363864.setOnClickListener(null);
    view2131363864 = null;
    view2131363263.setOnClickListener(null);
    view2131363263 = null;
    view2131363014.setOnClickListener(null);
    view2131363014 = null;
    view2131363710.setOnClickListener(null);
    view2131363710 = null;
    view2131364432.setOnClickListener(null);
    view2131364432 = null;
    view2131362667.setOnClickListener(null);
    view2131362667 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131362512.setOnClickListener(null);
    view2131362512 = null;
    view2131364277.setOnClickListener(null);
    view2131364277 = null;
  }
}
