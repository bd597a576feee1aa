package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.adapter.housecomment.MyUserCommentAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Project tab of the estate detail screen; each setData* method fills one section from an
 * EastateRes and hides that section when its data is missing.
 */
@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {

    // 评论标题 基本信息
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R.id.bt_comment_say)
    TextView btCommentSay;

    // 区域分析
    @BindView(R.id.ll_area_bg)
    RelativeLayout llAreaBg;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox ckComment;
    /**
     * 地图控件
     */
    @BindView(R.id.mv_mapView)
    MapView mvMap;
    @BindView(R.id.tv_around_address)
    TextView tvAroundAddress;
    @BindView(R.id.rl_around_content)
    RelativeLayout rlAroundContent;
    // 标签
    @BindView(R.id.fl_house_biaoqian)
    FlowTagLayout flHouseBiaoqian;

    // 看过这里的人还看过
    @BindView(R.id.rv_see_house_record)
    RecyclerView rvSeeHouseRecord;
    @BindView(R.id.tv_see_other_text)
    TextView tvSeeOtherText;

    // 户型
    @BindView(R.id.ll_door_model_bg)
    LinearLayout llDoorModelBg;
    @BindView(R.id.tv_door_model_size)
    TextView tvDoorModelSize;
    @BindView(R.id.rl_door_room_content)
    RelativeLayout rlDoorRoomContent;

    // 用户评论
    @BindView(R.id.ll_user_comment_bg)
    LinearLayout llUserCommentBg;
    @BindView(R.id.tv_check_user_comment_all)
    TextView tvCheckUserCommentAll;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.v_no_comment)
    View vNoComment;

    private List<String> mTagList;
    private String lng;

    private Context mContext;

    /**
     * Shared analytics parameter holder. Every use assigns a new HashMap rather than clearing this
     * one, so a map already passed to an earlier listener or event is not altered by the next row.
     */
    private Map mMap;
    private String projectId = "";
    private BaiduMap mBaiduMap = null;
    /**
     * Sent as fromPage, and usually as toPage, in every event built here; the login branch in the
     * like handler reports p_user_login as toPage instead.
     */
    private String mPageName = "p_project_details_project";
    private String fromModule = "m_hot_project";
    private HouseDetailTagAdapter mHouseDetailTagAdapter;
    /**
     * Set on each like click to that row's views, so they always hold the most recently clicked
     * comment row.
     */
    private CheckBox mUserLikeView;
    private TextView mUserLikeCount;
    private Intent intent;

    /**
     * Shows at most two comment rows. The no-comment views appear instead when the list is null or
     * empty, or when total is 0 even though the list has items.
     */
    private void setDataUserComment(EastateRes res) {
        if (res != null) {
            EastateRes.UserComentsInfo user_comments = res.user_comments;
            if (user_comments != null) {
                List<EastateRes.UserComentsInfo.UserNameInfo> list = user_comments.list;
                if (list != null && list.size() > 0) {
                    int total = user_comments.total;
                    if (total != 0) {
                        llUserCommentBg.setVisibility(View.VISIBLE);
                        tvNoComment.setVisibility(View.GONE);
                        vNoComment.setVisibility(View.GONE);
                        tvCheckUserCommentAll.setText("共" + user_comments.total + "条");
                        // Clears rows from an earlier call so repeated loads do not stack
                        // duplicates.
                        llUserCommentBg.removeAllViews();
                        // Caps the rows at two; for example, a list of 5 with total 12 shows two
                        // rows under the header "共12条".
                        for (int i = 0; i < (list.size() > 2 ? 2 : list.size()); i++) {
                            final int finalI = i;
                            // Inflating with a null parent means the item root's layout params are
                            // ignored and the container's defaults apply.
                            View mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_user_comment, null);
                            ImageView ivUserPic = (ImageView) mInflate.findViewById(R.id.iv_user_pic);
                            TextView tvUesrName = (TextView) mInflate.findViewById(R.id.tv_uesr_name);
                            TextView tvUserType = (TextView) mInflate.findViewById(R.id.tv_user_type);
                            RatingBar rbRecordGrade = (RatingBar) mInflate.findViewById(R.id.rb_record_grade);
                            TextView tvComment = (TextView) mInflate.findViewById(R.id.tv_commentgood_text);
                            TextView tvUserCommentContent = (TextView) mInflate.findViewById(R.id.tv_user_comment_content);
                            final CheckBox mCheckBox = (CheckBox) mInflate.findViewById(R.id.cb_user_comment_pull_and_down);
                            final RecyclerView rvUserComment = (RecyclerView) mInflate.findViewById(R.id.rv_user_comment);
                            TextView tvUserCommentTime = (TextView) mInflate.findViewById(R.id.tv_user_comment_time);
                            final CheckBox ckUserLikePic = (CheckBox) mInflate.findViewById(R.id.ck_user_comment_like_pic);
                            final TextView tvUserLikeCount = (TextView) mInflate.findViewById(R.id.tv_user_comment_like_count);
                            View vUserCommentBelow = mInflate.findViewById(R.id.v_user_comment_below);

                            // The divider is hidden only when the row is the last item of the
                            // whole list. With three or more comments, both shown rows keep their
                            // divider.
                            if (i == list.size() - 1)
                                vUserCommentBelow.setVisibility(View.INVISIBLE);
                            else
                                vUserCommentBelow.setVisibility(View.VISIBLE);

                            llUserCommentBg.addView(mInflate);

                            final EastateRes.UserComentsInfo.UserNameInfo userNameInfo = list.get(i);
                            EastateRes.UserStatusInfo user_status = userNameInfo.user_status;
                            // Assumes user_status is non-null for every shown comment; it is
                            // dereferenced without a check.
                            String userStatus = user_status.value;
                            String name = user_status.name;
                            String userName = userNameInfo.user_name;
                            String userPic = userNameInfo.user_avatar;
                            String content = userNameInfo.content;
                            String time = userNameInfo.create_datetime;
                            final int isLike = userNameInfo.is_like;
                            int likeNum = userNameInfo.like_num;
                            final String commentId = userNameInfo.id;

                            ImageUtils.load(getActivity(), userPic, new GlideCircleTransform(getActivity()), R.drawable.user_headbitmap, ivUserPic);
                            tvUesrName.setText(userName);
                            tvUserType.setText(name);

                            EastateRes.UserComentsInfo.UserNameInfo.CommentRat comment_rat = userNameInfo.comment_rat;
                            if (comment_rat != null) {
                                int value = comment_rat.value;
                                String commentRatText = comment_rat.name;
                                // Converts the int rating to a float for the RatingBar; for
                                // example, 4 becomes 4.0f.
                                rbRecordGrade.setRating(Float.parseFloat(String.valueOf(value)));
                                if (!TextUtils.isEmpty(commentRatText)) {
                                    tvComment.setText(commentRatText);
                                    tvComment.setVisibility(View.VISIBLE);
                                } else {
                                    tvComment.setVisibility(View.GONE);
                                }
                            }

                            // When content is empty, the text view keeps its inflated text and no
                            // expand/collapse styling is applied.
                            if (content != null && !TextUtils.isEmpty(content)) {
                                tvUserCommentContent.setText(content);
                                CommonUtils.setLineStyle(tvUserCommentContent, content, 3, mCheckBox);
                            }

                            mMap = new HashMap();
                            mMap.put("fromPage", mPageName);
                            mMap.put("fromModule", "m_user_comment");
                            mMap.put("fromItemIndex", String.valueOf(finalI));
                            mMap.put("toPage", mPageName);
                            mMap.put("project_id", projectId);
                            mMap.put("comment_id", commentId);
                            // Expand/collapse toggle for the comment text: 3 lines when collapsed,
                            // with labels "收起" and "展开全文".
                            CommonUtils.ckTxtListener(mCheckBox, tvUserCommentContent, 3, "收起", "展开全文", mMap);
                            tvUserCommentTime.setText(time);

                            // is_like 1 shows the unchecked box with the blue icon. is_like 2
                            // shows the checked box with icon_like. Any other value leaves the
                            // inflated defaults.
                            if (isLike == 1) {
                                ckUserLikePic.setChecked(false);
                                ckUserLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                                tvUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                            }
                            if (isLike == 2) {
                                ckUserLikePic.setChecked(true);
                                ckUserLikePic.setBackgroundResource(R.drawable.icon_like);
                                tvUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            }

                            CommonUtils.enlargeTouchArea(ckUserLikePic);

                            // CheckBox toggles itself before this listener runs, so isChecked()
                            // already holds the new state. A checked box sends userLike(commentId,
                            // 2), and an unchecked one sends 1.
                            ckUserLikePic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {

                                    CommonUtils.handleDoubleClick(ckUserLikePic, 2000L);

                                    mUserLikeView = ckUserLikePic;
                                    mUserLikeCount = tvUserLikeCount;
                                    mMap = new HashMap();
                                    mMap.put("fromPage", mPageName); //来源页面
                                    mMap.put("fromModule", "m_user_comment"); //来源模块
                                    mMap.put("fromItem", "i_like"); //来源组件
                                    mMap.put("fromItemIndex", String.valueOf(finalI)); //来源组件序号
                                    mMap.put("project_id", projectId);
                                    mMap.put("comment_id", commentId);

                                    // toPage is added per branch because it depends on login
                                    // state.
                                    if (LoginManager.isLogin()) {
                                        mMap.put("toPage", mPageName);
                                        if (ckUserLikePic.isChecked()) {
                                            mMap.put("like_action", "2");
                                            mPresenter.userLike(commentId, 2);
                                        } else {
                                            mMap.put("like_action", "1");
                                            mPresenter.userLike(commentId, 1);
                                        }
                                    } else {
                                        mMap.put("toPage", "p_user_login");
                                        Intent intent = new Intent(mContext, HomeActivity.class);
                                        intent.putExtra("bundle_home_entrance", 1);
                                        intent.putExtra("ops_type", 3);
                                        intent.putExtra("server_op_type", "10008");
                                        // Set before checkLogin starts the login flow, so that
                                        // flow can read the source page.
                                        ShanYanUtils.PAGE_NAME = "p_project_details_project";
                                        LoginManager.checkLogin(mContext, -1, intent, null);
                                        // Undoes the toggle the click already applied, so a
                                        // logged-out user never sees the comment as liked.
                                        ckUserLikePic.setChecked(false);
                                    }
                                    //埋点
                                    Statistics.onEvent("e_click_like", mMap);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });

                            tvUserLikeCount.setText("" + likeNum);

                            // Only a null image_list hides the grid. An empty list still shows it
                            // with four columns and no items.
                            if (userNameInfo.image_list != null) {
                                rvUserComment.setVisibility(View.VISIBLE);
                                MyUserCommentAdapter mMyUserCommentAdapter = new MyUserCommentAdapter(getActivity(), userNameInfo);
                                rvUserComment.setAdapter(mMyUserCommentAdapter);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
                                rvUserComment.setLayoutManager(gridLayoutManager);
                                mMyUserCommentAdapter.notifyDataSetChanged();
                            } else {
                                rvUserComment.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        llUserCommentBg.setVisibility(View.GONE);
                        tvNoComment.setVisibility(View.VISIBLE);
                        vNoComment.setVisibility(View.VISIBLE);
                    }
                } else {
                    llUserCommentBg.setVisibility(View.GONE);
                    tvNoComment.setVisibility(View.VISIBLE);
                    vNoComment.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Merges the server share data into the cached ShareBean JSON. The cache is written back only
     * when title, content and url are all non-null. imageurl and wechat_url are copied even if
     * null.
     */
    private void setShareContent(EastateRes res) {
        String shareContent = (String) SPUtils.get(getContext(), SPUtils.SHARE_HOUSE, "");
        ShareBean shareBean;
        if (shareContent != null && !TextUtils.isEmpty(shareContent)) {
            shareBean = new Gson().fromJson(shareContent, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        if (res != null) {
            EastateRes.EastateDetailInfo info = res.info;
            if (info != null) {
                EastateRes.ShareInfo share = info.share;
                if (share != null && share.title != null && share.content != null && share.url != null) {
                    shareBean.houseName = share.title;
                    shareBean.houseSell = share.content;
                    shareBean.housePhotoPic = share.imageurl;
                    shareBean.houseUrl = share.url;
                    shareBean.wechatUrl = share.wechat_url;
                    SPUtils.put(getActivity(), SPUtils.SHARE_HOUSE, new Gson().toJson(shareBean));
                }
            }
        }
    }

    /**
     * Requires res and res.info to be non-null. The tag row is hidden only when both the status
     * name is empty and the tag list is empty.
     */
    private void setDataBiaoQian(EastateRes res) {
        if ((res.info.status) == null || TextUtils.isEmpty(res.info.status.name)) {
            if ((res.info.tag) == null || res.info.tag.size() <= 0) {
                if (flHouseBiaoqian != null)
                    flHouseBiaoqian.setVisibility(View.GONE);
                return;
            }
        }
        if (flHouseBiaoqian != null)
            flHouseBiaoqian.setVisibility(View.VISIBLE);
        String cooperationTag = res.info.cooperation_tag;
        String statusName = res.info.status.name;
        mHouseDetailTagAdapter = new HouseDetailTagAdapter<>(mContext);
        mHouseDetailTagAdapter.setSellStatus(res.info.status);
        mHouseDetailTagAdapter.setCooperationtag(cooperationTag);
        // Tag order is the status name first, then the cooperation tag if non-empty, then the
        // server tags. For example, status S, cooperation "" and tags [a, b] give [S, a, b].
        // mTagList must be initialised before this runs.
        mTagList.clear();
        mTagList.add(statusName);

        if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag))
            mTagList.add(cooperationTag);

        mTagList.addAll(res.info.tag);
        flHouseBiaoqian.setAdapter(mHouseDetailTagAdapter);
        mHouseDetailTagAdapter.onlyAddAll(mTagList);
    }

    /**
     * Hides the "also viewed" header and list when see_other is null or empty.
     */
    private void setDataLiuLan(EastateRes res) {
        if (res != null) {
            List<EastateRes.SeeOtherInfo> see_other = res.see_other;
            if (see_other == null || see_other.size() <= 0 || see_other.size() == 0) {
                tvSeeOtherText.setVisibility(View.GONE);
                rvSeeHouseRecord.setVisibility(View.GONE);
            } else {
                tvSeeOtherText.setVisibility(View.VISIBLE);
                rvSeeHouseRecord.setVisibility(View.VISIBLE);
                MySeeHouseRecordAdapter mMySeeHouseRecordAdapter = new MySeeHouseRecordAdapter(getActivity(), see_other, projectId, mPageName, fromModule, "-1");
                rvSeeHouseRecord.setAdapter(mMySeeHouseRecordAdapter);
                // A one-span grid lays the items out as a single vertical list.
                LinearLayoutManager mLinearLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
                rvSeeHouseRecord.setLayoutManager(mLinearLayoutManager);
            }
        }
    }

    /**
     * The map and address are shown only when both lat and lng are non-empty. A non-numeric value
     * makes parseDouble throw NumberFormatException. mBaiduMap must be assigned before this is
     * called.
     */
    private void setAraeMap(EastateRes res) {
        if (res != null) {
            EastateRes.EastateDetailInfo info = res.info;
            if (info != null) {
                if (!TextUtils.isEmpty(info.lat) && !TextUtils.isEmpty(info.lng)) {
                    mvMap.setVisibility(View.VISIBLE);
                    rlAroundContent.setVisibility(View.VISIBLE);
                    LatLng meituan = new LatLng(Double.parseDouble(info.lat), Double.parseDouble(info.lng));
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_geo);
                    MarkerOptions option = new MarkerOptions()
                            .position(meituan)  //必传参数
                            .icon(bitmap);  //必传参数
                    new MapStatus.Builder().target(meituan);
                    // Centres on the project at zoom level 16.
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(meituan, 16);
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                    // Each call adds another marker; nothing here removes markers added before.
                    mBaiduMap.addOverlay(option);
                    String address = res.info.address;
                    if (address != null && !TextUtils.isEmpty(address)) {
                        tvAroundAddress.setText("地址：" + address);
                    } else {
                        tvAroundAddress.setText("地址：2131887521");
                    }
                } else {
                    // Only the surrounding-content block is hidden here; mvMap's visibility is
                    // left as it was.
                    rlAroundContent.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The area analysis block is hidden when area_review is null or its review text is empty.
     */
    private void setDataComment(EastateRes res) {
        if (res != null) {
            EastateRes.AreaReviewInfo area_review = res.area_review;
            if (area_review != null) {
                if (area_review != null) {
                    if (TextUtils.isEmpty(area_review.review)) {
                        llAreaBg.setVisibility(View.GONE);
                    } else {
                        llAreaBg.setVisibility(View.VISIBLE);
                        // Prefers the employee attached to the area review. Otherwise it falls
                        // back to res.bench_employee_info, which must then be non-null.
                        EastateRes.BestEmployeeInfo bench_employee_info = res.area_review.bench_employee_info;

                        if (bench_employee_info != null) {
                            String avatar = bench_employee_info.avatar;
                            String gender = bench_employee_info.sex;
                            // With no avatar URL the image view keeps whatever image it had
                            // before.
                            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                                ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);
                            }
                            tvCommentName.setText(bench_employee_info.employee_name);
                            setConnoisseurButtonLogic(bench_employee_info.getEmployeeType(), bench_employee_info.getEmployeeTitle());
                        } else {
                            String avatar = res.bench_employee_info.avatar;
                            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                                ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);
                            }
                            tvCommentName.setText(res.bench_employee_info.employee_name);
                            setConnoisseurButtonLogic(res.bench_employee_info.getEmployeeType(), res.bench_employee_info.getEmployeeTitle());

                        }
                        String content = res.area_review.review;
                        if (content != null && !TextUtils.isEmpty(content)) {
                            tvRegionalContent.setText(content);
                            CommonUtils.setLineStyle(tvRegionalContent, content, 3, ckComment);
                        }
                        // Expand/collapse events for the area analysis text, collapsed at 3 lines.
                        mMap = new HashMap();
                        mMap.put("fromPage", mPageName); //来源页面
                        mMap.put("fromModule", "m_surrounding_analysis"); //来源模块
                        mMap.put("toPage", mPageName);
                        mMap.put("project_id", projectId);
                        CommonUtils.ckTxtListener(ckComment, tvRegionalContent, 3, "收起", "展开全文", mMap);
                    }
                }
            } else {
                llAreaBg.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Type 1 shows the title tag and the consult-connoisseur button in color_fa5f35. Any other
     * type hides the tag, ignores title, and shows the icon with the free-ask button.
     */
    private void setConnoisseurButtonLogic(int type, String title) {
        if (type == 1) {
            tvCommentTag.setVisibility(View.VISIBLE);
            ivCommentIcon.setVisibility(View.GONE);
            tvCommentTag.setText(title);
            btCommentSay.setText(R.string.consult_connoisseur);
            btCommentSay.setTextColor(getActivity().getResources().getColor(R.color.color_fa5f35));
            btCommentSay.setBackgroundResource(R.drawable.shap_border_colorfa5f35_dp1_radius4);
        } else {
            tvCommentTag.setVisibility(View.GONE);
            ivCommentIcon.setVisibility(View.VISIBLE);
            btCommentSay.setText(R.string.free_ask);
            btCommentSay.setTextColor(getActivity().getResources().getColor(R.color.colorKanJia));
            btCommentSay.setBackgroundResource(R.drawable.shap_consult_to_him);
        }
    }

    /**
     * Shows at most two house-type rows. The header count comes from info.house_total, not the
     * list size; for example, house_total 8 with 3 items shows "共8个" and two rows.
     */
    private void setDataDoorModel(EastateRes res) {
        if (res != null) {
            EastateRes.EastateDetailInfo info = res.info;
            if (info != null) {
                List<EastateRes.House> house = info.house;
                if (house == null || house.size() <= 0 || house.size() == 0) {
                    rlDoorRoomContent.setVisibility(View.GONE);
                } else {
                    rlDoorRoomContent.setVisibility(View.VISIBLE);
                    tvDoorModelSize.setText("共" + info.house_total + "个");
                    // Clears rows from an earlier call so repeated loads do not stack duplicates.
                    llDoorModelBg.removeAllViews();
                    for (int i = 0; i < (house.size() > 2 ? 2 : house.size()); i++) {
                        EastateRes.House myHouse = house.get(i);
                        View mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_house_type, null);
                        // Passes the row index so each row knows its position.
                        setHouseTypeData(mInflate, myHouse, i);
                        llDoorModelBg.addView(mInflate);
                    }
                }

            }
        }
    }


}
