/*
 * Shows a list of house-project cards in a RecyclerView and opens the project's details page when
 * a card is tapped. onCreateViewHolder inflates a card, and the holder's constructor binds its
 * views and installs the click handler. onBindViewHolder passes the item at that position to the
 * holder's setData, which fills or hides each part of the card from that item's fields. Every
 * holder shares the adapter's list and tracking strings. On a click the handler reads the item
 * again by layout position. It then either attaches an EventBean, when a question id has been set,
 * or reports a card-click statistics event built from the page and module strings.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 看过房源记录
 */
public class MySeeHouseRecordAdapter extends RecyclerView.Adapter{

    /**
     * Context used for inflation, image loading, resource colours and starting the details
     * activity.
     */
    private Context mContext;
    /**
     * Backing list, kept by reference. It may be null, which counts as zero items.
     */
    private List<EastateRes.SeeOtherInfo> data;

    /**问题id*/
    private String mQuestionId;
    /**
     * The tracking strings below are set only by the longer constructor. With the short one they
     * stay null and go into the statistics map as null values.
     */
    private String mOldProjectId;
    private String mPageName;
    private String mFromModule;
    private String mProjectModule;
    /**
     * Event attributes for the latest click. The map is rebuilt on every click that has no
     * question id.
     */
    private HashMap mMap;
    public MySeeHouseRecordAdapter(Context context, List<EastateRes.SeeOtherInfo> list) {
        this.mContext = context;
        this.data = list;
    }

    public MySeeHouseRecordAdapter(Context context, List<EastateRes.SeeOtherInfo> list, String oldProjectId,
                                   String pageName, String fromModule, String projectModule) {
        this.mContext = context;
        this.data = list;
        this.mOldProjectId = oldProjectId;
        this.mPageName = pageName;
        this.mFromModule = fromModule;
        this.mProjectModule = projectModule;
    }

    /**
     * Inflates the card against the parent so its layout_* attributes apply, but does not attach
     * it, because RecyclerView adds the view itself. Every view type gets the same card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //设置布局
        View v = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_card, parent, false);
        return new SeeHouseRecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SeeHouseRecordViewHolder
        // instances.
        SeeHouseRecordViewHolder seeHouseRecordViewHolder = (SeeHouseRecordViewHolder) holder;
        seeHouseRecordViewHolder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**设置问题Id*/
    public void setQuestionId(String questionId){
        // Once the id is non-empty, clicks carry an EventBean to the details page and skip the
        // statistics event. An empty or null id brings back the statistics path.
        mQuestionId = questionId;
    }

    /**
     * Fills the acreage view with the "套内" area. It is used when the build area is missing or has
     * show_type 0. For a show_type other than 1 or 2, the view is made visible but its text is
     * cleared.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage){
        tvHouseAcreage.setVisibility(View.VISIBLE);
        tvHouseAcreage.setText("");
        int show_type;
        String unit;
        List<String> acreage;
        show_type = ac_acreage.show_type;
        unit = ac_acreage.unit;
        acreage = ac_acreage.acreage;
        String acreageNum = "";
        // Range form: only the first entry is followed by a dash, and later entries are appended
        // directly. For example, ["80", "120"] with unit "㎡" shows "套内  80-120㎡".
        if(show_type == 2){
            for (int i = 0; i < acreage.size(); i++) {
                if (i == 0) {
                    acreageNum = acreageNum + acreage.get(i) + "-";
                } else {
                    acreageNum = acreageNum + acreage.get(i);
                }
            }
            tvHouseAcreage.setText("套内  " + acreageNum + unit);
        }else if(show_type == 1){
            // Single form: entries are joined with no separator, so ["89"] with "㎡" shows "套内
            // 89㎡".
            for(String number : acreage) acreageNum = acreageNum + number;
            tvHouseAcreage.setText("套内  " + acreageNum + unit);
        }
    }


    /**
     * Non-static so that the click handler and setData can read the adapter's list, context and
     * tracking fields.
     */
    public class SeeHouseRecordViewHolder extends RecyclerView.ViewHolder {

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

        public SeeHouseRecordViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before setData runs, since setData writes to every bound field.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because a recycled holder shows different items. NO_POSITION means the
                    // holder is not laid out, and data.get would throw for it.
                    int itemPosition = getLayoutPosition();
                    if (itemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The tapped project's id goes into the "project" extra on both paths below.
                    String projectId = data.get(itemPosition).project_id;
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectId);
                    // With a question id set, the project id, position and question id travel to
                    // the details page as one EventBean under "house_detail_for_qa", and no
                    // statistics event is sent.
                    if (!TextUtils.isEmpty(mQuestionId)) {
                        EventBean eb = new EventBean();
                        eb.projectId = projectId;
                        eb.position = itemPosition;
                        eb.qaId = mQuestionId;
                        intent.putExtra("house_detail_for_qa", eb);
                      }else{
                        // Otherwise a fresh map records where the click came from (page, module,
                        // card index) and where it goes (details page and target project) before
                        // the event is reported.
                        mMap = new HashMap();
                        mMap.put("fromPage",mPageName);
                        mMap.put("fromModule",mFromModule);
                        mMap.put("fromItem","i_project_card");
                        mMap.put("fromItemIndex",String.valueOf(getLayoutPosition()));//跳转来源
                        mMap.put("toPage","p_project_details_project");
                        // project_id is the project the list was shown for, while to_project_id is
                        // the tapped one.
                        mMap.put("project_id",mOldProjectId);
                        mMap.put("to_project_id",projectId);
                        mMap.put("project_list_module",mProjectModule);
                        Statistics.onEvent("e_click_project_card",mMap);
                    }
                    // Started after either path, so the extras are already in place. The tap is
                    // also passed to the Sensors Data click tracker.
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }});
        }

        public void setData(EastateRes.SeeOtherInfo eastateInfo) {
            // A null item changes nothing on the card.
            if(eastateInfo != null){
                //houseImage
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(
                                eastateInfo.index_img, ivHousePic));
                tvHouseName.setText(eastateInfo.name);
                // Without a status the state label is removed from the layout. With one, its text
                // is the status name and its look is chosen from status.value.
                if(eastateInfo.status != null){
                    tvHouseState.setVisibility(View.VISIBLE);
                    tvHouseState.setText(eastateInfo.status.name);
                    //设置state标签风格
                    CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
                }else{
                    tvHouseState.setVisibility(View.GONE);
                }
                SearchEastateResponse.CardPriceInfo cardPriceInfo = eastateInfo.card_price;
                // The price is the label, then "\r", then value plus unit. The label gets 11dp
                // gray text. For example, label "均价", value "35000" and unit "元/㎡" give
                // "均价\r35000元/㎡". With no card price, the price text is cleared.
                if(cardPriceInfo != null){
                    //售价
                    tvHousePrice.setText(
                            new SpanUtils()
                                    .append(TextUtils.isEmpty(cardPriceInfo.label)? "" : cardPriceInfo.label + "\r")
                                    .setFontSize(11, true)
                                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                                    .append(cardPriceInfo.value + cardPriceInfo.unit)
                                    .create()
                    );
                }else{
                    tvHousePrice.setText("");
                }
                //位置
                String tradeArea_desc = eastateInfo.trade_area_desc;
                // The address line is shown only for a non-empty trade area description; otherwise
                // it is removed.
                if(tradeArea_desc != null && !TextUtils.isEmpty(tradeArea_desc)){
                        tvHouseAdress.setVisibility(View.VISIBLE);
                        tvHouseAdress.setText(tradeArea_desc);
                }else{
                    tvHouseAdress.setVisibility(View.GONE);
                }
                SearchEastateResponse.AcreageInfo acreage_info = eastateInfo.acreage;
                SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;
                // The build area ("建面") comes first: show_type 2 and 1 format it the same way
                // showAcAcreage does. show_type 0, or a missing build area, falls back to the "套内"
                // area. If that is missing too, the view becomes INVISIBLE and keeps its space in
                // the card.
                if(acreage_info != null){
                    tvHouseAcreage.setVisibility(View.VISIBLE);
                    int show_type;
                    String unit;
                    List<String> acreage;
                    show_type = acreage_info.show_type;
                    unit = acreage_info.unit;
                    acreage = acreage_info.acreage;
                    String acreageNum = "";
                    if(show_type == 2){
                        // Same range rule as in showAcAcreage: ["90", "140"] with "㎡" shows "建面
                        // 90-140㎡".
                        for (int i = 0; i < acreage.size(); i++) {
                            if (i == 0) {
                                acreageNum = acreageNum + acreage.get(i) + "-";
                            } else {
                                acreageNum = acreageNum + acreage.get(i);
                            }
                        }
                        tvHouseAcreage.setText("建面  " + acreageNum + unit);
                    }else if(show_type == 1){
                        for(String number : acreage) acreageNum = acreageNum + number;
                        tvHouseAcreage.setText("建面  " + acreageNum + unit);
                    }else if(show_type == 0){
                        if (ac_acreage != null) {
                            showAcAcreage(ac_acreage, tvHouseAcreage);
                        } else {
                            tvHouseAcreage.setVisibility(View.INVISIBLE);
                        }
                     }
                }else {
                    if (ac_acreage != null) {
                        showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
                //tags
                List<String> tags = eastateInfo.tags;
                // Each bind installs a new TagAdapter holding this item's tags. A null or empty
                // list removes the tag row.
                if(tags != null && tags.size() > 0){
                    ftTags.setVisibility(View.VISIBLE);
                    TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                    ftTags.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                }else{
                    ftTags.setVisibility(View.GONE);
                }
                //下方状态描述
                EastateRes.SpecialTagInfo specialTagInfo = eastateInfo.dynamic_tag;
                // The bottom strip needs both a date and non-empty content; otherwise the whole
                // strip is removed.
                if(specialTagInfo != null && specialTagInfo.date != null && specialTagInfo.content != null
                        && !TextUtils.isEmpty(specialTagInfo.content)){
                    llBelowBg.setVisibility(View.VISIBLE);
                    String content = specialTagInfo.content;
                    tvHouseBelowContent.setText(content);
                    tvHouseBelowTime.setText(specialTagInfo.date);
                }else{
                    llBelowBg.setVisibility(View.GONE);
                }
                //特价楼盘标识
                if(1 == eastateInfo.is_special_price_house){
                    //有特价标识
                    ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                    // The special-price icon and the activity icon are never both visible, because
                    // a special-price house (flag 1) hides the activity icon.
                    ivHouseTagIcon.setVisibility(View.GONE);
                }else{
                    ivSpecialPriceIcon.setVisibility(View.GONE);
                    // For any other flag value, the activity picture is shown only when its
                    // picture string is non-empty.
                    String pic = eastateInfo.app_acitivity_pic;
                    if(pic != null && !TextUtils.isEmpty(pic)){
                        ivHouseTagIcon.setVisibility(View.VISIBLE);
                        //不是特价楼盘,显示活动图标
                        ImageUtils.load(mContext, pic, -1, ivHouseTagIcon);
                    }else{
                        ivHouseTagIcon.setVisibility(View.GONE);
                    }
                }
                //公司合作标签
                String cooperation = eastateInfo.cooperation_tag;
                // The cooperation tag text is shown only when it is non-empty.
                if(cooperation != null && !TextUtils.isEmpty(cooperation)){
                    tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                    tvHouseExpensiveTag.setText(cooperation);
                }else{
                    tvHouseExpensiveTag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Serializable so it can be passed through Intent.putExtra. It carries the tapped project id,
     * the question id and the card's layout position.
     */
    public static class EventBean implements Serializable {
        public String  projectId;
        public String  qaId;
        public int  position;
    }
}
