/*
 * Shows one adviser's detail page for the employee id passed in the arguments, and lets the user
 * start or resume a paid consultation. initData must run first: it reads the id, wires the title
 * bar and builds both adapters. Each onSupportVisible then asks the presenter for the detail,
 * which comes back through refreshUI. Clicking the bottom button records an event, checks login
 * and, for the pay and consulting types, asks the presenter about an existing order. The answer
 * reaches handleOrder, which opens the order page or the pay page, or shows a tip dialog whose
 * buttons may navigate further.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurDetailComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurDetailModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurDetailPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurBargainAdapter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurOpinionAdapter;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.ObservableScrollView;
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

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 买房行家详情页
 * </pre>
 */
@EPageView(pageName = "p_expert_adviser_details")
@SensorsDataFragmentTitle(title = "买房行家详情页")
public class ConnoisseurDetailFragment extends AppSupportFragment<ConnoisseurDetailPresenter> implements ConnoisseurDetailContract.View {

    /**
     * Set by ConnoisseurDetailFragment_MembersInjector during setupFragmentComponent, and used
     * only for the avatar in refreshUI.
     */
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.sv_content)
    ObservableScrollView mContentScrollView;
    @BindView(R.id.iv_header)
    ImageView mHeaderImage;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarImage;
    @BindView(R.id.tv_name)
    TextView mNameText;
    @BindView(R.id.tv_label)
    TextView mLabelText;
    @BindView(R.id.tv_exploration)
    TextView mExplorationText;
    @BindView(R.id.tv_satisfaction)
    TextView mSatisfactionText;
    @BindView(R.id.tv_appointment)
    TextView mAppointmentText;
    @BindView(R.id.tv_news)
    TextView mNewsText;
    @BindView(R.id.tv_introduce)
    TextView mIntroduceText;
    @BindView(R.id.rv_bargain)
    RecyclerView mBargainView;
    @BindView(R.id.rv_opinion)
    RecyclerView mOpinionView;
    @BindView(R.id.btn_consulting)
    TextView mConsultingButton;

    /**
     * Created in initData; showLoading and hideLoading check it for null, so presenter calls made
     * before initData do nothing.
     */
    private Dialog mLoadingDialog;
    private ConnoisseurBargainAdapter mBargainAdapter;
    private ConnoisseurOpinionAdapter mOpinionAdapter;
    /**
     * Stays null when the argument is missing; it is passed to the detail request, the bargain
     * adapter, the order pages and the click event.
     */
    private String mEmployeeId; // 顾问ID

    /**
     * Stores the id under the same key that initVariables reads back.
     */
    public static ConnoisseurDetailFragment newInstance(String employeeId) {
        ConnoisseurDetailFragment fragment = new ConnoisseurDetailFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_employee_id", employeeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, and inject fills mPresenter and
        // mImageLoader through the members injector.
        DaggerConnoisseurDetailComponent
                .builder()
                .appComponent(appComponent)
                .connoisseurDetailModule(new ConnoisseurDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initVariables must come before initRecyclerView, because the bargain adapter receives
        // mEmployeeId when it is constructed.
        initVariables();
        initTitleBar();
        initRecyclerView();

        mLoadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, so returning from a pushed page reloads the detail; it relies
        // on initData having set mEmployeeId.
        mPresenter.getConnoisseurDetail(mEmployeeId);
    }

    private void initVariables() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("connoisseur_employee_id")) {
            mEmployeeId = args.getString("connoisseur_employee_id");
        }
    }

    /**
     * 配置标题栏
     */
    private void initTitleBar() {
        // Starts hidden to match the fully transparent state shown while the page is scrolled to
        // the top.
        mTitleBar.getButtomLine().setAlpha(0);
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });

        // The header reports height 0 until it is laid out, so the fade distance is computed on
        // the first global layout.
        mHeaderImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the scroll listener below is installed once,
                // not on every later layout pass.
                mHeaderImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 下面的代码必须等到页面初始化完毕后才有效
                int headerHeight = mHeaderImage.getHeight();
                // The fade runs over half the header, e.g. a 600 px header gives maxHeight 300. A
                // header under 2 px gives 0, so any positive scroll jumps straight to the opaque
                // branch.
                int maxHeight = headerHeight / 2;

                mContentScrollView.setOnObservableScrollViewListener((l, t, oldl, oldt) -> {
                    if (mTitleBar != null) {
                        // At the top, or when overscrolled above it: a transparent bar with a
                        // white back icon and title.
                        if (t <= 0) {
                            mTitleBar.setStatusBarColor(Color.TRANSPARENT);
                            mTitleBar.setBackgroundColor(Color.TRANSPARENT);
                            mTitleBar.getLeftImageButton().setImageResource(R.drawable.ic_back_white);
                            mTitleBar.getLeftImageButton().setImageAlpha(255);
                            mTitleBar.getCenterTextView().setTextColor(Color.WHITE);
                            mTitleBar.getCenterTextView().setAlpha(1.00f);
                            mTitleBar.getButtomLine().setAlpha(0.00f);
                        } else if (t > 0 && t < maxHeight) {
                            // Example: t = 150 and maxHeight = 300 give scale 0.5 and alpha 127.5.
                            // That is cast to 127 for the white bar and icon, while the title and
                            // the bottom line get alpha 0.5.
                            float scale = (float) t / maxHeight;
                            float alpha = 255 * scale;

                            mTitleBar.setStatusBarColor(Color.argb((int) alpha, 255, 255, 255));
                            mTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                            mTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                            mTitleBar.getLeftImageButton().setImageAlpha((int) alpha);
                            mTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_3e4a59));
                            mTitleBar.getCenterTextView().setAlpha(scale);
                            mTitleBar.getButtomLine().setAlpha(scale);
                        } else {
                            // Once scrolled to maxHeight or beyond, the bar is opaque white with a
                            // dark arrow and title.
                            mTitleBar.setStatusBarColor(Color.WHITE);
                            mTitleBar.setBackgroundColor(Color.WHITE);
                            mTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                            mTitleBar.getLeftImageButton().setImageAlpha(255);
                            mTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_3e4a59));
                            mTitleBar.getCenterTextView().setAlpha(1.00f);
                            mTitleBar.getButtomLine().setAlpha(1.00f);
                        }
                    }
                });
            }
        });
    }

    private void initRecyclerView() {
        // Both lists use a vertical LinearLayoutManager.
        ArmsUtils.configRecyclerView(mBargainView, new LinearLayoutManager(mContext));
        mBargainAdapter = new ConnoisseurBargainAdapter(mEmployeeId);
        mBargainView.setAdapter(mBargainAdapter);

        ArmsUtils.configRecyclerView(mOpinionView, new LinearLayoutManager(mContext));
        mOpinionAdapter = new ConnoisseurOpinionAdapter();
        mOpinionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap opens the content detail for that item's id; a null item opens nothing.
            ConnoisseurDetailEntity.ExpertContent item = (ConnoisseurDetailEntity.ExpertContent) adapter.getItem(position);
            if (item != null) {
                start(ConnoisseurContentDetailFragment.newInstance(item.getId()));
            }
        });
        mOpinionView.setAdapter(mOpinionAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 页面刷新
     */
    @Override
    public void refreshUI(ConnoisseurDetailEntity entity) {
        // A null entity leaves the page exactly as it was.
        if (entity != null) {
            if (entity.getEmployeeInfo() != null) {
                // When employee info is null, the avatar, name and the four stats below are
                // skipped and keep their previous values.
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantRoundRectAvatar(entity.getEmployeeInfo().getAvatar(), mAvatarImage));
                mNameText.setText(entity.getEmployeeInfo().getEmployeeName());

                // 职位
                if (!TextUtils.isEmpty(entity.getEmployeeInfo().getEmployeeTitle())) {
                    mLabelText.setText(entity.getEmployeeInfo().getEmployeeTitle());
                    mLabelText.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the label's space in the layout, unlike the GONE used for
                    // the stats below.
                    mLabelText.setVisibility(View.INVISIBLE);
                }
                // 勘察楼盘
                if (!TextUtils.isEmpty(entity.getEmployeeInfo().getSeeNum())) {
                    // SpanUtils styles the most recent append, so only the count gets the dark
                    // color, between the plain prefix and suffix.
                    mExplorationText.setText(new SpanUtils()
                            .append("实地勘察楼盘 ")
                            .append(entity.getEmployeeInfo().getSeeNum())
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .append(" 处")
                            .create());
                    mExplorationText.setVisibility(View.VISIBLE);
                } else {
                    mExplorationText.setVisibility(View.GONE);
                }

                // 满意度
                String rate = entity.getEmployeeInfo().getRate();
                // The satisfaction line appears only for the exact strings "100" or "100.00"; a
                // rate such as "99.5" hides it.
                if (!TextUtils.isEmpty(rate) && ("100".equals(rate) || "100.00".equals(rate))) {
                    SpanUtils spanUtils = new SpanUtils();
                    // The 13-unit font size applies to the rate segment only, because it follows
                    // that append.
                    spanUtils.append("满意度")
                            .append(entity.getEmployeeInfo().getRate())
                            .setFontSize(13, true)
                            .append("%");
                    mSatisfactionText.setText(spanUtils.create());
                    mSatisfactionText.setVisibility(View.VISIBLE);
                } else {
                    mSatisfactionText.setVisibility(View.GONE);
                }

                // 时间
                if (!TextUtils.isEmpty(entity.getEmployeeInfo().getSchedule())) {
                    // The schedule text alone gets the orange color.
                    mAppointmentText.setText(new SpanUtils()
                            .append("最早 ")
                            .append(entity.getEmployeeInfo().getSchedule())
                            .setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                            .append(" 可约")
                            .create());
                    mAppointmentText.setVisibility(View.VISIBLE);
                } else {
                    mAppointmentText.setVisibility(View.GONE);
                }
            }

            // 动态
            if (!TextUtils.isEmpty(entity.getExpertDynamic())) {
                mNewsText.setText(entity.getExpertDynamic());
                mNewsText.setSelected(true); // 跑马灯效果
                mNewsText.setVisibility(View.VISIBLE);
            } else {
                mNewsText.setVisibility(View.GONE);
            }

            // 介绍
            if (!TextUtils.isEmpty(entity.getContent())) {
                String content = entity.getContent();
                // The rich text loader fills mIntroduceText and shows the same placeholder
                // drawable while images load and when they fail.
                RichText.from(content)
                        .scaleType(1)
                        .placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                        .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                        .into(mIntroduceText);
            }

            // setNewData replaces the adapter's list; a null or empty story list hides the view
            // without clearing the adapter.
            if (entity.getBusinessStory() != null && entity.getBusinessStory().size() > 0) {
                mBargainAdapter.setNewData(entity.getBusinessStory());
                mBargainView.setVisibility(View.VISIBLE);
            } else {
                mBargainView.setVisibility(View.GONE);
            }

            // 精选内容
            if (entity.getExpertContent() != null && entity.getExpertContent().size() > 0) {
                mOpinionAdapter.setNewData(entity.getExpertContent());
                mOpinionView.setVisibility(View.VISIBLE);
            } else {
                mOpinionView.setVisibility(View.GONE);
            }

            // 底部操作按钮
            if (entity.getPayStatus() != null) {
                mConsultingButton.setText(entity.getPayStatus().getText());
                // The full type gets the grey text and light background; every other type gets white
                // text on orange.
                mConsultingButton.setTextColor(getResources().getColor(entity.getPayStatus().getType() == ConnoisseurDetailEntity.PayStatus.TYPE_PAY_STATUS_FULL ? R.color.color_a9bacf : R.color.white));
                mConsultingButton.setBackgroundResource(entity.getPayStatus().getType() == ConnoisseurDetailEntity.PayStatus.TYPE_PAY_STATUS_FULL ? R.drawable.shap_solid_colorf3f6f9_radius2 : R.drawable.shap_solid_colorfa5f35_radius2);
                // The listener captures this entity, so a later refreshUI replaces it and clicks
                // then use the newer pay status.
                mConsultingButton.setOnClickListener(v -> {
                    // The click event is recorded before the login check, so it is counted even if
                    // login never completes.
                    buryPointPayEntry(entity.getPayStatus().getType());
                    ShanYanUtils.PAGE_NAME = "p_expert_adviser_details";
                    // The switch below runs only from onLoginComplete.
                    LoginManager.checkLogin(mContext, 3, "900116", null, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int loginType) {
                            // The pay and consulting types ask the presenter whether an order is
                            // finished. The full type, the grey button, only records the click.
                            switch (entity.getPayStatus().getType()) {
                                case ConnoisseurDetailEntity.PayStatus.TYPE_PAY_STATUS_PAY:
                                case ConnoisseurDetailEntity.PayStatus.TYPE_PAY_STATUS_CONSULTING:
                                    if (mPresenter != null) {
                                        // The result comes back asynchronously through
                                        // handleOrder.
                                        mPresenter.isFinishOrder();
                                    }
                                    break;
                                case ConnoisseurDetailEntity.PayStatus.TYPE_PAY_STATUS_FULL:
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                });
            }
        }
    }

    /**
     * 订单弹窗
     */
    @Override
    public void handleOrder(ConnoisseurFinishOrderEntity entity) {
        if (entity != null) {
            // Status 0 opens the new order form, while 1 and 2 show a tip dialog. Status 3 means
            // payment is pending: it goes to the pay page when the order belongs to this adviser,
            // or shows a tip otherwise. Any other status does nothing.
            switch (entity.getStatus()) {
                case 0: // 没有订单
                    start(ConnoisseurOrderFragment.newInstance(mEmployeeId));
                    break;
                case 1:
                    showTips(entity.getStatus(), entity.getMsg(), entity.getOrderNum());
                    break;
                case 2:
                    showTips(entity.getStatus(), entity.getMsg(), entity.getOrderNum());
                    break;
                case 3: // 待支付
                    // Compares this page's adviser with the adviser on the pending order, so only
                    // this adviser's order opens its pay page directly.
                    if (mEmployeeId.equals(entity.getEmployeeId())) {
                        start(ConnoisseurPayOrderFragment.newInstance(entity.getOrderNum()));
                    } else { // 其它行家待付款
                        showTips(entity.getStatus(), entity.getMsg(), entity.getOrderNum());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showTips(int status, String msg, String orderNum) {
        // Status 1 uses the tip1 layout; statuses 2 and 3 share tip2. The message comes from the
        // order entity, and only the dialog's buttons can close it.
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(status == 1 ? R.layout.dialog_connoisseur_detail_tip1 : R.layout.dialog_connoisseur_detail_tip2)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_detail")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_content, msg);
                    // For a pending payment on another adviser, the close button is relabelled as
                    // a pay button.
                    if (status == 3) {
                        holder.setText(R.id.btn_close, "去支付");
                    }
                })
                .addOnClickListener(R.id.btn_close, R.id.btn_no, R.id.btn_go)
                .setOnViewClickListener((holder, view, dialog) -> {
                    switch (view.getId()) {
                        // With status 3 the button opens the pay page for orderNum before
                        // dismissing; for other statuses it only dismisses.
                        case R.id.btn_close: // 关闭/去支付
                            if (status == 3) {
                                start(ConnoisseurPayOrderFragment.newInstance(orderNum));
                            }
                            dialog.dismiss();
                            break;
                        case R.id.btn_no:
                            dialog.dismiss();
                            break;
                        case R.id.btn_go:
                            // Only status 1 navigates to the new order form; for other statuses
                            // this button just dismisses.
                            if (status == 1) {
                                start(ConnoisseurOrderFragment.newInstance(mEmployeeId));
                            }
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps repeated showLoading calls from showing the dialog again.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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

    /**
     * 埋点：点击付费入口
     *
     * @param type 按钮类型
     */
    private void buryPointPayEntry(final int type) {
        // The anonymous HashMap subclass fills the event properties in its instance initializer;
        // the int button type is sent under button_title.
        Statistics.onEvent("e_click_pay_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_expert_adviser_details");
                put("fromItem", "i_pay_entry");
                put("adviser_id", mEmployeeId);
                put("button_title", type);
            }
        });
    }

}
