/*
 * Shows the logged-in user's customer-service conversations from the Sobot message center, or an
 * empty panel that opens a chat. onResume asks the message center for the conversation data and
 * registers a local broadcast receiver for new messages, and onPause unregisters it. Every data
 * path ends in sendDatasOnUi, which copies the list into a REFRESH_DATA message. SHandler then
 * replaces datas and the adapter contents, or shows the empty panel for an empty list. Clicking a
 * row or the empty-panel text opens the Sobot chat and logs an analytics event.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.im.presenter.ChatListPresenter;
import com.telroro.kanjiaestate.im.view.adapter.ChatListAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.core.http.OkHttpUtils;
import com.sobot.chat.handler.SobotMsgCenterHandler;
import com.sobot.chat.receiver.SobotMsgCenterReceiver;
import com.sobot.chat.utils.SobotCompareNewMsgTime;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_service_chat_list")
public class ChatListFragment extends AppSupportFragment<ChatListPresenter> implements SobotMsgCenterHandler.SobotMsgCenterCallBack {
    private static final int REFRESH_DATA = 1;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.cl_nodata)
    ConstraintLayout clNodata;
    @BindView(R.id.tv_nodata_chat)
    TextView tvNodataChat;
    /**
     * User id of the current login, set on each resume and reset to empty when logged out.
     */
    String currentUid = "";
    private LocalBroadcastManager localBroadcastManager;
    private SobotMessageReceiver receiver;
    /**
     * Comparator used to reorder datas after a single conversation changes.
     */
    private SobotCompareNewMsgTime mCompareNewMsgTime;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    /**
     * Conversations currently shown, also handed to the receiver through getMsgCenterDatas.
     */
    private List<SobotMsgCenterModel> datas = new ArrayList<>();
    /**
     * Created with the fragment, so its messages are handled on the Looper of the thread that
     * constructs the fragment.
     */
    private SHandler mHandler = new SHandler(this);
    ChatListAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCompareNewMsgTime = new SobotCompareNewMsgTime();
        tvNodataChat.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SobotUtils.startSobot(mContext);
                buryPointEClickConsult();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // No component is built in setupFragmentComponent, so the adapter is created by hand here.
        adapter = new ChatListAdapter();
        rvChat.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvChat.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               SobotUtils.startSobot(mContext);
               // The row index is logged as a string.
               buryPointEClickServiceChatEntry(String.valueOf(position));
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.isLogin()) {
            currentUid = LoginManager.getUserInfo().user_id;
            // Results come back through onLocalDataSuccess and onAllDataSuccess.
            SobotMsgCenterHandler.getMsgCenterAllData(this, mContext, currentUid, this);
            // Registered on each resume and released in onPause, so broadcasts update the list
            // only between the two.
            initBrocastReceiver();
        } else {
            // When logged out there is no fetch and no receiver, only the empty panel.
            currentUid = "";
            rvChat.setVisibility(View.GONE);
            clNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLocalDataSuccess(List<SobotMsgCenterModel> list) {
        sendDatasOnUi(list);
    }

    @Override
    public void onAllDataSuccess(List<SobotMsgCenterModel> list) {
        sendDatasOnUi(list);
    }

    public class SobotMessageReceiver extends SobotMsgCenterReceiver {
        @Override
        public void onDataChanged(SobotMsgCenterModel model) {
            // A conversation changed by a broadcast is merged into the list.
            refershItemData(model);
        }

        @Override
        public List<SobotMsgCenterModel> getMsgCenterDatas() {
            // Returns the live field, so the receiver sees the conversations currently shown.
            return datas;
        }
    }

    private void initBrocastReceiver() {
        if (receiver == null) {
            // The receiver is created once and reused on later resumes.
            receiver = new SobotMessageReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sobot.chat.receive.message");
        filter.addAction("SOBOT_ACTION_UPDATE_LAST_MSG");
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    private void sendDatasOnUi(List<SobotMsgCenterModel> list) {
        Message msg = mHandler.obtainMessage();
        msg.what = REFRESH_DATA;
        // The copy matters because refershItemData passes datas itself. The handler clears datas
        // before adding the message's list, which would otherwise be that same, now empty, list.
        List<SobotMsgCenterModel> dataList = new ArrayList<>();
        dataList.addAll(list);
        msg.obj = dataList;
        mHandler.sendMessage(msg);
    }

    public void refershItemData(SobotMsgCenterModel model) {
        if (model != null && model.getInfo() != null) {
            // Models without a last message are ignored.
            if (!TextUtils.isEmpty(model.getLastMsg()) && datas != null) {
                // Removing and then adding replaces any entry equal to this model and moves it to
                // the end, before the sort sets the final order.
                datas.remove(model);
                datas.add(model);
                Collections.sort(datas, mCompareNewMsgTime);
                sendDatasOnUi(datas);
            }
        }
    }

    static class SHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a finished fragment alive. Messages
         * handled after it is collected are dropped.
         */
        WeakReference<Fragment> mReference;

        SHandler(Fragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChatListFragment fragment = (ChatListFragment) mReference.get();
            if (fragment != null) {
                switch (msg.what) {
                    case REFRESH_DATA:
                        List<SobotMsgCenterModel> dataList = (List<SobotMsgCenterModel>) msg.obj;
                        // A null or empty list switches to the empty panel but leaves datas
                        // unchanged.
                        if (dataList != null && dataList.size() > 0) {
                            fragment.rvChat.setVisibility(View.VISIBLE);
                            fragment.clNodata.setVisibility(View.GONE);
                            fragment.datas.clear();
                            fragment.datas.addAll(dataList);
                            fragment.adapter.setNewData(fragment.datas);
                        } else {
                            fragment.rvChat.setVisibility(View.GONE);
                            fragment.clNodata.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending Sobot HTTP requests tagged with this fragment before it is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * 进入客服聊天 e_click_service_chat_card
     * 埋点属性：fromPage，fromItem，fromItemIndex，toPage
     * 绑定页面：p_service_chat_list
     */
    private void buryPointEClickServiceChatEntry(String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_service_chat_list");
        map.put("fromItem", "i_service_chat_card");
        map.put("toPage", "p_online_service");
        map.put("fromItemIndex", position);
        Statistics.onEvent("e_click_service_chat_card", map);
    }

    /**
     * 在线咨询 e_click_consult
     * fromPage，fromItem，toPage
     * 绑定页面：p_service_chat_list
     */
    private void buryPointEClickConsult() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_service_chat_list");
        map.put("fromItem", "i_consult");
        map.put("toPage", "p_online_service");
        Statistics.onEvent("e_click_consult", map);
    }
}
