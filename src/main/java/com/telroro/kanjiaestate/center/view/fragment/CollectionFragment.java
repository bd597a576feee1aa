/*
 * Shows the user's saved projects and house types in a list. It lets the user switch into an edit
 * mode, tick items one by one or all at once, and delete them. Tapping a card opens its details,
 * and the empty-page button opens the house list. Dagger supplies the presenter, adapter and
 * layout manager, and bound views are configured in initData; each time the page becomes visible
 * the presenter is asked for data, which comes back through getCollectionData. A finished delete
 * returns through refreshUI, and most taps also send a tracking event through Statistics.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.di.component.DaggerCollectionComponent;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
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

/**
 * 描述:我的收藏
 */
@EPageView(pageName="p_user_collection")
@SensorsDataFragmentTitle(title = "我的收藏")
public class CollectionFragment extends AppSupportFragment<CollectionPresenter>
        implements CollectionContract.View, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_collection)
    RecyclerView mRvCollection;
    @BindView(R.id.ck_all)
    CheckBox mCheckAll;
    @BindView(R.id.bt_delete_edit)
    Button mBtDeleteEdit;
    @BindView(R.id.rl_check_all)
    RelativeLayout mRlCheckAll;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout mllNodata;
    @BindView(R.id.bt_select_good_house)
    Button mBtSelectGoodHouse;
    @Inject
    CollectAdapter mCollectionAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Values stored as the tag of the title bar's right text. TEXTVIEW_EDIT means the page is
     * browsing and the text offers to enter edit mode; TEXTVIEW_CANCEL_EDIT means edit mode is on.
     */
    private static final int TEXTVIEW_EDIT = 1;
    private static final int TEXTVIEW_CANCEL_EDIT = 2;

    /**
     * Created in initListener, so showLoading and hideLoading depend on initData having run first.
     */
    private PageStateLayout mPageStateLayout;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // CollectionModule is built around this fragment as the contract view; inject fills the
        // presenter, mCollectionAdapter and mLayoutManager used later by initText and
        // getCollectionData.
        DaggerCollectionComponent
                .builder()
                .appComponent(appComponent)
                .collectionModule(new CollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initText();
        initListener();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every visibility change, not only on first creation, so the list is refetched
        // when the page is shown again.
        loadData();
    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.collectionData();
        }
    }

    private void initText() {
        mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
        mTitleBar.getCenterTextView().setText(R.string.collection_title);
        mTitleBar.getRightTextView().setText(R.string.collection_edit);
        // The tag starts at TEXTVIEW_EDIT; onClicked casts it to int, so it must be set before the
        // first title-bar click.
        mTitleBar.getRightTextView().setTag(TEXTVIEW_EDIT);
        // Attaches the injected layout manager to the list; the adapter is only attached later,
        // when data arrives.
        ArmsUtils.configRecyclerView(mRvCollection, mLayoutManager);
    }

    private void initListener() {
        mTitleBar.setListener(this);
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
    }

    @Override
    public void showLoading() {
        mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mPageStateLayout.hide();
    }

    /**
     * 用于创建Toast
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * 用于跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 用于关闭Activity或者Fragment
     */
    @Override
    public void killMyself() {
        _mActivity.finish();
    }


    /**
     * The right text toggles between browse and edit mode, the left button goes back, and every
     * other action is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case CommonTitleBar.ACTION_RIGHT_TEXT:
                //编辑事件
                buryPointTextView();
                // The tag decides the direction of the toggle. TEXTVIEW_EDIT enters edit mode: the
                // title shows the edit text, the right text offers cancel and the select-all bar
                // appears. Any other tag value returns to browse mode.
                if ((int) mTitleBar.getRightTextView().getTag() == TEXTVIEW_EDIT) {
                    mTitleBar.getCenterTextView().setText(R.string.collection_edit);
                    mTitleBar.getRightTextView().setText(R.string.collection_cancel_edit);
                    mRlCheckAll.setVisibility(View.VISIBLE);
                    mTitleBar.getRightTextView().setTag(TEXTVIEW_CANCEL_EDIT);
                    if (mCollectionAdapter != null) {
                        // Flag 1 puts the adapter into edit mode, and 0 in the other branch turns
                        // it off.
                        mCollectionAdapter.setIsEdit(1);
                    }
                } else {
                    mTitleBar.getCenterTextView().setText(R.string.collection_title);
                    mTitleBar.getRightTextView().setText(R.string.collection_edit);
                    mRlCheckAll.setVisibility(View.GONE);
                    mTitleBar.getRightTextView().setTag(TEXTVIEW_EDIT);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.setIsEdit(0);
                    }
                }
                // Runs in both directions, so entering or leaving edit mode always starts from
                // nothing selected.
                clearAllData();
                break;

            case CommonTitleBar.ACTION_LEFT_BUTTON:
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    private void clearAllData() {
        if (mCollectionAdapter != null) {
            mCollectionAdapter.selectJudge(false);
            // A count of zero resets the delete button to its plain label, dim background and
            // disabled state.
            deleteCollection(0);
            mCheckAll.setChecked(false);
            mCollectionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.bt_select_good_house, R.id.bt_delete_edit, R.id.ck_all})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_select_good_house:
                buryPointselectGoodHouse();
                Intent intent = new Intent(mContext, HouseActivity.class);
                // Opens the house list and skips its protocol screen. This page then closes, so
                // pressing back does not return here.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                startActivity(intent);
                onBackPressedSupport();
                break;
            case R.id.bt_delete_edit:
                //添加删除请求
                SparseArray<ArrayList<String>> deleteAll = mCollectionAdapter.deleteAll();
                ArrayList<String> mProjectIdList = deleteAll.get(0);
                ArrayList<String> mHouseIdList = deleteAll.get(1);
                // The tracking call below gets copies, since it may add an empty string to the
                // lists it receives.
                buryPointDeleteCollection(new ArrayList<>(mProjectIdList), new ArrayList<>(mHouseIdList));
                if (mPresenter != null) {
                    mPresenter.deleteCollectionData(mProjectIdList, mHouseIdList, 2);
                }
                break;
            case R.id.ck_all:
                // A CheckBox has already toggled when its click is delivered, so isChecked is the
                // new state. Status 1 or 0 is reported, and every item is then checked or
                // unchecked to match.
                if (mCheckAll.isChecked()) {
                    buryPointCheckAll(1);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.selectJudge(true);
                    }
                } else {
                    buryPointCheckAll(0);
                    if (mCollectionAdapter != null) {
                        mCollectionAdapter.selectJudge(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 埋点 全选
     */
    private void buryPointCheckAll(final int status) {
        // Double-brace initialisation: an anonymous HashMap subclass whose initializer fills the
        // event properties, with status captured as a final parameter.
        Statistics.onEvent("e_click_select_all", new HashMap<String, Object>() {{
            put("fromPage",                  "p_user_collection");
            put("fromItem",                        "i_select_all");
            put("select_status",                    status);//全选状态
            put("toPage",                    "p_user_collection");
        }});
    }

    /**
     * 埋点 删除收藏
     */
    private void buryPointDeleteCollection(ArrayList<String> mProjectIdList, ArrayList<String> mHouseIdList) {
        // An empty selection is sent as a one-element list holding "", so both keys always carry a
        // non-empty list. For example, choosing only projects sends house_type_ids as [""].
        if (mProjectIdList.size()==0) {
            mProjectIdList.add("");
        }
        if (mHouseIdList.size()==0) {
            mHouseIdList.add("");
        }
        Statistics.onEvent("e_click_delete", new HashMap<String, Object>() {{
            put("fromPage",                  "p_user_collection");
            put("fromItem",                        "i_delete");
            put("toPage",                    "p_user_collection");
            put("project_ids",                    mProjectIdList);//楼盘id列表
            put("house_type_ids",                 mHouseIdList);//户型id列表
        }});
    }

    /**
     * 埋点 选择优房 进入楼盘列表
     */
    private void buryPointselectGoodHouse() {
        Statistics.onEvent("e_click_project_list_entry", new HashMap<String, Object>() {{
            put("fromPage",                           "p_user_collection");
            put("fromItem",                "i_project_list_entry");
            put("toPage",                             "p_project_list");
        }});
    }

    /**
     * 埋点 点击了编辑 or 取消编辑 按钮
     */
    private void buryPointTextView() {
        Statistics.onEvent("e_click_edit", new HashMap<String, Object>() {{
            put("fromPage",                      "p_user_collection");
            put("fromModule",                       "m_top_bar");
            put("fromItem",                           "i_edit");
            put("toPage",                        "p_user_collection");
        }});
    }

    /**
     * 返回上一页面
     */
    @Override
    public boolean onBackPressedSupport() {
        // With no fragment manager, false lets the caller handle back. With more than one
        // back-stack entry this fragment is popped; otherwise the hosting activity is finished.
        // For example, a count of 1 finishes the activity.
        if (getFragmentManager() == null) {
            return false;
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    /**
     * Nothing is done with pushed data; the list only comes from getCollectionData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public Context getContextInstance() {
        return this.mContext;
    }

    @Override
    public void refreshUI() {
        // Called after a successful delete. It reloads the list and puts the title bar and adapter
        // back into browse mode, like the cancel branch of onClicked, but it does not call
        // clearAllData.
        showMessage("取消收藏成功");
        if (mPresenter != null) {
            mPresenter.collectionData();
        }
        mTitleBar.getCenterTextView().setText(R.string.collection_title);
        mTitleBar.getRightTextView().setText(R.string.collection_edit);
        mRlCheckAll.setVisibility(View.GONE);
        mTitleBar.getRightTextView().setTag(TEXTVIEW_EDIT);
        if (mCollectionAdapter != null) {
            mCollectionAdapter.setIsEdit(0);
        }
    }

    @Override
    public void getCollectionData(CollectionDataEntity data) {
        // Old rows are removed before the new result is applied, so an empty result never leaves
        // stale rows on screen.
        if (mCollectionAdapter.getData().size() > 0) {
            mCollectionAdapter.getData().clear();
            mCollectionAdapter.notifyDataSetChanged();
        }
        // Null data throws here, after the old rows have already been cleared.
        Preconditions.checkNotNull(data, TAG);
        // A non-empty list hides the empty view and shows the edit text. A null or empty list
        // hides the edit text and shows the empty view, so edit mode cannot be entered with
        // nothing to delete.
        if (data.getCollectList() != null && data.getCollectList().size()>0) {
            mllNodata.setVisibility(View.GONE);
            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
            initAdapter(data.getCollectList());
        } else {
            showNoData();
        }
    }

    private void showNoData() {
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        mllNodata.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter(List<CollectionDataEntity.CollectionList> collectionListList) {
        // setNewData replaces the adapter's items, and the adapter and its listeners are set again
        // on each load.
        mCollectionAdapter.setNewData(collectionListList);
        mRvCollection.setAdapter(mCollectionAdapter);

        mCollectionAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Only taps on the icon or the card background open details; other child clicks are
            // ignored.
            if (view.getId() == R.id.iv_icon || view.getId() == R.id.rl_house_bg) {
                CollectionDataEntity.CollectionList collectionList = (CollectionDataEntity.CollectionList) baseQuickAdapter.getItem(position);
                if (collectionList == null) {
                    return;
                }
                skipToDetail(collectionList,position);

                CommonUtils.handleDoubleClick(view,2000);

            }
        });

        // Called by the adapter with the full item list after a tick changes; the checked count
        // drives the select-all box and the button label. For example, with 5 items and select-all
        // on, unticking one gives num 4, so the button shows 4 and select-all is cleared. With
        // select-all off, ticking the last of 5 gives num 5 and select-all is ticked.
        mCollectionAdapter.setDeleteCollectListener(data -> {
            if (mCheckAll.isChecked()) {
                int num = getNum(data);
                if (num == data.size()) {
                    // Here num equals data.size(), so the label gets the same count either way.
                    deleteCollection(data.size());
                } else {
                    deleteCollection(num);
                    mCheckAll.setChecked(false);
                }
            } else {
                int num = getNum(data);
                if (num == data.size()) {
                    mCheckAll.setChecked(true);
                } else {
                    mCheckAll.setChecked(false);
                }
                deleteCollection(num);
            }
        });
    }

    /**
     * Opens project details when a project id is present. Otherwise, if a house type id is
     * present, it opens house type details. When both ids are set, the project wins.
     */
    private void skipToDetail(CollectionDataEntity.CollectionList collectionList,int position) {
        //跳转到楼盘详情和户型详情
        if (collectionList.getProject() != null && collectionList.getProject().getProjectId() != null) {
            // The project id is sent under the "project" extra to the project details page.
            Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
            intent.putExtra("project", collectionList.getProject().getProjectId());
            startActivity(intent);
            buryPointClickProjectCard(position,collectionList.getProject().getProjectId());
        } else if (collectionList.getHouse() != null && collectionList.getHouse().getHouseTypeId() != null) {
            CollectionDataEntity.CollectionList.houseInfo house = collectionList.getHouse();
            if (house != null) {
                Intent intent = new Intent(mContext, HouseActivity.class);
                // The house type id and its project id are sent so HouseActivity opens the house
                // type detail entrance.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                intent.putExtra("houseId", house.getHouseTypeId());
                // The first room type, if any, is passed on.
                if (house.getRoomType().size() > 0) {
                    intent.putExtra("roomType", house.getRoomType().get(0));
                }
                intent.putExtra("project", house.getProjectId());
                startActivity(intent);
                buryPointClickHouseCard(position,collectionList.getHouse().getHouseTypeId(),collectionList.getHouse().getProjectId());
            }
        }
    }

    /**
     * Counts items whose checked flag is set; an empty list gives 0.
     */
    private int getNum(List<CollectionDataEntity.CollectionList> data) {
        int num = 0;
        for (CollectionDataEntity.CollectionList datum : data) {
            if (datum.isChecked()) {
                num = num + 1;
            }
        }
        return num;
    }

    /**
     * Updates only the delete button. Zero disables it with the plain label and dim background;
     * any other count enables it and appends the count, so 3 gives 删除收藏(3).
     */
    private void deleteCollection(int num) {
        if (num == 0) {
            mBtDeleteEdit.setText("删除收藏");
            mBtDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
            mBtDeleteEdit.setEnabled(false);
        } else {
            mBtDeleteEdit.setBackgroundResource(R.drawable.bt_bg_short_selector);
            mBtDeleteEdit.setText("删除收藏(" + num + ")");
            mBtDeleteEdit.setEnabled(true);
        }
    }

    /**
     * 埋点 点击楼盘卡片
     */
    private void buryPointClickProjectCard(final int position,final String buryId) {
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {{
            put("fromPage",                        "p_user_collection");
            put("fromItem",                            "i_project_card");
            // The adapter position is sent as a string, counted from 0.
            put("fromItemIndex",                   String.valueOf(position));
            put("toPage",                         "p_project_details_project");
            put("project_id",                               buryId);
        }});
    }

    /**
     * 埋点 点击户型卡片
     */
    private void buryPointClickHouseCard(final int position,final String houseId,final String projectId) {
        Statistics.onEvent("e_click_house_type_card", new HashMap<String, Object>() {{
            put("fromPage",                          "p_user_collection");
            put("fromItem",                          "i_house_type_card");
            put("fromItemIndex",                     String.valueOf(position));
            put("toPage",                            "p_house_type_details");
            put("house_type_id",                     houseId);
            put("project_id",                        projectId);
        }});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the injected adapter and layout manager when the fragment is
        // destroyed.
        if (mCollectionAdapter != null) {
            mCollectionAdapter = null;
        }
        if(mLayoutManager != null){
            mLayoutManager = null;
        }
    }

}
