/*
 * Binds recommended consultant cards: avatar, name, an optional specialty, an optional
 * recommendation reason and a fixed "预约看房" booking button. Tapping the button logs a leave-phone
 * entry event, then hands DiscountUtils a dialog built from the consultant's data and a discount
 * config that carries the confirm-phone event map. Tapping the avatar or the card logs a
 * card-click event with click position 1 or 2, then opens the consultant detail page. The project
 * id and fragment manager come from the constructor, and the image loader is fetched on the first
 * bind.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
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
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendConsultantAdapter extends BaseQuickAdapter<EastateRes.Consultant, BaseViewHolder> {

    /**
     * Fetched from the app component on the first convert call and reused for later rows.
     */
    private ImageLoader mImageLoader;
    private String mProjectId;
    private FragmentManager mFragmentManager;

    public RecommendConsultantAdapter(String projectId,FragmentManager fragmentManager,@Nullable List<EastateRes.Consultant> data) {
        super(R.layout.item_house_recommend_consultant,data);
        this.mProjectId = projectId;
        this.mFragmentManager = fragmentManager;
    }

    @Override protected void convert(BaseViewHolder helper, EastateRes.Consultant item) {
        if (item != null){
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            //头像
            mImageLoader.loadImage(mContext,ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.avatar, (ImageView) helper.getView(R.id.iv_head)));
            //姓名
            helper.setText(R.id.tv_name,item.employee_name);
            //专业特长
            if (!TextUtils.isEmpty(item.academy)){
                helper.setText(R.id.tv_academy,item.academy);
                // setVisible(false) leaves the specialty view invisible but still taking space.
                // The reason text below is collapsed with setGone(false) instead.
                helper.setVisible(R.id.tv_academy,true);
            }else {
                helper.setVisible(R.id.tv_academy,false);
            }
            //推荐理由
            if (!TextUtils.isEmpty(item.msg)){
                helper.setText(R.id.tv_msg,item.msg);
                helper.setGone(R.id.tv_msg,true);
            }else {
                helper.setGone(R.id.tv_msg,false);
            }
            helper.setText(R.id.tv_online,"预约看房");
            // Listeners are set again on every bind. helper.getAdapterPosition() is read at tap
            // time, so the logged index is the row's current position, or RecyclerView's
            // NO_POSITION if the row was just removed.
            helper.getView(R.id.tv_online).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    buryPointLeavePhoneEntry(helper.getAdapterPosition(),item.employee_id);
                    // The dialog's prompt keeps a %s placeholder for minutes that this adapter
                    // does not fill. The confirm-phone map is built now, at tap time.
                    DiscountUtils.setDiscount(mContext,
                    mFragmentManager,
                    DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top,"预约看房",new EmployeeEntity(item.avatar,item.employee_name,item.see_num,item.order_num,"请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                            DiscountFactory.makeDiscountForIM("900302","","p_project_details_project",buryPointConfirmLeavePhone(helper.getAdapterPosition(),item.employee_id)));
                }
            });
            helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    buryPointClickAdviserCard(helper.getAdapterPosition(),item.employee_id,1);
                    FragmentUtils.skipCounselorDetail(mContext,"p_project_details_project",item.employee_id);
                }
            });
            helper.getView(R.id.ll_card).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    buryPointClickAdviserCard(helper.getAdapterPosition(),item.employee_id,2);
                    FragmentUtils.skipCounselorDetail(mContext,"p_project_details_project",item.employee_id);
                }
            });
        }
    }

    /**
     * Sends click_position 1 from the avatar and 2 from the card. Its project_id is a fixed value
     * rather than mProjectId.
     */
    private void buryPointClickAdviserCard(final int position, final String adviserId, final int clickPosition) {
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {{
            put ("fromPage", "p_project_details_project");
            put("fromModule", "m_adviser_recommend");
            put("fromItem", "i_adviser_card");
            put("fromItemIndex",String.valueOf(position));
            put("toPage", "p_adviser_details");
            put("project_id", "900302");
            put("adviser_id", adviserId);
            put("click_position", String.valueOf(clickPosition));
        }});
    }

    /**
     * login_state is 1 when logged in and 2 otherwise, checked at the moment of the tap.
     */
    private void buryPointLeavePhoneEntry(final int position, final String adviserId) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {{
            put("fromPage", "p_project_details_project");
            put("fromModule", "m_adviser_recommend");
            put("fromItem", "i_leave_phone_entry");
            put("fromItemIndex",String.valueOf(position));
            put("toPage", "p_project_details_project");
            put("op_type", "900302");
            put("login_state", LoginManager.isLogin() ? 1 : 2);
            put("project_id", mProjectId);
            put("adviser_id", adviserId);
        }});
    }

    /**
     * Builds the map without logging it; it travels inside the discount config. fromItemIndex is
     * the position when the button was tapped, not when the phone is confirmed.
     */
    private Map buryPointConfirmLeavePhone(final int position, final String adviserId) {
        Map<String, Object> map = new HashMap();
        map.put("fromPage", "p_project_details_project");
        map.put("fromModule", "m_adviser_recommend");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("toPage", "p_project_details_project");
        map.put("project_id", mProjectId);
        map.put("adviser_id", adviserId);
        return map;
    }
}
