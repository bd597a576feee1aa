/*
 * Collects a feedback title and body, keeps trimmed copies of both in fields on every keystroke,
 * and submits them through the injected presenter. setupFragmentComponent must run before any
 * submit, since the click handler calls mPresenter directly. A tap on submit first has to pass
 * commitJudge. It then commits at once for a logged-in user, or opens a login dialog whose success
 * callback commits. getCommitData shows a confirmation toast and finishes the host activity, and
 * the title bar's back arrow uses the same pop-or-finish logic as the back key.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.di.component.DaggerAdviceFeedBackComponent;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

/**
 * 意见反馈
 */
@EPageView(pageName = "p_user_proposal")
@SensorsDataFragmentTitle(title = "建议反馈")
public class AdviceFeedBackFragment extends AppSupportFragment<AdviceFeedBackPresenter> implements AdviceFeedBackContract.View,
        CommonTitleBar.OnTitleBarListener,TextWatcher{
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.et_input_title)
    EditText mEtInputTitle;
    @BindView(R.id.et_input_content)
    EditText mEtInputContent;
    @BindView(R.id.button_submit)
    Button   mBtnSubmit;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;

    /**
     * Trimmed title and content, refreshed together by onTextChanged; both stay null until the
     * first edit in either field.
     */
    private String mTitleContent;
    private String mEtContent;
    private PageStateLayout mPageStateLayout;

    public AdviceFeedBackFragment() {
    }

    public static AdviceFeedBackFragment newInstance() {
        return new AdviceFeedBackFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAdviceFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .adviceFeedBackModule(new AdviceFeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advice_feed_back, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the title on one line that scrolls sideways instead of wrapping.
        mEtInputTitle.setHorizontallyScrolling(true);
        initListener();
        initPageStateLayout();
    }

    private void initPageStateLayout() {
        mPageStateLayout=new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
    }

    /**
     * Registers this fragment as the listener for the title bar and for both text fields, which
     * share one watcher.
     */
    private void initListener() {
        mTitleBar.setListener(this);
        mEtInputTitle.addTextChangedListener(this);
        mEtInputContent.addTextChangedListener(this);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                // The title bar's left button reuses the back-key logic below.
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.button_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                if (commitJudge()){
                    if (LoginManager.isLogin()) {
                        mPresenter.commitData(mTitleContent,mEtContent);
                    } else {
                        PublicDialogUtils.createLoginPhoneDialog(mContext,getFragmentManager(), getString(R.string.advice_feed_back_ques_title),getString(R.string.advice_feed_back_ques_content));
                        // The lambda reads the fields only when login succeeds, so text edited
                        // while the dialog is open is what gets sent.
                        PublicDialogUtils.setOnLoginSuccessListener(() -> {
                            mPresenter.commitData(mTitleContent,mEtContent);
                        });
                    }
                    // Runs in both branches, so the click is logged even when only the login
                    // dialog was shown and nothing was committed yet.
                    buryPointSubmit();
                }
                break;

            default:
                break;
        }
    }

    private void buryPointSubmit() {
        // The map's initializer block copies the current field values at the moment the event is
        // built.
        Statistics.onEvent("e_click_submit", new HashMap<String, Object>() {
            {
                put("fromPage", "p_user_proposal");
                put("fromItem", "i_submit");
                put("toPage", "p_user_suggest");
                put("function", mTitleContent);
                put("proposal_content", mEtContent);
            }
        });
    }

    /**
     * Passes only when the trimmed content has at least ten characters. Both fields empty or null
     * gives the generic prompt. Any other short-content case gives the content-length prompt, for
     * example a title with no content, or content "abc" (length 3). mEtContent cannot be null in
     * the else branch, because onTextChanged always sets both fields together.
     */
    private boolean commitJudge() {
        if (TextUtils.isEmpty(mEtContent) && TextUtils.isEmpty(mTitleContent)) {
            showMessage(mContext.getResources().getString(R.string.advice_feed_back));
            return false;
        } else{
            if (mEtContent.length() < 10) {
                showMessage(mContext.getResources().getString(R.string.advice_feed_back_content));
                return false;
            }
        }
        return true;
    }

    @Override
    public void getCommitData() {
        showMessage(getString(R.string.advice_feed_back_commit_message));
        killMyself();
    }

    @Override
    public void showLoading() {
        // The layout is created in initData, so loading calls made before that are ignored.
        if(mPageStateLayout!=null){
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if(mPageStateLayout!=null){
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Returns false when there is no fragment manager. With more than one back-stack entry it pops
     * this fragment; otherwise it finishes the host activity.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getFragmentManager() == null)
            return false;
        if (getFragmentManager().getBackStackEntryCount() > 1)
            pop();
        else
            killMyself();
        return true;
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Either field's watcher lands here, so both fields are reread each time. The button switches
     * to the active drawable when either field has text after trimming. The counter shows the
     * trimmed content length over 300, e.g. 12 characters gives "12/300", and nothing here caps
     * the length.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTitleContent = mEtInputTitle.getText().toString().trim();
        mEtContent = mEtInputContent.getText().toString().trim();
        if (mEtContent.length() > 0 || mTitleContent.length() > 0) {
            mBtnSubmit.setBackgroundResource(R.drawable.shap_solid_color47b3e3_radius2);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
        }
        String textCount=mEtContent.length() + "/300";
        mTvCount.setText(textCount);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
