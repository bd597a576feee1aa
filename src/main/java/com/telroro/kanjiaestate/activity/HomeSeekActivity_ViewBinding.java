/*
 * Binds HomeSeekActivity's views into its fields and routes taps on four of them to its onClick;
 * unbind undoes both. Each lookup goes through ButterKnife's Utils, which throws if the id is
 * missing under the source view or the view is not of the stated type, so the layout must contain
 * every id used here. One debouncing listener is shared by the four clickable views. Those views
 * are kept in fields so unbind can detach the listener, and unbind may run only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeSeekActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as "already cleared".
     */
    private HomeSeekActivity target;
    /**
     * These four hold the views that received the shared listener, only so that unbind can remove
     * it again.
     */
    private View viewClear;
    private View viewChooseCity;
    private View viewAgainLoad;
    private View viewCancelSearch;

    @UiThread
    public HomeSeekActivity_ViewBinding(HomeSeekActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeSeekActivity_ViewBinding(final HomeSeekActivity target, View source) {
        this.target = target;

        View view;
        // One instance serves all four clickable views, so onClick must tell them apart by the
        // view it receives. The debouncing base class suppresses a repeat click that arrives
        // before the previous one has been handled.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        };
        target.mSearchContentText = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContentText'", EditText.class);
        // findRequiredView followed by castView lets one lookup fill the typed field and also keep
        // the untyped view for the listener. The quoted text names the field and the handler and
        // appears in the error if the lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancelSearchText' and method 'onClick'");
        target.mCancelSearchText = Utils.castView(view, R.id.tv_cancel_search, "field 'mCancelSearchText'", TextView.class);
        viewCancelSearch = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClick'");
        target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
        viewChooseCity = view;
        view.setOnClickListener(click);
        target.mSearchHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mSearchHotRecyclerView'", RecyclerView.class);
        target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mSearchHistoryView'", RecyclerView.class);
        target.mSearchSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'mSearchSuggestRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.tv_clear, "field 'mClearView'", TextView.class);
        viewClear = view;
        view.setOnClickListener(click);
        // The no-network layout is bound without a listener; only its reload button below gets
        // one.
        target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mAgainLoadButton' and method 'onClick'");
        target.mAgainLoadButton = Utils.castView(view, R.id.bt_again_load, "field 'mAgainLoadButton'", Button.class);
        viewAgainLoad = view;
        view.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSeekActivity target = this.target;
        // A second call fails here instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the check above stops any later call even
        // though the work below continues.
        this.target = null;

        target.mSearchContentText = null;
        target.mCancelSearchText = null;
        target.mChooseCityText = null;
        target.mSearchHotRecyclerView = null;
        target.mSearchHistoryView = null;
        target.mSearchSuggestRecyclerView = null;
        target.mClearView = null;
        target.mNoNetLayout = null;
        target.mAgainLoadButton = null;

        // Removing the shared listener stops a late tap from reaching onClick on an activity whose
        // view fields are now null.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewChooseCity.setOnClickListener(null);
        viewChooseCity = null;
        viewAgainLoad.setOnClickListener(null);
        viewAgainLoad = null;
        viewCancelSearch.setOnClickListener(null);
        viewCancelSearch = null;
    }
}
