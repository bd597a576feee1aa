/*
 * Shows the project cards of one service order in a RecyclerView. Each position inflates the same
 * card layout and fills it from the matching OrderInfo in the list passed to the constructor.
 * TransactionViewHolder.setData does all of the filling, turning dates, status, image, price,
 * address, area, tags, a highlighted notice and a cooperation label into text and visibility.
 * showAcAcreage handles the inner-area line. The ServiceDetailRes passed to the constructor is
 * read only when a card is tapped, to add the order id to the click statistics before the project
 * details screen opens.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailCardAdpter extends RecyclerView.Adapter {
    /**
     * Used for inflating, image loading, reading colors and starting the details activity.
     */
    private Context mContext;
    /**
     * Backing list, kept as given; a null list shows no cards.
     */
    private List<ServiceDetailRes.OrderInfo> mOrderInfo;
    /**
     * Whole order response; only its id is read, and only in the card click handler.
     */
    private ServiceDetailRes mData;

    public TransactionDetailCardAdpter(Context mContext, List<ServiceDetailRes.OrderInfo> mOrderInfo, ServiceDetailRes data) {
        this.mContext =mContext;
        this.mOrderInfo=mOrderInfo;
        this.mData=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the item's root element are not
        // resolved against the RecyclerView.
        View itemVies= LayoutInflater.from(mContext).inflate(R.layout.rv_item_trip_and_transaction_project_card,null);
        return new TransactionViewHolder(itemVies);
    }

    /**
     * The cast always holds because onCreateViewHolder creates only TransactionViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TransactionViewHolder)holder).setData(mOrderInfo.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards instead of failing in size().
        return mOrderInfo==null?0:mOrderInfo.size();
    }

    /**
     * Inner rather than static, so setData and its click handler can reach mContext and mData.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_house_bg)
        RelativeLayout rlHouseBg;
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
        @BindView(R.id.ft_tags)
        FlowTagLayout ftTags;
        @BindView(R.id.tv_house_below_content)
        TextView tvHouseBelowContent;
        @BindView(R.id.tv_house_below_time)
        TextView tvHouseBelowTime;
        @BindView(R.id.tv_house_expensive_tag)
        TextView tvHouseExpensiveTag;
        @BindView(R.id.ll_below_bg)
        LinearLayout llBelowBg;
        @BindView(R.id.tv_status_trip_card)
        TextView tvStatusTripCard;
        @BindView(R.id.tv_data_time)
        TextView tvDataTime;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding; setData depends on this
            // having run.
            ButterKnife.bind(this, itemView);
        }

        public void setData(ServiceDetailRes.OrderInfo eastateInfo){
            // A null item returns early and leaves whatever a recycled holder showed before.
            if (eastateInfo==null) return;

            // One date is shown as is. With two or more, the first two are joined by six spaces
            // ("A", "B" gives "A      B") and the rest are ignored. If either of the first two is
            // empty, the text is left empty.
            tvDataTime.setText("");
            if(eastateInfo.date_time!=null&&eastateInfo.date_time.size()>0){
                if(eastateInfo.date_time.size()==1){
                    tvDataTime.setText(eastateInfo.date_time.get(0));
                }else{
                    if(!TextUtils.isEmpty(eastateInfo.date_time.get(0))&&!TextUtils.isEmpty(eastateInfo.date_time.get(1))){
                        tvDataTime.setText(eastateInfo.date_time.get(0)+"      "+eastateInfo.date_time.get(1));
                    }
                }
            }

            if(eastateInfo.project_status!=null){
                // A status named "A" with count 3 gives "A x 3"; the count is appended as is.
                tvStatusTripCard.setText(eastateInfo.project_status.name+" x "+eastateInfo.count);
            }else{
                tvStatusTripCard.setText("");
            }

            // 图片
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img,ivHousePic));

            tvHouseName.setText(eastateInfo.name);
            //房源状态
            if (eastateInfo.status != null ) {
                // Made visible again on each bind because a recycled holder may have hidden it;
                // every optional view below is set visible or hidden on each branch for the same
                // reason.
                tvHouseState.setVisibility(View.VISIBLE);

                tvHouseState.setText(eastateInfo.status.name);
                CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
            }else{
                tvHouseState.setVisibility(View.GONE);
            }
            //价格
            SearchEastateResponse.CardPriceInfo card_price = eastateInfo.card_price;
            if(card_price!=null){
                // When a label is present it is followed by "\r" and drawn at 11dp in gray. Value
                // and unit are joined directly, so label "L", value "50" and unit "U" give
                // "L\r50U". An empty label appends an empty span.
                tvHousePrice.setText(new SpanUtils()
                        .append(TextUtils.isEmpty(card_price.label)?"":card_price.label+"\r")
                        .setFontSize(11, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(card_price.value+card_price.unit)
                        .create());
            }else{
                tvHousePrice.setText("");
            }
            //地址
            String trade_area_desc = eastateInfo.trade_area_desc;
            if(trade_area_desc!=null&&!TextUtils.isEmpty(trade_area_desc)){
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(trade_area_desc);
            }else{
                tvHouseAdress.setVisibility(View.GONE);
            }
            SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
            SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;
            // Building area takes priority. The inner area from ac_acreage is shown only when
            // acreage is null or its show_type is 0. Any other show_type leaves the view visible
            // with the text it held before.
            if(acreage!=null){
                tvHouseAcreage.setVisibility(View.VISIBLE);

                int show_type = acreage.show_type;
                String unit = acreage.unit;
                List<String> acreageList = acreage.acreage;
                String area = "";

                // Type 2 is a range. The first entry gets a trailing hyphen and later entries are
                // appended directly, so ["80","120"] with unit "m" gives "建面  80-120m".
                if(show_type==2){
                    for(int j=0;j<acreageList.size();j++){
                        if(j==0){
                            area=area+acreageList.get(j)+"-";
                        }else{
                            area=area+acreageList.get(j);
                        }
                    }

                    tvHouseAcreage.setText("建面  "+area+unit);
                }else if(show_type==1){

                    // Type 1 joins all entries with no separator, so ["95"] with unit "m" gives
                    // "建面  95m".
                    for(int j=0;j<acreageList.size();j++){
                        area=area+acreageList.get(j);
                    }
                    tvHouseAcreage.setText("建面  "+area+unit);

                }else if(show_type==0){
                    if(ac_acreage!=null){
                        showAcAcreage(ac_acreage,tvHouseAcreage);
                    }else{
                        // INVISIBLE rather than GONE, so the area line still keeps its space in
                        // the card.
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            }else{
                if(ac_acreage!=null){
                    showAcAcreage(ac_acreage,tvHouseAcreage);
                }else{
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }
            //房源标签
            List<String> tags = eastateInfo.tags;
            if(tags!=null&&tags.size()>0){
                ftTags.setVisibility(View.VISIBLE);
                // A new adapter is made on each bind, so the tag layout never shows the adapter
                // left over from the holder's previous item.
                TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line);
                ftTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tags);
            }else{
                ftTags.setVisibility(View.GONE);
            }
            //房源新的下面醒目通知
            HomeRealEstateResponse.SpecialTagInfo dynamic_tag = eastateInfo.dynamic_tag;
            // The notice row needs both a date and non-empty content; a null date hides the whole
            // row even when content is present.
            if(dynamic_tag!=null&&dynamic_tag.date!=null&&dynamic_tag.content!=null&&!TextUtils.isEmpty(dynamic_tag.content)){
                llBelowBg.setVisibility(View.VISIBLE);
                tvHouseBelowContent.setText(dynamic_tag.content);
                tvHouseBelowTime.setText(dynamic_tag.date);
            }else{
                llBelowBg.setVisibility(View.GONE);
            }
            String cooperation_tag = eastateInfo.cooperation_tag;
            // The cooperation label appears only for a non-empty string.
            if (cooperation_tag!=null&&!TextUtils.isEmpty(cooperation_tag)) {
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(cooperation_tag);
            }else{
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }

            //房源卡片点击 跳转到项目详情
           rlHouseBg.setOnClickListener(new View.OnClickListener() {
               // A new listener replaces the previous one on each bind, so a tap always refers to
               // the item this holder currently shows.
               @Override
               public void onClick(View v) {
                   // 点击统计
                   Map<String, Object> statisticMap = new HashMap<>();
                   statisticMap.put("fromPage", "p_user_service_details");
                   statisticMap.put("fromModule", "m_deal_details");
                   statisticMap.put("fromItem", "i_project_card");
                   // Read when the card is tapped, so the index is the card's position at that
                   // moment.
                   statisticMap.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                   statisticMap.put("toPage", "p_project_details_project");
                   statisticMap.put("project_id",eastateInfo.project_id);
                   // The order id comes from the whole response and is the same for every card in
                   // this list.
                   statisticMap.put("order_id",mData.id);
                   Statistics.onEvent("e_click_project_card", statisticMap);
                   CommonUtils.handleDoubleClick(rlHouseBg, 2000L);
                   Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                   // The project id is passed under the key "project".
                   intent.putExtra("project",eastateInfo.project_id);
                   mContext.startActivity(intent);
               }
           });

        }
    }
    /**
     * Same formatting as the building area, but with the "套内" prefix. Any show_type other than 1
     * or 2 makes the view visible with its text cleared.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo AcAcreageInfo, TextView tv){
        tv.setVisibility(View.VISIBLE);
        tv.setText("");
        int show_type = AcAcreageInfo.show_type;
        String unit = AcAcreageInfo.unit;
        List<String> acreageList = AcAcreageInfo.acreage;

        String area="";
        // Builds the text in the same way as the building area: ["30","40"] with unit "m" gives
        // "套内  30-40m", and type 1 joins the entries without a separator.
        if(show_type==2){
            for(int j=0;j<acreageList.size();j++){
                if(j==0){
                    area=area+acreageList.get(j)+"-";
                }else{
                    area=area+acreageList.get(j);
                }
            }
            tv.setText("套内  "+area+unit);
        }else if(show_type==1){
            for(int j=0;j<acreageList.size();j++){
                area=area+acreageList.get(j);
            }
            tv.setText("套内  "+area+unit);
        }
    }
}
