/*
 * Shows the user's service records as a paged list, or an empty-state panel with two actions when
 * the server reports none. loadData asks the presenter for page mPage, and the answer comes back
 * through serviceListSuccess or serviceListFail. Reaching the list footer calls
 * onLoadMoreRequested, which advances mPage and requests again. Each successful page is appended
 * to mServiceList, and the adapter's load-more footer is then completed, ended or failed to match
 * has_more and the outcome. The back, order, fill-in and retry views all go through onClick, which
 * also sends analytics events.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IServiceListView;
import com.telroro.kanjiaestate.adapter.tripandservice.ServiceListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceListPresenter;
import com.telroro.kanjiaestate.presenter.ServiceListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *  用途：（服务记录列表）
 */

@EPageView(pageName = "p_user_service")
public class MyServiceListActivity extends MvpActivity<IServiceListPresenter> implements IServiceListView, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * These fields are filled in by the binding class and set back to null by its unbind, which is
     * why the callbacks check some of them before use.
     */
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;

    /**
     * Page number sent to the presenter. It starts at 1 and grows by one per load-more
     * request, stepping back when that request fails. Retry resends the current value.
     */
    private int mPage = 1;
    /**
     * Holds every record received so far, in page order; each successful page is appended here and
     * the whole list is handed back to the adapter.
     */
    private List<ServiceListRes.ServiceList> mServiceList = new ArrayList<ServiceListRes.ServiceList>();
    private ServiceListAdapter mServiceListAdapter;

    private final String mPageName = "p_user_service";
    /**
     * Raw map, rebuilt on each fill-in click for that click's event only.
     */
    private HashMap mMap;

    @Override
    protected IServiceListPresenter createPresenter(IBaseView iBaseView) {
        // Passes this activity rather than the iBaseView argument, so results arrive at
        // serviceListSuccess and serviceListFail.
        return new ServiceListPresenter(this);
    }

    @Override
    public void loadData() {
        // 网络请求
        mPresenter.serviceList(mPage);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The load-more listener is registered only after the adapter is attached to the list; the
        // adapter then calls onLoadMoreRequested when the footer is reached.
        rvServiceList.setLayoutManager(new LinearLayoutManager(this));
        mServiceListAdapter = new ServiceListAdapter();
        mServiceListAdapter.setFragmentManager(getSupportFragmentManager());
        rvServiceList.setAdapter(mServiceListAdapter);
        mServiceListAdapter.setOnLoadMoreListener(this, rvServiceList);
    }

    @Override
    public void serviceListSuccess(ServiceListRes serviceListRes) {
        if (llNoNet!=null){
            llNoNet.setVisibility(View.GONE);
        }
        // The title comes from any non-null response; if tvTitle is already null the whole update
        // is skipped, including the list and footer.
        if (serviceListRes != null && tvTitle != null){
            tvTitle.setText(serviceListRes.title);
            //处理是否有服务记录
            if(2 == serviceListRes.jump_type){
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.no_service);
                
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.no_service_content);

                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.now_order_service);
                
                btFillInNeed.setVisibility(View.VISIBLE);
                btFillInNeed.setText(R.string.fill_in_buy_need);
                
                tvOr.setVisibility(View.VISIBLE);
            }else{
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);

                //缺省图下的文案
                tvContent.setVisibility(View.GONE);
                
                btOrderService.setVisibility(View.GONE);
                
                btFillInNeed.setVisibility(View.GONE);
                
                tvOr.setVisibility(View.GONE);

                //加载列表数据
                List<ServiceListRes.ServiceList> list = serviceListRes.list;
                // A null or empty page adds nothing, but the footer is still updated below.
                // Example: 20 records held, page 3 returns 10, so mServiceList holds 30 and all 30
                // go to setNewData.
                if (list != null && list.size()>0){
                    mServiceList.addAll(list);
                    mServiceListAdapter.setNewData(mServiceList);
                }
                // loadMoreComplete lets the next scroll to the footer request another page;
                // loadMoreEnd marks the list finished so no further load-more requests follow.
                if (Constants.HAS_MORE == serviceListRes.has_more){
                    mServiceListAdapter.loadMoreComplete();
                }else{
                    mServiceListAdapter.loadMoreEnd();
                }
            }
        }
        
    }

    @Override
    public void serviceListFail(String msg) {
        // Shows the message. A failed later page lets the footer retry it; otherwise the
        // no-network panel is shown, whose retry button reloads mPage.
        XToast.showShort(this, msg);
        // Example: page 3 fails, so mPage goes back to 2; the footer retry calls
        // onLoadMoreRequested, which asks for page 3 again.
        if (mPage > 1){
            mPage = mPage-1;
            mServiceListAdapter.loadMoreFail();
            return;
        }
        if (llNoNet!=null){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_list;
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_order_service, R.id.bt_fill_in_need, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every branch falls through to trackViewOnClick, so clicks on all four views are
        // reported.
        switch (v.getId()){
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_order_service:
                // The entry event is sent before the dialog opens. The confirm-event properties
                // are built now and passed with the code "10029", which is also the op_type of the
                // entry event.
                buryPointLeaveEnrty();
                //弹出预约看房留电弹框
                DiscountUtils.setDiscount(this,
                        getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse("10029","",mPageName,buryPointLeaveConfirm()));
                break;
            case R.id.bt_fill_in_need:
                // Navigation starts first, then the click event is sent with the from and to
                // pages.
                FragmentUtils.skipSeekHouse(this);
                mMap = new HashMap();
                mMap.put("fromPage",mPageName);
                mMap.put("fromItem","i_help_find_room_entry");
                mMap.put("toPage","p_help_find_room_filter");
                Statistics.onEvent("e_click_help_find_room_entry",mMap);
                break;
            case R.id.bt_again_load:
                // Reloads only when connected; otherwise a toast is shown and the no-network panel
                // stays visible.
                if (!NetWorkUtil.isConnectedByState(this)){
                    XToast.showShort(this,R.string.no_net);
                }else {
                    loadData();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage is raised before the request so that serviceListFail can tell a failed later page
        // (mPage > 1) from a failed first page.
        mPage = mPage+1;
        mPresenter.serviceList(mPage);
    }

    /**
     * 留电入口埋点
     */
    private void buryPointLeaveEnrty() {
        // login_state is always sent as 1 here.
        Map<String, Object> props = new HashMap<>();
        props.put("fromPage", mPageName);
        props.put("fromItem", "i_leave_phone_entry");
        props.put("toPage", mPageName);
        props.put("op_type", "10029");
        props.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }

    /**
     * 留电确认埋点参数
     */
    private Map buryPointLeaveConfirm() {
        // This map is not sent here; it is handed to makeDiscountForSeeHouse, and what happens to
        // it depends on that code.
        Map props = new HashMap<>();
        props.put("fromPage", mPageName);
        props.put("toPage",  mPageName);
        props.put("fromItem", "i_confirm_leave_phone");
        return props;
    }
}
