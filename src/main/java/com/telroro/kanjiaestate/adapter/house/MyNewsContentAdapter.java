/*
 * Shows a project's news items as cards in a RecyclerView; setNewData supplies the items from a
 * response's list. Each card shows the time, title, body (or a placeholder when the body is empty)
 * and source. It then picks a picture layout by image count: one image appears as a single
 * tappable picture, more than one as a three-column grid backed by MyRvNewsPicAdapter, and no
 * images hide both. Tapping the picture opens the photo viewer. Tapping the card opens the news
 * detail screen with the item's id, its type and the adapter's project id, and records a
 * statistics event.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNewsContentAdapter extends RecyclerView.Adapter {
    private List<NewsContentResponse.NewsContentInfo> list;
    private Context context;
    /**
     * Fixed at construction; sent both to the detail screen and in the click event.
     */
    private final String mProjectId;

    public MyNewsContentAdapter(Context context, String project) {
        this.context = context;
        mProjectId = project;
    }

    /**
     * Replaces the whole list and redraws every row; until this is called, getItemCount reports
     * zero.
     */
    public void setNewData(NewsContentResponse data) {
        list = data.list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //初始化item布局
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_news_content, null);
        return new NewsContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsContentViewHolder vh = (NewsContentViewHolder) holder;
        vh.setData(vh, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class NewsContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_content_title)
        TextView tvNewsContentTitle;
        @BindView(R.id.tv_news_content_time)
        TextView tvNewsContentTime;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        @BindView(R.id.tv_laiyuan)
        TextView tvLaiyuan;
        @BindView(R.id.rv_rv_news_pic)
        RecyclerView rvRvNewsPic;
        @BindView(R.id.iv_single_pic)
        ImageView mSinglePic;
        @BindView(R.id.ll_news_content_bg)
        LinearLayout llNewsContentBg;

        public NewsContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(NewsContentViewHolder vh, final NewsContentResponse.NewsContentInfo data) {
            // A null item leaves the holder's views as an earlier bind set them, because nothing
            // is reset in that case.
            if (data != null) {
                tvNewsContentTime.setText(data.create_datetime);
                tvNewsContentTitle.setText(data.title);

                //正文
                if (!data.content.isEmpty()) {
                    tvNewsContent.setText(data.content);
                } else {
                    tvNewsContent.setText("待补充");
                }

                //来源
                tvLaiyuan.setText("来源:  " + data.from);

                //图片判断
                if (data.image_list != null && data.image_list.size() == 1) {
                    mSinglePic.setVisibility(View.VISIBLE);
                    rvRvNewsPic.setVisibility(View.GONE);
                    NewsContentResponse.ImageListInfo imageData = data.image_list.get(0);
                    ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                            .loadImage(context, ImageConfigFactory.makeConfigForHouseImage(imageData.img_url, mSinglePic));
                    // The viewer gets a one-element list, so index 0 always points at this image.
                    final ArrayList<String> picUrls = new ArrayList<>();
                    picUrls.add(imageData.img_url);

                    mSinglePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intentImg = new Intent(mSinglePic.getContext(), ShowUserCommentPhotoActivity.class);
                            // The flag lets the activity start even when the view's context is not
                            // an activity.
                            intentImg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentImg.putExtra("currentPhotoIndex", 0);
                            intentImg.putStringArrayListExtra("photoUrls", picUrls);
                            mSinglePic.getContext().startActivity(intentImg);
                        }
                    });
                } else if (data.image_list != null && data.image_list.size() > 1) {
                    rvRvNewsPic.setVisibility(View.VISIBLE);
                    mSinglePic.setVisibility(View.GONE);
                    // A new grid layout manager and a new adapter are set on each bind, so the
                    // inner grid never keeps a previous item's images; MyRvNewsPicAdapter shows at
                    // most three.
                    rvRvNewsPic.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                    rvRvNewsPic.setAdapter(new MyRvNewsPicAdapter(context, data.image_list));
                } else {
                    rvRvNewsPic.setVisibility(View.GONE);
                    mSinglePic.setVisibility(View.GONE);
                }

                //点击卡片跳转详情
                llNewsContentBg.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, NewsContentDetailActivity.class);
                        intent.putExtra("news_id", data.id);
                        intent.putExtra("news_type", data.type);
                        intent.putExtra("project", mProjectId);
                        context.startActivity(intent);

                        Map<String, Object> map = new HashMap<>();
                        map.put("fromPage","p_project_dynamic");
                        map.put("fromItem", "i_project_dynamic_card");
                        // The position is read at click time and sent as a string; for example,
                        // the third card sends "2".
                        map.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                        map.put("toPage","p_project_dynamic_details");
                        map.put("project_id", mProjectId);
                        map.put("project_dynamic_id", data.id);
                        Statistics.onEvent("e_click_project_dynamic_card", map);
                    }
                });
            }
        }

    }
}
