/*
 * Binds the home page's recommended-project cards: selling point, cover image, price, trade area
 * and a like checkbox with its count. The like listener and the card click listener both capture
 * the item and the position from bind time. Liking or unliking changes likeStatus and likeCount on
 * the item object itself, so a later rebind of the same item shows the updated state without a
 * reload. A like posts an EventBusBean for another component to act on. Both listeners report to
 * Statistics through the two private helpers.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页实测推荐 RecyclerView 适配器
 */
public class ReMeasureAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.CommendProjectListInfo.CommendList,
        BaseViewHolder> {


    /**
     * The given list becomes the adapter's data, and every row uses the same layout.
     */
    ReMeasureAdapter(List<HomeNewFragmentEntity.CommendProjectListInfo.CommendList> data) {
        super(R.layout.item_home_measure_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.CommendProjectListInfo.CommendList item) {
        // Captured before the null check and reused as the root view's tag, in the EventBusBean
        // and as the analytics index.
        int adapterPosition = helper.getLayoutPosition();
        if (item == null)
            return;
        // Null fields clear the text, so a recycled view does not keep the previous item's text.
        if (item.getSellpoint() !=null){
            helper.setText(R.id.tv_item_content,item.getSellpoint());
        }else {
            helper.setText(R.id.tv_item_content,"");
        }
        // With no image URL no load is requested, so the ImageView is not reset here.
        if (item.getIndexImg() != null) {
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHomeRecommendImage(item.getIndexImg(), (ImageView) helper.getView(R.id.iv_item_icon)));
        }
        // With no price info the price text is left as it was.
        if (item.getPriceInfo() != null){
            HomeNewFragmentEntity.CommendProjectListInfo.CommendList.PriceInfo priceInfo = item.getPriceInfo();
            String value = priceInfo.getValue();
            String unit = priceInfo.getUnit();
            String label = priceInfo.getLabel();
            // Label, value and unit are joined with no separator, e.g. "均价", "350" and "万" give "均价350万".
            helper.setText(R.id.tv_item_price, String.format("%s%s%s", label != null ? label : "", value, unit));
        }
        if (item.getTradeareadesc() !=null){
            helper.setText(R.id.tv_item_city,item.getTradeareadesc());
        }else {
            helper.setText(R.id.tv_item_city,"");
        }

        CheckBox cbLike = helper.getView(R.id.cb_item_like);
        // The count is kept as a string, so zero is matched as "0"; any other value is shown as
        // "<n>人表示喜欢".
        if (item.getLikeCount().equals("0")){
            helper.setText(R.id.cb_item_like,"快来喜欢我");
        }else {
            helper.setText(R.id.cb_item_like, item.getLikeCount() + "人表示喜欢");
        }
        int likeStatus = item.getLikeStatus();
        //根据点赞状态  控制checkbox 显示状态
        if (likeStatus == 1){
            Drawable nav_up= mContext.getResources().getDrawable(R.drawable.itemlove);
            // setCompoundDrawables draws with the bounds it is given, so these bounds show the
            // icon at half its intrinsic width and height.
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth() / 2, nav_up.getIntrinsicHeight() / 2);
            cbLike.setCompoundDrawables(nav_up, null, null, null);
        }else {
            Drawable nav_up= mContext.getResources().getDrawable(R.drawable.itemlove_nomal);
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth() / 2, nav_up.getIntrinsicHeight() / 2);
            cbLike.setCompoundDrawables(nav_up, null, null, null);
        }
        helper.getView(R.id.rl_root_bg).setTag(adapterPosition);
        // The old listener is removed first so that setChecked, which restores this item's state
        // on a recycled view, does not fire the previous item's like logic and change its count.
        cbLike.setOnCheckedChangeListener(null);
        cbLike.setChecked(likeStatus == 1);

        // The item's current status decides, so a like is counted once: checking posts an
        // EventBusBean with project id and position, and a card not yet liked gets the filled icon,
        // +1 and status 1. Unchecking a liked card takes the like back (outline icon, -1) and sets
        // status 2.
        cbLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CommonUtils.handleDoubleClick(cbLike,2000);
            // All like handling happens inside the login check's callback, so the state changes
            // only once that callback runs.
            LoginManager.checkLogin(mContext, loginResult -> {
                if (isChecked) {
                    EventBus.getDefault().post(new EventBusBean("projectId", item.getProjectId(), adapterPosition));
                    // If the item is already liked, the icon and count stay as they are, though
                    // the event is still posted and logged.
                    if (item.getLikeStatus() != 1){
                        item.setLikeStatus(1);
                        Drawable nav_up= mContext.getResources().getDrawable(R.drawable.itemlove);
                        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth() / 2, nav_up.getIntrinsicHeight() / 2);
                        cbLike.setCompoundDrawables(nav_up, null, null, null);
                        // The string count is parsed, raised by one and stored back, e.g. "12"
                        // becomes "13".
                        item.setLikeCount(String.valueOf(Integer.valueOf(item.getLikeCount()) + 1));
                        helper.setText(R.id.cb_item_like, Integer.valueOf(item.getLikeCount()) + "人表示喜欢");
                    }
                    buryPointItemRecommendLove(item,adapterPosition);
                }else {
                    if (item.getLikeStatus() == 1){
                        Drawable nav_up= mContext.getResources().getDrawable(R.drawable.itemlove_nomal);
                        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth() / 2, nav_up.getIntrinsicHeight() / 2);
                        cbLike.setCompoundDrawables(nav_up, null, null, null);
                        // Lowering "1" gives "0", which switches the label back to the prompt
                        // text.
                        item.setLikeCount(String.valueOf(Integer.valueOf(item.getLikeCount()) - 1));
                        helper.setText(R.id.cb_item_like, item.getLikeCount().equals("0") ? "快来喜欢我" : item.getLikeCount() + "人表示喜欢");
                    }
                    // Set on every uncheck, even when the item was not liked before.
                    item.setLikeStatus(2);
                }
            });
        });

        helper.getView(R.id.rl_root_bg).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.rl_root_bg),2000);
            // The A/B flag picks the target. When true it opens HouseActivity (measure entrance, project
            // and district id) and logs evaluation2. Otherwise it opens the details page and logs
            // evaluation3.
            if (ABTestHelper.getHomeRecommendDetial("p_home")){
                    buryPointProjectCard(item,adapterPosition,"evaluation","evaluation2","p_project_evaluation");

                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance",HouseActivity.ENTRANCE_HOUSE_MEASURE);
                    intent.putExtra("project_id",item.getProjectId());
                    intent.putExtra("district_id",item.getDistrictId());
                    mContext.startActivity(intent);

            }else {
                    buryPointProjectCard(item,adapterPosition,"evaluation","evaluation3","p_project_details");
                    // This branch passes only the project id, under the key "project".
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project",item.getProjectId());
                    mContext.startActivity(intent);
            }
        });
    }

    /**
     * An empty A/B name or value is logged as "-1". The index is stored here as an int, while the
     * question-card event in QaTionAdapter stores it as a string.
     */
    private void buryPointProjectCard(HomeNewFragmentEntity.CommendProjectListInfo.CommendList item, int adapterPosition, String abtestName, String abtestValue, String PageName){
        Statistics.onEvent("e_click_recommend_card", new HashMap<String, Object>(){{
            put("fromPage", "p_home");
            put("fromModule", "m_home_recommend");
            put("fromItem", "i_recommend_card");
            put("fromItemIndex", adapterPosition);
            put("project_id", item.getProjectId());
            put("toPage", PageName);
            put("abtest_name",TextUtils.isEmpty(abtestName)? "-1":abtestName);
            put("abtest_value", TextUtils.isEmpty(abtestValue)? "-1":abtestValue);
        }});
    }

    /**
     * 点击 喜欢
     */
    private void buryPointItemRecommendLove(HomeNewFragmentEntity.CommendProjectListInfo.CommendList item, int mPosition) {
       // The love event is skipped when the project id is null.
       if (item.getProjectId() != null){
           Statistics.onEvent("e_click_love", new HashMap<String, Object>() {{
               put("fromPage", "p_home");
               put("fromModule","m_home_recommend");
               put("fromItem", "i_love");
               put("fromItemIndex", mPosition);
               put("toPage", "p_home");
               put("project_id", item.getProjectId());
           }});
       }

    }

}
