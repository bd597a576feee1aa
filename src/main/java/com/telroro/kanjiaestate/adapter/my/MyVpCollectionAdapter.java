/*
 * Feeds a ViewPager with house cards built from a list of CollectionInfo entries, capped by a page
 * limit set along with the data. Each page inflates the card layout and binds this adapter's own
 * annotated view fields to it. It then fills name, status, price, area, tags, badges and
 * cooperation text from the entry. Tapping a card records a statistics event and opens the house
 * detail screen for that entry's project_id. setNewData must run before the pager asks for pages,
 * and it does not notify the pager itself.
 */
package com.telroro.kanjiaestate.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyVpCollectionAdapter extends PagerAdapter {

    /**
     * These fields are rebound on every instantiateItem, so between calls they point at the views
     * of the page built most recently, not at any particular page.
     */
    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;
    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;
    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.ck_collection)
    CheckBox ckCollection;

    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;

    @BindView(R.id.iv_video)
    ImageView ivVideo;

    private final Context mContext;
    /**
     * Null until setNewData runs, which getCount treats as zero pages.
     */
    private List<CollectionRes.CollectionInfo> mCollectionInfoList;
    /**
     * Upper bound on pages; it is ignored when the list holds exactly one entry.
     */
    private int mMaxSize;
    private Map mMap;

    public MyVpCollectionAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mCollectionInfoList == null || mCollectionInfoList.size() == 0) {
            return 0;
        }
        // One entry always yields one page; otherwise the count is the smaller of size and
        // mMaxSize. For example, 5 entries with mMaxSize 3 give 3 pages, and 2 entries with
        // mMaxSize 0 give none.
        if (mCollectionInfoList.size() == 1) {
            return 1;
        } else {
            return mCollectionInfoList.size() > mMaxSize ? mMaxSize : mCollectionInfoList.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_card, container, false);
        // The page is added by hand because it was inflated with attachToRoot false. The view
        // itself is returned as the key, which is what isViewFromObject's identity check relies
        // on.
        container.addView(view);
        // getCount never exceeds the list size, so positions already fall in range and the modulo
        // leaves them as they are; position 2 with 5 entries stays 2.
        position = position % mCollectionInfoList.size();

        setData(view, position);
        return view;
    }

    private void setData(View view, int position) {
        // Binding must come first because every view write below goes through these fields; a null
        // entry returns with the page left as inflated.
        ButterKnife.bind(this, view);
        final CollectionRes.CollectionInfo eastateInfo = mCollectionInfoList.get(position);
        if (eastateInfo == null) return;
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivHousePic));

        if (eastateInfo.isVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        tvHouseName.setText(eastateInfo.name);
        //楼盘标签
        if (eastateInfo.status != null) {
            tvHouseState.setVisibility(View.VISIBLE);
            tvHouseState.setText(eastateInfo.status.name);
            CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
        } else {
            tvHouseState.setVisibility(View.GONE);
        }

        SearchEastateResponse.CardPriceInfo cardPrice = eastateInfo.card_price;
        if (cardPrice != null) {
            // Price text is the optional label plus a carriage return in 11sp grey, followed by
            // value and unit in the view's own style. An empty label adds nothing, and a null
            // card_price leaves the inflated text.
            SpanUtils builder = new SpanUtils()
                    .append(TextUtils.isEmpty(cardPrice.label) ? "" : cardPrice.label + "\r")
                    .setFontSize(11, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(cardPrice.value + cardPrice.unit);
            tvHousePrice.setText(builder.create());
        }

        String tradeAreaDesc = eastateInfo.trade_area_desc;
        //处理行政区域
        if (tradeAreaDesc != null && !TextUtils.isEmpty(tradeAreaDesc)) {
            tvHouseAdress.setVisibility(View.VISIBLE);
            tvHouseAdress.setText(tradeAreaDesc);
        } else {
            tvHouseAdress.setVisibility(View.GONE);
        }
        //处理建面套内
        final SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
        final SearchEastateResponse.AcreageInfo acAcreage = eastateInfo.ac_acreage;
        // show_type picks the area format. show_type 0, or no acreage at all, falls back to
        // ac_acreage. With neither, the view becomes INVISIBLE so the row keeps its space.
        if (acreage != null) {
            tvHouseAcreage.setVisibility(View.VISIBLE);
            // Any show_type other than 0, 1 or 2 leaves the view visible with whatever text it
            // already held.
            int showType = acreage.show_type;
            String unit = acreage.unit;
            String tempString = "";
            List<String> tempList = acreage.acreage;
            // Joins the first value and a dash with the remaining values, so ["80","120"] with
            // unit "m²" shows "建面  80-120m²".
            if (showType == 2) {
                //只有为2的时候
                for (int ai = 0; ai < tempList.size(); ai++) {
                    if (ai == 0) {
                        tempString = tempString + tempList.get(ai) + "-";
                    } else {
                        tempString = tempString + tempList.get(ai);
                    }
                }
                tvHouseAcreage.setText("建面  " + tempString + unit);
            } else if (showType == 1) {
                //如果为1.则只显示建面
                for (int ai = 0; ai < tempList.size(); ai++) {
                    tempString = tempString + tempList.get(ai);
                }
                tvHouseAcreage.setText("建面  " + tempString + unit);
            } else if (showType == 0) {
                //如果为0.则显示套内
                if (acAcreage != null) {
                    showAcAcreage(acAcreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }
        } else if (acAcreage != null) {
            //如果acreage为null,则显示套内
            showAcAcreage(acAcreage, tvHouseAcreage);
        } else {
            tvHouseAcreage.setVisibility(View.INVISIBLE);
        }

        /**
         * 标签处理
         */
        List<String> tags = eastateInfo.tags;
        if (tags != null && tags.size() > 0) {
            ftTags.setVisibility(View.VISIBLE);
            // Each page gets its own TagAdapter holding that entry's tags.
            TagAdapter tagAdapter = new TagAdapter<>(mContext,R.layout.rv_item_tag_txt_gray_line);
            ftTags.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(tags);
        } else {
            ftTags.setVisibility(View.GONE);
        }
        //特价房标签
        if (1 == eastateInfo.is_special_price_house) {
            ivSpecialPriceIcon.setVisibility(View.VISIBLE);
            ivHouseTagIcon.setVisibility(View.GONE);
        } else {
            ivSpecialPriceIcon.setVisibility(View.GONE);
            //其他楼盘活动角标
            String activityImg = eastateInfo.app_acitivity_pic;
            if (activityImg != null && !TextUtils.isEmpty(activityImg)) {
                ivHouseTagIcon.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext, activityImg, -1, ivHouseTagIcon);
            } else {
                ivHouseTagIcon.setVisibility(View.GONE);
            }
        }

        //合作标签
        String cooperationTag = eastateInfo.cooperation_tag;
        if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag)) {
            tvHouseExpensiveTag.setVisibility(View.VISIBLE);
            tvHouseExpensiveTag.setText(cooperationTag);
        } else {
            tvHouseExpensiveTag.setVisibility(View.GONE);
        }

        // The listener captures eastateInfo rather than the shared view fields, so it still opens
        // the right project after later pages rebind those fields.
        rlHouseBg.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //个人中心 - 浏览记录卡片点击
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_user_browse_records");
                mMap.put("fromItem", "i_project_card");
                mMap.put("toPage", "p_project_details_project");
                mMap.put("project_id", eastateInfo.project_id);
                mMap.put("abtest_name", "brand_security_ab");
                mMap.put("abtest_value", SPUtils.get("ab_test_type").toString());
                Statistics.onEvent("e_click_project_card", mMap);

                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                // The detail screen receives project_id under the extra key "project".
                intent.putExtra("project", eastateInfo.project_id);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * 套内面积显示
     *
     * @param acAcreage 套内面积信息
     * @param tvHouseAcreage 显示面积的控件
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo acAcreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        int showType = acAcreage.show_type;
        String unit = acAcreage.unit;
        String tempString = "";
        List<String> tempList = acAcreage.acreage;
        if (showType == 2) {
            //只有套内为2的时候
            for (int ai = 0; ai < tempList.size(); ai++) {
                if (ai == 0) {
                    tempString = tempString + tempList.get(ai) + "-";
                } else {
                    tempString = tempString + tempList.get(ai);
                }
            }
            tvHouseAcreage.setText("套内" + "  " + tempString + unit);
        } else if (showType == 1) {
            //如果为1.则显示套内
            for (int ai = 0; ai < tempList.size(); ai++) {
                tempString = tempString + tempList.get(ai);
            }
            tvHouseAcreage.setText("套内" + "  " + tempString + unit);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the view that instantiateItem returned as this position's key.
        container.removeView((View) object);
    }

    /**
     * Only stores the list and the cap, so the caller has to refresh the pager after replacing
     * data.
     */
    public void setNewData(List<CollectionRes.CollectionInfo> collectionList, int maxSize) {
        this.mCollectionInfoList = collectionList;
        this.mMaxSize = maxSize;
    }
}
