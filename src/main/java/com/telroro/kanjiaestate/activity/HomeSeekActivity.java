/*
 * Runs the home search screen. It shows hot search words fetched by the presenter, a per-city
 * search history stored as a JSON list in SPUtils, and live building suggestions requested on each
 * edit of the search box. A tap on a hot word or a history entry, or the Enter key, opens
 * HouseActivity with the query and closes this screen; a tap on a suggestion follows its jump_url
 * through PageSkipUtils and, for path-type links, records its desc in the history first. A
 * city_changed event and the retry button both reload the hot words and the history. Before
 * backing out or cancelling, a source page of 0 also clears Constants.SEARCH_CONDITION.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.search.HistoryAdapter;
import com.telroro.kanjiaestate.adapter.search.HotAdapter;
import com.telroro.kanjiaestate.adapter.search.SuggestAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.fragment.view.ISuggestBuildingView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.SuggestBuildingPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.itemdecoration.DividerGridItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页搜索页面
 */
@EPageView(pageName = "p_project_search")
public class HomeSeekActivity extends MvpActivity<SuggestBuildingPresenter> implements ISuggestBuildingView {
    @BindView(R.id.et_search_content)
    EditText mSearchContentText;
    @BindView(R.id.tv_cancel_search)
    TextView mCancelSearchText;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.rv_search_hot)
    RecyclerView mSearchHotRecyclerView;
    @BindView(R.id.rv_search_history)
    RecyclerView mSearchHistoryView;
    @BindView(R.id.rv_search_suggest)
    RecyclerView mSearchSuggestRecyclerView;
    @BindView(R.id.tv_clear)
    TextView mClearView;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.bt_again_load)
    Button mAgainLoadButton;

    private HotAdapter mHotAdapter;
    private HistoryAdapter myHistoryAdapter;
    /**
     * This flag is passed on to HouseActivity with every search started here.
     */
    private boolean isFromPrivateCar = false;
    private SuggestAdapter mSuggestAdapter;
    /**
     * Read from the source_seek extra, with a default of 0. Only a value of 0 makes back and
     * cancel clear Constants.SEARCH_CONDITION.
     */
    private int mSourcePage = 0;

    /**
     * Working copy of the current city's history. updateHistoryRecord replaces it with the parsed
     * stored list before each change, so it never carries entries across cities.
     */
    private LinkedList<String> mHistoryCaches = new LinkedList<>();
    private boolean isShowChangeCity = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_home_seek;
    }

    @Override
    protected SuggestBuildingPresenter createPresenter(IBaseView iBaseView) {
        return new SuggestBuildingPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Without an intent, both fields keep their defaults: source page 0 and the change-city
        // button shown.
        if (null != intent) {
            mSourcePage = intent.getIntExtra("source_seek", 0);
            isShowChangeCity = intent.getBooleanExtra("is_show_change_city_button", true);
        }
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initHotSeekView();
        initHistoryView();
        initSearchSuggestView();
        initSearchContentListener();
    }

    private void initHotSeekView() {
        // Hot words and history both use a three-column grid with a 10dp gap between cells.
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mSearchHotRecyclerView.setLayoutManager(manager);
        mSearchHotRecyclerView.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(10)));
        mHotAdapter = new HotAdapter();
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String key = (String) adapter.getItem(position);
                // An empty key is ignored: no statistics event and no navigation.
                if (!TextUtils.isEmpty(key)) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("fromPage", "p_project_search");
                    data.put("fromItem", "i_hot_query");
                    data.put("fromItemIndex", String.valueOf(position));
                    data.put("query", key);
                    data.put("toPage", "p_project_search_result_list");
                    Statistics.onEvent("e_click_hot_query", data);
                    Intent intent = new Intent(HomeSeekActivity.this, HouseActivity.class);
                    intent.putExtra("find_house_content", key);
                    intent.putExtra("is_show_change_city_button", isShowChangeCity);
                    // Closes the search screen after starting the results page, so back from the
                    // results does not return here.
                    startActivity(intent);
                    finish();
                }
            }
        });
        mSearchHotRecyclerView.setAdapter(mHotAdapter);
    }

    private void initHistoryView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mSearchHistoryView.setLayoutManager(manager);
        mSearchHistoryView.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(10)));
        myHistoryAdapter = new HistoryAdapter();
        myHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String key = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(key)) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("fromPage", "p_project_search");
                    data.put("fromModule", "m_search_history");
                    data.put("fromItem", "i_click_search_history");
                    data.put("fromItemIndex", String.valueOf(position));
                    data.put("toPage", "p_project_research_result_list");
                    data.put("query", key);
                    Statistics.onEvent("e_click_search_history", data);
                    Intent intent = new Intent(HomeSeekActivity.this, HouseActivity.class);
                    intent.putExtra("find_house_content", key);
                    intent.putExtra("is_show_change_city_button", isShowChangeCity);
                    startActivity(intent);
                    finish();
                }
            }
        });
        mSearchHistoryView.setAdapter(myHistoryAdapter);
    }

    private void initSearchSuggestView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mSearchSuggestRecyclerView.setLayoutManager(layoutManager);

        mSuggestAdapter = new SuggestAdapter();
        mSuggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuggestBuildingInfoRes.BuildingEntity building = (SuggestBuildingInfoRes.BuildingEntity) adapter.getItem(position);
                if (null != building) {
                    // Only path-type links are saved to history, and the saved text is the
                    // suggestion's desc, not what the user typed.
                    if (PageSkipUtils.isPathInfo(building.jump_url)) {
                        updateHistoryRecord(building.desc);
                    }
                    // The screen closes only when onSkipByProtocol reports that it handled the
                    // URL; otherwise the user stays here.
                    if (PageSkipUtils.onSkipByProtocol(HomeSeekActivity.this, building.jump_url)) {
                        finish();
                    }
                }
            }
        });
        mSearchSuggestRecyclerView.setAdapter(mSuggestAdapter);
    }

    private void initSearchContentListener() {
        mSearchContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = mSearchContentText.getText().toString().trim();
                // Clearing the box, or typing only spaces, hides the suggestions without sending a
                // request; any other text sends one request per edit.
                if (TextUtils.isEmpty(content)) {
                    if (null != mSearchSuggestRecyclerView) {
                        mSearchSuggestRecyclerView.setVisibility(View.GONE);
                    }
                    return;
                }
                mPresenter.suggestBuilding(content);
            }
        });

        mSearchContentText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_DOWN keeps a single Enter press, which sends both down and
                // up events, from searching twice. Returning true consumes the key so the EditText
                // does not handle it as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();

                    Map<String, Object> data = new HashMap<>();
                    data.put("fromPage", "p_project_search");
                    data.put("fromItem", "i_search_project");
                    data.put("toPage", "p_project_search_result_list");
                    // The query is read again after search() has called finish(); the EditText
                    // still holds the text at that point.
                    data.put("query", mSearchContentText.getText().toString().trim());
                    Statistics.onEvent("e_click_search_project", data);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索
     */
    private void search() {
        // Trimmed text is used as is, so an empty box still opens HouseActivity with an empty
        // query.
        String content = mSearchContentText.getText().toString().trim();
        Intent intent = new Intent(HomeSeekActivity.this, HouseActivity.class);
        intent.putExtra("find_house_content", content);
        intent.putExtra("is_show_change_city_button", isShowChangeCity);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The city label is refreshed on every resume, falling back to the given default name when
        // no city is stored.
        String cityName = (String) SPUtils.get(this, SPUtils.CITY_NAME, "北京");
        mChooseCityText.setText(cityName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        // After a city change, the hot words and the history are reloaded; the history comes from
        // the new city's key through obtainSpKey.
        if ("city_changed".equals(event.getKey())) {
            mPresenter.searchEastateCondition();
            fillHistoryData();
        }
    }

    @Override
    public void loadData() {
        mPresenter.searchEastateCondition();
        fillHistoryData();
    }

    private void fillHistoryData() {

        // The empty string stored by the clear button and a never-written key are both treated as
        // no history.
        String historyJson = (String) SPUtils.get(this, obtainSpKey(), "");
        if (!TextUtils.isEmpty(historyJson)) {
            LinkedList<String> historyList = new Gson().fromJson(historyJson, new TypeToken<LinkedList<String>>() {
            }.getType());

            mClearView.setText(R.string.clear_all_log);
            myHistoryAdapter.replaceData(historyList);
        } else {
            mClearView.setText(R.string.no_has_data);
            myHistoryAdapter.replaceData(new LinkedList<String>());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back is always consumed here; when mSourcePage is 0 it also clears the shared search
            // condition, as cancel does.
            if (mSourcePage == 0) {
                Constants.SEARCH_CONDITION = "";
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_clear, R.id.tv_choose_city, R.id.bt_again_load, R.id.tv_cancel_search})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                if (mSourcePage == 0) {
                    Constants.SEARCH_CONDITION = "";
                }
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;

            case R.id.tv_choose_city:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOCATION);
                startActivity(intent);
                break;

            case R.id.tv_clear:
                // Writing an empty string rather than removing the key is enough, because
                // fillHistoryData and updateHistoryRecord both treat an empty value as no history.
                SPUtils.put(this, obtainSpKey(), "");
                myHistoryAdapter.clear();
                break;

            case R.id.bt_again_load:
                // With no connection the retry only shows a toast; otherwise it reloads both the
                // hot words and the history.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
        // Runs after every branch, including cancel, which has already called finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * History is stored per city: for city id 2 the key is the SEARCH_HISTORY constant followed by
     * _2, so switching cities shows a separate list.
     */
    public String obtainSpKey() {
        String cityId = (String) SPUtils.get(SPUtils.CITY_ID, "");
        return SPUtils.SEARCH_HISTORY + "_" + cityId;
    }

    @Override
    public void queryEastateConditionsSuccess(SerachConditionsRes serachConditionsRes) {
        // A successful load hides any no-network layout left by an earlier failure before the hot
        // words replace the old ones.
        if (null != mNoNetLayout) {
            mNoNetLayout.setVisibility(View.GONE);
        }
        mHotAdapter.setNewData(serachConditionsRes.hot_word);
    }

    @Override
    public void queryEastateConditionsFail(String error) {
        XToast.showShort(this, error);
        if (null != mNoNetLayout) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void suggestBuilding(SuggestBuildingInfoRes res) {
        if (null != res) {
            List<SuggestBuildingInfoRes.BuildingEntity> buildingEntityList = res.list;
            // Responses can arrive after the box has been cleared. Checking the current text again
            // keeps a late response from reopening the list that afterTextChanged just hid.
            String editContent = null == mSearchContentText ? null : mSearchContentText.getText().toString().trim();
            if (null != buildingEntityList && buildingEntityList.size() > 0 && !TextUtils.isEmpty(editContent)) {
                if (null != mSearchSuggestRecyclerView) {
                    mSearchSuggestRecyclerView.setVisibility(View.VISIBLE);
                }
                mSuggestAdapter.replaceData(buildingEntityList);
            } else {
                if (null != mSearchSuggestRecyclerView) {
                    mSearchSuggestRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Moves content to the front of the stored list, or adds it there. Lists of up to five entries
     * grow by one; larger lists drop their last entry when a new word comes in, so a list built
     * only here stops at six. For example, [a,b,c,d,e] plus f gives [f,a,b,c,d,e], then g gives
     * [g,f,a,b,c,d], and choosing c again gives [c,g,f,a,b,d].
     */
    private void updateHistoryRecord(String content) {
        String spkey = obtainSpKey();
        String historyJson = (String) SPUtils.get(this, spkey, "");
        if (TextUtils.isEmpty(historyJson)) {
            // With nothing stored, any earlier contents of the cache are dropped and the history
            // starts with this single entry.
            mHistoryCaches.clear();
            mHistoryCaches.add(content);
        } else {
            mHistoryCaches = new Gson().fromJson(historyJson, new TypeToken<LinkedList<String>>() {
            }.getType());
            if (mHistoryCaches.size() > 5) {
                if (!mHistoryCaches.contains(content)) {
                    mHistoryCaches.removeLast();
                    mHistoryCaches.addFirst(content);
                } else {
                    mHistoryCaches.remove(content);
                    mHistoryCaches.addFirst(content);
                }
            } else {
                if (!mHistoryCaches.contains(content)) {
                    mHistoryCaches.addFirst(content);
                } else {
                    mHistoryCaches.remove(content);
                    mHistoryCaches.addFirst(content);
                }
            }
        }
        // The list is written back under the same per-city key that was read, so a city change
        // between the read and the write cannot mix lists.
        historyJson = new Gson().toJson(mHistoryCaches);
        SPUtils.put(this, spkey, historyJson);
    }
}
