/*
 * Shows one card per related project in a ViewPager inside a video page, and on a card tap sends
 * two statistics events, closes the host dialog and opens the project details page.
 * instantiateItem inflates a card layout, adds it to the pager and calls setData, which binds the
 * shared view fields to that card, fills each field from the project entry and installs the click
 * handler. The video index, video id, video length and the video list adapter are fixed at
 * construction and used only to fill the statistics events. The dismiss listener is optional and
 * is called before the details activity starts.
 */
package com.telroro.kanjiaestate.video.view.adapter;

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
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDialogCardAdapter extends PagerAdapter {

    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.ck_collection)
    CheckBox ckCollection;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.ll_project_adress)
    LinearLayout llProjectAdress;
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

    /**
     * Used for inflating, loading images, reading resources and starting the details activity.
     */
    private Context mContext;
    private List<VideoListEntity.VideoDataList.ProjectDataInfo> mPorjectList;
    /**
     * Sent as fromItemIndex in the pause event; unlike the card event, this is the video's index,
     * not the card's.
     */
    private int videoPosition;
    private String videoId;
    private String videolong;
    /**
     * Queried for play time in both statistics events; the card event checks it for null first.
     */
    private VideoListAdapter videoListAdapter;

    /**
     * Optional, set through the package-level setter; when null a card tap still opens the details
     * page.
     */
    private OnItemDialogDismissListener mOnItemDialogDismissListener;

    /**
     * Implemented by the host so it can close itself when a card tap leaves for the details page.
     */
    public interface OnItemDialogDismissListener {
        void onDialogDismiss();
    }

    public VideoDialogCardAdapter(Context context, List<VideoListEntity.VideoDataList.ProjectDataInfo> porjectList, int videoPosition, String videoId, String videolong, VideoListAdapter videoListAdapter) {
        this.mContext = context;
        this.mPorjectList = porjectList;
        this.videoPosition = videoPosition;
        this.videoId = videoId;
        this.videolong = videolong;
        this.videoListAdapter = videoListAdapter;
    }

    public void setNewData(List<VideoListEntity.VideoDataList.ProjectDataInfo> house_infos) {

    }

    @Override
    public int getCount() {
        return mPorjectList.size() <= 0 ? 0 : mPorjectList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the card view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_house_card, container, false);
        container.addView(view);
        // The modulo maps the pager position onto the list; with getCount equal to the list size
        // it leaves the index unchanged, e.g. size 3, position 2 gives 2.
        setData(view, position % mPorjectList.size());
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view added in instantiateItem, so removing it undoes that add.
        container.removeView((View) object);
    }

    private void setData(View view, final int position) {
        // The adapter's view fields are shared by all cards and are rebound to the newest card
        // here, so they are valid only for the card being filled; the click handler below captures
        // the entry and index rather than these fields.
        ButterKnife.bind(this, view);
        final VideoListEntity.VideoDataList.ProjectDataInfo houseBasicInfo = mPorjectList.get(position);
        if (null != houseBasicInfo) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(houseBasicInfo.getIndexImg(), ivHousePic));

            //楼盘名称
            SpannableStringBuilder spannableStringBuilder;
            if (!TextUtils.isEmpty(houseBasicInfo.getName())) {
                tvHouseName.setVisibility(View.VISIBLE);
                tvHouseName.setText(houseBasicInfo.getName());
            } else {
                // INVISIBLE keeps the name's space in the layout, while the other optional fields
                // below use GONE and collapse.
                tvHouseName.setVisibility(View.INVISIBLE);
            }

            //楼盘状态
            if (houseBasicInfo.getStatus() != null && !TextUtils.isEmpty(houseBasicInfo.getStatus().getName())) {
                tvHouseState.setVisibility(View.VISIBLE);
                tvHouseState.setText(houseBasicInfo.getStatus().getName());
                // The text comes from the status name, while the status value is what gets passed
                // on for the tag.
                CommonUtils.setNewHouseStateTag(mContext, houseBasicInfo.getStatus().getValue(), tvHouseState);
            } else {
                tvHouseState.setVisibility(View.GONE);
            }

            //卡片价格
            VideoListEntity.VideoDataList.ProjectDataInfo.CardPriceInfo cardPrice = houseBasicInfo.getCardPrice();
            // The value and unit are both required; the label is optional.
            if (cardPrice != null && !TextUtils.isEmpty(cardPrice.getValue()) && !TextUtils.isEmpty(cardPrice.getUnit())) {
                tvHousePrice.setVisibility(View.VISIBLE);
                // The styles set after the first append apply to the label segment only, e.g.
                // label "均价", value "12000" and unit "元/㎡" give a small grey "均价" and a carriage
                // return, then "12000元/㎡" in the view's own style.
                spannableStringBuilder = new SpanUtils()
                        .append(TextUtils.isEmpty(cardPrice.getLabel()) ? "" : (cardPrice.getLabel() + "\r"))
                        .setFontSize(11, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(cardPrice.getValue() + cardPrice.getUnit()).create();
                tvHousePrice.setText(spannableStringBuilder);
            } else {
                tvHousePrice.setVisibility(View.GONE);
            }
            //地址
            String projectAdress = houseBasicInfo.getTradeAreaDesc();
            if (projectAdress != null && !TextUtils.isEmpty(projectAdress)) {
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(projectAdress);
            } else {
                tvHouseAdress.setVisibility(View.GONE);
            }

            /*优先级是建面高于套内 （没有要去掉）*/
            makeAcreageDesc(houseBasicInfo.getAcreage(), houseBasicInfo.getAcAcreage(), tvHouseAcreage);

            //标签
            List<String> tags = houseBasicInfo.getTags();
            if (tags != null && tags.size() > 0) {
                ftTags.setVisibility(View.VISIBLE);
                // A new tag adapter is built for each card and filled after it is attached to the
                // layout.
                TagAdapter adapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                ftTags.setAdapter(adapter);
                adapter.onlyAddAll(tags);
            } else {
                ftTags.setVisibility(View.GONE);
            }


            //楼盘下方动态
            VideoListEntity.VideoDataList.ProjectDataInfo.dynamicTagInfo dynamicTag = houseBasicInfo.getDynamicTag();
            // The strip needs both a non-null date and non-empty content; a date alone is not
            // enough.
            if (dynamicTag != null && dynamicTag.getDate() != null && dynamicTag.getContent() != null && !TextUtils.isEmpty(dynamicTag.getContent())) {
                llBelowBg.setVisibility(View.VISIBLE);
                tvHouseBelowContent.setText(dynamicTag.getContent());
                tvHouseBelowTime.setText(dynamicTag.getDate());
            } else {
                llBelowBg.setVisibility(View.GONE);
            }

            //特价房
            boolean isBargain = 1 == houseBasicInfo.getIsSpecialpriceHouse();
            // The special-price icon and the activity icon never show together, and special price
            // wins when the flag is 1.
            if (isBargain) {
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            } else {
                ivSpecialPriceIcon.setVisibility(View.GONE);

                //楼盘小图标
                String houseTagUrl = houseBasicInfo.getAppAcitivitypic();
                if (houseTagUrl != null && !TextUtils.isEmpty(houseTagUrl)) {
                    ivHouseTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, houseTagUrl, -1, ivHouseTagIcon);
                } else {
                    ivHouseTagIcon.setVisibility(View.GONE);
                }
            }

            //高性价比专属楼盘
            String expensiveTag = houseBasicInfo.getCooperationTag();
            if (expensiveTag != null && !TextUtils.isEmpty(expensiveTag)) {
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(expensiveTag);
            } else {
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }

            rlHouseBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs first, before either statistics event or the navigation.
                    CommonUtils.handleDoubleClick(v, 2000L);
                    // The pause event is sent before the card event; both read the current play
                    // time.
                    buryPointVideoPause("4", "", "p_house_type_details");
                    buryPointProjectCard(houseBasicInfo,position,videoId,videolong);
                    if (mOnItemDialogDismissListener != null) {
                        // Called before the activity starts so the host can close first.
                        mOnItemDialogDismissListener.onDialogDismiss();
                    }
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    // The details page receives the project id under the key "project".
                    intent.putExtra("project", houseBasicInfo.getProjectId());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * This tolerates a null videoListAdapter or current video view and reports "0" play time.
     */
    private void buryPointProjectCard(final VideoListEntity.VideoDataList.ProjectDataInfo projectDataInfo, final int layoutPosition, final String videoId, final String videoLong) {
        // The map is filled in an instance initializer of an anonymous HashMap subclass, so it
        // holds references to the enclosing adapter and to the captured arguments.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>(){
            {
                put("fromPage", "p_play_video_list");
                put("fromModule", "m_related_project_window");
                put("fromItem", "i_project_card");
                put("toPage", "p_project_details_project");
                // This is the card's index in the project list, sent as a string.
                put("fromItemIndex", String.valueOf(layoutPosition));
                put("project_id", projectDataInfo.getProjectId());
                // An empty or null id or length is sent as "-1".
                put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
                put("video_time", TextUtils.isEmpty(videoLong) ? "-1" : videoLong);
                if (videoListAdapter != null && videoListAdapter.getCurrentVideoView() != null) {
                    // Play time is divided by 1000 with integer truncation, e.g. 15400 becomes
                    // "15".
                    put("play_time_all", String.valueOf(videoListAdapter.getCurrentVideoView().getPlayTime() / 1000L));
                } else {
                    put("play_time_all", "0");
                }

            }
        });
    }

    /**
     * Floor area (建面) takes priority and inner area (套内) is used only when floor area is null or
     * has an empty list. One value gives e.g. "建面 89㎡", and two values give a range such as "建面
     * 89-120㎡", with the unit appended after the last value.
     */
    private void makeAcreageDesc(VideoListEntity.VideoDataList.ProjectDataInfo.AcreageInfo acreage, VideoListEntity.VideoDataList.ProjectDataInfo.AcreageInfo acAcreage, TextView tvCardAcreage) {
        String strAreaResult = null;
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            if (acreage.getAcreage().size() == 1) {
                strAreaResult = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() >= 2) {
                // Any values after the second are ignored here.
                strAreaResult = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            tvCardAcreage.setText(String.format("建面 %s", strAreaResult + acreage.getUnit()));
            tvCardAcreage.setVisibility(View.VISIBLE);
        } else if (acAcreage != null && acAcreage.getAcreage() != null && acAcreage.getAcreage().size() > 0) {
            if (acAcreage.getAcreage().size() == 1) {
                strAreaResult = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() == 2) {
                strAreaResult = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            tvCardAcreage.setText(String.format("套内 %s", strAreaResult + acAcreage.getUnit()));
            tvCardAcreage.setVisibility(View.VISIBLE);
        } else {
            // Hidden when neither area has any values.
            tvCardAcreage.setVisibility(View.GONE);
        }
    }


    void setOnItemDialogDismissListener(OnItemDialogDismissListener onItemDialogDismissListener) {
        mOnItemDialogDismissListener = onItemDialogDismissListener;
    }

    /**
     * 视频播放 暂停 屏幕事件 埋点
     *
     * @param pause_action
     */
    private void buryPointVideoPause(String pause_action, String to_url, String toPage) {

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", toPage);
        // The index is put as an Integer, while the other values in this map are strings.
        map.put("fromItemIndex", videoPosition);
        map.put("video_id", videoId);
        // Unlike the card event, this reads play time from the list adapter itself with no null
        // check, so a null videoListAdapter fails here.
        map.put("play_time_all", String.valueOf(videoListAdapter.getPlayTime() / 1000L));
        map.put("video_time", videolong);

        map.put("pause_action", pause_action);
        map.put("to_url", to_url);
        Statistics.onEvent("e_video_pause",map);
    }
}
