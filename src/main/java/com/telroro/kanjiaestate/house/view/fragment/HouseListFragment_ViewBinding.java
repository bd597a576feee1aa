/*
 * Binds the house list screen's views to a HouseListFragment with Butter Knife, and sends clicks
 * on seven views to the fragment's onClickView. The constructor finds each view by id in the
 * inflated root, casts it to its field type and stores it on the fragment. It also keeps the
 * clickable views in fields of this object. unbind nulls the fragment's sixteen view fields,
 * removes the seven click listeners and refuses a second call.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseListFragment_ViewBinding implements Unbinder
{
    /**
     * This stays non-null from construction until unbind, and unbind uses null to detect a
     * repeated call.
     */
    private HouseListFragment target;

    /**
     * One saved reference is kept per click target. Two of them, the map-find view and the
     * animation-delete view, have no fragment field, so these fields are the binding's only way to
     * reach them in unbind.
     */
    private View ivBackPicView;
    private View tvChooseCityView;
    private View tvSearchBarContentView;
    private View ivSeekEntranceView;
    private View btAgainLoadView;
    private View tvMapFindHouseView;
    private View ivAnimationDeleteView;

    /**
     * Must be called on the UI thread after source holds the inflated layout. A missing id, or a
     * view of the wrong type, throws IllegalStateException naming the field, and binding stops at
     * that point with the earlier fields already set.
     */
    @UiThread
    public HouseListFragment_ViewBinding(final HouseListFragment target, View source)
    {
        this.target = target;

        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
        View view;
        // The message names both the field and onClickView because one lookup serves both the
        // field and the click binding.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
        ivBackPicView = view;
        // DebouncingOnClickListener ignores further debounced clicks until its posted re-enable
        // runs on the main thread, so a fast double tap calls onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // All seven click targets share onClickView and pass the clicked view, so the
                // fragment has to branch on that view, for example on its id.
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
        target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
        tvChooseCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickView(clickedView);
            }
        });
        // This view is bound as a plain View without a cast, as are topView and emptyView below.
        target.verticleLine = Utils.findRequiredView(source, R.id.v_verticle_line, "field 'verticleLine'");
        view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
        target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
        tvSearchBarContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickView(clickedView);
            }
        });
        target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'mFilterMenu'", DropDownMenu.class);
        target.mHouseListView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'mHouseListView'", RecyclerView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_container, "field 'llTitleBarContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClickView'");
        target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
        ivSeekEntranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickView(clickedView);
            }
        });
        target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.v_empty_view, "field 'emptyView'");
        target.mBrandView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mBrandView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
        target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
        btAgainLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickView(clickedView);
            }
        });
        target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // Only a listener is bound here. The fragment keeps no field for this view, so the lookup
        // message mentions the method alone.
        view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
        tvMapFindHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClickView'");
        ivAnimationDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HouseListFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRootLayout = null;
        target.ivBack = null;
        target.mChooseCityText = null;
        target.verticleLine = null;
        target.mSearchBarContent = null;
        target.mFilterMenu = null;
        target.mHouseListView = null;
        target.topView = null;
        target.llTitleBarContainer = null;
        target.mSeekView = null;
        target.mLLAnimation = null;
        target.emptyView = null;
        target.mBrandView = null;
        target.mReloadButton = null;
        target.mNoNetLayout = null;
        target.refresh = null;

        // Listeners come off the views saved in this object, not off the fragment fields nulled
        // above. Removing them releases the anonymous listeners, each of which holds the fragment.
        ivBackPicView.setOnClickListener(null);
        ivBackPicView = null;
        tvChooseCityView.setOnClickListener(null);
        tvChooseCityView = null;
        tvSearchBarContentView.setOnClickListener(null);
        tvSearchBarContentView = null;
        ivSeekEntranceView.setOnClickListener(null);
        ivSeekEntranceView = null;
        btAgainLoadView.setOnClickListener(null);
        btAgainLoadView = null;
        tvMapFindHouseView.setOnClickListener(null);
        tvMapFindHouseView = null;
        ivAnimationDeleteView.setOnClickListener(null);
        ivAnimationDeleteView = null;
    }
}
