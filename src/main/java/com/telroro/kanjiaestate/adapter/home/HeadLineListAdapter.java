/*
 * Binds headline news entries into rows. Each row shows a title prefixed by a clickable
 * "#project#" tag, the body text, a horizontal strip of pictures, the date, an optional tag and
 * the district. Tapping the project tag opens the project detail page; tapping the body opens the
 * news detail page. Each tap also sends a Statistics event carrying the row's layout position at
 * click time. Pictures go to a HeadLineListImagAdapter created on each bind, which receives the
 * image list and a shared event map for its zoom clicks.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the fixed rv_item_head_line layout, so callers supply only data.
 */
public class HeadLineListAdapter extends BaseQuickAdapter<HeadLineListRes.HeadLineInfo, BaseViewHolder> {

    public HeadLineListAdapter() {
        super(R.layout.rv_item_head_line);
    }

    @Override
    protected void convert(BaseViewHolder holder, HeadLineListRes.HeadLineInfo item) {
        if (item == null) return;

        TextView tvTitle = holder.getView(R.id.tv_title);
        final String projectId = item.projectId;
        // Without LinkMovementMethod, the ClickableSpan in the title would not receive taps.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // The span covers only "#name#  " with its two trailing spaces; the title appended after
        // it is plain text.
        tvTitle.setText(new SpanUtils()
                .append("#" + item.projectName + "#  ")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                        intent.putExtra("project", projectId);
                        mContext.startActivity(intent);
                        Map map = new HashMap();
                        map.put("fromPage", "p_julive_news_list");
                        map.put("fromModule", "m_julive_news_card");
                        map.put("fromItem", "i_project_name");
                        map.put("fromItemIndex", String.valueOf(holder.getLayoutPosition()));
                        map.put("toPage", "p_project_details_project");
                        map.put("project_id", projectId);
                        map.put("project_dynamic_id", item.id);
                        Statistics.onEvent("e_click_project_name", map);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    // Draws the project tag in colorKanJia with no underline, instead of the
                    // default link style.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(mContext.getResources().getColor(R.color.colorKanJia));
                        ds.setUnderlineText(false);
                    }
                })
                .append(item.title)
                .create()
        );

        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item.content);
        //图片
        RecyclerView rvPics = holder.getView(R.id.rv_pics);
        List<String> imageList = item.imageList;
        // A fresh layout manager and image adapter are created on every bind, so a recycled row
        // never keeps the previous entry's pictures or map.
        rvPics.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HeadLineListImagAdapter adapterImag = new HeadLineListImagAdapter();
        rvPics.setAdapter(adapterImag);
        // Map handed to the image adapter. It holds no picture index, so every picture tap in this
        // row reports the same attributes.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_julive_news_list");
        map.put("project_id", item.projectId);
        map.put("project_dynamic_id", item.id);
        map.put("fromItem", "i_zoom_in_picture");
        adapterImag.setMap(map);
        // A null or empty list hides the strip. Otherwise the same list feeds both the picture
        // rows and the photo URLs passed to the viewer.
        if (imageList != null && imageList.size() > 0) {
            rvPics.setVisibility(View.VISIBLE);
            adapterImag.setNewData(imageList);
            adapterImag.setImageList(imageList);
        } else {
            rvPics.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_time, item.date);

        TextView tv_tag = holder.getView(R.id.tv_tag);
        String tag = item.tag;
        // The tag label is shown only for a non-empty tag and removed from the layout otherwise.
        if (tag != null && !TextUtils.isEmpty(tag)) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(tag);
        } else {
            tv_tag.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_adress, item.districtName);

        // Body click opens NewsContentDetailActivity with the news id, type and project id, then
        // reports the card click.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id", item.id);
                intent.putExtra("news_type", 1);
                intent.putExtra("news_type", item.type);
                intent.putExtra("project", projectId);
                mContext.startActivity(intent);
                Map map = new HashMap();
                map.put("fromPage", "p_julive_news_list");
                map.put("fromModule", "m_julive_news_card");
                map.put("fromItemIndex", String.valueOf(holder.getLayoutPosition()));
                map.put("toPage", "p_project_dynamic_details");
                map.put("project_id", projectId);
                map.put("project_dynamic_id", item.id);
                Statistics.onEvent("e_click_julive_news_card", map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


}
