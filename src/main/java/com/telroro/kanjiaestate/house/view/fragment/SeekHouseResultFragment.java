/*
 * Shows the houses that match the conditions picked on the seek-house form. newInstance stores the
 * picked conditions in the arguments. initData turns them into a SeekHouseRequest.Filter and a
 * list of display labels, starts the first search through the presenter, then builds the list with
 * a header that shows the labels and a tips line. Scrolling to the end asks the presenter for more
 * with the same filter, and the presenter reports back through the View methods such as
 * updateHeaderView and the loading calls. Tapping a house opens its detail page and records a
 * statistics event.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.di.component.DaggerSeekHouseResultComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.presenter.SeekHouseResultPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.telroro.kanjiaestate.house.view.adapter.SeekFilterAdapter;
import com.telroro.kanjiaestate.house.view.view.SeekHouseLoadMoreView;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SensorsDataFragmentTitle(title = "找房结果页")
@EPageView(pageName = "p_help_find_room_result")
public class SeekHouseResultFragment extends AppSupportFragment<SeekHouseResultPresenter> implements SeekHouseResultContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_house)
    RecyclerView mRecyclerView;
    @Inject
    HouseAdapter mAdapter;

    /**
     * Argument key shared by newInstance and initVariables.
     */
    private static final String BUNDLE_HOUSE_SEEK_FILTER = "bundle_house_seek_filter";
    private PageStateLayout mPageStateLayout;
    private TextView mFilterResultTips;
    /**
     * Labels for the header chips. initVariables fills this list before createHeaderView hands it
     * to SeekFilterAdapter.
     */
    private List<String> mFilterKeys = new ArrayList<>();
    /**
     * One filter object, built once and passed to every search: the first one and each load-more.
     */
    private SeekHouseRequest.Filter mFilter = new SeekHouseRequest.Filter();

    /**
     * initVariables reads only the keys "price", "district", "room_type" and "special" and ignores
     * any other key. A HashMap is taken so it can go into the Bundle as Serializable.
     */
    public static SeekHouseResultFragment newInstance(HashMap<String, List<Condition>> params) {
        SeekHouseResultFragment fragment = new SeekHouseResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_HOUSE_SEEK_FILTER, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSeekHouseResultComponent
                .builder()
                .appComponent(appComponent)
                .seekHouseResultModule(new SeekHouseResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_seek_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first, so the first search is already requested and mFilterKeys is full before the
        // header adapter is built below.
        initVariables();
        //---------------- 设置标题栏及监听事件 ----------------
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        // The right-hand view goes back like the left button and then records the change-condition
        // event.
        mTitleBar.getRightCustomView().setOnClickListener(v -> {
            onBackPressedSupport();
            //点击事件-埋点
            buryPointClickChangeCondition();
        });
        //---------------- 状态布局 ----------------
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(getActivity()).create();
        initRecyclerView();
    }

    private void initVariables() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(BUNDLE_HOUSE_SEEK_FILTER)) {
            // Unchecked cast: a value of another type under this key throws ClassCastException
            // here.
            HashMap<String, List<Condition>> filters = (HashMap<String, List<Condition>>) arguments.getSerializable(BUNDLE_HOUSE_SEEK_FILTER);
            if (filters != null && !filters.isEmpty()) {
                //价格
                List<Condition> price = filters.get("price");
                // Price is used only when exactly two conditions, low and high, are present. Each
                // id must be an integer string, or parseInt throws NumberFormatException.
                if (price != null && price.size() == 2) {
                    for (Condition c : price) {
                        // Ids are scaled by 10000 before they are sent: ids "50" and "100" become
                        // "500000" and "1000000". Ids above 214748 overflow int.
                        int value = Integer.parseInt(c.getId()) * 10000;
                        mFilter.getPrice().add(String.valueOf(value));
                    }
                    // The pair "0万" to "不限" adds no label, but both values still go into the
                    // filter. A "不限" upper bound gives ">low", so "50万","不限" gives ">50万". Any
                    // other pair gives "low-high", such as "50万-100万".
                    if (!"0万".equals(price.get(0).getName()) || !"不限".equals(price.get(1).getName())) {
                        if ("不限".equals(price.get(1).getName())) {
                            mFilterKeys.add(String.format(">%s", price.get(0).getName()));
                        } else {
                            mFilterKeys.add(String.format("%s-%s", price.get(0).getName(), price.get(1).getName()));
                        }
                    }
                }
                //区域
                List<Condition> districts = filters.get("district");
                // Each district, room type and special adds its id to the filter and its name to
                // the labels, in that order, so the chips appear as price, then districts, then
                // room types, then specials.
                if (districts != null && districts.size() > 0) {
                    for (Condition c : districts) {
                        mFilter.getDistrict().add(c.getId());
                        mFilterKeys.add(c.getName());
                    }
                }
                //户型
                List<Condition> roomTypes = filters.get("room_type");
                if (roomTypes != null && roomTypes.size() > 0) {
                    for (Condition c : roomTypes) {
                        mFilter.getRoomtype().add(c.getId());
                        mFilterKeys.add(c.getName());
                    }
                }
                //特色
                List<Condition> specials = filters.get("special");
                if (specials != null && specials.size() > 0) {
                    for (Condition c : specials) {
                        mFilter.getSpecial().add(c.getId());
                        mFilterKeys.add(c.getName());
                    }
                }
            }
        }
        // Runs even with no arguments, so an empty filter still triggers a search. This first call
        // passes true; load-more passes false.
        mPresenter.search(true, mFilter);
    }

    private void initRecyclerView() {
        //----------------------- 配置recyclerView ---------------------
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        //-----------------------  设置Adapter ---------------------
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.setLoadMoreView(new SeekHouseLoadMoreView());
        // Registers this fragment so onLoadMoreRequested runs when the list is scrolled to its
        // end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            GlobalHouseEntity houseInfo = (GlobalHouseEntity) baseQuickAdapter.getItem(position);
            // getItem returns null for a position outside the data, and the click is then ignored.
            if (houseInfo != null) {
                //点击事件-埋点
                buryPointClickProjectCard(houseInfo.getProjectId());

                // Opens the detail page with the project id under the "project" extra, after the
                // card-click event has been recorded.
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                intent.putExtra("project", houseInfo.getProjectId());
                launchActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_house_seek_result_head, mRecyclerView, false);
        mFilterResultTips = view.findViewById(R.id.tv_result_tips);
        RecyclerView filterRecyclerView = view.findViewById(R.id.rv_filter);
        ArmsUtils.configRecyclerView(filterRecyclerView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives mFilterKeys itself, so the labels must be filled before this runs.
        filterRecyclerView.setAdapter(new SeekFilterAdapter(mFilterKeys));
        return view;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the same mFilter and passes false, where the first search passed true.
        mPresenter.search(false, mFilter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void updateHeaderView(String tips) {
        // Null or empty tips hide the line. This relies on createHeaderView having run, since
        // mFilterResultTips is set there.
        if (!TextUtils.isEmpty(tips)) {
            mFilterResultTips.setText(tips);
            mFilterResultTips.setVisibility(View.VISIBLE);
        } else {
            mFilterResultTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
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

    //region ------------------------------------ 埋点 ------------------------------------
    private void buryPointClickChangeCondition() {
        // Double-brace initialisation creates an anonymous HashMap subclass that holds the page
        // names sent with the event.
        Statistics.onEvent("e_click_change_condition", new HashMap<String, Object>(){{
            put("fromPage", "p_help_find_room_result");
            put("toPage", "p_help_find_room");
        }});
    }

    private void buryPointClickProjectCard(String projectId) {
        // Same pattern, with the clicked project's id added under "project_id".
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>(){{
            put("fromPage", "p_help_find_room_result");
            put("toPage", "p_project_details_project");
            put("project_id",projectId);
        }});
    }
    //endregion
}
