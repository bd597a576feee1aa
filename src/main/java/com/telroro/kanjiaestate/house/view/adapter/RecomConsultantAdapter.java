/*
 * Binds recommended-project consultant rows: each row shows an avatar, name and academy line, and
 * gets two click handlers. The online button logs a leave-phone entry event, then opens a discount
 * dialog built from the consultant's details. That dialog's IM discount carries the operation type
 * and a confirm-phone event map. The card logs a card-click event and then opens the consultant
 * detail page. The page name given at construction sets the operation type and is the source page
 * in every event.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 推荐项目的置业顾问
 */
public class RecomConsultantAdapter extends BaseQuickAdapter<HouseListEntity.EmployeeInfo.employeeList, BaseViewHolder> {

    /**
     * Obtained from the app component on the first bind and reused for all later rows.
     */
    private ImageLoader mImageLoader;
    private FragmentManager mFragmentManager;
    private String mPageName;
    /**
     * Operation type sent with the leave-phone entry event and the IM discount; fixed once at
     * construction from the page name.
     */
    private String mOpType;

    public RecomConsultantAdapter(String pageName, FragmentManager fm, @Nullable List<HouseListEntity.EmployeeInfo.employeeList> list) {
        super(R.layout.item_recommend_consultant, list);
        this.mPageName = pageName;
        this.mFragmentManager = fm;
        // Only the page name p_project_list selects 900300; any other name, null included, gets
        // 900301, because equals is called on the literal.
        if ("p_project_list".equals(mPageName)) {
            mOpType = "900300";
        } else {
            mOpType = "900301";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity.EmployeeInfo.employeeList item) {
        // A null item leaves the row's views untouched, so a recycled row keeps its previous
        // content and listeners.
        if (item != null) {
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.getAvatar(),
                    helper.getView(R.id.iv_head)));
            helper.setText(R.id.tv_name, item.getEmployeename());
            helper.setText(R.id.tv_academy, item.getAcademy());

            // Listeners are set anew on each bind, replacing those of the item the recycled view
            // showed before; the position passed to the events is read at click time, not bind
            // time.
            helper.getView(R.id.tv_online).setOnClickListener(v -> {
                //埋点 点击留电入口
                buryPointLeavePhoneEntry(helper.getAdapterPosition(), item.getEmployeeid());
                //点击在线聊天，调起prompt
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top, "免费咨询", new EmployeeEntity(item.getAvatar(), item.getEmployeename(), item.getSeenum(), item.getOrdernum(), "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")), DiscountFactory.makeDiscountForIM(mOpType, "", mPageName,  buryPointConfirmLeavePhone(helper.getAdapterPosition(), item.getEmployeeid())));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            helper.getView(R.id.ll_card).setOnClickListener(v -> {
                //埋点 点击顾问卡片跳转
                buryPointClickAdviserCard(helper.getAdapterPosition(), item.getEmployeeid());
                FragmentUtils.skipCounselorDetail(mContext, mPageName, item.getEmployeeid());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    private void buryPointClickAdviserCard(int position, String employeeId) {
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_adviser_ad");
            put("fromItem", "i_adviser_card");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_adviser_details");
            put("adviser_id", employeeId);
        }});
    }

    private void buryPointLeavePhoneEntry(int position, String employeeId) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_adviser_ad");
            put("fromItem", "i_leave_phone_entry");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", mPageName);
            put("op_type", mOpType);
            // 1 means logged in and 2 means not logged in, checked at the moment of the click.
            put("login_state", LoginManager.isLogin() ? 1 : 2);
            put("adviser_id", employeeId);
        }});
    }

    /**
     * Built when the online button is clicked and handed to the IM discount rather than sent here;
     * unlike the other two events it carries no op_type or login_state.
     */
    private Map buryPointConfirmLeavePhone(int position, String employeeId) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_ad");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("toPage", mPageName);
        map.put("adviser_id", employeeId);
        return map;
    }

}
