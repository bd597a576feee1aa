/*
 * Binds counselor list entries into one of three card layouts, chosen by the type string given at
 * construction, and wires their clicks to navigation, a phone-leaving discount dialog and
 * analytics events. convert obtains the shared image loader, works out the data-row index without
 * headers, and hands the item to the matching initCounselor method. It then attaches the card,
 * avatar and button listeners that every variant shares. The init methods use mImageLoader, so
 * convert must set it before calling them. Each event map carries mPageName, the row index and the
 * counselor id, so events can be matched to the card that was tapped.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items are CounselorListData rows. The layout passed in must contain every view id that convert
 * and the chosen init method look up, such as item_root_id, iv_counselor_head_pic and
 * item_tv_counselor.
 */
public class CounselorAdapter extends BaseQuickAdapter<CounselorDataEntity.CounselorListData, BaseViewHolder> {
    /**
     * Left null until the first convert call, which fetches it from the app component;
     * initCounselorA, B and the banner branch of D all load avatars through it.
     */
    private ImageLoader mImageLoader;
    // 置业顾问类型
    private String IS_TYPE_RESD;
    /**
     * Supplies the support FragmentManager that shows the discount dialog, and the default display
     * width that variants A and D use to decide whether tags fit.
     */
    private FragmentActivity mActivity;
    /**
     * Page id sent as fromPage in every event map, as toPage for the phone-leaving events, and
     * passed to skipCounselorDetail.
     */
    private final String mPageName = "p_adviser_list";

    /**
     * isTypeResd is kept in IS_TYPE_RESD and read on every bind. Only "adviser_list_1",
     * "adviser_list_2" and "adviser_list_3" bind card content; any other string leaves the content
     * unbound, though the shared listeners are still attached.
     */
    public CounselorAdapter(int layoutResId, String isTypeResd, FragmentActivity activity) {
        super(layoutResId);
        this.IS_TYPE_RESD = isTypeResd;
        mActivity = activity;
    }

    /**
     * Called by BaseQuickAdapter for each visible row. It binds the content for the configured
     * variant first, then replaces the three shared click listeners so they capture this row's
     * item and index.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CounselorDataEntity.CounselorListData item) {
        // Fetched here rather than in the constructor because the adapter's context is only read
        // at bind time; later binds reuse the same loader.
        if (mImageLoader == null){
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // Subtracts header views so analytics indices start at zero for the first data row. For
        // example, adapter position 3 with one header gives index 2.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        // A null item returns before any binding or listener setup, so the holder's views keep
        // whatever they showed before.
        if (item == null) {
            return;
        }
        // No default branch: a type string outside the three cases skips content binding entirely.
        switch (IS_TYPE_RESD) {
            case "adviser_list_1":
                initCounselorA(helper, item,position, IS_TYPE_RESD);
                break;
            case "adviser_list_2":
                initCounselorB(helper, item,position, IS_TYPE_RESD);
                break;
            case "adviser_list_3":
                initCounselorD(helper, item,position, IS_TYPE_RESD);
                break;
        }
        // 第一个区域
        helper.getView(R.id.item_root_id).setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 防止重复点击
                CommonUtils.handleDoubleClick(helper.getView(R.id.item_root_id), 2000);
                // 卡片大区域埋点
                buryPointRootCard(item,position,2);
                // Both the card click (click_position 2) and the avatar click (click_position 1)
                // open the same counselor detail page; only the recorded position differs.
                FragmentUtils.skipCounselorDetail(mContext, mPageName, item.getEmployeeId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 头像
        helper.getView(R.id.iv_counselor_head_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 防止重复点击
                CommonUtils.handleDoubleClick(helper.getView(R.id.iv_counselor_head_pic), 2000);
                // 卡片大区域埋点
                buryPointRootCard(item,position,1);
                FragmentUtils.skipCounselorDetail(mContext, mPageName, item.getEmployeeId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 按钮区域
        helper.getView(R.id.item_tv_counselor).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a type there is nothing to report as context, so the button does nothing
                // at all: no double-click guard, no event and no dialog.
                if(IS_TYPE_RESD==null){
                    return;
                }
                // 防止重复点击
                CommonUtils.handleDoubleClick(helper.getView(R.id.item_tv_counselor), 2000);
                // 留电入口点击埋点
                buryPointLeaveEntry(position,item.getEmployeeId(),IS_TYPE_RESD);
                // 预留手机号弹窗点击
                itemCounselorClick(item,buryPointLeaveConfirm(position, item));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 卡片大区域埋点
     */
    private void buryPointRootCard(CounselorDataEntity.CounselorListData item, int position,int clickPosition) {
        // Uses an anonymous HashMap subclass with an instance initializer that captures item,
        // position and clickPosition. click_position is stored as an Integer, while fromItemIndex
        // is stored as a string.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromItemIndex", String.valueOf(position));
                put("adviser_id", item.getEmployeeId());
                put("fromItem", "i_adviser_card");
                put("toPage", "p_adviser_details");
                put("click_position", clickPosition);
            }
        });
    }

    /**
     * 留电入口点击
     */
    private void itemCounselorClick(CounselorDataEntity.CounselorListData item, Map param) {
        // Stays null when item is null, so the dialog factory then receives no counselor data.
        EmployeeEntity employeeEntity = null;
        if(item!=null) {
            // Copies avatar, name, view count and order count into the dialog's header entity; the
            // last field is always an empty string here.
            employeeEntity = new EmployeeEntity(item.getAvatar(), item.getEmployeename(), item.getSeenum(), item.getOrdernum(), "");
        }
        // Shows the discount dialog through the activity's FragmentManager. The IM discount
        // carries the same op code that buryPointLeaveEntry records as op_type, together with the
        // confirm map, so the dialog's confirm event keeps this card's page, index and counselor
        // id.
        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity), DiscountFactory.makeDiscountForIM("900056", "", mPageName, param));
    }
    /**
     * Only builds the map; nothing is sent here. fromPage and toPage are both the list page
     * because the dialog opens over it.
     */
    private Map buryPointLeaveConfirm(int position, CounselorDataEntity.CounselorListData item){
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItemIndex", String.valueOf(position));
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id", item.getEmployeeId());
        return map;
    }

    /**
     * 初始化置业顾问A
     */
    private void initCounselorA(BaseViewHolder holder, CounselorDataEntity.CounselorListData item,
                                final int position, final String adviserType) {

        //设置顾问头像
        if(item.getAvatar()!=null) {
            // The avatar is loaded only when its URL is non-null. The resize URL is derived from
            // the target ImageView, and this is the same config factory variant B uses.
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForCounselorB(ImageUtils.getResizeUrl(holder.getView(R.id.iv_counselor_head_pic), item.getAvatar()), holder.getView(R.id.iv_counselor_head_pic)));
        }
        if (item.getEmployeename()!=null) {
            // A null name leaves the TextView untouched instead of clearing it.
            holder.setText(R.id.tv_name, item.getEmployeename());
        }

        if (item.getAcademy()!=null && !TextUtils.isEmpty(item.getAcademy())) {
            // In BaseQuickAdapter, setGone(id, true) makes the view VISIBLE and setGone(id, false)
            // makes it GONE, so the school line shows only for a non-empty academy.
            holder.setGone(R.id.tv_school, true);
            holder.setText(R.id.tv_school, "毕业于" + item.getAcademy());
        } else {
            holder.setGone(R.id.tv_school, false);
        }

        if (item.getHighrate()!=null) {
            // Inserts the value as-is after the label; for example a highrate of "98%" yields "满意度
            // 98%".
            holder.setText(R.id.tv_satifaction_tag, String.format("满意度 %s", item.getHighrate()));
        }

        //设置Tag数据
        List<String> listTag = item.getTag();
        FlowTagLayout flowTagLayout = holder.getView(R.id.ft_tags);
        if(listTag!=null&&listTag.size()>0){
            // Measures only the first tag, at 15sp, to decide whether the row is shown at all.
            float width = getTextpaintWidth(listTag,flowTagLayout);
            // Shows tags only when that width is positive and below the screen width minus 174dp.
            // For example, on a 1080px screen at density 3, the limit is 1080 − 522 = 558px.
            if(width>0&&width<((mActivity.getWindowManager().getDefaultDisplay().getWidth()-ConvertUtils.dp2px(174)))){
                flowTagLayout.setVisibility(View.VISIBLE);
                // A new adapter is created on every bind, and onlyAddAll fills it after it is
                // attached to the FlowTagLayout.
                TagAdapter tagAdapter = new TagAdapter<String>(mContext,R.layout.rv_item_tag_txt_blue_line);
                flowTagLayout.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(listTag);
            }else {
                flowTagLayout.setVisibility(View.GONE);
            }
        }else{
            // 隐藏掉标签
            flowTagLayout.setVisibility(View.GONE);
        }

        // 查看人数
        holder.setText(R.id.tv_constant_list_free_num, new SpanUtils().append(item.getSeenum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3E4A59"))
                .append(" 次").setFontSize(10, true).setForegroundColor(Color.parseColor("#3E4A59")).create());
        // 预约人数
        holder.setText(R.id.tv_constant_list_service_num, new SpanUtils().append(item.getOrdernum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3E4A59"))
                .append(" 人").setFontSize(10, true).setForegroundColor(Color.parseColor("#3E4A59")).create());

        // 成交客户数
        holder.setText(R.id.tv_constant_list_history_num, new SpanUtils().append(item.getSuccessnum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3E4A59"))
                .append(" 人").setFontSize(10, true).setForegroundColor(Color.parseColor("#3E4A59")).create());

        // 五星好评评价背景
        CounselorDataEntity.CounselorListData.CommentInfo commentInfo = item.getComment();
        // The comment block appears only when the reviewer name, visit date, project name and
        // overall comment are all present; the grade is optional inside it.
        if (commentInfo!=null && commentInfo.getUserRealname() != null && commentInfo.getPlanrealbegindatetime() != null
                && commentInfo.getProjectName() != null && commentInfo.getGlobalcomment() != null) {
            // setVisible brings the block back to VISIBLE even when a previous bind on this
            // recycled holder set it to GONE in the else branch.
            holder.setVisible(R.id.rl_consultant_bg, true);
            // Builds "name在project看房评价", with only the project name coloured, as the heading.
            holder.setText(R.id.tv_house_record_name, new SpanUtils().append(commentInfo.getUserRealname() + "在").append(commentInfo.getProjectName()).setForegroundColor(Color.parseColor("#47B3E3"))
                    .append("看房评价").create());
            // A fresh ProjectListener captures this comment's project id, the counselor id and the
            // row index at bind time.
            holder.setOnClickListener(R.id.tv_house_record_name, new ProjectListener(commentInfo.getProjectId(),item.getEmployeeId(),position));
            if(commentInfo.getPlanrealbegindatetime()!=null) {
                holder.setText(R.id.tv_house_record_time, String.format("看房日期：%s", commentInfo.getPlanrealbegindatetime()));
            }
            if(commentInfo.getEmployeegrade()!=null) {
                if (!TextUtils.isEmpty(commentInfo.getEmployeegrade().getValue())) {
                    // The grade value must parse as a float, since it feeds the rating bar
                    // directly; an empty value hides the bar instead.
                    holder.setRating(R.id.rb_record_grade, Float.parseFloat(commentInfo.getEmployeegrade().getValue()));
                    holder.setGone(R.id.rb_record_grade, true);
                } else {
                    holder.setGone(R.id.rb_record_grade, false);
                }

                // The grade text and the rating bar are shown or hidden independently, so either
                // can appear without the other.
                if (!TextUtils.isEmpty(commentInfo.getEmployeegrade().getTxt())) {
                    holder.setText(R.id.tv_house_record_comment, commentInfo.getEmployeegrade().getTxt());
                    holder.setGone(R.id.tv_house_record_comment, true);
                } else {
                    holder.setGone(R.id.tv_house_record_comment, false);
                }
            }

            holder.setText(R.id.tv_constant_list_comment_content, commentInfo.getGlobalcomment());

            // 跳转详情的的点击事件
            ((RelativeLayout) holder.getView(R.id.rl_consultant_bg)).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // 埋点
                    buryCardDetailPoint(item,position,commentInfo);
                    goDetailPage(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.setGone(R.id.rl_consultant_bg, false);
        }

    }

    // 埋点五星好评
    private void buryCardDetailPoint(CounselorDataEntity.CounselorListData item,final int position, CounselorDataEntity.CounselorListData.CommentInfo commentInfo) {
        // project_id comes from the comment, and the row index is stored as a string, like the
        // other index fields in this class.
        Statistics.onEvent("e_click_see_project_comment", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromModule", "m_see_project_comment");
                put("fromItem", "i_see_project_comment");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_adviser_details");
                put("toModule", "m_see_project_comment");
                put("project_id", commentInfo.getProjectId());
                put("adviser_id", item.getEmployeeId());
            }
        });
    }

    /**
     * Opens the dynamic detail with page argument 1, the same argument the report link in variant
     * D uses.
     */
    private void goDetailPage(CounselorDataEntity.CounselorListData item) {
        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 1);
    }

    /**
     * Holds its values in final fields, so a click reports and opens the project that was bound,
     * not whatever the row shows later.
     */
    private class ProjectListener implements View.OnClickListener {
        public ProjectListener(String projectId,String employeeId,int position) {
            mEmployeeId = employeeId;
            mProjectId = projectId;
            mPosition = position;
        }
        private final String mEmployeeId;
        private final String mProjectId;
        private final int mPosition;


        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Starts the house detail screen with the project id under the "project" extra, then
            // records e_click_project_card with the same ids.
            Intent it = new Intent(mContext, HouseDetailsPageActivity.class);
            it.putExtra("project", mProjectId);
            mContext.startActivity(it);
            Map<String,Object> map = new HashMap<>();
            map.put("fromPage",mPageName);
            map.put("fromItemIndex",String.valueOf(mPosition));
            map.put("toPage","p_project_details_project");
            map.put("adviser_id",mEmployeeId);
            map.put("project_id",mProjectId);
            Statistics.onEvent("e_click_project_card",map);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /***
     * 置业顾问B
     */
    private void initCounselorB(BaseViewHolder holder, final CounselorDataEntity.CounselorListData item,
                                final int position, final String adviserType) {
        //设置置业顾问头像
        if(item.getAvatar()!=null){
            // Same avatar loading as variant A: the resize URL is computed from the view and
            // passed through the CounselorB image config.
            mImageLoader.loadImage(mContext,ImageConfigFactory.makeConfigForCounselorB(ImageUtils.getResizeUrl(holder.getView(R.id.iv_counselor_head_pic),
                    item.getAvatar()), holder.getView(R.id.iv_counselor_head_pic)));
        }

        //个人标签
        if(item.getGoodskill()!=null&&!TextUtils.isEmpty(item.getGoodskill())){
            // The skill line shows only for a non-empty goodskill; otherwise it is GONE, so a
            // recycled holder does not keep an old value.
            holder.setGone(R.id.tv_be_good_at,true);
            holder.setText(R.id.tv_be_good_at,item.getGoodskill());
        }else{
            holder.setGone(R.id.tv_be_good_at,false);
        }

        if (item.getEmployeename()!=null) {
            holder.setText(R.id.tv_name, item.getEmployeename());
        }

        if (item.getAcademy()!=null && !TextUtils.isEmpty(item.getAcademy())) {
            holder.setGone(R.id.tv_school, true);
            holder.setText(R.id.tv_school, "毕业于" + item.getAcademy());
        } else {
            holder.setGone(R.id.tv_school, false);
        }

        if (item.getHighrate()!=null) {
            holder.setText(R.id.tv_satifaction_tag, String.format("满意度 %s", item.getHighrate()));
        }

        List<String> listTag = item.getTag();
        FlowTagLayout flowTagLayout = holder.getView(R.id.ft_tags);
        if(listTag!=null&&listTag.size()>0){
            float width = getTextpaintWidth(listTag,flowTagLayout);
            // Unlike A and D, the fit limit here is a fixed 170dp regardless of screen width; at
            // density 3 that is 510px.
            if(width>0&&width<(ConvertUtils.dp2px(170))){
                flowTagLayout.setVisibility(View.VISIBLE);
                // Uses TagCounselorAdapter with the same blue-line item layout that variant A uses
                // with TagAdapter.
                TagCounselorAdapter tagAdapter = new TagCounselorAdapter<String>(mContext,R.layout.rv_item_tag_txt_blue_line);
                flowTagLayout.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(listTag);
            }else {
                flowTagLayout.setVisibility(View.GONE);
            }
        }else{
            flowTagLayout.setVisibility(View.GONE);
        }


        // Variant B null-checks each count before building it, and uses a 12sp unit suffix in
        // place of A's 10sp.
        if(item.getSeenum()!=null) {
            holder.setText(R.id.tv_field_ondisk, new SpanUtils().append(item.getSeenum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3e4a59"))
                    .append("处").setFontSize(12, true).setForegroundColor(Color.parseColor("#3e4a59")).create());
        }

        //顾问处理过的人数
        if(item.getOrdernum()!=null) {
            holder.setText(R.id.tv_people_num, new SpanUtils().append(item.getOrdernum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3e4a59"))
                    .append("人").setFontSize(12, true).setForegroundColor(Color.parseColor("#3e4a59")).create());
        }

        // Third statistic, from reviewdynamic, with its own unit suffix.
        if(item.getReviewdynamic()!=null) {
            holder.setText(R.id.tv_measure, new SpanUtils().append(item.getReviewdynamic()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3e4a59"))
                    .append("篇").setFontSize(12, true).setForegroundColor(Color.parseColor("#3e4a59")).create());
        }

        TextView tv_counselor_hint_txt = holder.getView(R.id.tv_counselor_hint_txt);
        // The dynamic link shows only when a dynamic exists and its text is non-empty; otherwise
        // it is hidden in the else branch.
        if (item.getDynamic() != null && !TextUtils.isEmpty(item.getDynamic().getText())) {
            tv_counselor_hint_txt.setVisibility(View.VISIBLE);
            final CounselorDataEntity.CounselorListData.DynamicInfo dynamicInfo = item.getDynamic();
            // Captured as final so the click listener below picks the same destination as the icon
            // chosen here.
            final String type = dynamicInfo.getType();

            // The dynamic text is underlined so it reads as a link.
            tv_counselor_hint_txt.setText(new SpanUtils().append(dynamicInfo.getText()).setUnderline().create());
            // setCompoundDrawables draws nothing for a drawable without bounds, so each drawable
            // gets bounds set to its minimum size first.
            Drawable crossProjectDrawable = mContext.getResources().getDrawable(R.drawable.nim_arrow_right);
            crossProjectDrawable.setBounds(0, 0, crossProjectDrawable.getMinimumWidth(), crossProjectDrawable.getMinimumHeight());
            // Types "1", "2" and "3" each get their own left icon; every other type, including
            // "4", gets icon_jiedu. The right arrow is the same in all branches.
            if(type.equals("1")){
                Drawable dealCaseLeftDrawable = mContext.getResources().getDrawable(R.drawable.icon_fenxi);
                dealCaseLeftDrawable.setBounds(0, 0, dealCaseLeftDrawable.getMinimumWidth(), dealCaseLeftDrawable.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(dealCaseLeftDrawable,null,crossProjectDrawable, null);
            } else if(type.equals("2")) {
                Drawable dealCaseLeftDrawable = mContext.getResources().getDrawable(R.drawable.iv_pinjia);
                dealCaseLeftDrawable.setBounds(0, 0, dealCaseLeftDrawable.getMinimumWidth(), dealCaseLeftDrawable.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(dealCaseLeftDrawable,null,crossProjectDrawable, null);
            } else if(type.equals("3")) {
                Drawable dealCaseLeftDrawable = mContext.getResources().getDrawable(R.drawable.iv_qa_wendao);
                dealCaseLeftDrawable.setBounds(0, 0, dealCaseLeftDrawable.getMinimumWidth(), dealCaseLeftDrawable.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(dealCaseLeftDrawable,null,crossProjectDrawable, null);
            } else {
                Drawable dealCaseLeftDrawable = mContext.getResources().getDrawable(R.drawable.icon_jiedu);
                dealCaseLeftDrawable.setBounds(0, 0, dealCaseLeftDrawable.getMinimumWidth(), dealCaseLeftDrawable.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(dealCaseLeftDrawable,null,crossProjectDrawable, null);
            }
            // The listener captures item, position, the adviser type and the dynamic type for both
            // the event and the navigation.
            holder.getView(R.id.tv_counselor_hint_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // 防止重复点击
                    CommonUtils.handleDoubleClick(holder.getView(R.id.tv_counselor_hint_txt), 2000);
                    // 埋点动态入口点击
                    buryPointCounselorDynaic(item, position, adviserType,type);
                    // Maps "1"→4, "2"→3, "3"→0 and "4"→2 as the page argument. Any other type
                    // still records the event but navigates nowhere.
                    if(!TextUtils.isEmpty(type)){
                        if(type.equals("1")){
                            FragmentUtils.readGoDynamicCounselorDetail(mContext,item.getEmployeeId(),4);
                        } else if(type.equals("2")) {
                            FragmentUtils.readGoDynamicCounselorDetail(mContext,item.getEmployeeId(),3);
                        } else if(type.equals("3")) {
                            // 跳转问道列表
                            FragmentUtils.readGoDynamicCounselorDetail(mContext,item.getEmployeeId(),0);
                        } else if (type.equals("4")) {
                            FragmentUtils.readGoDynamicCounselorDetail(mContext,item.getEmployeeId(),2);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tv_counselor_hint_txt.setVisibility(View.GONE);
        }
    }

    /**
     * 获取textView控件的宽度
     */
    private float getTextpaintWidth(List<String> listTag,FlowTagLayout flowTagLayout) {
        // Both specs are UNSPECIFIED with size 0, letting the tag layout measure at its natural
        // size before the text width is computed.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        flowTagLayout.measure(w, h);
        TextPaint textPaint = new TextPaint();
        // 这里必须做转换
        float textSize = 15 * mContext.getResources().getDisplayMetrics().scaledDensity;
        // Converts 15sp to pixels; for example, scaledDensity 3 gives a 45px text size.
        textPaint.setTextSize(textSize);
        // Returns the pixel width of the first tag only. Callers check that the list is non-empty
        // before calling.
        return textPaint.measureText(listTag.get(0));
    }

    /**
     * 初始化置业顾问D
     */
    private void initCounselorD(BaseViewHolder holder, CounselorDataEntity.CounselorListData item,
                                final int position, final String adviserType) {

        // Unlike A and B, variant D tests the avatar with isEmpty, so an empty URL also skips
        // image loading.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageView iv_counselor_head_pic = holder.getView(R.id.iv_counselor_head_pic);
            // Avatar type "2" shows a wide banner without the cover view. Its width is the screen
            // width minus 24dp and its height is half that; e.g. 1080 − 72 = 1008px wide by 504px
            // high at density 3.
            if(!TextUtils.isEmpty(item.getAvatartype())&&item.getAvatartype().equals("2")){
                holder.getView(R.id.v_cover_bg_one).setVisibility(View.GONE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_counselor_head_pic.getLayoutParams();
                lp.width = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(12)*2;
                lp.height = lp.width/2;
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                iv_counselor_head_pic.setLayoutParams(lp);
                mImageLoader.loadImage(mContext,ImageConfigFactory.makeConfigForCounselorD(ImageUtils.getResizeUrl(iv_counselor_head_pic, item.getAvatar()), iv_counselor_head_pic));
            }else{
                // Any other avatar type shows the cover view and a 122dp-wide image as tall as the
                // cover. This image is loaded directly with Glide, using fitCenter and a full disk
                // cache, rather than through mImageLoader.
                holder.getView(R.id.v_cover_bg_one).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_counselor_head_pic.getLayoutParams();
                lp.width = ConvertUtils.dp2px(122);
                lp.height = holder.getView(R.id.v_cover_bg_one).getLayoutParams().height;
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                iv_counselor_head_pic.setLayoutParams(lp);
                // 修改图片头像
                Glide.with(mContext).load(ImageUtils.getResizeUrl(iv_counselor_head_pic, item.getAvatar())).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()).into(iv_counselor_head_pic);
            }
        }

        if (item.getEmployeename()!=null) {
            holder.setText(R.id.tv_name, item.getEmployeename());
        }

        if (item.getAcademy()!=null && !TextUtils.isEmpty(item.getAcademy())) {
            holder.setGone(R.id.tv_school, true);
            holder.setText(R.id.tv_school, "毕业于" + item.getAcademy());
        } else {
            holder.setGone(R.id.tv_school, false);
        }

        if (item.getHighrate()!=null) {
            holder.setText(R.id.tv_satifaction_tag, String.format("满意度 %s", item.getHighrate()));
        }

        List<String> listTag = item.getTag();
        FlowTagLayout flowTagLayout = holder.getView(R.id.ft_tags);
        if(listTag!=null&&listTag.size()>0){
            float width = getTextpaintWidth(listTag,flowTagLayout);
            // Tags show when the first tag is narrower than the screen width minus 116dp, a looser
            // limit than A's 174dp.
            if(width>0&&width<(mActivity.getWindowManager().getDefaultDisplay().getWidth()-ConvertUtils.dp2px(116))){
                flowTagLayout.setVisibility(View.VISIBLE);
                // Same tag adapter as A, but with the rv_item_tag_txt_blue_d_line item layout.
                TagAdapter tagAdapter = new TagAdapter<String>(mContext,R.layout.rv_item_tag_txt_blue_d_line);
                flowTagLayout.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(listTag);
            }else {
                flowTagLayout.setVisibility(View.GONE);
            }
        }else{
            flowTagLayout.setVisibility(View.GONE);
        }

        // 动态消息和问道
        TextView tv_counselor_hint_txt = holder.getView(R.id.tv_counselor_hint_txt);
        if (item.getDynamic() != null && !TextUtils.isEmpty(item.getDynamic().getText())) {
            tv_counselor_hint_txt.setVisibility(View.VISIBLE);
            final CounselorDataEntity.CounselorListData.DynamicInfo dynamicInfo = item.getDynamic();
            final String type = dynamicInfo.getType();

            tv_counselor_hint_txt.setText(new SpanUtils().append(dynamicInfo.getText()).setUnderline().create());

            // Same icon choice as variant B, but only a left drawable is set, with no right arrow.
            if (type.equals("1")) {
                Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.icon_fenxi);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(drawableLeft, null, null, null);
            } else if (type.equals("2")) {
                Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.iv_pinjia);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(drawableLeft, null, null, null);
            } else if (type.equals("3")) {
                Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.iv_qa_wendao);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(drawableLeft, null, null, null);
            } else {
                Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.icon_jiedu);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_counselor_hint_txt.setCompoundDrawables(drawableLeft, null, null, null);
            }

            holder.getView(R.id.tv_counselor_hint_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // 防止重复点击
                    CommonUtils.handleDoubleClick(holder.getView(R.id.tv_counselor_hint_txt), 2000);
                    // 埋点动态入口点击
                    buryPointCounselorDynaic(item, position, adviserType, type);

                    // Same type-to-page mapping as variant B, after the same analytics event.
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("1")) {
                            FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 4);
                        } else if (type.equals("2")) {
                            FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 3);
                        } else if (type.equals("3")) {
                            // 跳转问道列表
                            FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 0);
                        } else if (type.equals("4")) {
                            FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 2);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tv_counselor_hint_txt.setVisibility(View.GONE);
        }

        // 置业报告
        TextView counselor_hint_question = holder.getView(R.id.tv_counselor_hint_question);
        // The report link shows underlined text only when viewpoints has non-empty showtext;
        // otherwise it is GONE.
        if (item.getViewpoints() != null && !TextUtils.isEmpty(item.getViewpoints().getShowtext())) {
            counselor_hint_question.setText(new SpanUtils().append(item.getViewpoints().getShowtext()).setUnderline().create());
            counselor_hint_question.setVisibility(View.VISIBLE);
        } else {
            counselor_hint_question.setVisibility(View.GONE);
        }

        // The listener is attached whether or not the link is visible. It records content type "5"
        // and opens the dynamic detail with argument 1.
        holder.getView(R.id.tv_counselor_hint_question).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // 防止重复点击
                CommonUtils.handleDoubleClick(holder.getView(R.id.tv_counselor_hint_question), 2000);
                // 埋点动态入口点击
                buryPointCounselorDynaic(item, position, adviserType,"5");
                FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 埋点动态入口点击
    private void buryPointCounselorDynaic(CounselorDataEntity.CounselorListData item, final int position,
                                          String adviserType,final String type) {
        // Runs inside the instance initializer of an anonymous HashMap. The base fields are always
        // put; toModule and the content ids are added only when the item has a dynamic or
        // viewpoints.
        Statistics.onEvent("e_click_adviser_dynamic", new HashMap<String, Object>(){{
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_card");
                put("fromItem","i_adviser_dynamic_entry");
                put("fromItemIndex", String.valueOf(position));
                put("toPage","p_adviser_details");
                put("adviser_id",item.getEmployeeId());
                put("content_type",type);
            if(item.getDynamic() != null || item.getViewpoints() != null) {
                // "5" and any unlisted type both map to the property-report module.
                switch (type) {
                    case "1":
                        put("toModule", "m_deal_case");
                        break;
                    case "2":
                        put("toModule", "m_user_comment");
                        break;
                    case "3":
                        put("toModule", "m_qa_list");
                        break;
                    case "4":
                        put("toModule", "m_project_evaluation");
                        break;
                    case "5":
                        put("toModule", "m_property_report");
                        break;
                    default:
                        put("toModule", "m_property_report");
                }
                // report_id is added whenever viewpoints exist, even for a click on the dynamic
                // link.
                CounselorDataEntity.CounselorListData.ViewpointInfo viewpointInfo = item.getViewpoints();
                if (viewpointInfo != null) {
                    put("report_id", viewpointInfo.getReportId());
                }
                CounselorDataEntity.CounselorListData.DynamicInfo dynamicInfo = item.getDynamic();
                if(dynamicInfo != null) {
                    // Every dynamic id is added regardless of the clicked type, so a report click
                    // on a card that also has a dynamic carries these ids too. question_id is sent
                    // wrapped by Arrays.asList, as a list.
                    put("answer_id", dynamicInfo.getAnswerId());// 问答
                    put("question_id", Arrays.asList(dynamicInfo.getQuestionId()));
                    put("user_comment_id", dynamicInfo.getUserCommentId());// 用户评论
                    put("adviser_comment_id", dynamicInfo.getCommentId());// 顾问点评
                    put("deal_case_id", dynamicInfo.getDealCaseId());
                }
            }
            }
        });
    }
    /**
     * Records the tap on the phone-leaving button before the dialog opens. Its op_type matches the
     * discount created in itemCounselorClick.
     */
    private void buryPointLeaveEntry(int position,String adviserId,String adviserType){
        Map<String, Object> param = new HashMap<>();
        param.put("fromPage",mPageName);
        param.put("adviser_id",adviserId);
        param.put("fromModule","m_adviser_card");
        param.put("fromItemIndex",String.valueOf(position));
        param.put("fromItem","i_leave_phone_entry");
        param.put("op_type","900056");
        param.put("toPage",mPageName);
        // login_state is 1 when LoginManager reports a logged-in user and 2 otherwise.
        if(LoginManager.isLogin()){
            param.put("login_state",1);
        }else {
            param.put("login_state",2);
        }
        // Sent straight away; the confirm-step map is built separately and only passed along to
        // the dialog.
        Statistics.onEvent("e_click_leave_phone_entry", param);
    }
}
