/*
 * Shows one project's discounted-price homes as a paged list that can be re-sorted, with a bottom
 * bar for phone and message contact. The project id and name come from the intent. loadData asks
 * the presenter for a page, and the presenter answers through onRequestSpecialHouseSuccess or
 * onRequestSpecialHouseFail, which append rows or roll the page back. mPage and mSort are shared
 * by the load-more callback, the sort popup and the reload button, so each request uses the
 * current pair. The sort popup cannot open until the first successful response has arrived,
 * because its choices come from that response.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialHouseView;
import com.telroro.kanjiaestate.adapter.specialhouse.SpecialHouseListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ISpecialHousePresenter;
import com.telroro.kanjiaestate.presenter.SpecialHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.loadmoreview.SpecialHouseLoadMoreView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 特价房源列表页
 */
@EPageView(pageName = "p_project_special_room_list")
public class SpecialHouseListActivity extends MvpActivity<ISpecialHousePresenter> implements ISpecialHouseView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_special_house)
    RecyclerView rvSpecialHouse;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    /**
     * Both live in the list header, not the activity layout, so addRvHeadView looks them up
     * instead of binding them.
     */
    private ImageView mIvSpecialHouseSortIcon;
    private TextView mTvSpecialHouseSort;

    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    private SpecialHouseListAdapter mAdapter;
    /**
     * This is the page sent with each list request. It starts at 1, goes back to 1 when a new sort
     * is picked, and goes up by one on each load-more, stepping back when that load-more fails.
     */
    private int mPage = 1;
    /**
     * Set from the intent in handleIntent, and sent with every list request and every tracking
     * map.
     */
    private String mProjectId = "";
    /**
     * Sort value sent with each request; choosing a popup entry replaces it with that entry's
     * value.
     */
    private String mSort = "id";
    private PopupWindow popupWindow;
    /**
     * True while the sort popup is showing. It is set on open and cleared by the popup's dismiss
     * listener, so a tap on the sort entry while the popup is open does not show it again.
     */
    private boolean isOpen = false;
    /**
     * The most recent successful response. The sort popup can open only once this is non-null.
     */
    private SpecialHouseRes mSpecialHouseRes;
    private String mProjectName = "";
    private String mPageName = "p_project_special_room_list";

    @Override
    protected ISpecialHousePresenter createPresenter(IBaseView view) {
        return new SpecialHousePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_special_house_list;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        // Both extras are read as they are, so a missing extra leaves the field null rather than
        // at its empty default.
        mProjectId = intent.getStringExtra("project");
        mProjectName = intent.getStringExtra("eastate_project_name");
    }


    /**
     * Requests whatever page and sort are current, so pressing reload after a failed first page
     * asks for page 1 again.
     */
    @Override
    public void loadData() {
        //请求特价房资源列表接口
        mPresenter.specialHouseReq(mProjectId, mPage, mSort);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText("特价房源-" + mProjectName);
        rvSpecialHouse.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpecialHouseListAdapter();
        mAdapter.setFragmentManager(getSupportFragmentManager());
        rvSpecialHouse.setAdapter(mAdapter);
        SpecialHouseLoadMoreView specialHouseLoadMoreView = new SpecialHouseLoadMoreView();
        mAdapter.setLoadMoreView(specialHouseLoadMoreView);
        // The header must be added before initListener, which attaches the sort listener to a view
        // found inside it.
        addRvHeadView();
        initListener();
        initBottomData();
    }

    /**
     * 初始化底部留电信息
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        //设置点击底部的留电统计信息
        llBelowBg.setOpTypes("900068", "10038", mProjectId);
        // Reads the stored pay_info string, or an empty string when none is saved.
        String payInfo = (String) SPUtils.get("pay_info", "");
        llBelowBg.setPayInfo(payInfo);
        llBelowBg.setPageName(mPageName);
        setOnTelPhoneMap(); // 电话咨询
        setOnLineMap();// 在线留言
        setOnFindRoom(); // 找房页
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }


    /**
     * 找房页 需要打点的数据
     */
    private void setOnFindRoom() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("fromModule", "m_bottom_bar");
        eMap.put("fromItem", "i_help_find_room");
        eMap.put("toPage", "p_help_find_room");
        eMap.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(eMap);
    }

    /**
     * 留电确认按钮的页面打点数据
     */
    private void setOnLeavePhoneConfirm() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("toPage", mPageName);
        eMap.put("fromItem", "i_order_view");
        eMap.put("fromModule", "m_bottom_bar");
        eMap.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(eMap);
    }

    /**
     * 留电弹框页面的打点数据
     */
    private void setOnLeavePhoneEntry() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("fromModule", "m_bottom_bar");
        eMap.put("fromItem", "i_order_view");
        eMap.put("toPage", mPageName);
        eMap.put("project_id", mProjectId);
        eMap.put("op_type", "900068");
        // login_state is 1 when logged in and 2 otherwise. It is taken when the bar is set up, not
        // when the dialog opens.
        if (LoginManager.isLogin()) {
            eMap.put("login_state", 1);
        } else {
            eMap.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(eMap);
    }
    /**
     * 在线留言需要打点的页面数据
     */
    private void setOnLineMap() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(eMap);
    }

    /**
     * 给电话咨询绑定打点数据
     */
    private void setOnTelPhoneMap() {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("fromModule", "m_bottom_bar");
        eMap.put("fromItem", "i_dial_service_call");
        eMap.put("toPage", mPageName);
        eMap.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(eMap);
    }

    private void initListener() {
        mTvSpecialHouseSort.setOnClickListener(new SortListener());
        // Ties load-more to this list; the adapter calls onLoadMoreRequested when the user reaches
        // the end.
        mAdapter.setOnLoadMoreListener(this, rvSpecialHouse);
    }

    private void addRvHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.head_special_house, null);
        mAdapter.addHeaderView(headView);
        mIvSpecialHouseSortIcon = headView.findViewById(R.id.iv_special_house_sort_icon);
        mTvSpecialHouseSort = headView.findViewById(R.id.tv_special_house_sort);
        mTvSpecialHouseSort.setText(R.string.default_sort);
    }

    /**
     * 排序点击事件
     */
    private class SortListener implements View.OnClickListener {

        /**
         * The tap on the sort entry is reported every time, even when the popup is already open or
         * no data has arrived.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // 数据未返回前没有排序列表，不弹出
            if (!isOpen && mSpecialHouseRes != null) {
                showPopupWindow();
                mIvSpecialHouseSortIcon.setImageResource(R.drawable.details_icon_triangle_up);
                isOpen = true;
            }
            // 点击排序入口的打点
            buryPointSortEntry();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void showPopupWindow() {//创建一个popupWindow
            // The popup and its choice list are built only once, from the response held at the
            // first tap. Later responses do not change the choices.
            if (popupWindow == null) {
                View view = View.inflate(SpecialHouseListActivity.this, R.layout.popupwindow, null);
                // The popup is focusable and 90 by 100 dp. With a background set and outside touch
                // on, a tap outside the popup dismisses it.
                popupWindow = new PopupWindow(view, ConvertUtils.dp2px(90), ConvertUtils.dp2px(100), true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                List<SpecialHouseRes.SpecialHouseSortInfo> sortList = mSpecialHouseRes.sort_list;
                // With no sort choices the popup still opens, but its list has no adapter and
                // shows nothing.
                if (sortList != null && sortList.size() > 0) {
                    setPopupWindowView(view, sortList);
                }
                // A dismiss, whether from an outside tap or from choosing an entry, turns the
                // arrow back down and clears isOpen so the next tap can open the popup again.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvSpecialHouseSortIcon.setImageResource(R.drawable.details_icon_triangle_down);
                        isOpen = false;
                    }
                });
            }
            // The x offset is the icon width minus the popup width, which lines up the popup's
            // right edge with the icon's. For example, with a 30 dp icon the popup shifts 60 dp to
            // the left.
            popupWindow.showAsDropDown(mIvSpecialHouseSortIcon, mIvSpecialHouseSortIcon.getWidth() - ConvertUtils.dp2px(90), 22);
        }

        public void setPopupWindowView(View view, final List<SpecialHouseRes.SpecialHouseSortInfo> sortList) {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
            // One span and vertical, so the grid lays the entries out as a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(SpecialHouseListActivity.this, 1, GridLayoutManager.VERTICAL, false));
            RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ViewHolder(View.inflate(SpecialHouseListActivity.this, R.layout.item_text_white, null));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    viewHolder.setData(sortList.get(position));
                }

                @Override
                public int getItemCount() {
                    return sortList == null ? 0 : sortList.size();
                }

                class ViewHolder extends RecyclerView.ViewHolder {
                    private TextView tvItem;

                    public ViewHolder(View itemView) {
                        super(itemView);
                        tvItem = itemView.findViewById(R.id.tv_item_white);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Picking a sort restarts paging. The page goes back to 1, and the
                                // shown rows are cleared so that the success callback, which only
                                // appends, fills an empty list. Page 1 is then requested with the
                                // new sort value.
                                mPage = 1;
                                // getLayoutPosition gives the tapped row's index in sortList,
                                // since this list has no header.
                                String name = sortList.get(getLayoutPosition()).name;
                                mSort = sortList.get(getLayoutPosition()).value;
                                mTvSpecialHouseSort.setText(name);
                                mAdapter.setNewData(null);
                                // Dismissing here runs the dismiss listener, which turns the arrow
                                // down and clears isOpen.
                                popupWindow.dismiss();
                                mPresenter.specialHouseReq(mProjectId, mPage, mSort);
                                // 点击排序条目的打点
                                buryPointSortItem(name);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    public void setData(SpecialHouseRes.SpecialHouseSortInfo bean) {
                        tvItem.setText(bean.name);
                    }
                }
            };
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onRequestSpecialHouseSuccess(SpecialHouseRes result) {
        // Any success hides the no-network layout, undoing the state shown after a failed first
        // page.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (result != null) {
            // Kept so the sort popup can open and read sort_list.
            mSpecialHouseRes = result;
            List<EastateRes.SpecialHouseList> list = result.list;
            if (list != null && list.size() >= 0) {
                // The time difference is refreshed on each page and passed to the adapter after
                // the rows are added.
                NtpUtil.initTimeDif();
                long timeDif = (int) NtpUtil.getTimeDif();
                mAdapter.addData(list);
                mAdapter.setNetTime(timeDif);
                int isMore = result.has_more;//有无更多
                // A has_more equal to Constants.HAS_MORE lets the adapter ask for the next page;
                // any other value marks the end of the list for this sort.
                if (Constants.HAS_MORE == isMore) {//有更多数据
                    mAdapter.loadMoreComplete();
                } else {//没有更多数据了
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }


    @Override
    public void onRequestSpecialHouseFail(String msg) {
        // Example: the load-more for page 3 fails, mPage goes back to 2 and the adapter shows its
        // retry state, so the next load-more asks for page 3 again. A failure on page 1 leaves the
        // page unchanged.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        } else if (llNoNet != null) {
            // A failed first page shows the no-network layout, whatever the message says.
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(this, msg);
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reload sends a request only when the device reports a connection; otherwise it only
        // shows the no-network toast.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load://重新加载
                if (NetWorkUtil.isConnectedByState(this)) {
                    loadData();
                } else {
                    XToast.showShort(this, R.string.no_net);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page goes up before the request, and onRequestSpecialHouseFail lowers it again if
        // the request fails.
        mPage++;
        mPresenter.specialHouseReq(mProjectId, mPage, mSort);
    }

    @Override
    protected void onDestroy() {
        // Taking the adapter off the list runs its onDetachedFromRecyclerView, which stops its
        // countdown timer. Done before super unbinds the list.
        rvSpecialHouse.setAdapter(null);
        super.onDestroy();
    }

    // 打点
    private void buryPointSortEntry() {
        // Sent on every tap of the sort entry.
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("toPage", mPageName);
        Statistics.onEvent("e_click_sort_entry", eMap);
    }

    /**
     * item is the display name of the chosen sort, not its request value.
     */
    private void buryPointSortItem(String item) {
        Map<String, Object> eMap = new HashMap<>();
        eMap.put("fromPage", mPageName);
        eMap.put("toPage", mPageName);
        eMap.put("sort_rule_name", item);
        Statistics.onEvent("e_click_sort", eMap);
    }
}
