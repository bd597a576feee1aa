/*
 * Lists the user's trips page by page, or shows an empty-state screen with next steps when the
 * response type says there are none. loadData and onLoadMoreRequested both ask the presenter for
 * page mPage. tripListSuccess either fills the empty state for type 2 or 3, or appends the
 * returned items and tells the adapter whether more pages remain. tripListFail either rolls the
 * page back or shows the no-network panel. The last response is kept in mTripListRes and drives
 * the order-service button, which logs an entry event and opens a discount dialog chosen by the
 * same type.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripListView;
import com.telroro.kanjiaestate.adapter.tripandservice.TripListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripListPresenter;
import com.telroro.kanjiaestate.presenter.TripListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_user_journey")
public class MyTripListActivity extends MvpActivity<ITripListPresenter> implements ITripListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_trip_list)
    RecyclerView rvTripList;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.rl_trip_list_bg)
    RelativeLayout rlTripListBg;
    /**
     * Created once in initViews and only ever appended to through addData, so loaded pages build
     * up in request order.
     */
    private TripListAdapter mTripListAdapter;
    /**
     * Number of the page last requested, starting at 1 for the first load.
     */
    private int mPage = 1;
    private Intent mIntent;
    /**
     * Last non-null response; the order-service click and buryPointLeaveEntry read its type and
     * employee_info.
     */
    private TripListRes mTripListRes;

    private HashMap mMap;
    private final String mPageName = "p_user_journey";

    @Override
    public int bindLayout() {
        return R.layout.activity_my_trip;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected ITripListPresenter createPresenter(IBaseView iBaseView) {
        return new TripListPresenter(this);
    }

    @Override
    public void loadData() {
        // This requests the current mPage, so a retry fetches that same page again.
        mPresenter.tripList(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rvTripList.setLayoutManager(new LinearLayoutManager(this));
        mTripListAdapter = new TripListAdapter();
        mTripListAdapter.setFragmentManager(getSupportFragmentManager());
        rvTripList.setAdapter(mTripListAdapter);
        // Registers this activity as the load-more listener, so reaching the end of rvTripList
        // calls onLoadMoreRequested.
        mTripListAdapter.setOnLoadMoreListener(this, rvTripList);
    }

    @Override
    public void tripListSuccess(TripListRes tripListRes) {
        // The null check skips the panel once unbind has cleared the field.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response changes nothing on screen.
        if (tripListRes != null) {
            this.mTripListRes = tripListRes;
            //标题
            tvTitle.setText(tripListRes.title);
            // Type 2 (TypeNoAll): a white empty state with the image, both texts and both buttons,
            // with the "or" label shown between the buttons.
            if (TypeNoAll == tripListRes.type) {
                rlTripListBg.setBackgroundResource(R.color.colorWhite);
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.no_trip);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.proposal_buy_need);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.order_car_see_house);
                btFillInNeed.setVisibility(View.VISIBLE);
                btFillInNeed.setText(R.string.fill_in_buy_need);
                tvOr.setVisibility(View.VISIBLE);
            } else if (TypeNoOne == tripListRes.type) {
                rlTripListBg.setBackgroundResource(R.color.colorWhite);
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.temporary_no_trip);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.proposal_contact_consultant);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.contact_exclusive_consultant);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
            } else {
                rlTripListBg.setBackgroundResource(R.color.home_page_bg);
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
                List<TripListRes.TripListInfo> list = tripListRes.list;
                // A missing or empty list adds nothing, but the load-more state below is still
                // updated.
                if (list != null && list.size() > 0) {
                    mTripListAdapter.addData(list);
                }
                // When has_more equals Constants.HAS_MORE, load-more stays enabled; any other
                // value ends paging. For example, page 1 comes back with items and has_more set,
                // so the items are appended and scrolling to the end asks for page 2.
                if (Constants.HAS_MORE == tripListRes.has_more) {
                    mTripListAdapter.loadMoreComplete();
                } else {
                    mTripListAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void tripListFail(String msg) {
        XToast.showShort(this, msg);
        // Example: a failed load-more of page 3 sets mPage back to 2 and marks the footer as
        // failed, so the next load-more asks for page 3 again. A failure on page 1 instead shows
        // the no-network panel.
        if (mPage > 1) {
            mPage--;
            mTripListAdapter.loadMoreFail();
        } else if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Response type values that pick the empty-state layout in tripListSuccess and the dialog in
     * onClick.
     */
    private int TypeNoAll = 2;
    private int TypeNoOne = 3;

    @OnClick({R.id.iv_back_pic, R.id.bt_fill_in_need, R.id.bt_order_service, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_order_service://顾问行程列表   下单服务
                // Branches on the same type that made this button visible, so the dialog matches
                // the label the user saw.
                if (TypeNoAll == mTripListRes.type) {
                    // 都没有行程，点击下单看房
                    String key = "10028";
                    // The entry event is logged before the dialog opens. The confirm-button map is
                    // built now, with no adviser id, and passed to the discount factory.
                    buryPointLeaveEntry(key);
                    DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                            DiscountFactory.makeDiscountForSeeHouse(key, "", mPageName, buryPointLeaveConfirm("")));
                } else if (TypeNoOne == mTripListRes.type) {
                    // 有自己的置业顾问，显示置业顾问点击IM
                    TripListRes.TripEmployeeInfo employee_info = mTripListRes.employee_info;
                    String entryKey = "900315";
                    buryPointLeaveEntry(entryKey);
                    EmployeeEntity entity = null;
                    // Without employee_info the dialog gets a null entity and the adviser id falls
                    // back to empty, which buryPointLeaveConfirm then leaves out.
                    if (employee_info != null) {
                        entity = new EmployeeEntity(employee_info.avatar, employee_info.employee_name, employee_info.see_num, employee_info.order_num, "");
                    }
                    String adviserId = employee_info != null ? employee_info.employee_id : "";
                    DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity),
                            DiscountFactory.makeDiscountForIM(entryKey, "", mPageName, buryPointLeaveConfirm(adviserId)));

                }
                break;
            case R.id.bt_fill_in_need:
                // 跳转去填写购房需求
                FragmentUtils.skipSeekHouse(this);
                //埋点 帮我找房入口点击
                mMap = new HashMap();
                // The event is logged after the jump to the housing-need page has been started.
                mMap.put("fromPage", mPageName);
                mMap.put("fromItem", "i_help_find_room_entry");
                mMap.put("toPage", "p_help_find_room_filter");
                Statistics.onEvent("e_click_help_find_room_entry", mMap);
                break;
            case R.id.bt_again_load:
                // Retry reloads page mPage through loadData, but only when a connection is
                // reported.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else
                    loadData();
                break;
        }
        // Reached after every branch, so each handled click is reported to the Sensors Data
        // tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 留电确认按钮点击的埋点参数
     *
     * @return map
     */
    private Map buryPointLeaveConfirm(String adviserId) {
        // adviser_id is added only when it is non-empty, so the type-2 call, which passes "", gets
        // a map with just the page and item keys.
        Map buryPointMap = new HashMap();
        buryPointMap.put("fromPage", mPageName);
        buryPointMap.put("toPage", mPageName);
        buryPointMap.put("fromItem", "i_confirm_leave_phone");
        if (!TextUtils.isEmpty(adviserId)) {
            buryPointMap.put("adviser_id", adviserId);
        }
        return buryPointMap;
    }

    private void buryPointLeaveEntry(String key) {
        //下单服务点击
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        // adviser_id is added whenever employee_info is present, even on the type-2 path;
        // login_state is always sent as 1.
        if (mTripListRes.employee_info != null) {
            mMap.put("adviser_id", mTripListRes.employee_info.employee_id);
        }
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("op_type", key);
        mMap.put("toPage", mPageName);
        mMap.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", mMap);
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage is incremented before the request and rolled back on failure.
        mPage++;
        mPresenter.tripList(mPage);
    }

}
