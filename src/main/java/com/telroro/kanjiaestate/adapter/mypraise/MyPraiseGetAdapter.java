/*
 * Binds each received-like record to the shared house comment row. Each row shows the project,
 * time, a star rating, collapsible comment text, a like toggle and a three-column image grid. Like
 * taps are not handled here: they go to the listener set through setOnItemClickLitener, with the
 * record id, a like type and the row position captured at bind time. Tapping the project name
 * opens house details and logs an event.
 */
package com.telroro.kanjiaestate.adapter.mypraise;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPraiseGetAdapter extends BaseQuickAdapter<MyPraiseGetRes.PraiseGetInfo, BaseViewHolder> {
    /**
     * Filled by MyPraiseGetAdapter_ViewBinding from a source view; convert looks up its own local
     * view with the same id.
     */
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;

    public MyPraiseGetAdapter() {
        // Every row uses this single layout, so no type delegate is registered.
        super(R.layout.rv_item_my_house_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseGetRes.PraiseGetInfo item) {
        if (item != null) {
            // Shows the like area and removes the house title, adapting the shared comment layout
            // for this list.
            helper.setVisible(R.id.il_like_bg, true);
            helper.setGone(R.id.tv_house_title, false);
            final int position = helper.getLayoutPosition();

            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            ImageUtils.load(mContext, item.index_img, new GlideCircleTransform(mContext), 0, ivPhoto);

            TextView tvHouseName = helper.getView(R.id.tv_house_name);
            tvHouseName.setText(item.project_name);

            helper.setText(R.id.tv_time, item.create_datetime);

            ImageView ivCommentStar = helper.getView(R.id.iv_comment_star);
            TextView tvStarContent = helper.getView(R.id.tv_star_content);
            // The rating value maps inversely to the star images: "1" shows stars_small5 and "5"
            // shows stars_small1. Any other value leaves the image and label as the recycled row
            // had them.
            if ("1".equals(item.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small5);
                tvStarContent.setText(item.comment_rat.name);
            } else if ("2".equals(item.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small4);
                tvStarContent.setText(item.comment_rat.name);
            } else if ("3".equals(item.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small3);
                tvStarContent.setText(item.comment_rat.name);
            } else if ("4".equals(item.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small2);
                tvStarContent.setText(item.comment_rat.name);
            } else if ("5".equals(item.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small1);
                tvStarContent.setText(item.comment_rat.name);
            }

            //处理内容三行多余文本折叠效果
            TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
            CheckBox ckContentMore = helper.getView(R.id.ck_content_more);
            String contentStr = item.content;

            if ((contentStr != null) && !TextUtils.isEmpty(contentStr)) {
                tvCommentContent.setText(item.content);
                CommonUtils.setLineStyle(tvCommentContent, contentStr, 3, ckContentMore);
            } else {
                tvCommentContent.setText("");
                CommonUtils.setLineStyle(tvCommentContent, "", 3, ckContentMore);
            }

            final String projectId = item.project_id;

            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_get_like");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage", "p_get_like");
            map.put("project_id", projectId);
            // Passes the collapse and expand labels, a three-line limit and the tracking map to
            // ckTxtListener.
            CommonUtils.ckTxtListener(ckContentMore, tvCommentContent, 3, "收起", "展开全文", map);

            CheckBox ckLikeIcon = helper.getView(R.id.ck_like_icon);
            TextView tvLikeNum = helper.getView(R.id.tv_like_num);

            tvLikeNum.setText(item.like_num + "");
            // is_favor 1 unchecks the box with the blue icon and highlight color, and 2 checks it
            // with the plain icon and text color. Any other value leaves the recycled state.
            if (item.is_favor == 1) {
                ckLikeIcon.setChecked(false);
                ckLikeIcon.setBackgroundResource(R.drawable.icon_like_blue);
                tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            if (item.is_favor == 2) {
                ckLikeIcon.setChecked(true);
                ckLikeIcon.setBackgroundResource(R.drawable.icon_like);
                tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }

            final String id = item.id;
            CommonUtils.enlargeTouchArea(ckLikeIcon);
            ckLikeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A CheckBox toggles before its click listener runs, so this reads the new
                    // state: checked sends likeType 2 and unchecked sends 1. Nothing is forwarded
                    // while no listener is set.
                    if (ckLikeIcon.isChecked()) {
                        if (mOnCheckItemListener != null) {
                            mOnCheckItemListener.onItemClick(id, 2, position);
                        }
                    } else {
                        if (mOnCheckItemListener != null) {
                            mOnCheckItemListener.onItemClick(id, 1, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvHouseName.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);

                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_get_like");
                    map.put("fromItem", "i_project_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", projectId);
                    map.put("toPage", "p_project_details_project");

                    Statistics.onEvent("e_click_project_name", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Three grid columns when images exist; otherwise the adapter is cleared so a recycled
            // row drops its old images.
            RecyclerView rvPic = helper.getView(R.id.rv_pic);
            List<String> image_list = item.image_list;
            if ((image_list != null) && (image_list.size() > 0)) {
                rvPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                rvPic.setAdapter(new RvHouseDetailConsultantCommentAdapter(mContext, image_list, "p_get_like"));
            } else {
                rvPic.setAdapter(null);
            }
        }
    }

    /**
     * Callback for like taps: likeType is 2 when the box ends up checked and 1 otherwise, and
     * position is the layout position at bind time.
     */
    public interface OnCheckItemListener {
        void onItemClick(String id, int likeType, int position);
    }

    /**
     * Holds one listener only; a later set call replaces it, and null stops forwarding.
     */
    private OnCheckItemListener mOnCheckItemListener;

    public void setOnItemClickLitener(OnCheckItemListener onItemClickListener) {
        this.mOnCheckItemListener = onItemClickListener;
    }
}
