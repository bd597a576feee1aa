/*
 * Shows the detail page for one piece of content. It reads the content id from its arguments and
 * asks the presenter for the detail each time the page becomes visible. refreshUI fills the title,
 * rich-text body, author card, recommended-expert list and consult button from the returned entity
 * and keeps that entity. All clicks on the author card and the consult button, and every
 * statistics event, read from that stored entity. The consult button runs a login check and then,
 * depending on the pay-status type, asks the presenter whether an order can be placed; handleOrder
 * turns that answer into the order page, the pay page or a tip dialog.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurContentDetailComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurContentDetailPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 看房师内容详情页
 */
@EPageView(pageName = "p_content_details")
@SensorsDataFragmentTitle(title = "买房行家内容详情页")
public class ConnoisseurContentDetailFragment extends AppSupportFragment<ConnoisseurContentDetailPresenter>
        implements ConnoisseurContentDetailContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more_connoisseur_title)
    TextView tvMoreConnoisseurTitle;
    @BindView(R.id.rv_more_connoisseur)
    RecyclerView rvMoreConnoisseur;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_author_title)
    TextView tvAuthorTitle;
    /**
     * Its text and colors come from the pay status in refreshUI, and its clicks start the order
     * flow in onViewClicked.
     */
    @BindView(R.id.bt_consult_connoisseur)
    Button btConsultConnoisseur;

    /**
     * These three fields are filled by the component built in setupFragmentComponent, so they are
     * only usable after that call.
     */
    @Inject
    ImageLoader mImageLoader;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ConnoisseurContentDetailAdapter mAdapter;

    /**
     * Created in initData; showLoading and hideLoading check for null, so presenter calls made
     * before then do nothing.
     */
    private PageStateLayout mPageStateLayout;
    /**
     * Created in initData; showLoadingDialog uses it without a null check, so it expects initData
     * to have run.
     */
    private Dialog mLoadingDialog;
    /**
     * Set by getData from the arguments; it stays null if the fragment was created without
     * arguments, and is then passed to the presenter as null.
     */
    private String mContentId;

    /**
     * The last non-null detail handed to refreshUI; it is null until the first load, and the click
     * handlers and statistics read from it.
     */
    private ConnoisseurContentDetailEntity mEntity;

    /**
     * Sent as fromPage in every statistics event and assigned to ShanYanUtils.PAGE_NAME before the
     * login check.
     */
    private final String mPageName = "p_content_details";

    /**
     * The bundle key must match the one getData reads, or the id is lost and mContentId stays
     * null.
     */
    public static ConnoisseurContentDetailFragment newInstance(String contentId) {
        ConnoisseurContentDetailFragment connoisseurContentDetailFragment = new ConnoisseurContentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("connoisseur_content_detail_id", contentId);
        connoisseurContentDetailFragment.setArguments(bundle);
        return connoisseurContentDetailFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Hands this fragment to the module as the view, then injects the presenter, image loader,
        // layout manager and adapter into it.
        DaggerConnoisseurContentDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .connoisseurContentDetailModule(new ConnoisseurContentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_content_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills mContentId, which onSupportVisible passes to the presenter.
        getData();
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        mLoadingDialog = new LoadingDialog(mContext);
        initRecyclerview();
        initListener();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, not just once, so returning to this page from a page
        // started here fetches the detail again and refreshes the button state.
        mPresenter.getConnoisseurContentDetail(mContentId);
    }

    private void initListener() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });

        // A tap on a recommended expert opens that expert's detail page and logs the tapped
        // position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo expertListInfo =
                    (ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo) adapter.getItem(position);
            String employeeId = expertListInfo.getEmployeeId();
            start(ConnoisseurDetailFragment.newInstance(employeeId));

            buryPointItemEmployee(expertListInfo, position);
        });
    }

    private void initRecyclerview() {
        // Applies the injected layout manager before the adapter is attached.
        ArmsUtils.configRecyclerView(rvMoreConnoisseur, mLayoutManager);
        rvMoreConnoisseur.setAdapter(mAdapter);
    }

    private void getData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mContentId = arguments.getString("connoisseur_content_detail_id");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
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
        // Throws on a null message before anything is shown.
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
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            // Skips show() when the dialog is already visible, so repeated true calls don't show
            // it twice; false always calls dismiss.
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void refreshUI(ConnoisseurContentDetailEntity entity) {
        // A null entity leaves both the page and mEntity unchanged.
        if (entity != null) {
            // Stored before any view is updated so click handlers and statistics work with the
            // newest detail.
            mEntity = entity;

            ConnoisseurContentDetailEntity.ConnoisseurContentDetailInfo contentInfo = entity.getContentInfo();
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailEmployeeInfo employeeInfo = entity.getEmployeeInfo();
            List<ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo> expertListInfo = entity.getExpertListInfo();
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo payStatusInfo = entity.getPayStatusInfo();

            if (contentInfo != null) {
                tvTitle.setText(contentInfo.getTitle());
                String content = contentInfo.getContent();
                if (content != null) {
                    // Renders the body into tvContent and uses the same drawable as the
                    // placeholder while images load and when they fail to load.
                    RichText.from(content)
                            .scaleType(1)
                            .placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                            .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                            .into(tvContent);
                }
            }

            if (employeeInfo != null) {
                String employeeName = employeeInfo.getEmployeeName();
                String avatar = employeeInfo.getAvatar();
                tvAuthor.setText("作者" + "      " + employeeName);
                mImageLoader.loadImage(mContext,
                        ImageConfigFactory.makeConfigForConsultantCircleAvatar(avatar, ivAvatar));
                tvName.setText(employeeName);
            }

            //更多推荐买房行家列表
            if (expertListInfo != null && expertListInfo.size() > 0) {
                // A null or empty list leaves the adapter's previous items in place.
                mAdapter.setNewData(expertListInfo);
            }

            if (payStatusInfo != null) {
                String payText = payStatusInfo.getPayText();
                int type = payStatusInfo.getType();
                // The button text is payText in every case. Only a logged-in user with type 2 gets
                // color_a9bacf text on the f3f6f9 background. Every other type, and every
                // logged-out user, gets colorWhite text on the fa5f35 background.
                if (LoginManager.isLogin()) {
                    btConsultConnoisseur.setText(payText);
                    if (type == 1) {
                        btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                        btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
                    } else if (type == 2) {
                        btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.color_a9bacf));
                        btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorf3f6f9_radius2);
                    } else {
                        btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                        btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
                    }
                } else {
                    btConsultConnoisseur.setText(payText);
                    btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
                }
            }
        }
    }

    /**
     * The avatar, the name and the author title open the author's detail page; the consult button
     * starts the order flow. Both paths need the employee info from the loaded detail.
     */
    @OnClick({R.id.iv_avatar, R.id.bt_consult_connoisseur, R.id.tv_name, R.id.tv_author_title})
    public void onViewClicked(View view) {
        // 详情数据尚未加载完成
        if (mEntity == null || mEntity.getEmployeeInfo() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_name:
            case R.id.tv_author_title:
                //进入买房行家详情
                String employeeId = mEntity.getEmployeeInfo().getEmployeeId();
                start(ConnoisseurDetailFragment.newInstance(employeeId));

                buryPointEmployee();
                break;
            case R.id.bt_consult_connoisseur:
                // Passes the pay status as it is at click time. If it is null, handleOrderMoney
                // does nothing, but the pay event below is still logged.
                handleOrderMoney(mEntity.getEmployeeInfo().getEmployeeId(), mEntity.getPayStatusInfo());

                buryPointPay();
                break;
        }
    }

    /**
     * The login callback switches on the type of the payStatusInfo captured at click time, not on
     * any later refresh. Types 1 and 3 ask the presenter to check for an existing order, type 2
     * shows the order-full toast, and any other type does nothing.
     */
    private void handleOrderMoney(String employeeId, ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo payStatusInfo) {
        if (payStatusInfo != null) {
            ShanYanUtils.PAGE_NAME = mPageName;
            LoginManager.checkLogin(mContext, 3, "900116", null,
                    result -> {
                        int type = payStatusInfo.getType();
                        switch (type) {
                            case 1:
                            case 3:
                                mPresenter.isFinishOrder(employeeId);
                                break;
                            case 2: //已约满
                                showMessage(mContext.getResources().getString(R.string.toast_connoisseur_order_full));
                                break;
                        }
                    }
            );
        }
    }

    /**
     * Receives the presenter's answer to isFinishOrder. Status 0 opens the order page and statuses
     * 1 and 2 show a tip. Status 3 goes to payment or shows a tip. A null entity or any other
     * status does nothing.
     */
    @Override
    public void handleOrder(String employeeId, ConnoisseurFinishOrderEntity entity) {
        if (entity != null) {
            int status = entity.getStatus();
            switch (status) {
                case 0:
                    start(ConnoisseurOrderFragment.newInstance(employeeId));
                    break;
                case 1:
                    showTips(status, entity.getMsg(), employeeId, entity.getOrderNum());
                    break;
                case 2:
                    showTips(status, entity.getMsg(), employeeId, entity.getOrderNum());
                    break;
                case 3:
                    // Example: the user clicked expert A; if the entity's employee is also A, the
                    // pay page opens for entity's order number, and if it is B, the tip is shown
                    // instead.
                    if (employeeId.equals(entity.getEmployeeId())) {
                        start(ConnoisseurPayOrderFragment.newInstance(entity.getOrderNum()));
                    } else {
                        showTips(status, entity.getMsg(), employeeId, entity.getOrderNum());
                    }
                    break;
            }
        }
    }

    /**
     * Status 1 uses tip layout 1 and every other status uses tip layout 2. Status 3 relabels
     * btn_close and makes it open the pay page. btn_go opens the order page only for status 1, and
     * btn_no only closes the dialog. Taps outside the dialog don't dismiss it.
     */
    private void showTips(int status, String msg, String employeeId, String orderNum) {
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(status == 1 ? R.layout.dialog_connoisseur_detail_tip1 : R.layout.dialog_connoisseur_detail_tip2)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_list_a")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_content, msg);
                    if (status == 3) {
                        viewHolder.setText(R.id.btn_close, "去支付");
                    }
                })
                .addOnClickListener(R.id.btn_close, R.id.btn_no, R.id.btn_go)
                .setOnViewClickListener((viewHolder, view, fragment) -> {
                    switch (view.getId()) {
                        case R.id.btn_close:
                            if (status == 3) {
                                // The dialog is dismissed after the pay page is started, in both
                                // the status 3 case and the plain close case.
                                start(ConnoisseurPayOrderFragment.newInstance(orderNum));
                            }
                            fragment.dismiss();
                            break;
                        case R.id.btn_no:
                            fragment.dismiss();
                            break;
                        case R.id.btn_go:
                            // For status 2 or 3, btn_go only closes the dialog.
                            if (status == 1) {
                                start(ConnoisseurOrderFragment.newInstance(employeeId));
                            }
                            fragment.dismiss();
                            break;
                    }
                })
                .create()
                .show();
    }

    //点击更多推荐买房行家列表item
    private void buryPointItemEmployee(ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo expertListInfo,
                                       int position) {
        // A double-brace map: an anonymous HashMap subclass whose initializer fills in the event
        // properties. fromItemIndex is the zero-based adapter position as text, so the third card
        // logs "2". It reads mEntity, which refreshUI has set by the time the list has items.
        Statistics.onEvent("e_click_expert_adviser", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_recommend_expert_adviser");
                put("fromItem", "i_expert_adviser");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_expert_adviser_details");
                if (mEntity.getContentInfo() != null) {
                    put("content_id", mEntity.getContentInfo().getContentId());
                }
                put("adviser_id", expertListInfo.getEmployeeId());
            }
        });
    }

    //点击当前内容详情中买房行家
    private void buryPointEmployee() {
        // getEmployeeInfo is non-null here because onViewClicked returns early otherwise;
        // content_id is left out when there is no content info.
        Statistics.onEvent("e_click_expert_adviser", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_expert_adviser_card");
                put("fromItem", "i_expert_adviser");
                put("toPage", "p_expert_adviser_details");
                if (mEntity.getContentInfo() != null) {
                    put("content_id", mEntity.getContentInfo().getContentId());
                }
                put("adviser_id", mEntity.getEmployeeInfo().getEmployeeId());
            }
        });
    }

    //点击支付入口按钮
    private void buryPointPay() {
        // button_title carries the pay type as a boxed Integer (for example 2), while the other
        // values are strings; it is left out when there is no pay status.
        Statistics.onEvent("e_click_pay_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_expert_adviser_card");
                put("fromItem", "i_pay_entry");
                if (mEntity.getContentInfo() != null) {
                    put("content_id", mEntity.getContentInfo().getContentId());
                }
                if (mEntity.getPayStatusInfo() != null) {
                    put("button_title", mEntity.getPayStatusInfo().getType());
                }
            }
        });
    }
}
