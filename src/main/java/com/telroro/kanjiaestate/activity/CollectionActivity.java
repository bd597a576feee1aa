/*
 * Shows the user's favorite listings in a single-column list and lets the user pick and remove
 * them. createPresenter supplies a CollectionPresenter; loadData asks it for the list, and the
 * answer arrives through collectionSuccess or collectionFail. Each successful load builds a new
 * MyRvCollectionAdapter. Clicking the title-bar text switches edit mode on or off, using its tag
 * and isShowCk. Deleting sends the checked ids to the presenter, and favoriteSuccess reloads the
 * list. The adapter reports how many items are checked through EventBus events, which set the
 * delete button's label and state. Most clicks also log an analytics event through Statistics.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ICollectionView;
import com.telroro.kanjiaestate.adapter.collection.MyRvCollectionAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.ICollectionPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 精品收藏列表
 * </p>
 */
public class CollectionActivity extends MvpActivity<ICollectionPresenter> implements ICollectionView {

    /**
     * Page name used in every analytics map and passed to the adapter.
     */
    private static final String FROMPAGE = "p_user_collection";
    /**
     * These values are stored in tvTitlebarCollection's tag and tell the next click whether to
     * enter or leave edit mode.
     */
    private static final int ACTION_EDIT = 0;
    private static final int ACTION_CANCEL_EDIT = 1;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.bt_select_good_house)
    Button btSelectGoodHouse;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.bt_delete_edit)
    Button btDeleteEdit;
    @BindView(R.id.rl_check_all)
    RelativeLayout rlCheckAll;
    @BindView(R.id.tv_titlebar_collection)    //标题栏：编辑、取消
            TextView tvTitlebarCollection;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout llNodataCollectionBg;
    /**
     * Passed to each new adapter and to showCkBt, so the checkboxes match the current mode.
     */
    private boolean isShowCk = false;//是否显示check按钮
    private MyRvCollectionAdapter mCollectionAdapter;
    /**
     * A raw Map, so String values and the Integer edit_action can share it; each click creates a
     * new one, so events never share entries.
     */
    private Map mMap;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ICollectionPresenter createPresenter(IBaseView view) {
        return new CollectionPresenter(this);
    }

    @Override
    public void loadData() {
        // The result comes back through collectionSuccess or collectionFail.
        mPresenter.colllection();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_collection);
        tvNodata.setText(R.string.no_result_collection);
        // Starting with ACTION_EDIT means the first click enters edit mode.
        tvTitlebarCollection.setTag(ACTION_EDIT);//0 : 编辑 1: 取消

        //设置网格布局(单列)
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvCollection.setLayoutManager(layoutManager);

    }

    @Override
    public void favoriteSuccess(FavoriteRes res) {
        // The list is fetched again after removal, so removed items disappear.
        loadData();
        XToast.showShort(this, R.string.cancel_collection);
    }

    @Override
    public void collectionSuccess(CollectionRes res) {
        // The no-network panel is hidden on any success, even when res is null.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (res != null) {

            List<CollectionRes.CollectionInfo> list = res.list;
            // A null list counts as size 0, so it takes the empty branch.
            int size = list == null ? 0 : list.size();
            if (list != null && size > 0) { //列表有数据
                rvCollection.setVisibility(View.VISIBLE);
                tvTitlebarCollection.setVisibility(View.VISIBLE);
                tvTitlebarCollection.setText(R.string.edit);//编辑
                hideNodata();//列表有数据，没有数据 隐藏
                // The old adapter is cleared, then a new one is built with the current isShowCk.
                if (mCollectionAdapter != null) {
                    mCollectionAdapter.clearData();
                }
                /** 我的收藏列表 */
                mCollectionAdapter = new MyRvCollectionAdapter(this, res, ckAll, isShowCk, FROMPAGE);
                rvCollection.setAdapter(mCollectionAdapter);
                mCollectionAdapter.notifyDataSetChanged();
                //提示
                if (size > 100) {
                    XToast.showShort(this, R.string.max_collection);
                }
            } else {//没有数据
                // With no items, the list and the edit toggle are hidden and the empty view is
                // shown.
                rvCollection.setVisibility(View.GONE);
                tvTitlebarCollection.setVisibility(View.GONE);
                showNodata();//没有数据
            }
        }
    }

    @Override
    public void collectionFail(String error) {
        XToast.showShort(this, error);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load
            , R.id.bt_select_good_house, R.id.bt_delete_edit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection://编辑(删除)/取消
                mMap = new HashMap<String, String>();
                mMap.put("fromPage", FROMPAGE);
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_edit");
                mMap.put("toPage", FROMPAGE);
                // Reads the tag set in initViews and switched by showDelete and hideDelete.
                int operation = (int) tvTitlebarCollection.getTag();
                if (operation == ACTION_EDIT) {//编辑
                    // edit_action is stored as the Integer 1 when editing starts and 2 when it is
                    // cancelled.
                    mMap.put("edit_action", 1);//1为开始编辑 2为取消编辑
                    isShowCk = true;
                    showDelete();
                } else if (operation == ACTION_CANCEL_EDIT) { //取消
                    isShowCk = false;
                    mMap.put("edit_action", 2);
                    hideDelete();
                }
                Statistics.onEvent("e_click_edit", mMap);
                break;
            case R.id.bt_again_load://点击加载
                // Reloads only when connected; otherwise only the toast appears.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    //提示没有网络
                    XToast.showShort(this, R.string.no_net);
                    break;
                }
                loadData();

                break;
            case R.id.bt_select_good_house://跳转到精品房源列表
                mMap = new HashMap<String, String>();
                mMap.put("fromPage", FROMPAGE);
                mMap.put("fromItem", "i_project_list_entry");
                mMap.put("toPage", "p_project_list");
                Statistics.onEvent("e_click_project_list_entry", mMap);
                Intent intent = new Intent(this, HouseActivity.class);
                // The extra picks which HouseActivity entrance to open; finish then removes this
                // screen from the back stack.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);//从我的收藏页面跳转过去
                startActivity(intent);
                finish();
                break;
            case R.id.bt_delete_edit://删除
                mMap = new HashMap<String, String>();
                mMap.put("fromPage", FROMPAGE);
                mMap.put("fromItem", "i_delete");
                mMap.put("toPage", FROMPAGE);
                // getCheckItem is called twice, once for the analytics map and once for the
                // request.
                mMap.put("project_ids", mCollectionAdapter.getCheckItem());
                Statistics.onEvent("e_click_delete", mMap);
                //取消收藏选中的房源
                mPresenter.favorite(mCollectionAdapter.getCheckItem(), 2);
                // Runs against the adapter's items from before the reload.
                checkData();
                mCollectionAdapter.checkAll();
                isShowCk = false;
                hideDelete();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 根据列表是否有数据刷新界面
     */
    private void checkData() {
        //有数据
        if (mCollectionAdapter != null && mCollectionAdapter.getItemCount() > 0) {
            hideNodata();
            tvTitlebarCollection.setVisibility(View.VISIBLE);
            rlCheckAll.setVisibility(View.VISIBLE);
        } else {//没有数据

            tvTitle.setText(R.string.my_collection);
            showNodata();
            tvTitlebarCollection.setVisibility(View.GONE);
            rlCheckAll.setVisibility(View.GONE);
        }
    }

    //隐藏没有数据页面
    private void hideNodata() {
        llNodataCollectionBg.setVisibility(View.GONE);
    }

    //显示没有数据页面
    private void showNodata() {
        llNodataCollectionBg.setVisibility(View.VISIBLE);
    }


    /**
     * 显示删除按钮
     */
    private void showDelete() {
        rlCheckAll.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.edit);
        tvTitlebarCollection.setText(R.string.cancel_edit);
        //0表示编辑（当前状态是编辑状态,点击了，切换到取消状态） 1：取消（当前状态是取消状态，点击了切换到编辑状态）
        tvTitlebarCollection.setTag(ACTION_CANCEL_EDIT);
        mCollectionAdapter.showCkBt(isShowCk);
        mCollectionAdapter.checkAllNone(false);
        //全选按钮变成未选中
        mCollectionAdapter.checkAll();
        //按钮灰色
        btDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
        btDeleteEdit.setEnabled(false);

    }

    /**
     * 隐藏删除按钮
     */
    private void hideDelete() {

        //我的收藏
        rlCheckAll.setVisibility(View.GONE);
        tvTitle.setText(R.string.my_collection);
        //编辑
        tvTitlebarCollection.setText(R.string.edit);
        //表示编辑（当前状态是编辑状态,点击了，切换到取消状态）
        tvTitlebarCollection.setTag(ACTION_EDIT);
        mCollectionAdapter.showCkBt(isShowCk);
        mCollectionAdapter.checkAll();
    }



    /**
     * Runs on the main thread because it changes views. Both keys carry the checked count in
     * getPosition and are handled the same way. Example: 3 gives the label "删除收藏(3)" and an
     * enabled button; 0 gives "删除收藏" and a disabled grey button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean bus) {
        if (bus.getKey().equals("delete_size")) {//当删除的数量改变时
            int position = bus.getPosition();
            if (position == 0) {
                btDeleteEdit.setText("删除收藏");
                btDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
                btDeleteEdit.setEnabled(false);
            } else {
                btDeleteEdit.setBackgroundResource(R.drawable.bt_bg_short_selector);
                btDeleteEdit.setText("删除收藏(" + position + ")");
                btDeleteEdit.setEnabled(true);
            }


        } else if (bus.getKey().equals("ckall")) {//全选、全不选

            int position = bus.getPosition();
            if (position == 0) {
                btDeleteEdit.setText("删除收藏");
                btDeleteEdit.setBackgroundResource(R.drawable.button_notlit);
                btDeleteEdit.setEnabled(false);
            } else {
                btDeleteEdit.setEnabled(true);
                btDeleteEdit.setBackgroundResource(R.drawable.bt_bg_short_selector);
                btDeleteEdit.setText("删除收藏(" + position + ")");
            }
        }

    }




}
