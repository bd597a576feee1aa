/*
 * Binds one house-comment record per row: a round project image, the project name line, a star
 * image and label picked from the rating value, the date, and the comment text with an expand box.
 * The row also shows a three-column grid of attached pictures. The expand box is wired through
 * CommonUtils.ckTxtListener with a stat map for page p_project_comment. Tapping the project name
 * opens HouseDetailsPageActivity with the project id and logs e_click_project_name plus a
 * SensorsData click track.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的点评 Tab = 我的房子点评
 */
public class MyHouseCommentAdapter extends BaseQuickAdapter<MyHouseCommentRes.MyHouseCommentInfo, BaseViewHolder> {

    public MyHouseCommentAdapter() {
        super(R.layout.rv_item_my_house_comment);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MyHouseCommentRes.MyHouseCommentInfo data) {
        if (data != null) {

            // This is captured at bind time and final so the click listener can use it; events
            // report this position, not the one at click time.
            final int position = holder.getLayoutPosition();
            ImageView ivPhoto = holder.getView(R.id.iv_photo);
            // GlideCircleTransform is passed so the image is drawn round, with
            // homeicon_accountbitmap as the drawable argument.
            ImageUtils.load(mContext, data.index_img, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivPhoto);
            TextView tvHouseTitle = holder.getView(R.id.tv_house_title);

            // 小区名
            TextView tvHouseName = holder.getView(R.id.tv_house_name);
            String project_name = data.project_name;
            // A null or empty name hides the whole title row instead of showing a blank name.
            if (project_name != null && !TextUtils.isEmpty(project_name)) {
                tvHouseTitle.setVisibility(View.VISIBLE);
                tvHouseName.setText(project_name);
            } else {
                tvHouseTitle.setVisibility(View.GONE);
            }
            // 评论星级
            ImageView ivCommentStar = holder.getView(R.id.iv_comment_star);
            //  五星描述
            TextView tvStarContent = holder.getView(R.id.tv_star_content);
            // Rating values map in reverse to the star drawables: "1" gives stars_small5 and "5"
            // gives stars_small1. Tracing value "2" gives stars_small4 with the label from
            // comment_rat.name. Comparing from the literal means a null value matches no branch
            // without throwing, and any unmatched value sets neither view.
            if ("1".equals(data.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small5);
                tvStarContent.setText(data.comment_rat.name);
            } else if ("2".equals(data.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small4);
                tvStarContent.setText(data.comment_rat.name);
            } else if ("3".equals(data.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small3);
                tvStarContent.setText(data.comment_rat.name);
            } else if ("4".equals(data.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small2);
                tvStarContent.setText(data.comment_rat.name);
            } else if ("5".equals(data.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small1);
                tvStarContent.setText(data.comment_rat.name);
            }

            // 点评日期
            holder.setText(R.id.tv_time, data.create_datetime);

            // 评论内容
            TextView tvCommentContent = holder.getView(R.id.tv_comment_content);
            CheckBox ckContentMore = holder.getView(R.id.ck_content_more);
            String houseComment = data.content;

            // With text, the helper gets the text, the value 3 and the box; without text, the body
            // is set to "" so a reused row shows no earlier comment.
            if (houseComment != null && !TextUtils.isEmpty(houseComment)) {
                tvCommentContent.setText(houseComment);
                CommonUtils.setLineStyle(tvCommentContent, houseComment, 3, ckContentMore);
            } else {
                tvCommentContent.setText("");
            }
            final String projectId = data.project_id;

            // The toggle's stat map uses p_project_comment at both ends, plus the bind-time
            // position as a string and the project id.
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_project_comment");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage", "p_project_comment");
            map.put("project_id", projectId);
            // The same 3 given to setLineStyle is passed here, along with the two label strings
            // and the stat map.
            CommonUtils.ckTxtListener(ckContentMore, tvCommentContent, 3, "收起", "展开全文", map);

            // 图片九宫格
            RecyclerView rvHouseMore = holder.getView(R.id.rv_pic);
            // 图片列表
            List<String> image_list = data.image_list;

            // With a null or empty image list the grid adapter is cleared. Otherwise a 3-column
            // vertical grid and a new adapter are created on every bind, and this page's name goes
            // to the nested adapter.
            if (image_list != null && image_list.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                rvHouseMore.setLayoutManager(gridLayoutManager);
                RvHouseDetailConsultantCommentAdapter rvHouseDetailConsultantCommentAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, image_list, "p_project_comment");
                rvHouseMore.setAdapter(rvHouseDetailConsultantCommentAdapter);
            } else {
                // Clearing the adapter keeps a reused row from showing the previous item's
                // pictures.
                rvHouseMore.setAdapter(null);
            }

            final String id = data.id;

            // 房源点击事件
            tvHouseName.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent housesDetailIntent = new Intent(mContext, HouseDetailsPageActivity.class);
                    housesDetailIntent.putExtra("project", projectId);
                    mContext.startActivity(housesDetailIntent);
                    // The click event adds the clicked item name and comment id to what the toggle
                    // map carried, and points to p_project_details_project.
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_project_comment");
                    map.put("fromItem", "i_project_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", projectId);
                    map.put("comment_id", id);
                    map.put("toPage", "p_project_details_project");
                    Statistics.onEvent("e_click_project_name", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
