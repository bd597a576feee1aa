/*
 * Hosts a feedback form where the user picks one type tag from a string-array resource, types free
 * text and presses submit. Submitting sends the stored phone number, the trimmed text, three
 * optional integer ids read from the fragment arguments and the chosen tag index to the injected
 * presenter. initData wires the tag adapter, the title bar and the text watcher onto the bound
 * views. The submit button's background switches between two drawables as a tag is picked or the
 * text changes, and nothing is sent until a tag is chosen. A user who is not logged in gets a
 * login dialog, whose success callback sends the same request; feedBackSuccess then shows a toast
 * and finishes the host activity.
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
import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.di.component.DaggerFeedBackComponent;
import com.telroro.kanjiaestate.center.di.module.FeedBackModule;
import com.telroro.kanjiaestate.center.presenter.FeedBackPresenter;
import com.telroro.kanjiaestate.center.view.adapter.FeedBackTagAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 投诉反馈
 */
@SensorsDataFragmentTitle(title = "投诉反馈")
@EPageView(pageName = "p_user_suggest")
public class FeedBackFragment extends AppSupportFragment<FeedBackPresenter> implements FeedBackContract.View, CommonTitleBar.OnTitleBarListener, TextWatcher {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_feed_back_content)
    EditText etFeedBackContent;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.bt_feed_back_submit)
    Button btFeedBackSubmit;
    @BindView(R.id.tfl_type_tags)
    TagFlowLayout flTypeTags;
    /**
     * Created in initData; the null checks in showLoading and hideLoading make calls before that
     * do nothing.
     */
    private   PageStateLayout mPageStateLayout;
    private String mToPageName = ""; //返回来源页
    /**
     * Each of these three ids stays -1 when its argument is missing or empty, and all three are
     * passed unchanged to the presenter.
     */
    private Integer mObjId = -1;
    private Integer mType = -1;
    private Integer mSource = -1;
    /**
     * Index of the chosen type tag as a decimal string. Empty means no tag yet, which blocks
     * submission in commitLogic; the analytics event parses it back to an int.
     */
    private String mFeedbackType = "";

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view for FeedBackModule; inject fills
        // mPresenter, which onViewClicked relies on.
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout=new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        initGetConstData();
        initAdapter();
        initListener();
    }
    /**
     * The tag text view currently marked selected, kept so the next tap can clear it and only one
     * tag looks chosen.
     */
    private TextView lastView;
    private void initAdapter() {
        List<String> typeTags = new ArrayList<>();
        // The tag labels come from the feed_back_type array, and a tag's position becomes
        // mFeedbackType, so tapping the third label stores "2".
        String[] strings = mContext.getResources().getStringArray(R.array.feed_back_type);
        for (int i = 0; i < strings.length; i++) {
            typeTags.add(strings[i]);
        }
        FeedBackTagAdapter tagAdapter = new FeedBackTagAdapter(mContext, typeTags);
        flTypeTags.setAdapter(tagAdapter);
        flTypeTags.setOnTagClickListener((view, position, parent) -> {
            // Clearing the previous tag first keeps the selection single; tapping the same tag
            // again leaves it selected.
            if (lastView != null && lastView != view) {
                lastView.setSelected(false);
            }
            mFeedbackType = position + "";
            // The selected state goes on the inner tv_tag view, not on the tag container passed
            // in.
            lastView = view.findViewById(R.id.tv_tag);
            lastView.setSelected(true);
            
            // After a tap mFeedbackType holds a number, so this sets the highlighted background.
            if (!TextUtils.isEmpty(mFeedbackType)) {
                btFeedBackSubmit.setBackgroundResource(R.drawable.shap_solid_color47b3e3_radius2);
            } else {
                btFeedBackSubmit.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
            }
            
            return true;
        });
    }
    
    private void initListener() {

        titleBar.setListener(this);
        etFeedBackContent.addTextChangedListener(this);
    }
    
    private void initGetConstData() {
        
        // Every argument is read as a string, and a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String objId = bundle.getString("feedback_objId");
            String type = bundle.getString("feedback_type");
            String source = bundle.getString("feedback_soruce");
            // Overwrites the empty default and becomes null when the key is absent.
            mToPageName = bundle.getString("feedback_frompage");
            // For example, "42" becomes 42, while null or "" resets the id to -1.
            if (objId != null && !TextUtils.isEmpty(objId)) {
                mObjId = Integer.valueOf(objId);
            } else {
                mObjId = -1;
            }
            if (type != null && !TextUtils.isEmpty(type)) {
                mType = Integer.valueOf(type);
            } else {
                mType = -1;
            }
            if (source != null && !TextUtils.isEmpty(source)) {
                mSource = Integer.valueOf(source);
            } else {
                mSource = -1;
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if(mPageStateLayout!=null)
            mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if(mPageStateLayout!=null)
            mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with NullPointerException before any toast is shown.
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
        // Finishes the whole host activity, not just this fragment.
        _mActivity.finish();
    }

    @OnClick({R.id.bt_feed_back_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_feed_back_submit:
                // Stops when no type tag is chosen; commitLogic has already shown the prompt.
                if (!commitLogic()) return;
                // A logged-in user submits at once and the analytics event is recorded; otherwise
                // the request waits for the login dialog to succeed.
                if (LoginManager.isLogin()) {
                    // The phone number comes from shared preferences with an empty-string default,
                    // and the text is trimmed, so text made only of spaces is sent as empty.
                    mPresenter.getFeedBack((String) SPUtils.get(SPUtils.USER_PHONE, ""), etFeedBackContent.getText().toString().trim(),mObjId,mType,mSource,mFeedbackType);
                    // 点击提交 埋点
                    buryPointSubmit();
                } else {
                    // The dialog's title and input text come from the abtest feedback strings.
                    PublicDialogUtils.createLoginPhoneDialog(mContext, getFragmentManager(),mContext.getResources().getString(R.string.abtest_title_feedback),mContext.getResources().getString(R.string.abtest_input_content_feedback));
                    PublicDialogUtils.setOnLoginSuccessListener(new PublicDialogUtils.onLoginSuccessListener() {
                        @Override
                        public void loginSuccess() {
                            // Sends the same request as the logged-in path but skips the analytics
                            // event.
                            mPresenter.getFeedBack((String) SPUtils.get(SPUtils.USER_PHONE, ""), etFeedBackContent.getText().toString().trim(),mObjId,mType,mSource,mFeedbackType);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 点击编辑提交按钮时埋点
     */
    private void buryPointSubmit() {
        // Double-brace initialisation builds the event properties in an anonymous HashMap
        // subclass.
        Statistics.onEvent("e_click_submit", new HashMap<String, Object>(){
            {
                put("fromPage", "p_user_complaint");
                put("fromItem", "i_submit");
                put("toPage", "p_user_suggest");
                // Parsed back to an int, so "2" gives 2; this only runs after commitLogic has
                // confirmed that a tag was chosen.
                put("feedback_type", Integer.valueOf(mFeedbackType));
                put("feedback_content", etFeedBackContent.getText().toString().trim());

            }
        });
    }
    @Override
    public void onClicked(View v, int action, String extra) {
        // Only the left button is handled, and it goes back through onBackPressedSupport.
        if(action==CommonTitleBar.ACTION_LEFT_BUTTON){
            onBackPressedSupport();
        }
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Counts the trimmed text, so leading and trailing spaces do not add to the shown count.
        int nums = etFeedBackContent.getText().toString().trim().length();
        // The button is dimmed only when the text is empty and no tag is chosen; either a tag or
        // some text alone highlights it.
        if (nums < 1 && TextUtils.isEmpty(mFeedbackType)) {
            btFeedBackSubmit.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
        } else {
            btFeedBackSubmit.setBackgroundResource(R.drawable.shap_solid_color47b3e3_radius2);
        }
        // Shown as, for example, "12/300"; the 300 is only display text and this method does not
        // enforce it.
        tvContentNum.setText(nums + "/300");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void feedBackSuccess() {
        // Shows the toast first, then closes the activity.
        showMessage(mContext.getResources().getString(R.string.feed_back_success));
        killMyself();
    }

    private boolean commitLogic() {
        // 判断类型标签是否为空，为空不能提交
        if (TextUtils.isEmpty(mFeedbackType)) {
            showMessage(mContext.getResources().getString(R.string.choose_feedback_type));
            return false;
        }
        return true;
    }
    
}
