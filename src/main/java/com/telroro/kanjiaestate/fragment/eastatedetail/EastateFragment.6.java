package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {
    public EastateRes mInfo;
    @BindView(R.id.house_detail_viewpager_pic)
    ViewPager houseDetailViewpagerPic;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.ll_video_tag_bg)
    LinearLayout llVideoTagBg;
    @BindView(R.id.ck_picture)
    CheckBox ckPicture;
    @BindView(R.id.ck_video)
    CheckBox ckVideo;
    @BindView(R.id.il_house_detail_dynamic_bg)
    View ilHouseDetailDynamicBg;
    @BindView(R.id.ll_dynamic_bg)
    LinearLayout llDynamicBg;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_unit_price_title)
    TextView tvUnitPriceTitle;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_total_price_title)
    TextView tvTotalPriceTitle;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_refer_price_title)
    TextView tvReferPriceTitle;
    @BindView(R.id.tv_refer_price)
    TextView tvReferPrice;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.adress)
    TextView adress;

    private Intent intent;
    private Context mContext;
    /**
     * project_id
     */
    private String projectId = "";
    private EastateImageResponse mImageInfo;


    /**
     * Set to true only when the picture response holds at least one image group. The code shown
     * never resets it to false.
     */
    private boolean mEstatePicRequestSucceed = false;
    private TextView mUserLikeCount;
    private CheckBox mUserLikeView;
    private CheckBox mConsultLikePic;
    private TextView mConsultLikeCount;
    private TextView mQuestionLikeCount;
    private CheckBox mQuestionLikeView;

    private Map mMap;
    /**
     * 行为统计
     */
    private String mPageName = "p_project_details_project";
    /**
     * 视频标识
     */
    private String mIsHaveVideo;

    /**
     * 户型信息数据
     */
    private void setHouseTypeData(View v, EastateRes.House houseInfo, int position) {

        RelativeLayout rl_detail_bg = v.findViewById(R.id.rl_house_detail_model_bg);
        ImageView iv_icon = v.findViewById(R.id.iv_door_model_icon);
        TextView tv_summary = v.findViewById(R.id.tv_door_model_summary);
        TextView tv_status = v.findViewById(R.id.tv_door_model_status);
        TextView tv_direction = v.findViewById(R.id.tv_door_model_orientation);
        TextView tv_area_title = v.findViewById(R.id.tv_door_model_core_veneer_title);
        TextView tv_area = v.findViewById(R.id.tv_door_model_core_veneer);
        TextView tv_usable_title = v.findViewById(R.id.tv_door_model_m_room_title);
        TextView tv_usable = v.findViewById(R.id.tv_door_model_m_room);
        TextView tv_single_price = v.findViewById(R.id.tv_door_model_single_price);
        TextView tv_total = v.findViewById(R.id.tv_door_model_total);

        // A null house leaves every view and the click listener untouched.
        if (houseInfo != null) {
            //模型图
            if (null != houseInfo.apart_img && houseInfo.apart_img.size() > 0) {
                // Only the first apartment image is loaded, with rounded corners and a default
                // card bitmap as placeholder.
                String url = houseInfo.apart_img.get(0);
                ImageUtils.load(mContext, ImageUtils.getResizeUrl(iv_icon, url), new GlideRoundTransform(mContext), R.drawable.bg_house_card_default_bitmap, iv_icon);
            }

            tv_summary.setText(houseInfo.summary);

            //销售状态
            if (houseInfo.status != null) {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(houseInfo.status.name);
                CommonUtils.setNewHouseStateTag(mContext, houseInfo.status.value, tv_status);
            } else {
                tv_status.setVisibility(View.GONE);
            }

            //朝向
            String orientation = houseInfo.orientation;
            // An orientation of "0" is treated the same as an empty one.
            if (TextUtils.isEmpty(orientation) || orientation.equals("0")) {
                tv_direction.setText(R.string.to_be_supplemented);
            } else {
                tv_direction.setText(orientation);
            }

            //建面或者使用面积
            String acreage = houseInfo.acreage;
            String ac_acreage = houseInfo.ac_acreage;
            // Building area uses GONE, so its row collapses. Usable area below uses INVISIBLE, so
            // its space is kept. Both treat "0" as absent.
            if (TextUtils.isEmpty(acreage) || acreage.equals("0")) {
                //隐藏建筑面积
                tv_area_title.setVisibility(View.GONE);
                tv_area.setVisibility(View.GONE);
            } else {
                //显示建筑面积
                tv_area_title.setVisibility(View.VISIBLE);
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(acreage + "㎡");
            }

            if (TextUtils.isEmpty(ac_acreage) || houseInfo.ac_acreage.equals("0")) {
                //隐藏使用面积
                tv_usable_title.setVisibility(View.INVISIBLE);
                tv_usable.setVisibility(View.INVISIBLE);
            } else {
                //显示使用面积
                tv_usable_title.setVisibility(View.VISIBLE);
                tv_usable.setVisibility(View.VISIBLE);
                tv_usable.setText(ac_acreage + "㎡");
            }


            //单价
            String offer_price = houseInfo.offer_price;
            // "0" is tested before emptiness, so a zero price reads as undetermined, while a
            // missing or empty price reads as to be supplemented.
            if ("0".equals(offer_price)) {
                tv_single_price.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(offer_price) || offer_price == null) {
                tv_single_price.setText(R.string.to_be_supplemented);
            } else {
                tv_single_price.setText(offer_price + "元/㎡");
            }

            //总价
            String price = houseInfo.price;
            // Same ordering as the unit price: "0" means undetermined, and empty means to be
            // supplemented.
            if ("0".equals(price)) {
                tv_total.setText(R.string.undetermined);
            } else if (TextUtils.isEmpty(price) || price == null) {
                tv_total.setText(R.string.to_be_supplemented);
            } else {
                tv_total.setText(price + "万");
            }

            rl_detail_bg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", 2);
                    intent.putExtra("houseId", houseInfo.house_type_id);
                    // room_type must hold at least one entry when the card is tapped, because
                    // index 0 is read without a check.
                    intent.putExtra("roomType", houseInfo.room_type.get(0));
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);
                    // A fresh map per click keeps keys from earlier events out of this one.
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_house_type_analyse");
                    mMap.put("fromItem", "i_house_type_card");
                    // position is sent as the card index, so it must match the card's order on
                    // screen.
                    mMap.put("fromItemIndex", String.valueOf(position));
                    mMap.put("toPage", "p_house_type_details");
                    mMap.put("project_id", projectId);
                    mMap.put("house_type_id", houseInfo.house_type_id);
                    Statistics.onEvent("e_click_house_type_card", mMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 楼盘动态
     */
    private void setDataNews(EastateRes dataInfo) {
        // dataInfo.info is dereferenced without a check, so callers must pass a response whose
        // info is set.
        EastateRes.Dynamic dynamic = dataInfo.info.dynamic;
        if (null != dynamic) {
            List<EastateRes.Dynamic.DynamicListInfo> info = dynamic.info;
            int infoCount = info == null ? 0 : info.size();
            if (null != info && infoCount > 0) {

                ilHouseDetailDynamicBg.setVisibility(View.VISIBLE);
                // The total comes from dynamic.count, which can differ from the number of cards
                // built below.
                tvDynamicMore.setText("共" + dynamic.count + "条");
                // Clears earlier cards so repeated calls don't stack duplicates.
                llDynamicBg.removeAllViews();

                for (int i = 0; i < infoCount; i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_dynamic, null);
                    llDynamicBg.addView(view);

                    TextView tvTime = view.findViewById(R.id.tv_time);
                    TextView tvFrom = view.findViewById(R.id.tv_from);
                    ImageView ivIcon = view.findViewById(R.id.iv_icon);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    RecyclerView rvDynamicPic = view.findViewById(R.id.rv_dynamic_pic);
                    LinearLayout llDynamicCardBg = view.findViewById(R.id.ll_dynamic_card_bg);
                    EastateRes.Dynamic.DynamicListInfo listInfo = info.get(i);
                    tvTime.setText(listInfo.create_datetime);
                    // The icon is shown only when sign is 1.
                    if (listInfo.sign == 1) {
                        ivIcon.setVisibility(View.VISIBLE);

                    } else {
                        ivIcon.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(listInfo.from)) {
                        tvFrom.setText("来源：" + listInfo.from);
                        tvFrom.setVisibility(View.VISIBLE);
                    } else {
                        tvFrom.setVisibility(View.GONE);

                    }
                    tvTitle.setText(listInfo.title);
                    tvContent.setText(listInfo.content);

                    llDynamicCardBg.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), NewsContentDetailActivity.class);
                            intent.putExtra("news_id", listInfo.id);
                            intent.putExtra("news_type", listInfo.type);
                            intent.putExtra("project", projectId);
                            getActivity().startActivity(intent);
                            //动态点击埋点
                            buryPointNewsCard(listInfo.id);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                // Hidden when the list is null or empty. If dynamic itself is null, the section
                // keeps its current visibility.
                ilHouseDetailDynamicBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 楼盘详情更多数据
     **/

    private void setDataHouseDetailMore() {

        // A null mInfo or a null mInfo.info skips the whole update.
        if (mInfo != null) {
            EastateRes.EastateDetailInfo info = mInfo.info;
            if (info != null) {

                String name = info.name;
                //楼盘标题
                tvHouseName.setText(name);
                //楼盘价格数据
                List<EastateRes.PriceInfo> price_info = info.price_info;
                int priceInfoCount = price_info == null ? 0 : price_info.size();

                // Exactly one price entry means a single reference price is shown and the unit and
                // total rows are hidden. With zero entries neither this branch nor the next one
                // runs, so the six price views keep their layout visibility.
                if (priceInfoCount > 0 && priceInfoCount <= 1) {
                    tvUnitPriceTitle.setVisibility(View.GONE);
                    tvUnitPrice.setVisibility(View.GONE);
                    tvTotalPriceTitle.setVisibility(View.GONE);
                    tvTotalPrice.setVisibility(View.GONE);
                    tvReferPriceTitle.setVisibility(View.VISIBLE);
                    tvReferPrice.setVisibility(View.VISIBLE);

                    if (price_info != null) {

                        EastateRes.PriceInfo priceInfo = price_info.get(0);
                        int highlight = priceInfo.highlight;
                        String value = priceInfo.value;
                        String unit = priceInfo.unit;

                        tvReferPriceTitle.setText(priceInfo.label);
                        if (highlight == 1) {
                            // In the single-price case, highlight 1 leaves both spans in the
                            // view's default color. Any other value paints both the value and the
                            // unit in color_3e4a59.
                            tvReferPrice.setText(new SpanUtils().append(value).append(unit).setFontSize(12, true).create());

                        } else {
                            tvReferPrice.setText(new SpanUtils().append(value).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).append(unit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                        }
                    }
                }

                // With two or more entries, index 0 fills the unit price row and index 1 fills the
                // total row. Entries past index 1 are never shown.
                if (priceInfoCount > 1) {

                    tvReferPriceTitle.setVisibility(View.GONE);
                    tvReferPrice.setVisibility(View.GONE);
                    tvUnitPriceTitle.setVisibility(View.VISIBLE);
                    tvUnitPrice.setVisibility(View.VISIBLE);
                    tvTotalPriceTitle.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.VISIBLE);


                    //平均单价
                    if (price_info != null) {

                        EastateRes.PriceInfo priceInfo = price_info.get(0);
                        int highlight = priceInfo.highlight;
                        String value = priceInfo.value;
                        String unit = priceInfo.unit;

                        tvUnitPriceTitle.setText(priceInfo.label);
                        if (highlight == 1) {
                            // SpanUtils applies each style to the span appended last. Here the
                            // value keeps the view's default color, and the unit is drawn at 12sp
                            // in color_fa5f35.
                            tvUnitPrice.setText(new SpanUtils().append(value).append(unit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35)).create());

                        } else {

                            tvUnitPrice.setText(new SpanUtils().append(value).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).append(unit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                        }

                        //参考总价
                        EastateRes.PriceInfo priceInfo1 = price_info.get(1);
                        int highlight1 = priceInfo1.highlight;
                        String value1 = priceInfo1.value;
                        String unit1 = priceInfo1.unit;

                        tvTotalPriceTitle.setText(priceInfo1.label);
                        if (highlight1 == 1) {
                            tvTotalPrice.setText(value1 + unit1);

                        } else {
                            // The color is only set for non-highlighted totals. A highlighted
                            // total keeps whatever text color the view already has.
                            tvTotalPrice.setTextColor(getResources().getColor(R.color.color_3e4a59));
                            tvTotalPrice.setText(value1 + unit1);
                        }
                    }
                }

                //开盘时间 0表示 待定
                String current_open_time = info.current_open_time;
                // "0" from the server means the opening time is undetermined, as does null or
                // empty.
                if (current_open_time != null && !TextUtils.isEmpty(current_open_time) && !current_open_time.equals("0")) {
                    tvOpenTime.setText(current_open_time);
                } else {
                    tvOpenTime.setText(R.string.undetermined);
                }


                //地址
                String address = info.address;
                // A null or empty address shows the to be supplemented text.
                if (address != null && !TextUtils.isEmpty(address)) {
                    adress.setText(address);
                } else {
                    adress.setText(R.string.to_be_supplemented);
                }

            }
        }
    }


    @Override
    public void eastateFail(String msg) {
        XToast.showShort(getActivity(), msg);
        // The binding may be null, so it is checked before the no-network view is shown.
        if (null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 楼盘详情 图片列表
     */
    @Override
    public void eastatePicSuccess(EastateImageResponse info) {

        // Hides the no-network view as soon as any picture response arrives, even an empty one.
        if (null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }

        //顶部图片

        if (null != info) {
            // Kept even when the list is empty. mEstatePicRequestSucceed is only set when at least
            // one group arrives.
            mImageInfo = info;
        }
        if (info != null && info.list != null && info.list.size() > 0) {
            mEstatePicRequestSucceed = true;
            // Flattens the img_list of every group, in order, so pager positions run across all
            // groups. For example, a video group of 2 and a photo group of 5 give 7 pages, and the
            // counter starts at "1/7".
            final List lists = new ArrayList<>();

            for (int i = 0; i < info.list.size(); i++) {
                lists.addAll(info.list.get(i).img_list);
            }

            //顶部的数量
            if (null != tvPicCount) {
                tvPicCount.setText(1 + "/" + lists.size());
            }

            // The video tag is only shown when the "ab_test_video" preference equals "B". A first
            // group of type "99" marks video content.
            if (SPUtils.get("ab_test_video").equals("B")) {
                //是否是视频
                if ("99".equals(info.list.get(0).type)) {
                    //视频
                    llVideoTagBg.setVisibility(View.VISIBLE);
                    // The video box starts checked and disabled because page 1 is the first video
                    // item.
                    ckVideo.setChecked(true);
                    ckVideo.setEnabled(false);
                    ckPicture.setEnabled(true);
                    //视频标识
                    mIsHaveVideo = "1";
                } else {
                    //图片
                    llVideoTagBg.setVisibility(View.GONE);
                    //视频标识
                    mIsHaveVideo = "2";
                }
            } else {
                //图片
                llVideoTagBg.setVisibility(View.GONE);
                //视频标识
                mIsHaveVideo = "2";
            }

            if (houseDetailViewpagerPic != null) {
                houseDetailViewpagerPic.setAdapter(new MyAdapter(lists, info));
                //设置视频角标 设置页面数量
                houseDetailViewpagerPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                       // Logged on every page selection, including the first slide away from page
                       // 1.
                       buryPointViewPagerSlide();
                        //设置页面数量
                        if (null != tvPicCount) {
                            tvPicCount.setText((position + 1) + "/" + lists.size());
                        }

                        if (SPUtils.get("ab_test_video").equals("B")) {
                            //是否是视频
                            if (null != mImageInfo && null != mImageInfo.list && mImageInfo.list.size() > 0 && "99".equals(mImageInfo.list.get(0).type)) {
                                //给视频角标是否显示赋值
                                if (position < mImageInfo.list.get(0).img_list.size()) {

                                    ckVideo.setChecked(true);
                                    ckPicture.setChecked(false);
                                    ckVideo.setEnabled(false);
                                    ckPicture.setEnabled(true);
                                } else {

                                    ckVideo.setChecked(false);
                                    ckPicture.setChecked(true);
                                    ckVideo.setEnabled(true);
                                    ckPicture.setEnabled(false);
                                }
                            }
                        } else {
                            //图片
                            llVideoTagBg.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        }
    }
   private void buryPointViewPagerSlide() {
        // mMap is replaced for each event, so keys from an earlier event never leak into this one.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        // A slide stays on the same page, so fromPage and toPage are equal.
        mMap.put("toPage", mPageName);
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_slide_project_picture", mMap);

    }

    @Override
    public void eastatePicFail(String msg) {
        if (null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void userLikeSuccess(UserLikeResponse userLikeResponse) {
        // is_favor 1 means liked and 2 means unliked; any other value leaves the icon alone but
        // still updates the count. Here the box is unchecked when liked, the opposite of
        // questionLikeSuccess.
        if (userLikeResponse.favor.is_favor == 1) {
            //赞
            mUserLikeView.setChecked(false);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mUserLikeView.startAnimation(like);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (userLikeResponse.favor.is_favor == 2) {
            //取消赞
            mUserLikeView.setChecked(true);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mUserLikeCount.setText("" + userLikeResponse.favor.like_num);
        // Tells subscribers of "updata_user_comment" to refresh after the like state changes.
        EventBus.getDefault().post(new EventBusBean("updata_user_comment"));
    }

    @Override
    public void consultLikeSuccess(ConsultLikeResponse consultLikeResponse) {
        if (consultLikeResponse.favor.is_favor == 1) {
            //赞
            mConsultLikePic.setChecked(false);
            mConsultLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mConsultLikePic.startAnimation(like);
            mConsultLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (consultLikeResponse.favor.is_favor == 2) {
            //取消赞
            mConsultLikePic.setChecked(true);
            mConsultLikePic.setBackgroundResource(R.drawable.icon_like);
            mConsultLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        // The consult count is shown from like_show, while the other handlers use like_num and
        // favor_number.
        mConsultLikeCount.setText("" + consultLikeResponse.favor.like_show);
        // Tells subscribers of "updata_consult_comment" to refresh after the like state changes.
        EventBus.getDefault().post(new EventBusBean("updata_consult_comment"));
    }

    @Override
    public void questionLikeSuccess(QuestionLikeRes res) {
        // Unlike the user and consult handlers, the box is checked when liked, and no EventBus
        // event is posted afterwards.
        if (res.favor.is_favor == 1) {
            //赞
            mQuestionLikeView.setChecked(true);
            mQuestionLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mQuestionLikeView.startAnimation(like);
            mQuestionLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (res.favor.is_favor == 2) {
            //取消赞
            mQuestionLikeView.setChecked(false);
            mQuestionLikeView.setBackgroundResource(R.drawable.icon_like);
            mQuestionLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mQuestionLikeCount.setText("" + res.favor.favor_number);
    }
}
