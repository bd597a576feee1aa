/*
 * Shows a list of expert cards under a header banner and routes clicks on a card to a detail page,
 * a content page or a paid-order flow. Dagger fills the presenter, adapter, layout manager and
 * image loader in setupFragmentComponent. initData then builds the page-state layout, the loading
 * dialog, the list and the listeners. Becoming visible or pulling to refresh asks the presenter
 * for data, and the presenter answers through refreshSuccess. A pay click passes a login check,
 * asks the presenter for the order state and lands in handleOrder, which opens the order form or
 * the pay page, or shows a dialog. Each card click also records an analytics event.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurListComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurListEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurListPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurListAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.custom.TelroRoRefreshView;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Supplies the page title that the Sensors Data SDK reports for this fragment.
 */
@SensorsDataFragmentTitle(title = "买房行家列表页")
public class ConnoisseurListFragment extends AppSupportFragment<ConnoisseurListPresenter> implements ConnoisseurListContract.View {
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ConnoisseurListAdapter mAdapter;// 适配器
    @Inject
    ImageLoader mImageLoader;// 加载图片

    /**
     * These three are assigned by ConnoisseurListFragment_ViewBinding and set to null again by its
     * unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;//标题栏
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;//下拉刷新
    @BindView(R.id.rv_connoisseur_list)
    RecyclerView rvConnoisseurList;//资讯列表

    /**
     * Sent as fromPage in every analytics event and copied to ShanYanUtils.PAGE_NAME before the
     * login check.
     */
    private final String mPageName = "p_expert_adviser_list";
    /**
     * True only until the first onSupportVisible call, which clears it.
     */
    private boolean firstRefresh = true; // 第一次刷新

    private Dialog mLoadingDialog;
    private PageStateLayout mPageStateLayout;//页面状态 (数据加载状态,空页面状态,错误页面状态)
    /**
     * These header views are looked up once in initRecyclerView and rewritten by each
     * refreshSuccess that carries a banner.
     */
    private TextView mTvTitleHeadView;
    private ImageView mIvBannerImg;
    public static ConnoisseurListFragment newInstance() {
        return new ConnoisseurListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, and inject fills the @Inject
        // fields above.
        DaggerConnoisseurListComponent.builder()
                .appComponent(appComponent)
                .connoisseurListModule(new ConnoisseurListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_connoisseur_list_a, container, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A request goes out on every call. Only the first call passes true, because the flag is
        // cleared right after.
        mPresenter.getConnoisseurListA(firstRefresh);
        firstRefresh = false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The page-state layout and loading dialog must exist before listeners or presenter
        // callbacks can reach showLoading or showLoadingDialog.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        mLoadingDialog = new LoadingDialog(mContext);
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button is handled. Other title bar actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressedSupport();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's getItem returns null for a position with no item, so the check
                // below stops the click there.
                ConnoisseurListEntity.ConnoisseurEntity itemData = (ConnoisseurListEntity.ConnoisseurEntity) adapter.getItem(position);
                if (itemData == null) return;
                switch (view.getId()) {
                    // Paired cases fall through, so two different child views lead to the same
                    // destination.
                    case R.id.iv_avatar: // 头像
                    case R.id.rl_name_satisfaction_bg: // 名字满意度背景布局
                        if (itemData.getEmployeeInfo() != null) {
                            start(ConnoisseurDetailFragment.newInstance(itemData.getEmployeeInfo().getEmployeeId()));
                        }
                        buryPointConnoisseurDetail(itemData, position);
                        break;
                    case R.id.tv_title: // 资讯标题
                    case R.id.tv_content: // 资讯内容
                        if (itemData.getContentInfo() != null) {
                            start(ConnoisseurContentDetailFragment.newInstance(itemData.getContentInfo().getContentId()));
                        }
                        buryPointContentDetail(itemData, position);
                        break;
                    case R.id.tv_order_money: // 付钱按钮
                        if (itemData.getEmployeeInfo() != null) {
                            // A card without employee info skips the pay flow, and
                            // handleOrderMoney also stops when the pay status info is null.
                            handleOrderMoney(itemData.getEmployeeInfo().getEmployeeId(), itemData.getPayStatusInfo());
                        }
                        buryPointPay(itemData, position);
                        break;
                }
            }
        });
        // 下拉刷新
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reuses the same request. Once the fragment has been shown,
                // firstRefresh is already false here.
                mPresenter.getConnoisseurListA(firstRefresh);
            }
        });
    }

    /**
     * 入口判断 点击付钱入口
     *
     * @param employeeId     发布人id
     * @param payStatusInfo 入口信息
     */
    private void handleOrderMoney(final String employeeId, ConnoisseurListEntity.PayStatusInfo payStatusInfo) {
        // With no pay status info there is no login prompt and no request.
        if (payStatusInfo == null) return;
        // The static page name is set before checkLogin so the login flow started there can read
        // it.
        ShanYanUtils.PAGE_NAME = mPageName;
        LoginManager.checkLogin(mContext, 3, "900116", null, result -> {
            // Runs only from the login callback. Types 1 and 3 both ask the presenter for the
            // order state, type 2 only shows a toast, and any other type does nothing.
            switch (payStatusInfo.getType()) {
                case 1://立即付钱
                    mPresenter.isFinishOrder(employeeId);
                    break;
                case 2://订单满了
                    showMessage(mContext.getResources().getString(R.string.toast_connoisseur_order_full));
                    break;
                case 3://已经付钱过了
                    mPresenter.isFinishOrder(employeeId);
                    break;
            }
        });
    }

    /**
     * 埋点
     * 点击专家卡片中的头像或名称
     */
    private void buryPointConnoisseurDetail(final ConnoisseurListEntity.ConnoisseurEntity itemData, final int position) {
        // The double-brace initializer builds an anonymous HashMap subclass holding a reference to
        // this fragment. fromItemIndex is the clicked adapter position as a string.
        Statistics.onEvent("e_click_expert_adviser", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_expert_adviser_card");
            put("fromItem", "i_expert_adviser");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_expert_adviser_details");
            put("adviser_id", itemData.getEmployeeInfo().getEmployeeId());
            put("abtest_name", "a");
        }});
    }

    /**
     * 点击专家卡片中的内容
     */
    private void buryPointContentDetail(final ConnoisseurListEntity.ConnoisseurEntity itemData, final int position) {
        // Reads both the content id and the employee id from the clicked item.
        Statistics.onEvent("e_click_content", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_expert_adviser_card");
            put("fromItem", "i_content");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_content_details");
            put("content_id", itemData.getContentInfo().getContentId());
            put("adviser_id", itemData.getEmployeeInfo().getEmployeeId());
            put("abtest_name", "a");
        }});
    }

    /**
     * 点击专家卡片中专家名称右边的“付钱”按钮
     */
    private void buryPointPay(final ConnoisseurListEntity.ConnoisseurEntity itemData, final int position) {
        // Records the same card fields as the content event. button_title is added only when pay
        // status info exists, and it holds the integer type, not a string.
        Statistics.onEvent("e_click_pay_entry", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_expert_adviser_card");
            put("fromItem", "i_pay_entry");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_plan_order");
            put("content_id", itemData.getContentInfo().getContentId());
            put("adviser_id", itemData.getEmployeeInfo().getEmployeeId());
            if (itemData.getPayStatusInfo() != null) {
                put("button_title", itemData.getPayStatusInfo().getType());
            }
        }});
    }

    /**
     * 初始化列表数据信息
     */
    private void initRecyclerView() {
        // Only pull-down refresh is active, because load-more is switched off on the next line.
        refresh.setHeaderView(new TelroRoRefreshView(getActivity())); //header头布局
        refresh.setEnableLoadmore(false); //不支持上拉加载
        ArmsUtils.configRecyclerView(rvConnoisseurList, mLayoutManager);
        rvConnoisseurList.setAdapter(mAdapter);
        // The header is inflated with the list as parent so it gets layout params, but it is not
        // attached. addHeaderView puts it above the items.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_connoisseur_list_headview, rvConnoisseurList, false);
        mTvTitleHeadView = headView.findViewById(R.id.tv_title);
        mIvBannerImg = headView.findViewById(R.id.iv_banner_img);
        mAdapter.addHeaderView(headView);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before initData has built the page-state layout.
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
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
        return this.mContext;
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        // A true argument shows the dialog only while it is hidden. A false argument always
        // dismisses it.
        if (isShow && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void refreshSuccess(ConnoisseurListEntity connoisseurListEntity) {
        //刷新完成
        if (refresh != null) {
            // Refreshing stops first, even when the response entity is null, so the pull-down
            // indicator never stays open.
            refresh.finishRefreshing();
        }
        if (connoisseurListEntity != null) {
            ConnoisseurListEntity.BannerInfo bannerInfo = connoisseurListEntity.getBanner();
            if (bannerInfo != null) {
                mTvTitleHeadView.setText(bannerInfo.getTitle());
                // The banner title and image land in the header views captured in
                // initRecyclerView.
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConnoisseurBannerA(bannerInfo.getImageUrl(), mIvBannerImg));
            }
            List<ConnoisseurListEntity.ConnoisseurEntity> list = connoisseurListEntity.getList();
            // A null list leaves the previous items on screen instead of clearing them.
            if (list != null) {
                // setNewData replaces the whole adapter list instead of appending to it.
                mAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void handleOrder(final String employeeId, ConnoisseurFinishOrderEntity connoisseurFinishOrderEntity) {
        if (connoisseurFinishOrderEntity != null) {
            switch (connoisseurFinishOrderEntity.getStatus()) {
                case 0:
                    //"从未下过单"情况 跳填写支付页面
                    start(ConnoisseurOrderFragment.newInstance(employeeId));
                    break;
                case 1:
                    //"待处理"该接口“案例”处理
                    showTips(connoisseurFinishOrderEntity.getStatus(), connoisseurFinishOrderEntity.getMsg()
                            , employeeId, connoisseurFinishOrderEntity.getOrderNum());
                    break;
                case 2:
                    //"充值中"情况
                    showTips(connoisseurFinishOrderEntity.getStatus(), connoisseurFinishOrderEntity.getMsg()
                            , employeeId, connoisseurFinishOrderEntity.getOrderNum());
                    break;
                case 3:
                    //"待支付"情况 跳去支付接口
                    if (employeeId.equals(connoisseurFinishOrderEntity.getEmployeeId())) {
                        start(ConnoisseurPayOrderFragment.newInstance(connoisseurFinishOrderEntity.getOrderNum()));
                    } else {
                        showTips(connoisseurFinishOrderEntity.getStatus(), connoisseurFinishOrderEntity.getMsg()
                                , employeeId, connoisseurFinishOrderEntity.getOrderNum());
                    }
                    break;
            }
        }
    }

    /**
     * Status 1 uses the tip1 layout, and every other status uses tip2. All three buttons dismiss
     * the dialog, and it cannot be closed by tapping outside it.
     */
    private void showTips(final int status, String msg, final String employeeId, final String orderNum) {
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(status == 1 ? R.layout.dialog_connoisseur_detail_tip1 : R.layout.dialog_connoisseur_detail_tip2)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_list_a")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_content, msg);
                    // For status 3 the close button is relabelled so that it leads to payment,
                    // matching the click handling below.
                    if (status == 3) {
                        holder.setText(R.id.btn_close, "去支付");
                    }
                })
                .addOnClickListener(R.id.btn_close, R.id.btn_no, R.id.btn_go)
                .setOnViewClickListener((holder, view, dialog) -> {
                    switch (view.getId()) {
                        case R.id.btn_close:
                            if (status == 3) {
                                // For status 3, btn_close opens the pay page for the pending order
                                // number before dismissing.
                                start(ConnoisseurPayOrderFragment.newInstance(orderNum));
                            }
                            dialog.dismiss();
                            break;
                        case R.id.btn_no:

                            dialog.dismiss();
                            break;
                        case R.id.btn_go:
                            // btn_go opens the order form only for status 1. For other statuses it
                            // just dismisses.
                            if (status == 1) {
                                start(ConnoisseurOrderFragment.newInstance(employeeId));
                            }
                            dialog.dismiss();
                            break;
                    }
                })
                .create().show();
    }

}
