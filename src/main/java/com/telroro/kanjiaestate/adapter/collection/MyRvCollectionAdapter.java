/*
 * Shows a list of collected houses as cards in a RecyclerView. When selection mode is on, each
 * card and a separate select-all CheckBox can be ticked. Selection is kept in two places that move
 * together: each item's check flag in the shared CollectionRes list, and mCkPositionList, which
 * holds the ticked positions. Item and select-all clicks update both, resync the select-all box
 * through checkAll, log an event through Statistics and post the ticked count on EventBus.
 * getCheckItem later reads the flags to collect the ticked project ids. Outside selection mode, a
 * card click opens the house details page.
 */
package com.telroro.kanjiaestate.adapter.collection;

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
import com.telroro.kanjiaestate.bean.EventBusBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：收藏数据适配器
 */
public class MyRvCollectionAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The object passed in is kept as is, so ticks and clearData change the data the caller holds.
     */
    private CollectionRes mCollectionRes;
    /**
     * When true, onBindViewHolder shows each card's CheckBox and disables the card body so that a
     * tap does not open the details page.
     */
    private boolean mIsShowCk;
    private OnItemClickListener onItemClickListener;
    /**
     * Only the most recently bound holder; it is overwritten on every bind and says nothing about
     * other rows.
     */
    private CollectionViewHolder mCollectionViewHolder;
    /**
     * Select-all box from the hosting screen. Only the five-argument constructor sets it, and
     * checkAll relies on it.
     */
    private CheckBox mCkAll;
    /**
     * Positions of ticked items, kept in step with each item's check flag. It is null after the
     * three-argument constructor, which onBindViewHolder treats as nothing ticked.
     */
    private List<Integer> mCkPositionList;
    /**
     * Page name sent as fromPage when a card is clicked.
     */
    private String mFromPage;

    /**
     * Selection-mode constructor. It creates the EventBus bean and the position list, installs the
     * item-click handler, syncs the select-all box with flags already set in the data, and wires
     * that box's click handler.
     */
    public MyRvCollectionAdapter(Context context, CollectionRes info, CheckBox checkBox, boolean isShowCk, String enterFrom) {
        eventBusBean = new EventBusBean();
        projectIdList = new ArrayList<>();
        this.mContext = context;
        this.mCollectionRes = info;
        this.mCkAll = checkBox;
        this.mIsShowCk = isShowCk;
        this.mFromPage = enterFrom;
        mCkPositionList = new ArrayList<>();
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //更改数据源状态
                CollectionRes.CollectionInfo collectionInfo = info.list.get(position);
                collectionInfo.setCheck(!collectionInfo.isCheck());
                mMap = new HashMap<>();
                mMap.put("fromPage", "user_collection_page");
                mMap.put("fromBlock", "app_project_list");
                mMap.put("fromItem", "app_select_card");
                mMap.put("fromItemIndex", String.valueOf(position));
                mMap.put("project_id", collectionInfo.project_id);
                if (collectionInfo.isCheck()) {
                    mMap.put("select_status", 1);
                    // The position is added boxed, which matters for the remove call below.
                    mCkPositionList.add(new Integer(position));
                } else {
                    mMap.put("select_status", 0);
                    if (mCkPositionList.contains(new Integer(position))) {
                        // With an Integer argument, List.remove(Object) is chosen, so the value is
                        // removed. An int would pick remove(int) and delete by index instead: for
                        // the list [0, 3] and position 3, remove(Integer 3) leaves [0], while
                        // remove(3) would throw for an index past the end.
                        mCkPositionList.remove(new Integer(position));
                    }
                }
                mMap.put("toPage", "user_collection_page");
                Statistics.onEvent("app_click_select_card", mMap);
                // Rebinding the row resets its CheckBox from mCkPositionList, then checkAll ticks
                // or clears the select-all box to match.
                notifyItemChanged(position);
                checkAll();

                //把删除个数status告知收藏页面
                eventBusBean.setKey("delete_size");
                // The position field carries the ticked count, for example 2 after two cards are
                // ticked. The same bean object is reused for every post.
                eventBusBean.setPosition(mCkPositionList.size());
                EventBus.getDefault().post(eventBusBean);
            }
        });
        //联动checkBox是否选中
        checkAll();
        //checkBox点击事件
        mCkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                //当点击全选时改变数据源并刷新
                boolean isCheckAll = mCkAll.isChecked();
                // The CheckBox has already toggled itself when onClick runs, so its new state is
                // pushed to every item.
                checkAllNone(isCheckAll);
                mMap = new HashMap<>();
                mMap.put("fromPage", "user_collection_page");
                mMap.put("fromBlock", "app_bottom_bar");
                mMap.put("fromItem", "app_select_all");
                if (mCkAll.isChecked()) {
                    mMap.put("select_status", 1);
                } else {
                    mMap.put("select_status", 0);
                }
                mMap.put("toPage", "user_collection_page");
                Statistics.onEvent("app_click_select_all", mMap);

                //把删除个数status告知收藏页面
                eventBusBean.setKey("ckall");
                // Uses the key ckall instead of delete_size. After checkAllNone, the count is
                // either the full list size or 0.
                eventBusBean.setPosition(mCkPositionList.size());
                EventBus.getDefault().post(eventBusBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Display-only constructor. It leaves the select-all box, position list and EventBus bean
     * unset and installs no item-click handler. checkAll and checkAllNone need the five-argument
     * constructor.
     */
    public MyRvCollectionAdapter(Context context, CollectionRes info, String enterFrom) {
        this.mContext = context;
        this.mCollectionRes = info;
        this.mFromPage = enterFrom;
    }

    /*EventBus*/
    EventBusBean eventBusBean;

    /**
     * Event properties for Statistics, replaced with a fresh map on each click.
     */
    private Map mMap;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_card, parent, false);
        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // setData fills the card first. The selection-mode settings below then decide the card
        // body's enabled state and the CheckBox's visibility.
        mCollectionViewHolder = (CollectionViewHolder) holder;
        mCollectionViewHolder.setData(mCollectionRes.list.get(position), position);
        // Both branches set both properties because holders are recycled, and a row last bound in
        // the other mode would otherwise keep that mode's state.
        if (mIsShowCk) {
            mCollectionViewHolder.rlHouseBg.setEnabled(false);
            mCollectionViewHolder.ckCollection.setVisibility(View.VISIBLE);
        } else {
            mCollectionViewHolder.rlHouseBg.setEnabled(true);
            mCollectionViewHolder.ckCollection.setVisibility(View.GONE);
        }
        mCollectionViewHolder.ckCollection.setTag(new Integer(position));
        // The tick comes from mCkPositionList, not from the item flag. The two agree as long as
        // changes go through the handlers in this adapter.
        if (mCkPositionList != null) {
            mCollectionViewHolder.ckCollection.setChecked(mCkPositionList.contains(new Integer(position)));
        } else {
            mCollectionViewHolder.ckCollection.setChecked(false);
        }
        CommonUtils.enlargeTouchArea(mCollectionViewHolder.ckCollection);

        mCollectionViewHolder.ckCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener, as after the three-argument constructor, a tap only toggles
                // the box and is tracked.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Empties the shared list in place, so the caller's CollectionRes is emptied too, then redraws
     * every row.
     */
    public void clearData() {
        mCollectionRes.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mCollectionRes.list == null ? 0 : mCollectionRes.list.size();
    }

    public List<String> projectIdList;

    /**
     * Walks the items in list order and returns the project_id of each item whose flag is set. A
     * null or empty list gives an empty list, not null.
     */
    public List<String> getCheckItem() {
        List<String> list = new ArrayList<>();
        if (mCollectionRes.list != null && mCollectionRes.list.size() > 0) {
            for (int i = 0; i < mCollectionRes.list.size(); i++) {
                if (mCollectionRes.list.get(i).isCheck()) {
                    list.add(mCollectionRes.list.get(i).project_id);
                }
            }
        }
        return list;
    }

    //全选或者全不选
    public void checkAllNone(boolean isAll) {
        // Clearing first keeps duplicates out after earlier partial ticks. For 3 items, select-all
        // leaves exactly [0, 1, 2], and select-none leaves the list empty.
        mCkPositionList.clear();
        if (mCollectionRes.list != null && mCollectionRes.list.size() > 0) {
            for (int i = 0; i < mCollectionRes.list.size(); i++) {
                mCollectionRes.list.get(i).setCheck(isAll);
                //加入到position集合中
                if (isAll) {
                    mCkPositionList.add(new Integer(i));
                }
                // Each row is refreshed so its CheckBox is rebound from the updated position list.
                notifyItemChanged(i);
            }
        }
    }

    //根据数据源联动全选框状态
    public void checkAll() {
        // Counts the set flags, and the box ends checked only when the count equals the list size.
        // For example, 3 of 3 ticked gives checked, and 2 of 3 gives unchecked.
        if (mCollectionRes.list != null && mCollectionRes.list.size() > 0) {
            int count = 0;
            for (int i = 0; i < mCollectionRes.list.size(); i++) {
                if (!mCollectionRes.list.get(i).isCheck()) {
                    mCkAll.setChecked(false);
                } else {
                    count++;
                }
            }
            if (count == mCollectionRes.list.size()) {
                mCkAll.setChecked(true);
            } else {
                mCkAll.setChecked(false);
            }
        }else{
            // A null or empty list never shows select-all as ticked.
            mCkAll.setChecked(false);
        }
    }

    /**
     * Switches selection mode and rebinds every row so each CheckBox and card body picks up the
     * change. Ticks already made are kept.
     */
    public void showCkBt(boolean showCheckBtn) {
        mIsShowCk = showCheckBtn;
        notifyDataSetChanged();
    }

    /**
     * 展示套内面积信息
     *
     * @param acreage
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo acreage, TextView acreageText) {
        acreageText.setVisibility(View.VISIBLE);
        // The text is cleared first, so a show_type other than 1 or 2 leaves the view visible but
        // empty.
        acreageText.setText("");
        List<String> list;
        int show_type = acreage.show_type;
        //面积单位
        String unit = acreage.unit;
        list = acreage.acreage;
        String sum = "";
        // Range format: the first value gets a trailing dash and later values are appended. So
        // ["80", "120"] gives "80-120", followed by the unit, after the prefix and two spaces.
        if (show_type == 2) { //区间
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sum += list.get(i) + "-";
                } else {
                    sum += list.get(i);
                }
            }
            acreageText.setText("套内 " + " " + sum + unit);
        } else if (show_type == 1) { //单面积
            // Single format: all values are joined with nothing between them, so a lone value
            // shows as is.
            for (int i = 0; i < list.size(); i++) {
                sum += list.get(i);
            }
            acreageText.setText("套内 " + " " + sum + unit);
        }
    }

    /**
     * Holds one card's views, found by ButterKnife at construction, and fills them from one
     * CollectionInfo in setData.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {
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

        public CollectionViewHolder(View itemView) {
            super(itemView);
            // Runs MyRvCollectionAdapter$CollectionViewHolder_ViewBinding, so every annotated view
            // must exist in the item layout.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null item leaves every view as its previous bind set it. Otherwise each optional view
         * is set in both branches of its check, because a recycled holder would keep text or
         * visibility from the row it showed before.
         */
        public void setData(final CollectionRes.CollectionInfo collectionInfo, final int position) {
            if (collectionInfo != null) {
                //房源图片加载
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigFactory.makeConfigForHouseImage(collectionInfo.index_img, ivHousePic));
                if (collectionInfo.isVideo()) {
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }
                //房源名字
                tvHouseName.setText(collectionInfo.name);
                //房源标签
                if (collectionInfo.status != null) {
                    tvHouseState.setVisibility(View.VISIBLE);
                    tvHouseState.setText(collectionInfo.status.name);
                    //设置房源状态背景
                    CommonUtils.setNewHouseStateTag(mContext, collectionInfo.status.value, tvHouseState);
                } else {
                    tvHouseState.setVisibility(View.GONE);
                }
                //标签价格
                SearchEastateResponse.CardPriceInfo card_price = collectionInfo.card_price;
                if (card_price != null) {
                    // SpanUtils styles apply to the segment appended just before them. So only the
                    // label, ended with a carriage return, is drawn at 11dp in gray, while the
                    // value and unit keep the default style. An empty label becomes an empty
                    // styled segment.
                    tvHousePrice.setText(new SpanUtils()
                            .append(TextUtils.isEmpty(card_price.label) ? "" : card_price.label + "\r")
                            .setFontSize(11, true)
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                            .append(card_price.value + card_price.unit)
                            .create()
                    );
                } else {
                    // Without price data the text is cleared so no stale price stays from a
                    // recycled row.
                    tvHousePrice.setText("");
                }
                //地址
                String trade_area_desc = collectionInfo.trade_area_desc;
                if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)) {
                    tvHouseAdress.setVisibility(View.VISIBLE);
                    tvHouseAdress.setText(trade_area_desc);
                } else {
                    tvHouseAdress.setVisibility(View.GONE);
                }
                //建面
                SearchEastateResponse.AcreageInfo acreage = collectionInfo.acreage;
                SearchEastateResponse.AcreageInfo ac_acreage = collectionInfo.ac_acreage;
                // The 建面 area shows a range for show_type 2 and a plain value for show_type 1,
                // formatted as in showAcAcreage. show_type 0, or no acreage at all, falls back to
                // ac_acreage. INVISIBLE rather than GONE keeps the line's space when neither
                // exists.
                if (acreage != null) {
                    tvHouseAcreage.setVisibility(View.VISIBLE);
                    List<String> list;
                    int show_type = acreage.show_type;
                    //面积单位
                    String unit = acreage.unit;
                    list = acreage.acreage;
                    String sum = "";
                    if (show_type == 2) { //区间
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                sum += list.get(i) + "-";
                            } else {
                                sum += list.get(i);
                            }
                        }
                        tvHouseAcreage.setText("建面 " + " " + sum + unit);
                    } else if (show_type == 1) { //单面积
                        for (int i = 0; i < list.size(); i++) {
                            sum += list.get(i);
                        }
                        tvHouseAcreage.setText("建面 " + " " + sum + unit);
                    } else if (show_type == 0) { //无面积
                        if (ac_acreage != null) {
                            showAcAcreage(ac_acreage, tvHouseAcreage);
                        } else {
                            tvHouseAcreage.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (ac_acreage != null) {
                        showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }

                //标签列表
                final List<String> tagList = collectionInfo.tags;
                if (tagList != null && tagList.size() > 0) {
                    ftTags.setVisibility(View.VISIBLE);
                    // A new TagAdapter is created on every bind and given the whole tag list.
                    TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line);
                    ftTags.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tagList);
                } else {
                    ftTags.setVisibility(View.GONE);
                }

                //动态数据展示
                CollectionRes.SpecialTagInfo dynamic_tag = collectionInfo.dynamic_tag;
                // The dynamic row needs both a non-null date and non-empty content; otherwise the
                // whole row is hidden.
                if (dynamic_tag != null && dynamic_tag.date != null && dynamic_tag.content != null && !TextUtils.isEmpty(dynamic_tag.content)) {
                    llBelowBg.setVisibility(View.VISIBLE);
                    tvHouseBelowContent.setText(dynamic_tag.content);
                    tvHouseBelowTime.setText(dynamic_tag.date);
                } else {
                    llBelowBg.setVisibility(View.GONE);
                }

                //特价活动房标签
                if (1 == collectionInfo.is_special_price_house) {
                    ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                    ivHouseTagIcon.setVisibility(View.GONE);
                } else {
                    ivSpecialPriceIcon.setVisibility(View.GONE);
                    String app_acitivity_pic = collectionInfo.app_acitivity_pic;
                    if (app_acitivity_pic != null && !TextUtils.isEmpty(app_acitivity_pic)) {
                        ivHouseTagIcon.setVisibility(View.VISIBLE);
                        ImageUtils.load(mContext, app_acitivity_pic, -1, ivHouseTagIcon);
                    } else {
                        ivHouseTagIcon.setVisibility(View.GONE);
                    }
                }

                //合作标签
                String cooperation_tag = collectionInfo.cooperation_tag;
                // The cooperation text is shown in the tvHouseExpensiveTag view.
                if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)) {
                    tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                    tvHouseExpensiveTag.setText(cooperation_tag);
                } else {
                    tvHouseExpensiveTag.setVisibility(View.GONE);
                }



                //跳转到详情点击事件
                rlHouseBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //房源卡片点击埋点
                        mMap = new HashMap<>();
                        mMap.put("fromPage", mFromPage);
                        mMap.put("fromItem", "i_project_card");
                        mMap.put("fromItemIndex", String.valueOf(position));
                        mMap.put("toPage", "p_project_details_project");
                        mMap.put("project_id", collectionInfo.project_id);
                        // is_have_video is sent as 1 for an item with video and 2 otherwise.
                        mMap.put("is_have_video", collectionInfo.isVideo() ? "1" : "2");
                        //AB_test
                        mMap.put("abtest_name", "video_show");
                        mMap.put("abtest_value", SPUtils.get("ab_test_video"));
                        mMap.put("abtest_name1", "brand_security_ab");
                        mMap.put("abtest_value1", SPUtils.get("ab_test_type").toString());
                        Statistics.onEvent("e_click_project_card", mMap);
                        //设置2s防止重复点击
                        CommonUtils.handleDoubleClick(rlHouseBg, 2000L);
                        // The details page receives the project id under the extra key project.
                        Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                        intent.putExtra("project", collectionInfo.project_id);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


            }
        }
    }

    /**
     * Callback for a tap on a card's CheckBox. The five-argument constructor installs the handler
     * that updates selection.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replacing the listener after the five-argument constructor drops the built-in selection
     * handling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
