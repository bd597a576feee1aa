/*
 * Lets the user pick up to three projects from a paged list and hands the picks back through
 * EventBus. onCreate reads the entrance type from the arguments. initData then uses that type to
 * set the title and the analytics page name, wires the list, listeners and loading dialog, and
 * asks the presenter for data, and the adapter's load-more hook asks for more. Item taps keep
 * mCheckCount, mList and mIdList in step and enable the send text only while something is picked.
 * Tapping send posts the picks and leaves the screen, and onStart and onStop time the visit for a
 * page-view event.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.di.component.DaggerChatHouseCardComponent;
import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule;
import com.telroro.kanjiaestate.im.presenter.ChatHouseCardPresenter;
import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.loadmoreview.CounselorLoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择房源卡片列表
 */
public class ChatHouseCardFragment extends AppSupportFragment<ChatHouseCardPresenter> implements ChatHouseCardContract.View, CommonTitleBar.OnTitleBarListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * The adapter and the layout manager are both filled in by the component built in
     * setupFragmentComponent.
     */
    @Inject
    ChatHouseCardAdapter mAdapter;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rl_recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Entrance type from the arguments: 3 gives the chatted projects title, 2 the browsing title,
     * and any other value the favourites title. It is also passed to the presenter and stamped on
     * each tapped entity.
     */
    private int type;
    /**
     * Number of picked items, moved in step with mList and mIdList and held to at most three by
     * the click handler.
     */
    private int mCheckCount;
    /**
     * Picked entities in the order they were picked; this is what the send action posts.
     */
    private List<GlobalHouseEntity> mList;
    /**
     * Project ids of the picked entities, reported in the send analytics event.
     */
    private List<String> mIdList;
    private LoadingDialog mLoadingDialog;
    //跳转来源埋点
    private String FROMPAGE;
    /**
     * Wall-clock times of the latest onStart and onStop; their difference is the reported view
     * time.
     */
    private long mTimeStart, mTimeEnd;

    public static ChatHouseCardFragment newInstance() {
        return new ChatHouseCardFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the presenter, adapter and layout manager that initRecycleview and initPageData
        // rely on.
        DaggerChatHouseCardComponent
                .builder()
                .appComponent(appComponent)
                .chatHouseCardModule(new ChatHouseCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_house_card, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is read here so it is already known when initData builds the title from it.
        getData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the title needs type, initRecycleview attaches the adapter before
        // initListener sets its load-more view, and the dialog exists before the first request can
        // call showLoading.
        initTitle();
        initRecycleview();
        initListener();
        initPageData();
    }

    private void getData(){

        Bundle arguments = getArguments();
        // getInt returns 0 when the key is absent, which falls through to the favourites title.
        type = arguments.getInt("bundle_entrance_type");
    }

    private void initTitle(){

        if(type == 3) {
            mTitleBar.getCenterTextView().setText("我聊过的楼盘");
            FROMPAGE = "p_chat_project_list";
        }else if(type == 2) {
            mTitleBar.getCenterTextView().setText("我的浏览");
            FROMPAGE = "p_last_view_project_list";
        }else {
            mTitleBar.getCenterTextView().setText("我的收藏");
            FROMPAGE = "p_collection_project_list";
        }
        // The send text starts grey and disabled until at least one item is picked.
        mTitleBar.getRightTextView().setTextColor(getResources().getColor(R.color.colorA9BACF));
        mTitleBar.getRightTextView().setEnabled(false);
    }

    private void initRecycleview(){

        mList = new ArrayList<>();
        mIdList = new ArrayList<>();
        ArmsUtils.configRecyclerView(mRecycleview, mLayoutManager);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlobalHouseEntity entity = (GlobalHouseEntity)adapter.getItem(position);
            //已选中3个房源时，只允许取消选择，不能再选新的房源
            entity.setHouseType(type);
            entity.setSendType("3");
            // The event is logged before the toggle, so it sees the old checked state. A refused
            // fourth pick logs nothing.
            if(mCheckCount < 3 || entity.isChecked()) {
                buryPointSelectCard(entity, position);
            }
            // With three picked, tapping a picked item drops it and the count goes from 3 to 2,
            // while tapping an unpicked one only shows the toast. The send text stays enabled
            // because the count is still positive.
            if(mCheckCount >= 3){
                if(entity.isChecked()){
                    entity.setChecked(!entity.isChecked());
                    adapter.notifyItemChanged(position);
                    mCheckCount--;
                    mList.remove(entity);
                    mIdList.remove(entity.getProjectId());
                }else {
                    ToastUtils.showShort("最多可以选择3个楼盘");
                }
            }else {
                if(entity.isChecked()){
                    mCheckCount--;
                    mList.remove(entity);
                    mIdList.remove(entity.getProjectId());
                }else {
                    mCheckCount++;
                    mList.add(entity);
                    mIdList.add(entity.getProjectId());
                }
                // The toggle comes after the list updates because the branch above reads the old
                // checked state.
                entity.setChecked(!entity.isChecked());
                adapter.notifyItemChanged(position);

                if(mCheckCount > 0) {
                    mTitleBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_23b9ff));
                    mTitleBar.getRightTextView().setEnabled(true);
                }else {
                    mTitleBar.getRightTextView().setTextColor(getResources().getColor(R.color.colorA9BACF));
                    mTitleBar.getRightTextView().setEnabled(false);
                }
            }

        });
    }

    /**
     * 选择卡片埋点
     */
    private void buryPointSelectCard(GlobalHouseEntity entity, int pos){
        Statistics.onEvent("e_click_select_card", new HashMap<String, Object>(){
            {
                put("fromPage", FROMPAGE);
                put("fromItem", "i_select_card");
                put("fromItemIndex", pos);
                put("toPage", FROMPAGE);
                // -1 stands in the event when the entity has no project id.
                put("project_id", TextUtils.isEmpty(entity.getProjectId()) ? "-1" : entity.getProjectId());
                // Read before the toggle, so "1" means this tap selects the item and "0" means it
                // deselects it.
                put("select_status", entity.isChecked() ? "0" : "1");
            }
        });
    }

    private void initListener(){
        mTitleBar.setListener(this);
        btAgainLoad.setOnClickListener(this);

        mLoadingDialog = new LoadingDialog(mContext);
        mAdapter.setLoadMoreView(new CounselorLoadMoreView());
        // Load-more requests come back through onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecycleview);
    }

    private void initPageData() {

        if (mPresenter != null) {
            // Called with false at start and on retry, while onLoadMoreRequested passes true.
            mPresenter.getPageData(false, type);
        }
    }

    @Override
    public void showLoading() {

        if (mLoadingDialog != null) {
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

        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean onBackPressedSupport() {

        // Returns false without a fragment manager so the host handles back. Otherwise it pops
        // this fragment when more than one entry is stacked, or finishes the activity when this is
        // the only one.
        if(getFragmentManager() == null) {
            return false;
        }else {
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            } else {
                killMyself();
            }
        }
        return true;
    }

    @Override
    public void killMyself() {

        // Finishes the host activity with the chat pop animations instead of the default
        // transition.
        _mActivity.finish();
        _mActivity.overridePendingTransition(R.anim.chat_fragment_pop_in, R.anim.chat_fragment_pop_out);
    }

    @Override
    public void onClicked(View v, int action, String extra) {

        switch (action) {
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                onBackPressedSupport();
                break;
            case CommonTitleBar.ACTION_RIGHT_TEXT:

                // Send does nothing while nothing is picked.
                if(mList != null && mList.size() > 0) {
                    buryPointSendOut(mIdList);
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setKey("chat_house_card_data");
                    // Subscribers find the picked entities under the chat_house_card_data key.
                    eventBusBean.setChatHouseCardData(mList);
                    EventBus.getDefault().post(eventBusBean);
                    // Leaves the screen after posting, the same way the back button does.
                    onBackPressedSupport();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {

        if (mPresenter != null) {
            mPresenter.getPageData(true, type);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // For example, onStart at 1000 ms and onStop at 6000 ms report a view_time of 5000.
        buryPointPageView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * “发送”按钮
     */
    private void buryPointSendOut(List<String> list){

        Statistics.onEvent("e_click_send_out", new HashMap<String, Object>(){
            {
                put("fromPage", FROMPAGE);
                put("fromModule", "m_top_bar");
                put("fromItem", "i_send_out");
                put("toPage", "p_online_service");
                // Puts the id list itself as the value, or "-1" when no list is given.
                put("project_ids", list == null? "-1" : list);
            }
        });
    }

    private void buryPointPageView(){

        Statistics.onEvent("e_page_view", new HashMap<String, Object>(){
            {
                put("fromPage", FROMPAGE);
                put("toPage", FROMPAGE);
                put("view_time", mTimeEnd - mTimeStart);
            }
        });
    }

    @Override
    public void setGoneReload() {
        // The view fields are null once unbound, so presenter callbacks that arrive late do
        // nothing.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
    }

    @Override
    public void getpageDataFailed() {
        if (llNoNet != null) {
            // Shows the no-network panel with its retry button.
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_again_load:
                // Warns when offline but still calls initPageData, so the request is made either
                // way.
                if (!NetWorkUtil.isConnectedByState(mContext)) {
                    showMessage(getString(R.string.no_net));
                }
                initPageData();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
