/*
 * Lists the projects of a trip after a comment was submitted, one card per entry of the given
 * list. setData resets the card's lower block, divider and comment button. It then fills the
 * image, name, state tag, price, trade area, acreage, feature tags and cooperation tag from the
 * entry, hiding each view whose data is missing. The status line and button text follow
 * is_evaluate (1 not yet commented, 2 commented). Both the button and the whole card open
 * UserHouseCommentActivity with the project ID, the card index and this page's toPage value, but
 * only the button first reports an e_click_write_project_comment event.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

/**
 * 评价成功后返回评价的楼盘列表
 */
public class CommentSuccessAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TripWriteCommentRes.ListBean> mList;
    /**
     * Reassigned on every bind, so it only points at the most recently bound holder.
     */
    private CommentViewHolder commentViewHolder;
    /**
     * A new map is made on each button click, so it carries only that click's event parameters.
     */
    private HashMap mMap;
    /**
     * Sent to the comment page as the "comment_topage" extra on both click paths.
     */
    private String toPage = "p_comment_jouney_success"; //评价跳转页面

    public CommentSuccessAdapter(Context context, List<TripWriteCommentRes.ListBean> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.rv_item_trip_and_transaction_project_card, null);
        return new CommentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        commentViewHolder = (CommentViewHolder) holder;
        // position indexes mList, the same list that getItemCount sizes, and the cast holds
        // because onCreateViewHolder only creates CommentViewHolder.
        commentViewHolder.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public List<TripWriteCommentRes.ListBean> getData() {
        // Returns the very list passed to the constructor, not a copy, so changes made through it
        // alter what this adapter shows after the next refresh.
        return mList;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.rl_house_bg)
        RelativeLayout rlHouseBg;

        @BindView(R.id.tv_status_trip_card)
        TextView tvStatusTripCard;
        @BindView(R.id.tv_again_comment)
        TextView tvAgainComment;
        @BindView(R.id.v_commen_line)
        View vCommenLine;
        public CommentViewHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until this call runs, so it must come before any
            // setData call.
            ButterKnife.bind(this,itemView);
        }

        /**
         * Holders are reused for other entries while scrolling, so each call sets every
         * data-dependent view to shown or hidden. Both click listeners capture position.
         */
        public void setData(final TripWriteCommentRes.ListBean eastateInfo, final int position) {
            // The lower block is never used on this page, and the divider and comment button are
            // shown for every entry.
            llBelowBg.setVisibility(View.GONE);
            vCommenLine.setVisibility(View.VISIBLE);
            tvAgainComment.setVisibility(View.VISIBLE);

            if (eastateInfo != null){
                // For example, is_evaluate 2 shows already_comment with the again_comment button
                // text, and 1 shows not_comment with go_comment.
                if (1 == eastateInfo.is_evaluate){
                    //未评论
                    tvStatusTripCard.setText(R.string.not_comment);
                    tvAgainComment.setText(R.string.go_comment);
                }else if (2 == eastateInfo.is_evaluate){
                    tvStatusTripCard.setText(R.string.already_comment);
                    tvAgainComment.setText(R.string.again_comment);
                }
                // The image goes through the app component's image loader, using the house-image
                // config built for ivHousePic.
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img,ivHousePic));
                tvHouseName.setText(eastateInfo.name);
                // 楼盘标签
                if (eastateInfo.status != null) {
                    tvHouseState.setVisibility(View.VISIBLE);
                    tvHouseState.setText(eastateInfo.status.name);
                    // status.value is passed on to choose the tag's look, while the text always
                    // comes from status.name.
                    CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
                }else tvHouseState.setVisibility(View.GONE);
                //价格
                TripWriteCommentRes.CardPriceInfo card_price = eastateInfo.card_price;
                // SpanUtils styles the segment appended just before the setters: the label gets
                // 11dp gray, and the value keeps the default style. Example: label "A", value
                // "300", unit "万" gives "A\r300万". A null card_price clears the price text.
                if (card_price != null){
                    SpannableStringBuilder sp = new SpanUtils()
                            .append(TextUtils.isEmpty(card_price.label) ? "" : card_price.label + "\r")
                            .setFontSize(11, true)
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                            .append(card_price.value + card_price.unit)
                            .create();
                    tvHousePrice.setText(sp);
                }else tvHousePrice.setText("");
                //地址
                String trade_area_desc = eastateInfo.trade_area_desc;
                // A null or empty trade area hides the address line with GONE, so it leaves no
                // blank gap.
                if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)){
                    tvHouseAdress.setVisibility(View.VISIBLE);
                    tvHouseAdress.setText(trade_area_desc);
                }else tvHouseAdress.setVisibility(View.GONE);
                //面积
                TripWriteCommentRes.AcreageInfo acreage = eastateInfo.acreage;
                // ac_acreage is only used when acreage is missing or when its show_type is 0.
                TripWriteCommentRes.AcreageInfo acAcreage = eastateInfo.ac_acreage;
                if (acreage != null) {
                    tvHouseAcreage.setVisibility(View.VISIBLE);
                    int showTypeAcreage = acreage.show_type;
                    String unitAcreage = acreage.unit;
                    List<String> acreages = acreage.acreage;
                    // show_type 2 is a range: acreage ["80", "120"] with unit "㎡" gives "建面
                    // 80-120㎡". show_type 1 joins all entries with no separator, so ["90"] gives
                    // "建面  90㎡".
                    if (showTypeAcreage == 2) {
                        String s = "";
                        for (int i = 0; i < acreages.size(); i++) {
                            if (i == 0) s += acreages.get(i) + "-";
                            else s += acreages.get(i);
                        }
                        tvHouseAcreage.setText("建面  " + s + unitAcreage);
                    } else if (showTypeAcreage == 1) {
                        String s = "";
                        for (int i = 0; i < acreages.size(); i++) {
                            s = s + acreages.get(i);
                        }
                        tvHouseAcreage.setText("建面  " + s + unitAcreage);
                    } else if (showTypeAcreage == 0) {
                        // 无建面时显示套内面积
                        if (acAcreage != null) showAcAcreage(acAcreage, tvHouseAcreage);
                        else tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }else {
                    // As in the show_type 0 case, a missing ac_acreage sets INVISIBLE rather than
                    // GONE, so the line keeps its space in the card.
                    if (acAcreage != null) showAcAcreage(acAcreage, tvHouseAcreage);
                    else tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
                //标签
                List<String> tags = eastateInfo.tags;
                if (tags != null && tags.size() > 0) {
                    ftTags.setVisibility(View.VISIBLE);
                    // A new TagAdapter is attached on every bind and then filled with this entry's
                    // tags, so the holder does not reuse the adapter of the entry it showed
                    // before.
                    TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                    ftTags.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                } else ftTags.setVisibility(View.GONE);
                //合作标签
                String cooperation_tag = eastateInfo.cooperation_tag;
                // The cooperation tag shows only for a non-empty string.
                if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)){
                    tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                    tvHouseExpensiveTag.setText(cooperation_tag);
                }else tvHouseExpensiveTag.setVisibility(View.GONE);
                //评价
                CommonUtils.enlargeTouchArea(tvAgainComment);
                tvAgainComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //统计
                        mMap = new HashMap();
                        mMap.put("fromPage", "p_comment_jouney_success");
                        mMap.put("fromItem", "i_write_project_comment");
                        mMap.put("fromItemIndex", String.valueOf(position));    //当前项目在列表中的位置
                        mMap.put("toPage", "p_write_project_comment");
                        mMap.put("project_id", eastateInfo.project_id);    //项目ID
                        // comment_status mirrors is_evaluate as a string, "1" or "2"; any other
                        // value leaves the key out.
                        if (1 == eastateInfo.is_evaluate){
                            mMap.put("comment_status", "1");
                        }else if (2 == eastateInfo.is_evaluate){
                            mMap.put("comment_status", "2");
                        }
                        // The event is reported before the comment page is started, so it is sent
                        // even if starting the activity throws.
                        Statistics.onEvent("e_click_write_project_comment",mMap);
                        //上报结束

                        Intent intent = new Intent(mContext,UserHouseCommentActivity.class);
                        intent.putExtra("project",eastateInfo.project_id);
                        // The index travels as a string; for example, the first card sends "0".
                        intent.putExtra("eastate_project_position", position + "");
                        intent.putExtra("comment_topage", toPage);  //跳转到评论页的页面值 一个字段
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                //点击卡片进入评价
                rlHouseBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Opens the same comment page with the same extras as the button, but
                        // reports no statistics event.
                        Intent intent = new Intent(mContext,UserHouseCommentActivity.class);
                        intent.putExtra("project",eastateInfo.project_id);
                        intent.putExtra("eastate_project_position", position + "");
                        intent.putExtra("comment_topage", toPage);  //跳转到评论页的页面值 一个字段
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
    /**
     * 套内面积
     */
    private void showAcAcreage(TripWriteCommentRes.AcreageInfo acAcreage, TextView tvHouseAcreage) {
        // This uses the same formatting as the 建面 line, with the "套内" prefix. A show_type other
        // than 1 or 2 leaves the view visible with its text cleared.
        tvHouseAcreage.setVisibility(View.VISIBLE);
        tvHouseAcreage.setText("");
        int showTypeSaleable = acAcreage.show_type;
        String unitSaleable = acAcreage.unit;
        List<String> saleable = acAcreage.acreage;
        // Same formats as the 建面 line: ["60", "90"] with show_type 2 and unit "㎡" gives "套内
        // 60-90㎡".
        if (showTypeSaleable == 2) {
            String s = "";
            for (int i = 0; i < saleable.size(); i++) {
                if (i == 0) s += saleable.get(i) + "-";
                else s += saleable.get(i);
            }
            tvHouseAcreage.setText("套内  " + s + unitSaleable);
        } else if (showTypeSaleable == 1) {
            String s = "";

            for (int i = 0; i < saleable.size(); i++) {
                s = s + saleable.get(i);
            }
            tvHouseAcreage.setText("套内  " + s + unitSaleable);
        }
    }
}
