/*
 * Shows a payment-success page: the tip text arrives through fragment arguments set by
 * newInstance, and both the close button and the title bar's left button leave the page through
 * onBackPressedSupport. initData wires the title bar first and then fills the tip text, and both
 * steps use the bound views, so the layout from initView must be inflated and bound before they
 * run. setupFragmentComponent and setData are empty, so nothing is injected and data passed in
 * later is ignored.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 鉴赏家支付成功
 */
@SensorsDataFragmentTitle(title = "支付成功页")
public class ConnoisseurPaySuccessFragment extends AppSupportFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_tips)
    TextView mTipsText;

    /**
     * The key written here must match the one initVariables reads; if they differ, the tip text is
     * never set.
     */
    public static ConnoisseurPaySuccessFragment newInstance(String tips) {
        ConnoisseurPaySuccessFragment fragment = new ConnoisseurPaySuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("connoisseur_order_pay_success_tips", tips);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_pay_success, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initVariables();
    }

    private void initTitleBar() {
        // Only the title bar's left button goes back. Every other title bar action is ignored.
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
    }

    private void initVariables() {
        Bundle extras = getArguments();
        if (null != extras) {
            if (extras.containsKey("connoisseur_order_pay_success_tips")) {
                // Passing "" as the default turns a null tips value into empty text, so
                // newInstance(null) shows a blank tip; with no arguments or no key at all, the
                // text from the layout stays.
                String tips = extras.getString("connoisseur_order_pay_success_tips", "");
                mTipsText.setText(tips);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.btn_close)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The back press happens only for btn_close, but the click is reported to Sensors
        // analytics on every call, after any back press.
        int id = view.getId();
        if (id == R.id.btn_close) {
            onBackPressedSupport();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
