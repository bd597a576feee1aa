/*
 * Lets the user edit their nickname. initData fills the text field from the USER_NICK_NAME
 * preference. The title bar's right-text action checks the input, shows a toast, returns the name
 * as a fragment result under "username", leaves the screen and stores the name in preferences. The
 * left title-bar button and the back key both go through onBackPressedSupport, which pops this
 * fragment when the back stack holds more than one entry and otherwise finishes the host activity.
 * The clear icon empties the field. Both save and clear first log an analytics event through
 * Statistics.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.telroro.kanjiaestate.center.di.component.DaggerModifyUserNameComponent;
import com.telroro.kanjiaestate.center.di.module.ModifyUserNameModule;
import com.telroro.kanjiaestate.center.presenter.ModifyUserNamePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;


/**
 * @desc: 修改用户名
 */
@EPageView(pageName = "p_edit_user_name")
@SensorsDataFragmentTitle(title = "修改用户名")
public class ModifyUserNameFragment extends AppSupportFragment<ModifyUserNamePresenter> implements ModifyUserNameContract.View, CommonTitleBar.OnTitleBarListener {

    /**
     * The bound view fields are package-private so ModifyUserNameFragment_ViewBinding can assign
     * them and null them again in unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.et_updata_user_name)
    EditText etUpdataUserName;
    @BindView(R.id.iv_updata_user_name)
    ImageView mIvUpdataUserName;
    private Map mMap;
    /**
     * Holds the stored nickname after initData and is overwritten with the field text on every
     * save attempt; setResult puts this field into the result bundle.
     */
    private String mUserName;

    /**
     * Factory with no arguments.
     */
    public static ModifyUserNameFragment newInstance() {
        return new ModifyUserNameFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, and inject then hands the
        // fragment to ModifyUserNameFragment_MembersInjector, which sets its presenter.
        DaggerModifyUserNameComponent.builder()
                .appComponent(appComponent)
                .modifyUserNameModule(new ModifyUserNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.modify_user_name, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        // The third argument is the fallback used when no nickname has been saved yet.
        mUserName = (String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, "");
        etUpdataUserName.setText(mUserName);

    }

    private void initListener() {
        mTitleBar.setListener(this);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void killMyself() {
        // _mActivity is the activity hosting this fragment, so this closes the whole page rather
        // than popping a single fragment.
        _mActivity.finish();
    }


    @Override
    public void onClicked(View v, int action, String extra) {
        // Only the right text (save) and the left button (back) are handled; any other title-bar
        // action falls to default and does nothing.
        switch (action) {
            case CommonTitleBar.ACTION_RIGHT_TEXT:
                // The save event is logged before validation, so it is recorded even when the name
                // is then rejected.
                buryPointModifySave();
                mUserName = etUpdataUserName.getText().toString();
                // The checks run in order and only the first failure is shown: empty text, then
                // length over 20 (String.length counts UTF-16 units, so a 21-character name is
                // rejected), then any emoji.
                if (TextUtils.isEmpty(mUserName)) {
                    showMessage(getString(R.string.username_empty));
                } else if (mUserName.length() > 20) {
                    showMessage(getString(R.string.username_max_size));
                } else if(EditUtils.containsEmoji(mUserName)){
                    showMessage(getString(R.string.username_name_emoji));
                }else {
                    showMessage(getString(R.string.username_success));
                    // The result is set before leaving the screen, so the fragment that receives
                    // it gets the new name when this one is popped or the page closes.
                    setResult(mUserName);
                    onBackPressedSupport();
                    // The preference is written after navigation is requested; the next initData
                    // reads it back to fill the field.
                    SPUtils.put(mContext, SPUtils.USER_NICK_NAME,
                            mUserName);
                }
                break;
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    /**
     * 埋点--修改用户名页面--保存按钮
     */
    private void buryPointModifySave() {
        // An anonymous HashMap subclass with an instance initializer fills the event properties
        // inline.
        Statistics.onEvent("e_click_save", new HashMap<String, Object>() {{
            put("fromPage", "p_edit_user_name");
            put("fromModule", "m_top_bar");
            put("fromItem", "i_save");
            put("toPage", "p_user_info");
        }});
    }

    @OnClick(R.id.iv_updata_user_name)
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_updata_user_name:
                //清除编辑框
                buryPointModifyClear();
                // Empties only the text field; the stored nickname and mUserName keep their values
                // until the next save.
                etUpdataUserName.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 埋点--修改用户名页面--清除按钮
     */
    private void buryPointModifyClear() {
        Statistics.onEvent("e_click_clear", new HashMap<String, Object>() {{
            put("fromPage", "p_edit_user_name");
            put("fromItem", "i_clear");
            put("toPage", "p_edit_user_name");
        }});
    }

    /**
     * 栈内有多个fragment时出栈，否则关闭页面
     */
    @Override
    public boolean onBackPressedSupport() {
        // More than one entry means another fragment sits below this one, so popping returns to
        // it; with one entry or none, the host activity is finished. Returning true marks the back
        // press as consumed.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    /**
     * Packs the current mUserName under the key "username" and posts it with RESULT_OK as this
     * fragment's result.
     */
    public void setResult(Object... result) {
        Bundle bundle = new Bundle();
        bundle.putString("username", mUserName);
        setFragmentResult(RESULT_OK, bundle);
    }
}
