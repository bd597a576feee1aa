/*
 * Shows a list of order-cancellation reasons, checks the user's choice and free-text input, and
 * asks the presenter to cancel the order whose id was passed to newInstance. initData reads that
 * id, wires the title bar and reason list, then asks the presenter for reasons, which come back
 * through refreshUI into the adapter. The adapter's change listener keeps the latest reason in
 * mReasons and restyles the confirm button. A confirm click runs verify, logs an analytics event
 * and calls undoOrder. On success the fragment pops back to whichever of the detail,
 * content-detail or list fragments it finds on the stack.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurCancelOrderComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurCancelOrderPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurReasonAdapter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.List;

/**
 * 取消订单页
 */
@EPageView(pageName = "p_cancel_reason")
@SensorsDataFragmentTitle(title = "取消订单页")
public class ConnoisseurCancelOrderFragment extends AppSupportFragment<ConnoisseurCancelOrderPresenter>
        implements ConnoisseurCancelOrderContract.View {

    /**
     * Argument key for the order id; newInstance writes it and initVariables reads it back.
     */
    private static final String BUNDLE_CONNOISSEUR_CANCEL_ORDER_ID = "bundle_connoisseur_cancel_order_id";
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_reason)
    RecyclerView mReasonView;
    @BindView(R.id.btn_confirm)
    Button mConfirmButton;

    /**
     * Order id from the arguments; it stays null when the arguments or the key are absent, and is
     * passed unchanged to undoOrder and to the analytics event.
     */
    private String mOrderId;
    private Dialog mLoadingDialog;
    private ConnoisseurReasonAdapter mReasonAdapter;
    /**
     * Last reason string reported by the adapter; verify may append the input text to it, and
     * onClick puts the earlier value back afterwards.
     */
    private String mReasons;//取消原因

    /**
     * The id goes into the fragment arguments, which Android keeps when it re-creates the
     * fragment, rather than into a field.
     */
    public static ConnoisseurCancelOrderFragment newInstance(String id) {
        ConnoisseurCancelOrderFragment fragment = new ConnoisseurCancelOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CONNOISSEUR_CANCEL_ORDER_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component with a module that receives this fragment as the view, then
     * injects the presenter into mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConnoisseurCancelOrderComponent
                .builder()
                .appComponent(appComponent)
                .connoisseurCancelOrderModule(new ConnoisseurCancelOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_cancel_order, container, false);
    }

    /**
     * Order matters: the list and adapter must exist before showCancelReason, because the
     * presenter's answer arrives in refreshUI, which writes into mReasonAdapter. The loading
     * dialog is created before that call so showLoading can find it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initVariables();
        initTitleBar();
        initRecyclerView();
        mLoadingDialog = new LoadingDialog(mContext);
        mPresenter.showCancelReason();
    }

    private void initVariables() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey(BUNDLE_CONNOISSEUR_CANCEL_ORDER_ID)) {
            mOrderId = bundle.getString(BUNDLE_CONNOISSEUR_CANCEL_ORDER_ID);
        }
    }

    private void initTitleBar() {
        // Only the left button is handled, and it behaves like a back press; other title bar
        // actions are ignored.
        mTitleBar.setListener((view, action, extra) -> {
            switch (action) {
                case CommonTitleBar.ACTION_LEFT_BUTTON:
                    onBackPressedSupport();
                    break;
            }
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mReasonView, new LinearLayoutManager(mContext));
        mReasonAdapter = new ConnoisseurReasonAdapter();
        // Runs whenever the adapter reports a change. The button gets the first drawable when
        // isChecked is true with empty input, or when isChecked is false with an empty reason;
        // otherwise it gets the second. For example, reason "A" with isChecked false gets the
        // second drawable.
        mReasonAdapter.setReasonCheckedChangeListener((reason, isChecked, inputContent) -> {
            mReasons = reason;
            if ((isChecked && TextUtils.isEmpty(inputContent))
                    || (!isChecked && TextUtils.isEmpty(reason))) {
                mConfirmButton.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
            } else {
                mConfirmButton.setBackgroundResource(R.drawable.shap_solid_color47b3e3_radius2);
            }
        });
        mReasonView.setAdapter(mReasonAdapter);
    }

    @OnClick({R.id.btn_confirm})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // verify appends the input to mReasons when the adapter is checked, so the value is
            // saved here and restored after the request. Without this, each further click would
            // append again: "A" would become "A;text" and then "A;text;text".
            String reasons = mReasons;
            if (verify()) {
                buryPointSubmit();
                mPresenter.undoOrder(mOrderId, mReasons);
            }
            mReasons = reasons;
        }
        // Reports every click to the analytics helper, whether or not verification passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 验证
     */
    private boolean verify() {
        // An empty reason is rejected first. When the adapter is checked, the input must also be
        // non-empty and at least 10 characters by String.length, so 9 characters fail and 10 pass.
        if (TextUtils.isEmpty(mReasons)) {
            //提示至少一个原因
            showMessage("至少选择一个原因");
            return false;
        } else if (mReasonAdapter.isChecked()) {
            if (mReasonAdapter.getInputContent().length() == 0) {
                //提示填写原因
                showMessage("请填写取消原因");
                return false;
            }
            else if (mReasonAdapter.getInputContent().length() < 10) {
                // 提示不能少于10个字
                showMessage("原因不能少于10个字");
                return false;
            }
        }
        if (mReasonAdapter.isChecked()) {
            // After the checks pass, the request reason becomes the reason and the input joined by
            // a semicolon, e.g. "A" and "0123456789" give "A;0123456789".
            mReasons = String.format("%s;%s", mReasons, mReasonAdapter.getInputContent());
        }
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void refreshUI(List<String> reasonList) {
        // A null or empty list is ignored, so the adapter keeps whatever it already shows.
        if (reasonList == null || reasonList.size() <= 0) {
            return;
        }
        mReasonAdapter.setNewData(reasonList);
    }

    @Override
    public void cancelSuccess(ConnoisseurUndoOrderEntity entity) {
        // A null entity is not treated as success, so the fragment stays on screen.
        if (entity == null) {
            return;
        }

        // Each check pops back to the named fragment if it is on the stack, keeping that fragment
        // because the second argument is false. The checks run in the order detail, content
        // detail, list, so more than one pop can happen.
        ConnoisseurDetailFragment connoisseurDetailFragment = findFragment(ConnoisseurDetailFragment.class);
        if (connoisseurDetailFragment != null) {
            popTo(ConnoisseurDetailFragment.class, false);
        }

        ConnoisseurContentDetailFragment contentDetailFragment = findFragment(ConnoisseurContentDetailFragment.class);
        if (contentDetailFragment != null) {
            popTo(ConnoisseurContentDetailFragment.class, false);
        }

        ConnoisseurListFragment connoisseurListFragment = findFragment(ConnoisseurListFragment.class);
        if (connoisseurListFragment != null) {
            popTo(ConnoisseurListFragment.class, false);
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Showing is skipped when the dialog is already visible, so repeated showLoading calls do
        // not stack; hideLoading dismisses without that check.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 页面传输
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
    }

    private void buryPointSubmit() {
        // Sends the submit event with the order id, the adapter's selected positions and its input
        // text. It runs after verify succeeds and before undoOrder, and reason_others carries the
        // input even when the adapter's isChecked is false.
        Statistics.onEvent("e_click_submit", new HashMap<String, Object>() {
            {
                put("fromPage", "p_cancel_reason");
                put("fromItem", "i_submit");
                put("hangjia_order", mOrderId);
                put("reason_exper", mReasonAdapter.getPositions());
                put("reason_others", mReasonAdapter.getInputContent());
            }
        });
    }

}
