/*
 * Binds SearchHouseActivity's annotated fields to views under a root view and routes clicks on
 * twelve views to one of two handlers. onClick takes the back image, the five filter-bar layouts,
 * the seek entrance and the animation delete image. onClickView takes the city picker, the search
 * bar text, the reload button and the map entry. The constructor looks up each view, casts it to
 * the field's type and attaches a debouncing listener where a handler is named; unbind nulls every
 * field, detaches every listener and can be called only once.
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
 * Holds the target only between construction and unbind; a null target means the bindings are
 * already cleared.
 */
public class SearchHouseActivity_ViewBinding implements Unbinder {
    private SearchHouseActivity target;

    /**
     * There is one field per clickable view, twelve in all. Two of them, the animation delete
     * image and the map entry, have no field on the target, so these fields are the only
     * references unbind can use to detach their listeners.
     */
    private View view2131363973;
    private View view2131362526;
    private View view2131361894;
    private View view2131363864;
    private View view2131363263;
    private View view2131363014;
    private View view2131363710;
    private View view2131364432;
    private View view2131362667;
    private View view2131361918;
    private View view2131362512;
    private View view2131364277;

    @UiThread
    public SearchHouseActivity_ViewBinding(SearchHouseActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHouseActivity_ViewBinding(final SearchHouseActivity target, View source) {
        this.target = target;

        View view;
        // A field with a click handler is looked up as a plain View, cast to the field's type,
        // stored for unbind, then given a listener. A missing id or a wrong type stops binding
        // with an exception.
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
        target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
        view2131363973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each listener captures the final target parameter rather than this.target, so it
            // keeps calling the activity until unbind removes it.
            @Override
            public void doClick(View v) {
                // The city text goes to onClickView, while the back image below goes to onClick,
                // so each handler must keep its own set of ids.
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
        view2131362526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // vTopBg stays a plain View, with no cast and no listener.
        target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
        // The five filter-bar layouts (area, total, room type, more, sort) all go to onClick,
        // which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain' and method 'onClick'");
        target.areaFindHouseLlMain = Utils.castView(view, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain'", LinearLayout.class);
        view2131361894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain' and method 'onClick'");
        target.totalFindHouseLlMain = Utils.castView(view, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain'", LinearLayout.class);
        view2131363864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain' and method 'onClick'");
        target.roomTypeFindHouseLlMain = Utils.castView(view, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain'", LinearLayout.class);
        view2131363263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain' and method 'onClick'");
        target.moreFindHouseLlMain = Utils.castView(view, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain'", LinearLayout.class);
        view2131363014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain' and method 'onClick'");
        target.sortFindHouseLlMain = Utils.castView(view, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain'", LinearLayout.class);
        view2131363710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to the animation layout the fields are display-only: each is found and cast in
        // one step, with no listener and no stored view.
        target.selectFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.select_find_house_ll_main, "field 'selectFindHouseLlMain'", FlexboxLayout.class);
        target.ivAreaFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_area_find_house_ll_main, "field 'ivAreaFindHouseLlMain'", ImageView.class);
        target.ivTotalFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_total_find_house_ll_main, "field 'ivTotalFindHouseLlMain'", ImageView.class);
        target.ivRoomTypeFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_room_type_find_house_ll_main, "field 'ivRoomTypeFindHouseLlMain'", ImageView.class);
        target.ivMoreFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_more_find_house_ll_main, "field 'ivMoreFindHouseLlMain'", ImageView.class);
        target.ivSortFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_sort_find_house_ll_main, "field 'ivSortFindHouseLlMain'", ImageView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMore'", TextView.class);
        target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
        // Bound after the display-only fields but handled like the city text, through onClickView.
        view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
        target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
        view2131364432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These two fields are typed to a library list class and an app widget class, so a layout
        // that uses another class for these ids fails the cast.
        target.mHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'mHouseRecyclerView'", XRecyclerView.class);
        target.mSearchResultView = Utils.findRequiredViewAsType(source, R.id.view_search_result, "field 'mSearchResultView'", SearchHouseResultView.class);
        view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClick'");
        target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
        view2131362667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The reload button goes to onClickView. The no-net layout bound next has no listener.
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
        target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
        view2131361918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
        // Click-only binding: the view has no target field, so it is reachable only through
        // view2131362512.
        view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClick'");
        view2131362512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The map entry text works the same way: it is handled by onClickView and kept only in
        // view2131364277.
        view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
        view2131364277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchHouseActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 24 target fields are nulled so the activity keeps no reference to the released
        // views.
        target.mChooseCityText = null;
        target.ivBack = null;
        target.vTopBg = null;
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
        target.mLLAnimation = null;
        target.mSearchBarContent = null;
        target.mHouseRecyclerView = null;
        target.mSearchResultView = null;
        target.mSeekView = null;
        target.mReloadButton = null;
        target.mNoNetLayout = null;

        // Each of the twelve stored views has its listener removed and its reference dropped,
        // after which the binding holds nothing.
        view2131363973.setOnClickListener(null);
        view2131363973 = null;
        view2131362526.setOnClickListener(null);
        view2131362526 = null;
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
