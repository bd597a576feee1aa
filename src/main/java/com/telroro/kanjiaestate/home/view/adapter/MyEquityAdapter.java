/*
 * Binds each equity entry into a card: a title icon chosen by list position, the name and
 * introduction texts, a collapsible list of rule lines, an optional disabled-reason block and an
 * action button. A tap on the button branches on the equity type. Types 1 and 2 open the entry's
 * protocol link when its status is 1, and types 3 and 4 go through setLogic to a contact dialog
 * built from the data given to setEmailData. That dialog is hosted by the FragmentManager from
 * setFragmentManager, so that setter must be called before such a tap. Button taps of types 1 to 4
 * report through buryPointType, and each expand or collapse of the rule list reports through
 * buryPointDetail.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every row uses the single layout item_equity, and all per-row state is rebuilt in convert.
 */
public class MyEquityAdapter extends BaseQuickAdapter<MyEquityEntity.EquityInfo, BaseViewHolder> {

    /**
     * Read only by setDialogEmail, which hosts the contact dialog on it.
     */
    private FragmentManager mFragmentManager;
    /**
     * When this stays null, the dialog is built with a null email and a null phone.
     */
    private MyEquityEntity.PopupInfo mEmailData;
    /**
     * Sent as fromPage in every event, and as toPage in the detail events and in some button
     * events.
     */
    private final String mPageName = "p_user_rights";

    public MyEquityAdapter() {
        super(R.layout.item_equity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEquityEntity.EquityInfo item) {
        if (null == item) {
            return;
        }
        // Captured at bind time and reused by the toggle listener for analytics. Rows 0 and 1 get
        // the family-insurance icon, and rows from 2 on get the guarantee icon.
        final int position = helper.getLayoutPosition();
        //设置标题背景
        if (position <= 1) {
            helper.setBackgroundRes(R.id.iv_title, R.drawable.ic_equity_family_insurance);
        } else {
            helper.setBackgroundRes(R.id.iv_title, R.drawable.ic_equity_guarantee);
        }

        final String equityTitle = item.getEquityTitle();
        helper.setText(R.id.tv_title, equityTitle);//权益位类型
        helper.setText(R.id.tv_server, item.getEquityEerver());//权益位名字
        helper.setText(R.id.tv_detail_introduce, item.getEquityIntroduce());//权益位简介
        final List<String> equityRuleDescList = item.getEquityRuleDescList();
        //内容详情内部背景
        final LinearLayout llBgDescContentBg = helper.getView(R.id.ll_bg_desc_content_bg);
        //内容详情列表内容
        final LinearLayout llDescContentBg = helper.getView(R.id.ll_desc_content_bg);
        //详情：查看更多
        final CheckBox ckDetailTxt = helper.getView(R.id.ck_detail_txt);

        // A null or empty rule list hides both the toggle and its container, so a recycled card
        // shows no stale details.
        if (null != equityRuleDescList && equityRuleDescList.size() > 0) {
            ckDetailTxt.setVisibility(View.VISIBLE);
            // A recycled holder starts collapsed; the listener is cleared first so the reset is not reported.
            ckDetailTxt.setOnCheckedChangeListener(null);
            ckDetailTxt.setChecked(false);
            llBgDescContentBg.setVisibility(View.GONE);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first; the same step repeats in both toggle
            // branches.
            Drawable unfoldDrawable = mContext.getResources().getDrawable(R.drawable.ic_equity_unfold);
            unfoldDrawable.setBounds(0, 0, unfoldDrawable.getMinimumWidth(), unfoldDrawable.getMinimumHeight());
            ckDetailTxt.setCompoundDrawables(null, null, unfoldDrawable, null);
            ckDetailTxt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {//展开
                    buryPointDetail(position,"1");
                    llBgDescContentBg.setVisibility(View.VISIBLE);

                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_equity_flod);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ckDetailTxt.setCompoundDrawables(null, null, drawable, null);
                    // The rows are rebuilt on every expand, and clearing them first keeps repeated
                    // toggling from stacking copies. For example, three rules always give exactly
                    // three rows.
                    llDescContentBg.removeAllViews();
                    for (int i = 0; i < equityRuleDescList.size(); i++) {
                        // The row is inflated against the container, without attaching it, so it
                        // gets that container's layout params before addView adds it once.
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_equity_content, llDescContentBg, false);
                        TextView tvContent = inflate.findViewById(R.id.tv_content);
                        tvContent.setText(equityRuleDescList.get(i));
                        llDescContentBg.addView(inflate);
                    }

                } else {//收起
                    // Collapsing only hides the container and swaps the icon; the inflated rows
                    // stay until the next expand clears them.
                    buryPointDetail(position,"2");
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_equity_unfold);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ckDetailTxt.setCompoundDrawables(null, null, drawable, null);
                    llBgDescContentBg.setVisibility(View.GONE);
                }
            });
        } else {//隐藏详情背景
            ckDetailTxt.setVisibility(View.GONE);
            llBgDescContentBg.setVisibility(View.GONE);
        }

        //不可用原因背景
        final String equityDisabledDesc = item.getEquityDisabledDesc();
        final RelativeLayout rlDisavailableBg = helper.getView(R.id.rl_disavailable_bg);
        // A null or empty reason hides the block, because TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(equityDisabledDesc)) {
            rlDisavailableBg.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_disavailable_content, equityDisabledDesc);
        } else {
            rlDisavailableBg.setVisibility(View.GONE);
        }
        //底部按钮背景-按钮文字
        final TextView tvEquityBt = helper.getView(R.id.tv_equity_bt);

        // Status 1 means usable and gets white text on the orange shape. Any other value gets grey
        // text on the light shape, and the same check decides the tap behaviour below.
        final int equityStatus = item.getEquityStatus();//是否可使用
        tvEquityBt.setText(item.getEquityBtContent());
        //按钮背景颜色判断
        if (1 == equityStatus) {
            tvEquityBt.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tvEquityBt.setBackgroundResource(R.drawable.shape_solid_colorfa5f35_radius15);
        } else {
            tvEquityBt.setTextColor(mContext.getResources().getColor(R.color.color_a9bacf));
            tvEquityBt.setBackgroundResource(R.drawable.shape_solid_colorf3f6f9_radius15);
        }
        final int equityType = item.getEquityType();//权益类型
        final String equityJumpUrl = item.getEquityJumpUrl();//获取跳转连接
        // The listener uses the values captured at this bind. A type outside 1 to 4 does nothing
        // and reports no event.
        helper.getView(R.id.tv_equity_bt).setOnClickListener(v -> {
            switch (equityType) {
                case 1://救急用车-跳转
                    if (1 == equityStatus) {
                        PageSkipUtils.onSkipByProtocol(mContext, equityJumpUrl);
                    } else {
                        ToastUtils.showShort(equityDisabledDesc);
                    }
                    // Type 1 reports one event whatever the status, always with an empty toPage.
                    buryPointType("m_free_car_card", "", equityStatus, equityJumpUrl, "");
                    break;
                case 2://家人投保-跳转
                    if (1 == equityStatus) {
                        PageSkipUtils.onSkipByProtocol(mContext, equityJumpUrl);
                        buryPointType("m_jdorinsurance_card", "", equityStatus, equityJumpUrl, "");
                    } else {
                        ToastUtils.showShort(equityDisabledDesc);
                        // Type 2 reports toPage as this page only on the disabled path.
                        buryPointType("m_jdorinsurance_card", "", equityStatus, equityJumpUrl, mPageName);
                    }
                    break;
                case 3://置业纠纷协助
                    setLogic("m_dispute_help_card", equityStatus, equityDisabledDesc, equityTitle);
                    break;
                case 4://赔偿申请
                    setLogic("m_compensation_card", equityStatus, equityDisabledDesc, equityTitle);
                    break;
            }
        });
    }

    /**
     * 逻辑处理
     *
     * @param equityStatus
     * @param equityDisabledDesc
     */
    private void setLogic(String fromModule, int equityStatus, String equityDisabledDesc, String title) {
        // Types 3 and 4 both report the same toModule when the dialog opens. Only fromModule tells
        // them apart, for example m_compensation_card for type 4.
        if (1 == equityStatus) {
            //可用
            setDialogEmail(title);
            buryPointType(fromModule, "m_dispute_help_window", equityStatus, "", mPageName);
        } else {
            //不可用
            ToastUtils.showShort(equityDisabledDesc);
            // The disabled path reports no toModule, because buryPointType drops an empty one.
            buryPointType(fromModule, "", equityStatus, "", mPageName);
        }
    }

    /**
     * 弹出dialog参数
     */
    private void setDialogEmail(String title) {
        // Builds a centred dialog at 80% of the screen width with a 0.6 dim. A tap outside does
        // not close it, so it closes only through the two listened views below.
        new SimpleDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_guarantee_dispute)
                .setGravity(Gravity.CENTER)
                .setTag("entry_guarantee_dispute")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(mContext, (float) 0.8)
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // An empty title keeps whatever title the dialog layout already has.
                        if (!TextUtils.isEmpty(title)) {
                            viewHolder.setText(R.id.tv_title, title);
                        }
                        TextView tvContent = viewHolder.getView(R.id.tv_content);
                        String phone = null;
                        String email = null;
                        if (null != mEmailData) {
                            email = mEmailData.getEmail();
                            phone = mEmailData.getPhone();
                        }
                        // A separate final copy is needed because phone is assigned twice above,
                        // and the anonymous ClickableSpan can only capture an effectively final
                        // variable.
                        final String finalPhone = phone;
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan on the phone number.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        // Each setForegroundColor, setBold or setClickSpan call styles the segment
                        // appended just before it. So the email is dark and bold, the phone is in
                        // the brand colour, bold and clickable, and the other text stays plain.
                        tvContent.setText(new SpanUtils()
                                .append("请描述详细情况发送邮件至")

                                .append(email)
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                                .setBold()

                                .append("提出赔偿申请，或拨打售后电话")
                                .append(phone)
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // An empty properties map is passed on to
                                        // CommonUtils.publicCall.
                                        HashMap properties = new HashMap<>();
                                        CommonUtils.publicCall(mContext, finalPhone, properties);
                                    }
                                })
                                .setBold()

                                .append("咨询详细流程")
                                .create());
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm)
                .setOnViewClickListener((viewHolder, view, fragment) -> {
                    // The close icon and the confirm button both dismiss here.
                    switch (view.getId()) {
                        // The close icon and the confirm button take the same path, since both ids
                        // are registered in addOnClickListener.
                        case R.id.iv_close:
                            fragment.dismiss();
                            break;
                        case R.id.bt_confirm:
                            fragment.dismiss();
                            break;
                    }
                })
                .create().show();
    }

    /**
     * 设置FragmentManager
     *
     * @param fragmentManager
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        // Needed before any type 3 or 4 tap with status 1, because setDialogEmail builds the
        // dialog on this manager.
        mFragmentManager = fragmentManager;
    }

    /**
     * 设置邮箱
     *
     * @param emailData
     */
    public void setEmailData(MyEquityEntity.PopupInfo emailData) {
        // Read each time a dialog binds, so a later call changes the contact details of dialogs
        // opened after it.
        mEmailData = emailData;
    }


    /**
     * 权益位-跳转神策埋点
     *
     * @param fromModule
     * @param toModule   为空时不上报
     * @param status     (1:可点击，其他:不可点击)
     */
    private void buryPointType(String fromModule, String toModule, int status, String equityJumpUrl, String toPage) {
        // Builds the properties for the button click event. For example, type 3 with status 0
        // gives fromModule m_dispute_help_card, toPage p_user_rights and is_activated "2", with no
        // toModule and no to_url.
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", mPageName);
        properties.put("fromModule", fromModule);
        properties.put("fromItem", "i_rights_button");
        properties.put("toPage", toPage);
        if (!TextUtils.isEmpty(toModule)) {
            properties.put("toModule", toModule);
        }
        // Any status other than 1, including 0 or a negative value, is reported as "2".
        if (1 == status) {
            properties.put("is_activated", "1");
        } else {
            properties.put("is_activated", "2");
        }
        // to_url is set only on the type 1 and 2 paths, since setLogic passes an empty link.
        if (!TextUtils.isEmpty(equityJumpUrl)) {
            properties.put("to_url", equityJumpUrl);
        }
        Statistics.onEvent("e_click_rights_button", properties);
    }

    /**
     * Reports one detail toggle, with action "1" for expand and "2" for collapse. The row index is
     * sent as a string, so position 0 becomes "0".
     */
    private void buryPointDetail(int fromItemIndex,String action) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", mPageName);
        properties.put("fromItem", "i_view_the_details");
        properties.put("fromItemIndex", String.valueOf(fromItemIndex));
        properties.put("toPage", mPageName);
        properties.put("action", action);
        Statistics.onEvent("e_click_view_the_details", properties);
    }
}
