/*
 * Binds one completed-deal story per row: buyer picture, name, trade time, property, an optional
 * consultant card, and a comment that expands and collapses. Click handlers open the property
 * detail, the consultant detail, online chat, or a phone call, and each logs a statistics event.
 * mPageName must be set through setPageName before rows are bound, because every event map uses it
 * as fromPage and some use it as toPage. Handlers are rebuilt on each bind so they capture the
 * current item, position and consultant.
 */
package com.telroro.kanjiaestate.adapter.deal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class DealStoryListAdapter extends BaseQuickAdapter<DealStoryListRes.DealStoryInfo,BaseViewHolder> {

    /**
     * Set from outside and read at click time, so a later setPageName call changes the page name
     * that existing rows report.
     */
    private String mPageName;

    public DealStoryListAdapter() {
        super(R.layout.rv_item_deal_story_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealStoryListRes.DealStoryInfo itemData) {
        if (itemData != null){
            // Read at bind time and captured by every click handler below as fromItemIndex.
            int position = holder.getAdapterPosition();
            String user_img = itemData.user_img;
            ImageView ivPic = holder.getView(R.id.iv_deal_story_pic);
            // Without a picture the image view is collapsed entirely; with one, the app's image
            // loader fetches it using the deal-comment image config.
            if (user_img == null || TextUtils.isEmpty(user_img)){
                ivPic.setVisibility(View.GONE);

            }else {
                ivPic.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForDealComment(user_img,ivPic));
            }

            holder.setText(R.id.tv_deal_story_name,itemData.user_name);
            holder.setText(R.id.tv_deal_story_time,itemData.trade_datetime);
            TextView tvHouse = holder.getView(R.id.tv_deal_story_house);
            tvHouse.setText(itemData.project_name);

            RelativeLayout rlConsultantBg = holder.getView(R.id.rl_deal_story_consultant_bg);

            TextView tvConsultant = holder.getView(R.id.tv_deal_story_consultant);

            ConsultantListRes.ConsultantListInfo employeeInfo = itemData.employee_info;

            String employee_name = employeeInfo != null ? employeeInfo.employee_name : null;
            String order_num = employeeInfo != null ? employeeInfo.order_num : null;
            String academy = employeeInfo != null ? employeeInfo.academy : null;
            // A missing consultant or an empty name hides the card. It is GONE when there is also
            // no buyer picture, but INVISIBLE when a picture exists, so it keeps its space in the
            // layout beside the picture.
            if (employeeInfo == null || employee_name == null || TextUtils.isEmpty(employee_name)){
                if (user_img == null || TextUtils.isEmpty(user_img)){
                    rlConsultantBg.setVisibility(View.GONE);
                }else {
                    rlConsultantBg.setVisibility(View.INVISIBLE);
                }
            }else{
                rlConsultantBg.setVisibility(View.VISIBLE);
                tvConsultant.setText(employee_name);
                // Cleared to empty text when there is no academy, so a recycled row does not show
                // the previous consultant's school.
                if (!TextUtils.isEmpty(academy)){
                    holder.setText(R.id.tv_deal_story_school,"毕业于" + academy);
                }else {
                    holder.setText(R.id.tv_deal_story_school,"");
                }

                // The count is shown with a "人" (people) suffix, so "12" becomes "12人". The rate
                // string is set as given.
                holder.setText(R.id.tv_deal_story_consult_people_num,order_num + "人");
                holder.setText(R.id.tv_deal_story_consult_satisfied_num,employeeInfo.high_rate);

            }

            //评论
            CheckBox ckStory = holder.getView(R.id.ck_deal_story);
            TextView tvContent = holder.getView(R.id.tv_deal_story_content);
            String comment = itemData.comment;
            // An empty comment is cleared explicitly, since a recycled row would otherwise keep
            // the previous story's text.
            if (!TextUtils.isEmpty(comment)){
                tvContent.setText(comment);
                CommonUtils.setLineStyle(tvContent,comment,3,ckStory);
            }else {
                tvContent.setText("");
            }

            // Built once per bind and handed to the expand listener, so the toggle event carries
            // this row's ids. project_id is added only when non-empty, and adviser_id is null when
            // there is no consultant.
            Map<String,Object> map = new HashMap<>();
            map.put("fromPage",mPageName);
            map.put("fromModule","m_deal_comment");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage",mPageName);
            map.put("deal_case_id",itemData.id);
            map.put("adviser_id",employeeInfo != null ? employeeInfo.employee_id : null);
            String project_id = itemData.project_id;
            if (project_id != null && !TextUtils.isEmpty(project_id)){
                map.put("project_id",project_id);
            }
            // Uses a 3-line limit with up and down arrow icons for the toggle, matching the 3
            // lines passed to setLineStyle above.
            CommonUtils.ckDrawableListener(3,ckStory,tvContent, R.drawable.details_icon_uparrow,
                    R.drawable.details_icon_downarrow,map);


            //楼盘详情
            tvHouse.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,HouseDetailsPageActivity.class);
                    intent.putExtra("project",itemData.project_id);
                    mContext.startActivity(intent);

                    HashMap<String,Object> map = new HashMap<>();
                    map.put("fromPage",mPageName);
                    map.put("fromItem","i_deal_case_card");
                    map.put("fromItemIndex",String.valueOf(position));
                    map.put("toPage","p_project_details_project");
                    map.put("project_id",itemData.project_id);
                    Statistics.onEvent("e_click_project_card",map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //置业顾问详情
            tvConsultant.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Reads employeeInfo directly, without the null check the other handlers use.
                    FragmentUtils.skipCounselorDetail(mContext,mPageName,employeeInfo.employee_id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //在线
            ImageView ivChat = holder.getView(R.id.iv_deal_story_chat);
            ivChat.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The chat event is logged before SobotUtils.startSobot opens the online
                    // service.
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("fromPage",mPageName);
                    map.put("fromItem","i_service_chat_entry");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("toPage","p_online_service");
                    map.put("project_id",itemData.project_id);
                    map.put("adviser_id",employeeInfo != null ? employeeInfo.employee_id : null);
                    Statistics.onEvent("e_click_service_chat_entry",map);

                    SobotUtils.startSobot(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //电话
            ImageView ivPhone = holder.getView(R.id.iv_deal_story_call);
            ivPhone.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {

                    Map<String,Object> map = new HashMap<>();
                    map.put("fromPage",mPageName);
                    map.put("fromItem","i_dial_service_call");
                    map.put("fromItemIndex",String.valueOf(position));
                    map.put("toPage",mPageName);
                    map.put("adviser_id",employeeInfo != null ? employeeInfo.employee_id : null);
                    // When the consultant has no mobile number, the number stored under
                    // SPUtils.PHONE is dialed instead. Both paths pass the same event map to
                    // CommonUtils.publicCall.
                    String phone = employeeInfo != null ? employeeInfo.mobile : null;
                    if (phone == null || TextUtils.isEmpty(phone)){
                        phone = (String)SPUtils.get(SPUtils.PHONE);
                        CommonUtils.publicCall(mContext,phone,map);
                    }else {
                        CommonUtils.publicCall(mContext,phone,map);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Should be called before the list binds so that event maps do not carry a null page name.
     */
    public void setPageName(String pageName){
        mPageName = pageName;
    }
}
