/*
 * Binds the fragment's layout views to its fields and routes clicks on five of them to onClick.
 * The constructor looks up each view by id and fails if one is missing or of the wrong type. It
 * also keeps the five clickable views in its own fields so unbind can remove their listeners.
 * unbind clears every bound field and those listeners, and works only once: a second call throws.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PrivateCarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this null is what marks the binding as already cleared.
     */
    private PrivateCarFragment target;
    /**
     * Each of these five fields holds one clickable view so unbind can remove its listener. In
     * order they hold the time, building search, support-all, support-detail and ok views.
     */
    private View view2131364382;
    private View view2131364372;
    private View view2131364379;
    private View view2131364381;
    private View view2131364329;

    @UiThread
    public PrivateCarFragment_ViewBinding(final PrivateCarFragment target, View source) {
        this.target = target;

        View view;
        // The description strings go into the exception message when a view is missing or has the
        // wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        // Each clickable view is found once, cast into the fragment field, kept for unbind, and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_private_car_time, "field 'mPrivateCarTime' and method 'onClick'");
        target.mPrivateCarTime = Utils.castView(view, R.id.tv_private_car_time, "field 'mPrivateCarTime'", TextView.class);
        view2131364382 = view;
        // The debouncing listener ignores further clicks until the current one has been posted
        // back to the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_car_building_search, "field 'mPrivateCarBuildingSearch' and method 'onClick'");
        target.mPrivateCarBuildingSearch = Utils.castView(view, R.id.tv_private_car_building_search, "field 'mPrivateCarBuildingSearch'", TextView.class);
        view2131364372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without a click handler use the single find-and-cast call.
        target.mTvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'mTvClientCount'", RiseNumberTextView.class);
        target.mTvMoneyPerCapita = Utils.findRequiredViewAsType(source, R.id.tv_money_per_capita, "field 'mTvMoneyPerCapita'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_private_car_support_all, "field 'mTvSupportAll' and method 'onClick'");
        target.mTvSupportAll = Utils.castView(view, R.id.tv_private_car_support_all, "field 'mTvSupportAll'", TextView.class);
        view2131364379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_car_support_detail, "field 'mTvSupportDetail' and method 'onClick'");
        target.mTvSupportDetail = Utils.castView(view, R.id.tv_private_car_support_detail, "field 'mTvSupportDetail'", TextView.class);
        view2131364381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRgPrivateCarGender = Utils.findRequiredViewAsType(source, R.id.rg_private_car_gender, "field 'mRgPrivateCarGender'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        view2131364329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These five views get no listener, so they need no field of their own here.
        target.tvPrivateCarFree = Utils.findRequiredViewAsType(source, R.id.tv_private_car_free, "field 'tvPrivateCarFree'", TextView.class);
        target.tvPrivateCarEmployee = Utils.findRequiredViewAsType(source, R.id.tv_private_car_employee, "field 'tvPrivateCarEmployee'", TextView.class);
        target.tvPrivateCarBuilding = Utils.findRequiredViewAsType(source, R.id.tv_private_car_building, "field 'tvPrivateCarBuilding'", TextView.class);
        target.tvPrivateCarSupport = Utils.findRequiredViewAsType(source, R.id.tv_private_car_support, "field 'tvPrivateCarSupport'", TextView.class);
        target.tvPrivateCarSupportDes = Utils.findRequiredViewAsType(source, R.id.tv_private_car_support_des, "field 'tvPrivateCarSupportDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateCarFragment target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above fails on any later call.
        this.target = null;

        // Drops all fourteen view references so the fragment stops holding the old view tree.
        target.titleBar = null;
        target.mPrivateCarTime = null;
        target.mPrivateCarBuildingSearch = null;
        target.mTvClientCount = null;
        target.mTvMoneyPerCapita = null;
        target.mTvSupportAll = null;
        target.mTvSupportDetail = null;
        target.mRgPrivateCarGender = null;
        target.mTvOk = null;
        target.tvPrivateCarFree = null;
        target.tvPrivateCarEmployee = null;
        target.tvPrivateCarBuilding = null;
        target.tvPrivateCarSupport = null;
        target.tvPrivateCarSupportDes = null;

        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listener classes.
        view2131364382.setOnClickListener(null);
        view2131364382 = null;
        view2131364372.setOnClickListener(null);
        view2131364372 = null;
        view2131364379.setOnClickListener(null);
        view2131364379 = null;
        view2131364381.setOnClickListener(null);
        view2131364381 = null;
        view2131364329.setOnClickListener(null);
        view2131364329 = null;
    }

}
