/*
 * Shows the user's equity entries in a RecyclerView and acts as the view side of MyEquityContract.
 * A component built from the app component and a module holding this fragment injects the
 * presenter, layout manager and adapter. initView inflates the layout. initData then clears the
 * stored red-point flag, builds the page-state layout and loading dialog, sets up the title bar's
 * back action and attaches the adapter. equitySuccess fills the adapter when results arrive, and
 * the loading methods show or hide the dialog.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.di.component.DaggerMyEquityComponent;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

@EPageView(pageName = "p_user_rights")
public class MyEquityFragment extends AppSupportFragment<MyEquityPresenter> implements MyEquityContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_equity)
    RecyclerView rvEquity;
    /**
     * Supplied by injection, so the module decides which layout manager and adapter are used; both
     * must be set before initRecycleView runs.
     */
    @Inject
    LinearLayoutManager mLinearLayoutManager;

    @Inject
    MyEquityAdapter mMyEquityAdapter;
    /**
     * Both stay null until initPagerLayout runs inside initData, and showLoading and hideLoading
     * do nothing while either one is null.
     */
    private PageStateLayout mPageStateLayout;
    private LoadingDialog mLoadingDialog;


    public static MyEquityFragment newInstance() {
        return new MyEquityFragment();
    }

    /**
     * Must run before any injected field is read; inject fills the presenter, layout manager and
     * adapter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyEquityComponent.builder()
                .appComponent(appComponent)
                .myEquityModule(new MyEquityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_equity, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The red-point flag is cleared as soon as the page sets up its data. The later steps use
        // the bound title bar and list plus the injected objects.
        closeRedPoint();
        initPagerLayout();
        initTitleBarView();
        initRecycleView();
    }


    private void closeRedPoint() {
        // Writes false under the "red_point_on" key, so reads of that key return false until
        // something writes it again.
        SPUtils.put(getActivity(), "red_point_on", false);
    }

    private void initTitleBarView() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button is handled; every other title-bar action is ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                  onBackPressedSupport();
                }
            }
        });

    }

    private void initPagerLayout() {
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(mContext)
                .create();
        mLoadingDialog = new LoadingDialog(_mActivity);
    }

    private void initRecycleView() {
        ArmsUtils.configRecyclerView(rvEquity, mLinearLayoutManager);
        rvEquity.setAdapter(mMyEquityAdapter);
        mMyEquityAdapter.setFragmentManager(getFragmentManager());
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null && mLoadingDialog != null)
            mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null && mLoadingDialog != null)
            mLoadingDialog.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails this check with an exception before any toast is shown or
        // activity started.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public Context getContextInstance() {
        return _mActivity;
    }

    @Override
    public void equitySuccess(MyEquityEntity data) {
        // Only a non-null entity with a non-empty list changes the adapter. A null entity, a null
        // list or an empty list leaves the current rows and popup data as they were.
        if (data != null) {
            List<MyEquityEntity.EquityInfo> equityInfoList = data.getEquityInfoList();
            if (equityInfoList != null && equityInfoList.size() > 0) {
                mMyEquityAdapter.setNewData(equityInfoList);
                // The popup info comes from the same response, so it is only updated together with
                // the list.
                mMyEquityAdapter.setEmailData(data.getPopupInfo());
            }
        }
    }

    /**
     * Dismissing the dialog here closes it if the fragment is destroyed while the dialog is still
     * showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();}
    }
}
