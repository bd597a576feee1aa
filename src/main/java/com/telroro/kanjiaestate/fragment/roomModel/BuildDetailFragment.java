/*
 * Shows a project's building page, made of a tiled building picture with one tappable tag per
 * building, a ViewPager of building cards and a list of house types. loadData asks the presenter
 * for the project's building detail unless an earlier request succeeded, and the presenter answers
 * through buildDetailSuccess or buildDetailFail. On success the tags are placed on the tile view
 * in list order, so mLinkList and mLinkTagInfoList are indexed by the same position the pager
 * uses. Tapping a tag moves the pager, and a page change highlights the matching tag.
 * mPreBuildTagName and mStatusValue hold the highlighted tag so the next selection can restore its
 * plain background first.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.BuildDetailAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.VpBuildDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.fragment.view.IBuildDetailView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.BuildDetailPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IBuildDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.TileViewUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.tile.TileView;
import com.telroro.kanjiaestate.widget.view.HouseBuildScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 楼栋信息
 */
@EPageView(pageName ="p_building_details")
@SensorsDataFragmentTitle(title ="楼栋信息")
public class BuildDetailFragment extends MvpFragment<IBuildDetailPresenter> implements IBuildDetailView, BaseQuickAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.rv_build)
    RecyclerView rvBuild;

    @BindView(R.id.vp_build_detail)
    ViewPager vpBuildDetail;
    /**
     * Adapter for the house type rows; onItemClick reads the tapped row back from it.
     */
    private BuildDetailAdapter mBuildDetailAdapter;
    /**
     * Project id from the "project" argument; it is sent with every request, handed to the pager
     * adapter and added to each analytics event.
     */
    private String mProjectId = "";
    /**
     * Set once a response with a non-null body arrives; loadData then skips the request, while the
     * retry button still sends it.
     */
    private boolean mBuildRequestSucceed = false;
    /**
     * Last non-null response; onItemClick returns early while it is null.
     */
    private BuildDetailRes mBuildDetailRes;
    /**
     * Name label of the highlighted tag; together with mStatusValue it lets unCheckedStatus pick
     * the plain gray or blue background for it.
     */
    private TextView mPreBuildTagName;
    private String mStatusValue;
    private TileView mTileBuildDetail;
    /**
     * Compared against every tag's status; a match selects gray drawables and anything else
     * selects blue, including a null status, because equals is called on this constant.
     */
    private String mSellOutStatusValue = "3";     //销售状态：3已售完
    @BindView(R.id.ll_build_bg)
    LinearLayout llBuildBg;
    /**
     * Inflated tag views in the order they were placed, so index i belongs to building i.
     */
    LinkedList<View> mLinkList = new LinkedList<View>();
    /**
     * Building entries parallel to mLinkList, appended in the same loop so both lists keep the
     * same length and order.
     */
    LinkedList<EastateRes.BuildDetailInfo> mLinkTagInfoList = new LinkedList<EastateRes.BuildDetailInfo>();
    @BindView(R.id.ll_head_nodata_bg)
    LinearLayout llHeadNodataBg;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.m_nsv)
    HouseBuildScrollView mScrollView;
    @BindView(R.id.tv_build_type_title)
    TextView tvBuildTypeTitle;
    private VpBuildDetailAdapter mVpBuildAdapter;


    @Override
    protected IBuildDetailPresenter createPresenter(IBaseView baseView) {
        return new BuildDetailPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_build_detail;
    }

    @Override
    public void initVariables() {
        // Requires arguments holding a "project" string; without an arguments bundle this line
        // throws a NullPointerException.
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("project");
    }

    @Override
    public void loadData() {
        // Avoids re-requesting after a successful load when the fragment becomes visible again.
        if (!mBuildRequestSucceed) {
            mPresenter.buildDetail(mProjectId);
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        //设置布局管理器
        rvBuild.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets the list scroll together with the enclosing scroll view.
        rvBuild.setNestedScrollingEnabled(true);
        mBuildDetailAdapter = new BuildDetailAdapter();
        rvBuild.setAdapter(mBuildDetailAdapter);

        //设置ViewPager
        mVpBuildAdapter = new VpBuildDetailAdapter(getActivity(), mProjectId);
        mVpBuildAdapter.setFragmentManager(getFragmentManager());
        // Leaves a 10 dp gap between neighbouring building cards.
        vpBuildDetail.setPageMargin(SizeUtils.dp2px(10));
        // This fragment receives page changes so it can move the highlight on the picture.
        vpBuildDetail.addOnPageChangeListener(this);

        //初始化监听
        initListener();

        //初始化楼栋信息
        initBuildData();
    }

    private void initBuildData() {
        // The tile view is built only when the picture container was bound; setBuildingPic and
        // placeMarker use mTileBuildDetail afterwards.
        if(llBuildBg != null) {
            mTileBuildDetail = TileViewUtils.getTileView(getActivity());    //生成控件
            TileViewUtils.initTileView(getActivity(), mTileBuildDetail, llBuildBg);                  //设置参数
        }
    }


    private void initListener() {
        mBuildDetailAdapter.setOnItemClickListener(this);
    }


    /**
     * 楼栋信息成功回调
     * @param buildDetailRes
     */
    @Override
    public void buildDetailSuccess(BuildDetailRes buildDetailRes) {
        //数据接口成功返回，隐藏网络异常页面
        if(llNoNet != null) {
            // Any answer from the server clears the no-network view, even an empty one.
            llNoNet.setVisibility(View.GONE);
        }

        // A null body leaves the current views and the succeeded flag unchanged.
        if(buildDetailRes == null) {
            return;
        }

        mBuildDetailRes = buildDetailRes;
        mBuildRequestSucceed = true;

        // Without building data nothing below runs, so the pager and list keep their earlier
        // state, yet later loadData calls are skipped.
        if(buildDetailRes.building == null) {
            return;
        }

        List<EastateRes.BuildDetailInfo> buildTagList = buildDetailRes.building.list;
        String buildingImg = buildDetailRes.building.building_img;
        List<HouseTypeResponse.ListInfo> mBuildTypeList = buildDetailRes.house_type;

        if(buildingImg != null && !TextUtils.isEmpty(buildingImg) && llBuildBg != null) {       //楼栋信息

            llBuildBg.setVisibility(View.VISIBLE);
            //设置楼栋图片
            setBuildingPic(buildDetailRes.building, buildTagList);

        } else {    //无楼栋图片

            // Without a picture the pager becomes a fixed card 115 dp tall, with 18 dp side
            // margins and a 10 dp top margin.
            llBuildBg.setVisibility(View.GONE);
            //改变ViewPage高度
            RelativeLayout.LayoutParams linearParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(115));
            linearParams.setMargins(SizeUtils.dp2px(18), SizeUtils.dp2px(10), SizeUtils.dp2px(18), 0);
            vpBuildDetail.setLayoutParams(linearParams);
        }

        //楼栋信息（ViewPage）
        if(buildTagList != null && buildTagList.size() > 0) {
            vpBuildDetail.setVisibility(View.VISIBLE);
            llHeadNodataBg.setVisibility(View.GONE);
            rlNoResult.setVisibility(View.GONE);

            // The adapter receives the whole response and is attached only here, so the pager
            // stays empty until the first response that has buildings.
            mVpBuildAdapter.setData(buildDetailRes);
            vpBuildDetail.setAdapter(mVpBuildAdapter);
            mVpBuildAdapter.notifyDataSetChanged();

        } else {
            vpBuildDetail.setVisibility(View.GONE);
            llHeadNodataBg.setVisibility(View.VISIBLE);
            rlNoResult.setVisibility(View.GONE);
        }


        //户型列表（RecyclerView）
        if(mBuildTypeList != null && mBuildTypeList.size() > 0) {
            rvBuild.setVisibility(View.VISIBLE);
            tvBuildTypeTitle.setVisibility(View.VISIBLE);
            // Replaces the list's rows with this response's house types.
            mBuildDetailAdapter.setNewData(mBuildTypeList);
        }else {
            rvBuild.setVisibility(View.GONE);
            tvBuildTypeTitle.setVisibility(View.GONE);
        }

        // Final visibility pass: rlNoResult shows only when both lists are null or empty, and then
        // it replaces the head no-data view set above. Example: 0 buildings and 3 house types
        // keeps the head no-data view and hides rlNoResult.
        if((buildTagList == null || buildTagList.size() == 0) && (mBuildTypeList == null || mBuildTypeList.size() == 0)) {
            rlNoResult.setVisibility(View.VISIBLE);
            llHeadNodataBg.setVisibility(View.GONE);
        }else {
            rlNoResult.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the picture into the tile view at its declared pixel size, then places one marker per
     * building at its coordinate and centres the view on the first one.
     */
    private void setBuildingPic(EastateRes.BuildInfo buildInfo, List<EastateRes.BuildDetailInfo> buildTagList) {
        if(buildInfo != null) {
            //楼栋信息
            String buildingImg = buildInfo.building_img;
            EastateRes.BuildImagInfo buildImgSiz = buildInfo.building_img_size;
            // building_img_size gives the picture's width in x and height in y.
            int mapWidth = buildImgSiz.x;
            int mapHeight = buildImgSiz.y;

            //楼栋图片
            TileViewUtils.setImag(mTileBuildDetail, mapWidth, mapHeight, buildingImg);
        }


        //楼栋
        if(buildTagList != null && buildTagList.size() != 0) {

            //楼栋Tag
            int buildTagCount = buildTagList.size();
            for(int index = 0; index < buildTagCount; index++) {
                EastateRes.BuildDetailInfo buildDetailInfo = buildTagList.get(index);
                final String buildName = buildDetailInfo.building_name;
                final String statusName = buildDetailInfo.saling_status.name;
                final String statusValue = buildDetailInfo.saling_status.value;

                String tagX = buildDetailInfo.coordinate.x;
                String tagY = buildDetailInfo.coordinate.y;

                // Coordinates arrive as strings: null or empty becomes 0, otherwise
                // Integer.valueOf parses them, so "120" places the tag at x = 120, while a
                // non-numeric string throws NumberFormatException.
                int tagX1 = 0;
                if(tagX != null && !TextUtils.isEmpty(tagX)) {
                    tagX1 = Integer.valueOf(tagX);
                }

                int tagY1 = 0;
                if(tagY != null && !TextUtils.isEmpty(tagY)) {
                    tagY1 = Integer.valueOf(tagY);
                }

                placeMarker(buildName, statusName, statusValue, tagX1, tagY1, index);

                //设置中心位置
                if (index == 0) {
                    // Only the first building is framed, matching the pager's initial page 0.
                    TileViewUtils.frameTo(mTileBuildDetail, tagX1, tagY1);
                }

                // Appended after placeMarker has added the view, keeping both lists aligned.
                mLinkTagInfoList.add(buildDetailInfo);
            }
        }
    }



    /**
     * Inflates one tag, colours it by sale status, highlights it when it is the first, makes a tap
     * select the matching pager page, and adds it to the tile view at (tagX, tagY).
     */
    private View placeMarker(final String buildName, final String statusName, final String statusValue, final int tagX, final int tagY, final int position) {
        //创建楼栋位置
        View buildTagView = LayoutInflater.from(getActivity()).inflate(R.layout.tile_build_tag, null);
        RelativeLayout rlBuildTagBg = buildTagView.findViewById(R.id.rl_build_tag_bg);
        final TextView tvBuildTagName = buildTagView.findViewById(R.id.tv_build_tag_name);
        final TextView tvBuildTagStatus = buildTagView.findViewById(R.id.tv_build_tag_status);

        tvBuildTagName.setText(buildName);
        tvBuildTagStatus.setText(statusName);
        // The view's index in mLinkList equals position, which onPageSelected relies on.
        mLinkList.add(buildTagView);

        if(mSellOutStatusValue.equals(statusValue)) {        //已售完
            tvBuildTagName.setBackgroundResource(R.drawable.icon_build_tag_gray);
            tvBuildTagStatus.setTextColor(getResources().getColor(R.color.colorGray));
        } else {                                            //正常
            tvBuildTagName.setBackgroundResource(R.drawable.icon_build_tag_blue);
            tvBuildTagStatus.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        //默认加载第一个楼盘Tag
        if (position == 0) {
            // The first tag starts highlighted and recorded, so the first later selection has a
            // previous tag to reset.
            pre(tvBuildTagName, statusValue);
            checkedStatusRecord(tvBuildTagName, statusValue);
        }

        rlBuildTagBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //选中状态清空
                unCheckedStatus();

                //切换ViewPage，定位楼盘信息
                vpBuildDetail.setCurrentItem(position);

                //定位楼栋区域
                TileViewUtils.frameTo(mTileBuildDetail, tagX, tagY);
                // The highlight is applied here as well as in onPageSelected, because ViewPager
                // fires no selection callback when setCurrentItem targets the page already shown.
                pre(tvBuildTagName, statusValue);

                //记录选中未选中状态
                checkedStatusRecord(tvBuildTagName, statusValue);

                // Analytics event for a tap on the picture; fromItemIndex carries the tag's index
                // as a string.
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_building_details");
                map.put("fromModule", "m_building");
                map.put("fromItemIndex", String.valueOf(position));
                map.put("fromItem", "i_building_pic");
                map.put("toPage", "p_building_details");
                map.put("toModule", "m_building");
                map.put("project_id", mProjectId);
                Statistics.onEvent("e_click_building_pic_info", map);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mTileBuildDetail.setMarkerAnchorPoints(-0.2f, -0.8f);
        mTileBuildDetail.addMarker(buildTagView, tagX, tagY, null, null);

        return buildTagView;
    }


    /**
     * 记录当前选中楼层位置
     * @param textView
     */
    private void checkedStatusRecord(TextView textView, String statusValue) {
        // Stores the label and status so unCheckedStatus can later restore this tag's plain look.
        mPreBuildTagName = textView;
        mStatusValue = statusValue;
    }


    /**
     * 楼层非选中状态
     */
    private void unCheckedStatus() {
        // Does nothing before any tag has been recorded; otherwise it sets the previous tag back
        // to the plain gray or blue background.
        if (mPreBuildTagName != null && !TextUtils.isEmpty(mStatusValue)) {
            if(mSellOutStatusValue.equals(mStatusValue)) {
                mPreBuildTagName.setBackgroundResource(R.drawable.icon_build_tag_gray);
            }else {
                mPreBuildTagName.setBackgroundResource(R.drawable.icon_build_tag_blue);
            }
        }
    }


    /**
     * 设置为选中Pre状态
     * @param textView
     */
    private void pre(TextView textView, String statueValue) {
        // The _pre drawables mark the selected state, gray for sold-out tags and blue otherwise.
        if(mSellOutStatusValue.equals(statueValue)) {   //售罄
            textView.setBackgroundResource(R.drawable.icon_build_tag_gray_pre);
        }else {                                         //正常
            textView.setBackgroundResource(R.drawable.icon_build_tag_blue_pre);
        }
    }


    /**
     * 楼栋信息失败回调
     * @param msg
     */
    @Override
    public void buildDetailFail(String msg) {
        //数据接口返回失败，显示网络异常页面
        if(llNoNet != null) {
            // Shows the no-network view, whose retry button leads to onClick, and toasts the
            // presenter's message.
            llNoNet.setVisibility(View.VISIBLE);
        }

        XToast.showShort(getActivity(), msg);
    }


    /**
     * 跳转到户型详情页面
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps until a response has been stored.
        if(mBuildDetailRes == null) {
            return;
        }

        List<HouseTypeResponse.ListInfo> mHouseTypeList = mBuildDetailRes.house_type;
        if(mHouseTypeList != null && mHouseTypeList.size() > 0) {
            // The row's data comes from the adapter at the tapped position; the stored response
            // list only decides whether to proceed.
            HouseTypeResponse.ListInfo mListInfo = (HouseTypeResponse.ListInfo) adapter.getItem(position);
            List<String> roomType_list = mListInfo.room_type;
            // Only the first room type is passed on; a null or empty list sends an empty string.
            String roomType = "";
            if(roomType_list != null && roomType_list.size() > 0) {
                roomType = mListInfo.room_type.get(0);
            }

            String houseTypeId = mListInfo.house_type_id;

            // Opens HouseActivity in its house type detail mode with this house type, room type
            // and project.
            Intent intent = new Intent(getActivity(), HouseActivity.class);
            intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
            intent.putExtra("houseId", houseTypeId);
            intent.putExtra("roomType", roomType);
            intent.putExtra("project", mProjectId);
            getActivity().startActivity(intent);

            // Records the analytics event after the activity has been started.
            buryPointHouseType(houseTypeId);
        }
    }

    /**
     * 户型卡片点击埋点
     */
    private void buryPointHouseType(String houseTypeId) {
        // Analytics event for a tap on a house type card, keyed by project and house type id.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_building_details");
        map.put("fromModule", "m_house_type_list");
        map.put("fromItem", "i_house_type_card");
        map.put("toPage", "p_house_type_details");
        map.put("project_id", mProjectId);
        map.put("house_type_id", houseTypeId);
        Statistics.onEvent("e_click_house_type_card", map);
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * 设置选中楼栋、选中楼层
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // No tags means no picture was shown, so there is nothing to highlight.
        if(mLinkList == null || mLinkList.size() == 0){
            return;
        }

        // The page position indexes both lists directly; for example, page 2 uses the third placed
        // tag and its building entry.
        View positionView = mLinkList.get(position);
        EastateRes.BuildDetailInfo buildDetailInfo = mLinkTagInfoList.get(position);

        if(positionView == null || buildDetailInfo == null) {
            return;
        }

        TextView tvBuildTagName = positionView.findViewById(R.id.tv_build_tag_name);
        String statueValue = buildDetailInfo.saling_status.value;

        String tagX = buildDetailInfo.coordinate.x;
        String tagY = buildDetailInfo.coordinate.y;

        // Parses the coordinates with the same null-or-empty-means-0 rule used when the tags were
        // placed.
        int tagX1 = 0;
        if(tagX != null && !TextUtils.isEmpty(tagX)) {
            tagX1 = Integer.valueOf(tagX);
        }

        int tagY1 = 0;
        if(tagY != null && !TextUtils.isEmpty(tagY)) {
            tagY1 = Integer.valueOf(tagY);
        }

        //非选中状态
        unCheckedStatus();

        pre(tvBuildTagName, statueValue);

        //设置中心位置
        TileViewUtils.frameTo(mTileBuildDetail, tagX1, tagY1);

        //记录选中未选中状态
        checkedStatusRecord(tvBuildTagName, statueValue);

    }



    @Override
    public void onPageScrollStateChanged(int state) {

    }



    /**
     * Retry button: requests only when the device is connected and otherwise toasts the no-network
     * message; unlike loadData it ignores mBuildRequestSucceed.
     */
    @OnClick(R.id.bt_again_load)
    public void onClick() {
        //判断网络,重新加载数据
        if(!NetWorkUtil.isConnectedByState(getContext())) {
            XToast.showShort(getActivity(), R.string.no_net);
        }else {
            mPresenter.buildDetail(mProjectId);
        }
    }
}
