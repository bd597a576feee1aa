/*
 * A PagerAdapter that turns collection entries into house-card pages for the banner.
 * instantiateItem inflates a new card for each page, fills it through setViewHolderData and adds
 * it to the container; destroyItem removes it. The view fields are bound onto the adapter itself
 * by ButterKnife, so each fill points them at the card being filled. A fill sets the image, name,
 * status, price, area, tags, corner icons and a click handler, which logs an event, may switch the
 * stored city and opens the house detail page.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableStringBuilder;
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
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CacheUtils;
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

import org.greenrobot.eventbus.EventBus;

class CustomVpBannerAdapter extends PagerAdapter {
    private List<CollectionRes.CollectionInfo> mList;
    private Context mContext;
    private int mMaxSize;

    public CustomVpBannerAdapter(Context context){
        mContext=context;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages and a single item gives 1 page whatever mMaxSize is.
        // Otherwise the count is the smaller of the list size and mMaxSize: 7 items with max 5
        // give 5 pages, and 3 items with max 5 give 3 pages.
        if (mList== null ||mList.size()==0){
            return 0;
        }else if (mList.size()==1){
            return 1;
        }else {
            return mList.size()>mMaxSize?mMaxSize:mList.size();
        }
    }

    public void setNewData(List<CollectionRes.CollectionInfo> list,int maxSize){
        mList=list;
        mMaxSize=maxSize;
        // Tells an attached pager to ask for getCount again and rebuild its pages.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rvView = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_card, container, false);
        // getCount never exceeds mList.size(), so the modulo leaves each position the pager asks
        // for unchanged.
        setViewHolderData(rvView,position%mList.size());
        container.addView(rvView);
        return rvView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is its own view, so comparing identity is enough.
        return view==o;
    }

    /**
     * ButterKnife sets the fields below in setViewHolderData and replaces them on every call, so
     * they refer to the card filled most recently.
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

    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;

    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;

    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;

    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;

    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;

    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;

    @BindView(R.id.ck_collection)
    CheckBox ckCollection;

    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;

    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;

    /**
     * 描述：填充每个item的数据
     */
    private void setViewHolderData(View convertView,int position){
        // Binding must come first so that the writes below reach this card's views and not the
        // previous card's.
        ButterKnife.bind(this,convertView);
        CollectionRes.CollectionInfo eastateInfo = mList.get(position);
        // A null entry leaves the card as inflated, with no data and no click handler.
        if (eastateInfo==null){
            return;
        }
        //设置楼盘图片
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivHousePic));
        //设置楼盘名称
        tvHouseName.setText(eastateInfo.name);
        //设置楼盘状态
        String houseState = null;
        // Without a status the tag is hidden. With one, its name becomes the text and its value is
        // passed to CommonUtils to style the tag.
        if (eastateInfo.status!=null){
            tvHouseState.setVisibility(View.VISIBLE);
            houseState=eastateInfo.status.name;
            tvHouseState.setText(houseState);
            String houseStateValue = eastateInfo.status.value;
            CommonUtils.setNewHouseStateTag(mContext,houseStateValue,tvHouseState);
        }else {
            tvHouseState.setVisibility(View.GONE);
        }
        //设置楼盘均价
        String houseCurrentPrice = null;
        SearchEastateResponse.CardPriceInfo card_price = eastateInfo.card_price;
        // Without card_price the price view keeps its inflated text. A label such as "Avg" becomes
        // "Avg\r" in grey at size 11 (dp), followed by value and unit, for example
        // "Avg\r20000/m²". An empty label leaves only value and unit.
        if (card_price != null) {
            String finalHouseCurrentPrice = card_price.label;
            finalHouseCurrentPrice=TextUtils.isEmpty(finalHouseCurrentPrice)?"":finalHouseCurrentPrice+"\r";
            houseCurrentPrice=card_price.value+card_price.unit;
            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                    .append(finalHouseCurrentPrice)
                    .setFontSize(11, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(houseCurrentPrice)
                    .create();

            tvHousePrice.setText(spannableStringBuilder);
        }
        //设置楼盘地址
        String trade_area_desc = eastateInfo.trade_area_desc;
        // A null or empty trade area hides the address view.
        if (trade_area_desc!=null&& !TextUtils.isEmpty(trade_area_desc)){
            tvHouseAdress.setVisibility(View.VISIBLE);
            tvHouseAdress.setText(trade_area_desc);
        }else {
            tvHouseAdress.setVisibility(View.GONE);
        }
        //设置楼盘建面
        String houseAcreageInfo = null;
        SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
        SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;
        // show_type 2 joins the first item and the next ones with "-", so ["60","90"] gives
        // "60-90" plus the unit. show_type 1 joins all items with nothing between them. show_type
        // 0, or no acreage at all, falls back to ac_acreage, and the view is INVISIBLE, keeping
        // its space, when that is also missing. Any other show_type leaves the view visible with
        // its previous text.
        if (acreage!=null){
            tvHouseAcreage.setVisibility(View.VISIBLE);
            String acreageResult="";
            //acreage:[]--建面类型---1--单值--2--区间--0--暂无建面数据   acreage:建面 unit:单位
            int show_type = acreage.show_type;
            String unit = acreage.unit;
            List<String> acreageList = acreage.acreage;
            //如果为建面，则直接显示，如果建面为空，则拿套内面积显示，数据格式最终为以-隔开的：建面 或套内面积：60-60㎡;
            if (show_type==2){
                for (int i = 0; i < acreageList.size(); i++) {
                    if (i==0){
                        acreageResult+=acreageList.get(i)+"-";
                    }else {
                        acreageResult+=acreageList.get(i);
                    }
                }
                houseAcreageInfo="建面  "+acreageResult+unit;
                tvHouseAcreage.setText(houseAcreageInfo);
            }else if (show_type==1){
                for (String de : acreageList) {
                    acreageResult+=de;
                }
                houseAcreageInfo="建面  "+acreageResult+unit;
                tvHouseAcreage.setText(houseAcreageInfo);
            }else if (show_type==0){
                if (ac_acreage!=null){
                    showAcAcreage(ac_acreage,tvHouseAcreage);
                }else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }
        }else {
            if (ac_acreage!=null){
                showAcAcreage(ac_acreage,tvHouseAcreage);
            }else {
                tvHouseAcreage.setVisibility(View.INVISIBLE);
            }
        }
        //设置标签item
        List<String> tags = eastateInfo.tags;
        if (tags!=null&&tags.size()>0){
            ftTags.setVisibility(View.VISIBLE);
            // A new TagAdapter is made on each fill and attached before the tags are added to it.
            TagAdapter tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
            ftTags.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(tags);
        }else {
            ftTags.setVisibility(View.GONE);
        }
        // is_special_price_house :0--非特价房--1-特价房
        //设置右上角图标
        if (1==eastateInfo.is_special_price_house){
            ivSpecialPriceIcon.setVisibility(View.VISIBLE);
            ivHouseTagIcon.setVisibility(View.GONE);
        }else {
            ivSpecialPriceIcon.setVisibility(View.GONE);
            String icon = eastateInfo.app_acitivity_pic;
            if (icon!=null&& !TextUtils.isEmpty(icon)){
                ivHouseTagIcon.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext,icon,-1,ivHouseTagIcon);
            }else {
                ivHouseTagIcon.setVisibility(View.GONE);
            }
        }
        // cooperation_tag:''--无标签--1-高佣金标签
        //设置高佣标签
        String expensiveTag = eastateInfo.cooperation_tag;
        // The cooperation tag text is shown as received, and a null or empty value hides it.
        if (expensiveTag!=null&& !TextUtils.isEmpty(expensiveTag)){
            tvHouseExpensiveTag.setVisibility(View.VISIBLE);
            tvHouseExpensiveTag.setText(expensiveTag);
        }else {
            tvHouseExpensiveTag.setVisibility(View.GONE);
        }
        // The click reads the stored city id again and compares it with the card's city.
        rlHouseBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The analytics map uses fixed page, module and item names plus the project id,
                // and the event is sent before the city check and navigation.
                Map<String,Object> map = new HashMap<>();
                //来源页面中文名（String）
                map.put("fromPage","p_user_center");
                //来源页面区块中文名（String）
                map.put("fromModule","m_user_browse_records");
                //来源页面位置（String）值为固定值：楼盘卡片--i_project_card
                map.put("fromItem","i_project_card");
                //目标页面（String）值为固定值：楼盘详情页--p_project_details_project
                map.put("toPage","p_project_details_project");
                //楼盘ID（String）
                map.put("project_id",eastateInfo.project_id);
                Statistics.onEvent("e_click_project_card",map);
                // city_info is dereferenced on every click, so each card needs it set. When the
                // stored city id differs from the card's, the card's city name and id are saved
                // and the cache is cleared.
                if (!((String) SPUtils.get(mContext, SPUtils.CITY_ID, "")).equals(eastateInfo.city_info.city_id)){
                    String preCityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
                    SPUtils.put(mContext,SPUtils.CITY_NAME,eastateInfo.city_info.city_name);
                    SPUtils.put(mContext,SPUtils.CITY_ID,eastateInfo.city_info.city_id);
                    CacheUtils.getInstance().clear();
                    String cityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
                    // The stored id is read before and after the save, and "city_changed" is
                    // posted only if it really changed. For example, a stored "10" and a card city
                    // "20" post the event.
                    if (!preCityId.equals(cityId)){
                        EventBus.getDefault().post(new EventBusBean("city_changed"));
                    }
                    // Both branches open the detail page with the project id under the "project"
                    // extra; they differ only in the city switch above.
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project",eastateInfo.project_id);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project",eastateInfo.project_id);
                    mContext.startActivity(intent);
                }
                // The click is reported to the Sensors Data tracker after navigation has started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 描述：显示套内面积
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo acreageInfo,TextView tvName) {
        // The view is made visible first, so show_type 0 or any other value leaves it visible with
        // its previous text. Types 2 and 1 are formatted as in setViewHolderData, with "套内" as the
        // prefix.
        tvName.setVisibility(View.VISIBLE);
        String acreageResult="";
        //acreage:[]--建面类型---1--单值--2--区间--0--暂无建面数据   acreage:建面 unit:单位
        int show_type = acreageInfo.show_type;
        String unit = acreageInfo.unit;
        List<String> acreageList = acreageInfo.acreage;
        //如果为建面，则直接显示，如果建面为空，则拿套内面积显示，数据格式最终为以-隔开的：建面 或套内面积：60-60㎡;
        if (show_type==2){
            for (int i = 0; i < acreageList.size(); i++) {
                if (i==0){
                    acreageResult+=acreageList.get(i)+"-";
                }else {
                    acreageResult+=acreageList.get(i);
                }
            }
            String houseAcreageInfo="套内  "+acreageResult+unit;
            tvName.setText(houseAcreageInfo);
        }else if (show_type==1){
            for (String de : acreageList) {
                acreageResult+=de;
            }
            String houseAcreageInfo="套内  "+acreageResult+unit;
            tvName.setText(houseAcreageInfo);
        }
    }
}
