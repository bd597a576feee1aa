/*
 * Shows the phone do-not-disturb setting and lets the user switch it on, by picking reason tags
 * and an optional remark, or off, with a cancel button. initData sets up the tag layout and asks
 * the presenter for the current state. The contract callbacks then drive the screen: refreshUI
 * swaps between the tag layout and the cancel layout, setHintUI shows or hides the tip banner, and
 * getFreeDisturbData fills the tags. Submit and cancel both call the presenter's doDisturb with
 * the status held in mDisturbStatus, and the doDisturb callback asks for the state again and
 * caches it. Analytics events go out on submit, cancel, the service link and, in onStop, a page
 * view timed from onStart.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.di.component.DaggerFreeDisturbComponent;
import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * @ClassName FreeDisturbFragment
 * @Description: 免电话打扰
 */
@SensorsDataFragmentTitle(title = "免电话打扰")
public class FreeDisturbFragment extends AppSupportFragment<FreeDisturbPresenter> implements FreeDisturbContract.View, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.layout_tips)
    RelativeLayout mLayoutTips;
    /**
     * Holds the reason tags; its last position is the exclusive "other" tag in initTagFlowLayout
     * and makes the remark required in checkParams.
     */
    @BindView(R.id.layout_tags)
    TagFlowLayout mTagsLayout;
    /**
     * Trimmed before it is checked and submitted, and cleared on every refreshUI.
     */
    @BindView(R.id.text_content)
    EditText mTextContent;//备注
    @BindView(R.id.button_submit)
    Button mSubmit;//提交
    @BindView(R.id.layout_disturb_open)
    LinearLayout mLayoutDisturbOpen;//免电话打扰开启
    @BindView(R.id.button_cancel)
    Button mButtonCancel;//取消
    @BindView(R.id.layout_disturb_off)
    RelativeLayout mLayoutDisturbOff;//免电话打扰关闭
    @BindView(R.id.text_service)
    TextView mTextService;
    @BindView(R.id.text_tips)
    TextView mTextTips;

    /**
     * Tag entries from getFreeDisturbData; getReasonContent reads it by selected position, so it
     * must be the same list the adapter was built from.
     */
    private List<FreeDisturbContentEntity.DistubList> mDistubList;
    private PageStateLayout mPageStateLayout;
    /**
     * Set by refreshUI, where "1" shows the setting as on; it starts empty so the equals call in
     * buryPointPageView works before any state arrives.
     */
    private String mDisturbStatus = "";//当前免打扰状态
    /**
     * Set in onStart and onStop; their difference becomes view_time in buryPointPageView.
     */
    private long mTimeStart;//页面开始时间
    private long mTimeEnd;//页面结束时间

    public static FreeDisturbFragment newInstance() {
        return new FreeDisturbFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects it,
        // which sets mPresenter through FreeDisturbFragment_MembersInjector.
        DaggerFreeDisturbComponent
                .builder()
                .appComponent(appComponent)
                .freeDisturbModule(new FreeDisturbModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.free_disturb_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initText();
        initPageStateLayout();
        initListener();
        initTagFlowLayout();
        // The tag click listener is in place before any adapter exists; this request starts
        // loading the current state.
        if (mPresenter != null)
            mPresenter.showDisturb();
    }

    private void initText() {
        // Shows the text in grey and the service phone number from SPUtils in colour; the number
        // is an empty string when none is stored.
        mTextService.setText(new SpanUtils()
                .append("您已设置免电话打扰，若需要服务，可通过手动取消设置或致电")
                .setForegroundColor(Color.parseColor("#723E4A59"))
                .append((String) SPUtils.get(mContext, SPUtils.PHONE, ""))
                .setForegroundColor(Color.parseColor("#3DB0E2"))
                .create());
    }

    private void initPageStateLayout() {
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity)
                .create();
    }

    private void initListener() {
        mTitleBar.setListener(this);
    }

    /**
     * 设置【其他】标签为单选逻辑，其他标签正常逻辑
     */
    private void initTagFlowLayout() {
        // Keeps the last tag exclusive: tapping it replaces the whole selection with that one
        // position, and tapping any other tag drops the last one if it was selected.
        mTagsLayout.setOnTagClickListener((view, position, parent) -> {
            int count = mTagsLayout.getAdapter().getCount() - 1;
            // With 4 tags, count is 3: tapping position 3 leaves just {3} selected, while tapping
            // 1 with {3} selected removes 3 from the set and writes the set back.
            if (position == count) {
                mTagsLayout.getAdapter().setSelectedList(position);
            } else {
                Set<Integer> selectPosSet = mTagsLayout.getSelectedList();
                if (selectPosSet.contains(count)) {
                    selectPosSet.remove(count);
                    mTagsLayout.getAdapter().setSelectedList(selectPosSet);
                }
            }
            return true;
        });
    }

    /**
     * One click handler for the four bound views; submit and cancel both pass mDisturbStatus so
     * the presenter can act on the current state.
     */
    @OnClick({R.id.button_cancel, R.id.button_submit, R.id.text_service, R.id.layout_tips})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            //取消
            case R.id.button_cancel:
                //埋点-取消
                buryPointCancel();
                if (mPresenter != null)
                    mPresenter.doDisturb("2", null, mDisturbStatus, null);
                break;
            //提交
            case R.id.button_submit:
                if (checkParams()) {
                    // Tags are sent as comma-joined positions in the tag layout, not entity ids,
                    // so selecting positions 0 and 2 sends two comma-separated numbers.
                    String tags = convertListToString(new ArrayList<>(mTagsLayout.getSelectedList()));
                    String content = mTextContent.getText().toString().trim();
                    //埋点-提交
                    buryPointSubmit(content);
                    if (mPresenter != null)
                        mPresenter.doDisturb("1", tags, mDisturbStatus, content);
                }
                break;
            //提示
            case R.id.layout_tips:
                // Tapping the tip banner only hides it; setHintUI is the only code here that shows
                // it again.
                if (mLayoutTips.getVisibility() == View.VISIBLE)
                    mLayoutTips.setVisibility(View.GONE);
                break;
            //拨打服务
            case R.id.text_service:
                //埋点-拨打服务
                buryPointService();
                break;
            default:
                break;
        }
    }

    /**
     * 埋点-拨打服务
     */
    private void buryPointService() {
        // Places a call to the stored service number; CommonUtils.publicCall also receives the
        // tracking fields for the call.
        CommonUtils.publicCall(mContext, (String) SPUtils.get(mContext, SPUtils.PHONE, ""), new HashMap<String, Object>() {{
            put("fromPage", "p_no_distrub_succeed");
            put("fromModule", "m_no_distrub");
            put("fromItem", "i_dial_service_call");
            put("toPage", "p_no_distrub_succeed");
        }});
    }

    /**
     * 埋点-提交
     */
    private void buryPointSubmit(String content) {
        // The reason field carries entity ids from getReasonContent, even though doDisturb
        // receives positions.
        Statistics.onEvent("e_click_submit", new HashMap<String, Object>() {{
            put("fromPage", "p_no_distrub_original");
            put("fromItem", "i_submit");
            put("toPage", "p_no_distrub_succeed");
            put("reason", getReasonContent());
            put("remarks", content);
        }});
    }

    /**
     * 埋点-取消
     */
    private void buryPointCancel() {
        Statistics.onEvent("e_click_close_no_distrub", new HashMap<String, Object>() {{
            put("fromPage", "p_no_distrub_succeed");
            put("fromItem", "i_close_no_distrub");
            put("toPage", "p_no_distrub_original");
        }});
    }

    /**
     * 校验参数
     */
    private boolean checkParams() {
        // An empty selection is rejected first: convertListToString returns null for an empty
        // list, and TextUtils.isEmpty treats null as empty.
        List<Integer> list = new ArrayList<>(mTagsLayout.getSelectedList());
        String lableStr = convertListToString(list);
        if (TextUtils.isEmpty(lableStr)) {
            showMessage("填写完整才能提交哦");
            return false;
        }
        // Remark rules apply only when the selection list contains the last item's position.
        // Otherwise the remark may be empty.
        int count = mTagsLayout.getAdapter().getCount();
        if (count > 0) {
            // When the last tag is chosen, the trimmed remark must be 5 to 500 characters long: "
            // ab  " trims to 2 and gets the at-least-5 message, and 501 characters gets the
            // at-most-500 message.
            if (list != null && list.contains(count - 1)) {
                //先trim
                String content = mTextContent.getText().toString().trim();
                //判断空格输入或未输入
                if (content.length() == 0) {
                    showMessage("填写完整才能提交哦");
                    return false;
                }
                //判断备注长度
                if (content.length() < 5) {
                    showMessage("备注内容至少5个字");
                    return false;
                }
                if (content.length() > 500) {
                    showMessage("备注内容最多500个字");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @param list 需要转换list
     * @return String list转字符串
     */
    private String convertListToString(List<Integer> list) {
        // Returns null rather than an empty string for null or empty input, and checkParams relies
        // on that.
        if (list == null || list.size() == 0)
            return null;

        // appendFlag puts a comma before every element except the first, so [3, 0] gives "3,0".
        StringBuilder builder = new StringBuilder();
        boolean appendFlag = false;
        for (Integer entity : list) {
            if (appendFlag)
                builder.append(",");
            else
                appendFlag = true;
            builder.append(entity);
        }
        return builder.toString();
    }

    /**
     * 埋点-原因
     */
    private List<String> getReasonContent() {
        // Turns the selected positions into the ids of the mDistubList entries at those positions;
        // the list is empty when nothing is selected.
        Set<Integer> integers = mTagsLayout.getSelectedList();
        List<String> list = new ArrayList<>();
        if (integers != null && integers.size() > 0)
            for (Integer integer : integers) {
                list.add(mDistubList.get(integer).getId() + "");
            }
        return list;
    }

    @Override
    public void showLoading() {
        // mPageStateLayout is only set in initData, so before that these calls do nothing.
        if (mPageStateLayout != null)
            mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.hide();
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
        _mActivity.finish();
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            onBackPressedSupport();//回退
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // With no fragment manager the back press is left unhandled. Otherwise this fragment pops
        // when more than one back-stack entry exists, or the activity finishes, and the press is
        // reported as handled.
        if (getFragmentManager() == null)
            return false;
        if (getFragmentManager().getBackStackEntryCount() > 1)
            pop();
        else
            killMyself();
        return true;
    }

    @Override
    public void getFreeDisturbData(FreeDisturbContentEntity disturbContentEntity) {
        Preconditions.checkNotNull(disturbContentEntity, TAG);
        // When the list is null or empty, the tag layout keeps its old adapter but mDistubList is
        // still replaced.
        mDistubList = disturbContentEntity.getmDistubList();
        if (mDistubList != null && mDistubList.size() > 0)
            setFreeDisturbData(mDistubList);
    }

    private void setFreeDisturbData(List<FreeDisturbContentEntity.DistubList> strings) {
        // Each tag is a TextView from item_disturb_content showing the entry's value; selected
        // positions map to indices in this list.
        mTagsLayout.setAdapter(new TagAdapter<FreeDisturbContentEntity.DistubList>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, FreeDisturbContentEntity.DistubList distubList) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_disturb_content, mTagsLayout, false);
                tv.setText(distubList.getValue());
                return tv;
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void refreshUI(String status) {
        // The status is stored before the null check. Any value other than "1" shows the
        // tag-selection layout and requests a hint.
        this.mDisturbStatus = status;
        Preconditions.checkNotNull(status, TAG);
        if (status.equals("1")) {
            mTitleBar.getCenterTextView().setText(R.string.cancel_free_disturb_text);
            mLayoutDisturbOpen.setVisibility(View.GONE);//选择标签ui
            mLayoutDisturbOff.setVisibility(View.VISIBLE);//取消ui
        } else {
            if (mPresenter != null)
                mPresenter.getFreeDisturbHint();
            mTitleBar.getCenterTextView().setText(R.string.open_free_disturb_text);
            mLayoutDisturbOpen.setVisibility(View.VISIBLE);//选择标签ui
            mLayoutDisturbOff.setVisibility(View.GONE);//取消ui
        }
        // Clears the remark on every state change so text from an earlier submit does not carry
        // over.
        mTextContent.setText(null);
    }

    @Override
    public void setHintUI(String hint) {
        // A null or empty hint hides the tip banner.
        if (!TextUtils.isEmpty(hint)) {
            mTextTips.setText(hint);
            mLayoutTips.setVisibility(View.VISIBLE);
        } else {
            mLayoutTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void doDisturb(String status) {
        // After a change the state is requested again so the screen redraws, and a non-empty
        // status is cached as an integer under USER_NO_DISTURB; a non-numeric status makes
        // Integer.valueOf throw NumberFormatException.
        if (mPresenter != null)
            mPresenter.showDisturb();
        if (!TextUtils.isEmpty(status))
            SPUtils.put(mContext, SPUtils.USER_NO_DISTURB, Integer.valueOf(status));//修改缓存
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A page view is reported on every stop, so each stretch between start and stop is
        // reported on its own.
        mTimeEnd = System.currentTimeMillis();
        buryPointPageView();
    }

    private void buryPointPageView() {
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            // The page names depend on mDisturbStatus at the time of the stop.
            if (mDisturbStatus.equals("1")) {
                put("fromPage", "p_no_distrub_succeed");
                put("toPage", "p_no_distrub_succeed");
            } else {
                put("fromPage", "p_no_distrub_original");
                put("toPage", "p_no_distrub_original");
            }
            put("view_time", mTimeEnd - mTimeStart);//页面停留时长
        }});
    }
}
