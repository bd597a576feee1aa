/*
 * Shows the push-message list: on creation it injects its presenter and adapter, builds a
 * page-state layout and asks the presenter for list data, and the presenter answers through the
 * contract view callbacks for loading, success, no data and network error. Each resume re-reads
 * whether system notifications are enabled and logs that status. When opened with from set to 1,
 * it also shows the title bar and may prompt once to enable notifications. Tapping a row navigates
 * by that row's push parameters and logs a click event built partly from those parameters.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.utils.DiscountDialogUtils;
import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.di.component.DaggerInformationComponent;
import com.telroro.kanjiaestate.im.di.module.InformationModule;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.presenter.InformationPresenter;
import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.NotificationsUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 消息推送列表
 */

@EPageView(pageName = "p_push_list")
public class InformationFragment extends AppSupportFragment<InformationPresenter> implements InformationContract.View {
    /**
     * Only the value 1 changes behaviour here: onResume then shows the title bar, wires its close
     * button and raises the notification prompt. It is set on the instance directly, since
     * newInstance takes no arguments.
     */
    public int from;
    /**
     * Refreshed in every onResume from the system setting and read by setUserVisibleHint and by
     * both analytics events, which encode it as 1 for enabled and 2 for disabled.
     */
    private boolean isNotificationEnabled;
    @BindView(R.id.rv_information)
    RecyclerView rvInformation;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @Inject
    InformationAdapter informationAdapter;
    /**
     * Built in initData; showLoading and hideLoading call it, so they depend on initData having
     * run first.
     */
    private PageStateLayout mPageStateLayout;
    /**
     * Null until the first successful load, after which later results are appended to its list.
     * Item clicks index into this list by adapter position.
     */
    private InformationEntity informationEntity;
    /**
     * Set right after the prompt is shown, so the prompt appears at most once per fragment
     * instance however often the fragment becomes visible.
     */
    private boolean isDialogShowed;// 弹窗

    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view; inject then fills mPresenter and
        // informationAdapter, which initData uses.
        DaggerInformationComponent
                .builder()
                .appComponent(appComponent)
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_information, viewGroup, false);

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(mContext)
                .create();
        initAdapter();
        // Initial fetch; the retry button repeats the same call.
        mPresenter.getListData();
    }

    private void initAdapter() {
        ArmsUtils.configRecyclerView(rvInformation, new LinearLayoutManager(mContext));
        rvInformation.setAdapter(informationAdapter);
        // The position is looked up in informationEntity's list, not in the adapter's own data, so
        // the two must stay in the same order and length.
        informationAdapter.setOnItemClickListener((adapter, view, position) -> {
            PageSkipUtils.onSkipByProtocol(mContext,
                    informationEntity.getInformationList().get(position).getPushParams());
            // 埋点
            buryPointItemClick(informationEntity.getInformationList().get(position), position);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume because the user can change the notification permission in
        // system settings while away from this screen.
        if (!NotificationsUtils.isNotificationEnabled(mContext)) {
            isNotificationEnabled = false;
        } else {
            isNotificationEnabled = true;
        }
        if (from == 1) {
            titleBar.setVisibility(View.VISIBLE);
            // Called after isNotificationEnabled has just been refreshed; this is what raises the
            // notification prompt when the fragment is hosted with from equal to 1.
            setUserVisibleHint(true);
            initListener();
        }

        // Logged on every resume, not only the first, using the status just read.
        buryPointNoticeResult();
    }

    private void initListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Every title bar action other than the left button is ignored.
                switch (action) {
                    // 关闭
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        killMyself();
                        break;

                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three must hold: visible, notifications off as of the last onResume, and not yet
        // prompted. Before the first onResume the flag is still at its default false, so a
        // visibility change at that point also prompts.
        if (isVisibleToUser && !isNotificationEnabled && !isDialogShowed) {
            DiscountDialogUtils.createNotificationDialog(mContext, getFragmentManager());
            isDialogShowed = true;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    @Override
    public void getInformationSuccess(InformationEntity informationEntity) {
        // 隐藏无网络数据
        if (llNoNet.getVisibility() == View.VISIBLE) {
            llNoNet.setVisibility(View.GONE);
        }

        // The first successful result replaces the null field; later results are appended to the
        // existing list, e.g. 10 items followed by 10 more gives one list of 20.
        if (this.informationEntity == null) {
            this.informationEntity = informationEntity;
        } else {
            this.informationEntity.getInformationList().addAll(informationEntity.getInformationList());
        }
    }

    @Override
    public void showNoDataView() {
        llNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorView() {
        llNoNet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.bt_again_load)
    public void onViewClicked() {
        // Retry after a network error; getInformationSuccess hides the no-network view once data
        // arrives.
        mPresenter.getListData();
    }

    /**
     * p_push_list 埋点
     * e_click_push_card 点击item
     */
    private void buryPointItemClick(InformationEntity.InformationItem item, int index) {
        Map<String, Object> map = new HashMap<>();

        Uri uri = Uri.parse(item.getPushParams());
        // Campaign fields are copied only for push parameters whose scheme and host match the two
        // constants checked here; other links still log the fixed fields below.
        if (uri != null && "app.telroro.com".equals(uri.getHost()) && "telroro".equals(uri.getScheme())) {
            String data = uri.getQueryParameter("data");
            if (!TextUtils.isEmpty(data)) {
                // The data query parameter is decoded from JSON to a map; only recall_id,
                // recall_type, strategy and batch are copied, and any missing key is stored as
                // null.
                Map<String, ?> dataMap = GsonUtils.fromJson(data, new TypeToken<Map<String, ?>>() {
                }.getType());
                if (dataMap != null && dataMap.size() > 0) {
                    map.put("recall_id", dataMap.get("recall_id"));
                    map.put("recall_type", dataMap.get("recall_type"));
                    map.put("strategy", dataMap.get("strategy"));
                    map.put("batch", dataMap.get("batch"));
                }
            }
        }

        map.put("fromPage", "p_push_list");
        map.put("fromItem", "i_push_card");
        // Zero-based adapter position of the tapped row.
        map.put("fromItemIndex", index);
        map.put("toPage", "p_webview");
        map.put("to_url", item.getPushParams());
        map.put("is_open_notice", isNotificationEnabled ? 1 : 2);

        Statistics.onEvent("e_click_push_card", map);
    }

    /**
     * p_push_list 全局
     * e_click_set_out 通知权限状态
     */
    private void buryPointNoticeResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_push_list");
        map.put("fromItem", "i_set_out");
        map.put("fromModule", "m_enable_notice_window");
        map.put("status", isNotificationEnabled ? 1 : 2);

        Statistics.onEvent("e_click_set_out", map);
    }
}
