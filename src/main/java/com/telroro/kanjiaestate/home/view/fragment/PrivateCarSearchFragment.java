/*
 * Runs a building search screen that hands the chosen building back to the fragment that opened
 * it. Typing in the search box asks the presenter to search on every change, and the presenter
 * answers through searchBuildingSuccess or searchBuildingFail, which show or hide the result list.
 * initData also asks the presenter for hot buildings, which arrive in getWantSeeSuccess and are
 * shown as tappable tags. A result row, a hot tag or the keyboard's Done key all end in
 * setFragmentResultAndPop, which returns building_id and building_desc and closes the screen. Each
 * action also logs an analytics event, and onStart/onStop time the visit for a page-view event.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.di.component.DaggerPrivateCarSearchComponent;
import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter;
import com.telroro.kanjiaestate.home.view.adapter.PrivateCarSearchAdapter;
import com.telroro.kanjiaestate.house.view.adapter.PrivateCarWantSeeAdapter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私车-楼盘搜索界面
 */
public class PrivateCarSearchFragment extends AppSupportFragment<PrivateCarSearchPresenter> implements PrivateCarSearchContract.View {

    /**
     * Page identifier used as fromPage in every analytics map below, and also as toPage for the
     * page-view and search-box events.
     */
    private static final Object CONSTANTS_PAGE_NAME = "p_select_project";

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.ev_building_search)
    EditText mEvBuildingSearch;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;
    @BindView(R.id.tv_private_car_hot_building_title)
    TextView mTvPrivateCarHotBuildingTitle;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.tag_flow)
    TagFlowLayout mTagFlow;

    /**
     * Created in initSearchView, so a search reply must not reach searchBuildingSuccess before
     * initData has run.
     */
    private PrivateCarSearchAdapter mSearchAdapter;

    // 页面逗留时间计算
    private long mTimeStart;
    /**
     * Set in onStop; the page-view event reports mTimeEnd minus mTimeStart in milliseconds.
     */
    private long mTimeEnd;

    /**
     * Bundle key written by newInstance and read back in initData with an empty-string default.
     */
    public static final String ARG_KEYWORD = "keyword";

    /**
     * A null or empty keyword is stored as given and leaves the search box blank when initData
     * runs.
     */
    public static PrivateCarSearchFragment newInstance(String keyword) {
        PrivateCarSearchFragment fragment = new PrivateCarSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter,
        // which initData and the text watcher call.
        DaggerPrivateCarSearchComponent.builder().appComponent(appComponent).privateCarSearchModule(new
                PrivateCarSearchModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_car_search, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The keyword is set before initSearchView attaches the text watcher, so a prefilled
        // keyword starts no search, and the clear icon has to be shown by hand here.
        if (getArguments() != null) {
            String keyword = getArguments().getString(ARG_KEYWORD, "");
            if (!TextUtils.isEmpty(keyword)) {
                mEvBuildingSearch.setText(keyword);
                mIvClearSearch.setVisibility(View.VISIBLE);
            }
        }
        initSearchView();
        // The title bar's left button hides the keyboard first, so it does not stay open over the
        // previous screen after the pop.
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                KeyboardUtil.hideKeyboard(v);
                onBackPressedSupport();
            }
        });

        // The hot-building reply comes back through getWantSeeSuccess or getWantSeeFail.
        mPresenter.initWantSee();
    }

    // 楼盘搜索输入框
    private void initSearchView() {
        // Tapping the box only logs an analytics event; searching is driven by the text watcher.
        mEvBuildingSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buryPoint4SearchProjectEntry();
            }
        });
        mEvBuildingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read and trimmed after every edit, so "  abc " searches "abc",
                // while text made only of spaces counts as empty and hides both the list and the
                // clear icon.
                String content = mEvBuildingSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mRvSearchResult.setVisibility(View.GONE);
                    mIvClearSearch.setVisibility(View.GONE);
                } else {
                    mIvClearSearch.setVisibility(View.VISIBLE);
                    mPresenter.searchBuilding(content);
                }
            }
        });

        // Done returns the typed text as the description with an empty id, even when the box is
        // empty; any other action returns false so the editor handles it normally.
        mEvBuildingSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String content = mEvBuildingSearch.getText().toString().trim();

                buryPoint4KeyboardConfirm(content);

                setFragmentResultAndPop("", content);
                return true;
            }
            return false;
        });

        // A row click casts the item back to a building entity; the null check skips a position
        // that has no item.
        mSearchAdapter = new PrivateCarSearchAdapter();
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 得到结果时
                PrivateCarSearchEntity.BuildingEntity item = (PrivateCarSearchEntity.BuildingEntity) adapter.getItem(position);
                if (item != null) {
                    buryPoint4Result(position, item.id);

                    setFragmentResultAndPop(item.id, item.desc);
                }
            }
        });
        mRvSearchResult.setAdapter(mSearchAdapter);

        mIvClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires afterTextChanged, which hides the result list and this
                // icon.
                mEvBuildingSearch.setText("");
            }
        });
    }

    /**
     * Every selection path ends here; null id or description become "" so the receiver always
     * reads strings, and the result is set before pop so it is attached when the screen closes.
     */
    private void setFragmentResultAndPop(String buildId, String buildDesc) {
        // The title bar is used only as a view whose window the keyboard is hidden from.
        KeyboardUtil.hideKeyboard(mTitleBar);

        Bundle bundle = new Bundle();
        bundle.putString("building_id", buildId == null ? "" : buildId);
        bundle.putString("building_desc", buildDesc == null ? "" : buildDesc);
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Start of the visit, measured each time the fragment becomes visible.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The end time is taken before the page-view event so view_time covers this visit.
        mTimeEnd = System.currentTimeMillis();
        buryPoint4ViewItem();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the precondition check before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getWantSeeFail(String desc, int code) {
        ToastUtils.showLong(desc);
    }

    @Override
    public void getWantSeeSuccess(List<PrivateCarWantSeeEntity> wantSeeEntitys) {
        // Each reply builds a new adapter, replacing the tags shown before.
        PrivateCarWantSeeAdapter adapter = new PrivateCarWantSeeAdapter(mContext, wantSeeEntitys);
        mTagFlow.setAdapter(adapter);
        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped entity is read back from the layout's own adapter at the tapped
                // position; returning true marks the tap as handled.
                PrivateCarWantSeeEntity entity = (PrivateCarWantSeeEntity) ((TagFlowLayout) parent).getAdapter().getItem(position);

                buryPoint4ProjectName(position, entity.getId(), entity.getDesc());
                setFragmentResultAndPop(entity.getId(), entity.getDesc());
                return true;
            }
        });
    }

    @Override
    public void searchBuildingFail(String desc, int code) {
        ToastUtils.showLong(desc);
    }

    @Override
    public void searchBuildingSuccess(PrivateCarSearchEntity data) {
        // Results show only when the list is non-empty and the box still holds text, so a reply
        // that lands after the user cleared the box stays hidden; an empty or null list hides
        // earlier results instead of leaving them on screen.
        if (data.list != null && data.list.size() > 0 && !TextUtils.isEmpty(mEvBuildingSearch.getText().toString().trim())) {
            mRvSearchResult.setVisibility(View.VISIBLE);
            mSearchAdapter.setNewData(data.list);
        } else {
            mRvSearchResult.setVisibility(View.GONE);
        }
    }

    /*****************************************************************************************
     *******************************          埋点          *********************************
     ****************************************************************************************/

    // 页面浏览
    private void buryPoint4ViewItem() {
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("fromPage", CONSTANTS_PAGE_NAME);
        objMap.put("toPage", CONSTANTS_PAGE_NAME);
        // Elapsed visit in milliseconds, e.g. start 10000 and stop 16500 give 6500.
        objMap.put("view_time", mTimeEnd - mTimeStart);

        Statistics.onEvent("e_page_view", objMap);
    }

    // 页面-点击楼盘搜索框
    private void buryPoint4SearchProjectEntry() {
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("fromPage", CONSTANTS_PAGE_NAME);
        objMap.put("fromItem", "i_search_project_entry");
        objMap.put("toPage", CONSTANTS_PAGE_NAME);

        Statistics.onEvent("e_click_search_project_entry", objMap);
    }

    // 页面-点击搜索结果
    private void buryPoint4Result(int position, String projectId) {
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("fromPage", CONSTANTS_PAGE_NAME);
        objMap.put("fromItem", "i_click_search_result");
        // The position is sent as a string, e.g. 3 becomes "3".
        objMap.put("fromItemIndex", position + "");
        // A null id is sent as "" so the event map never holds null.
        objMap.put("project_id", projectId == null ? "" : projectId);
        objMap.put("toPage", "p_reservation_car_see_house");

        Statistics.onEvent("e_click_search_result", objMap);
    }

    // 页面-点击热门盘名字
    private void buryPoint4ProjectName(int position, String projectId, String projectNm) {
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("fromPage", CONSTANTS_PAGE_NAME);
        objMap.put("fromModule", "m_hot_project");
        objMap.put("fromItem", "i_project_name");
        // Index of the tapped tag, sent as a string like the search-result index.
        objMap.put("fromItemIndex", position + "");
        objMap.put("project_id", projectId == null ? "" : projectId);
        objMap.put("toPage", "p_reservation_car_see_house");

        Statistics.onEvent("e_click_project_name", objMap);
    }

    // 页面-点击键盘确认
    private void buryPoint4KeyboardConfirm(String query) {
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("fromPage", CONSTANTS_PAGE_NAME);
        objMap.put("fromItem", "i_keyboard_confirm");
        // A null query is sent as "".
        objMap.put("query", query == null ? "" : query);
        objMap.put("toPage", "p_reservation_car_see_house");

        Statistics.onEvent("e_click_keyboard_confirm", objMap);
    }

}
