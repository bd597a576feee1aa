/*
 * Binds each recommended consultant to a card showing avatar, name and academy, and wires two tap
 * targets on it. Tapping the online button logs an entry event, then opens a free-consultation
 * phone dialog through DiscountUtils, passing the page's op type and a prepared confirm-event
 * property map. Tapping the card logs a card event and opens the consultant detail page. The page
 * name given at construction is shared by every event and also picks the op type. The image loader
 * is fetched on the first bind and reused after that.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendConsultantAdapter extends BaseQuickAdapter<SearchEastateResponse.Consultant, BaseViewHolder> {
    /**
     * Null until the first bind, then kept for every later row.
     */
    private ImageLoader mImageLoader;
    private String mPageName;
    private FragmentManager mFragmentManager;
    /**
     * Sent as the op_type event property and to DiscountFactory, so the dialog and the analytics
     * carry the same value.
     */
    private String mOpType;


    public RecommendConsultantAdapter(String pageName, FragmentManager fragmentManager,
        @Nullable List<SearchEastateResponse.Consultant> data) {
        super(R.layout.item_recommend_consultant, data);
        mPageName = pageName;
        mFragmentManager = fragmentManager;
        //楼盘列表为900300，其他页面为900301
        if ("p_project_list".equals(mPageName)) {
            mOpType = "900300";
        } else {
            mOpType = "900301";
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchEastateResponse.Consultant item) {
        // A null item binds nothing, so a recycled holder keeps whatever it showed before.
        if (item != null) {
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.avatar, (ImageView) holder.getView(R.id.iv_head)));
            holder.setText(R.id.tv_name, item.employee_name);
            holder.setText(R.id.tv_academy, item.academy);
            // Listeners are reassigned on every bind, replacing the previous ones, so a recycled
            // holder reacts only for its current item.
            holder.getView(R.id.tv_online).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so the logged index
                    // follows later inserts or removals. RecyclerView gives -1 once the row has no
                    // position.
                    buryPointLeavePhoneEntry(holder.getAdapterPosition(), item.employee_id);
                    // The entry event is logged before the dialog opens. The confirm-event map is
                    // built now with the same index and handed to DiscountFactory. The
                    // consultant's avatar, name, see count and order count fill the dialog's
                    // EmployeeEntity, whose prompt text holds a %s placeholder.
                    DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top, "免费咨询", new EmployeeEntity(item.avatar, item.employee_name, item.see_num, item.order_num, "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                        DiscountFactory.makeDiscountForIM(mOpType, "", mPageName, buryPointConfirmLeavePhone(holder.getAdapterPosition(), item.employee_id)));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.getView(R.id.ll_card).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    buryPointClickAdviserCard(holder.getAdapterPosition(), item.employee_id);
                    // 跳转到顾问详情
                    FragmentUtils.skipCounselorDetail(mContext, mPageName, item.employee_id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    // 点击顾问卡片
    private void buryPointClickAdviserCard(int position, String adviser_id){
        // The row index is sent as a string, so the third row logs fromItemIndex "2". The detail
        // page is named as the destination.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_adviser_card");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_adviser_details");
                put("adviser_id", adviser_id);
            }
        });
    }

    // 按钮进入立即留电窗
    private void buryPointLeavePhoneEntry(int position, String adviser_id){
        // toPage repeats the current page, and login_state is 1 when logged in and 2 otherwise.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_leave_phone_entry");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", mPageName);
                put("op_type", mOpType);
                put("login_state", LoginManager.isLogin() ? 1 : 2);
                put("adviser_id", adviser_id);
            }
        });
    }

    // 点击立即留电窗
    private Map buryPointConfirmLeavePhone(int position, String adviser_id) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", mPageName);
        properties.put("fromModule", "m_adviser_ad");
        properties.put("fromItem", "i_confirm_leave_phone");
        properties.put("fromItemIndex", String.valueOf(position));
        properties.put("toPage", mPageName);
        properties.put("adviser_id", adviser_id);

        return properties;

    }
}
