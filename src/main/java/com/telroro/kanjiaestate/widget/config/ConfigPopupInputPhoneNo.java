/*
 * Shows a home-page popup made of one banner image and a close icon, built from a TancengInfo
 * config. A banner click leads either to a coupon or phone-booking flow or to a protocol page
 * jump. bindView builds the view and records today's date, show() logs an exposure and clears the
 * stored popup info, and onClick routes the two clicks. The coupon path, discount(), picks one
 * DiscountUtils dialog from the config's edition and text fields, then registers success callbacks
 * on DiscountUtils. Every tracking call shares the page name, banner id and A/B fields, and empty
 * values are sent as "-1".
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class ConfigPopupInputPhoneNo extends BaseDialog implements View.OnClickListener {

    private RoundImageView mBannerPic;
    private ImageView mLinearClose;
    /**
     * Popup configuration supplying image, url, banner type, edition, texts and id. bindView
     * tolerates null, but show(), onClick and every tracking method dereference it, so it must be
     * non-null once the dialog is shown.
     */
    private HomeNewFragmentEntity.TancengInfo mConfig;
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Style type given by the caller; it is used only as abtest_value1 in the tracking maps and is
     * replaced by "-1" when empty.
     */
    private String mTancengstyleType;
    /**
     * Page name used as fromPage, and as toPage where present, in every tracking map; it is also
     * passed to the discount request.
     */
    private final String mPageName = "p_home";

    public ConfigPopupInputPhoneNo(@NonNull Context context, FragmentManager fragmentManager, HomeNewFragmentEntity.TancengInfo config, String tancengstyleType) {
        super(context);
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mConfig = config;
        this.mTancengstyleType = tancengstyleType;
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_config_for_single, null);
        mBannerPic = view.findViewById(R.id.iv_config_pic);
        mLinearClose = view.findViewById(R.id.iv_close);
        // Stores today's date under "open_dialog_next_day_for_config" each time the view is built,
        // even when mConfig is null and no image loads.
        SPUtils.put(getContext(),"open_dialog_next_day_for_config",DateUtils.getNowDate());
        initListener();
        // With a null config no image is requested and the banner stays empty.
        if (mConfig != null){
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHomeTanCeng(mConfig.getImg(), mBannerPic));
        }
        return view;
    }

    private void initListener() {
        mBannerPic.setOnClickListener(this);
        mLinearClose.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_config_pic:
                CommonUtils.handleDoubleClick(mBannerPic, 2000);
                // The click is logged before branching, so it is recorded for both the coupon path
                // and the page jump.
                addClickPopupEvent(mConfig.getShowBannerType());
                // Only banner type "1" opens the coupon flow; any other value, for example "2",
                // jumps to the config url through doOpen.
                if (mConfig.getShowBannerType().equals("1")) {
                    if (LoginManager.isLogin()) {
                        // Users already logged in get "is_coupon" set to 1 at once; others get it
                        // later from the login-success callback registered in discount().
                        SPUtils.put(mContext, "is_coupon", 1);
                    }
                    discount(mConfig.getShowBannerType());
                } else {
                    doOpen();
                }

                // The popup closes after either branch; the isShowing check skips dismissing a
                // dialog that is no longer showing.
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.iv_close:
                addCloseEvent(mConfig.getShowBannerType());
                dismiss();
                break;
        }
        // Reports the click to the Sensors Analytics SDK for every view, including ids the switch
        // does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        super.show();
        // The exposure is logged only after super.show() has run, and "tanceng_info" is then
        // cleared to an empty string.
        addShowEvent(mConfig.getUrl(), mConfig.getShowBannerType());
        SPUtils.put(mContext, "tanceng_info", "");
    }

    private void doOpen() {
        // Hands the config url to PageSkipUtils, which resolves the target; no emptiness check is
        // made here, unlike the see-all button of the recommend popup.
        PageSkipUtils.onSkipByProtocol(mContext, mConfig.getUrl());
    }

    /**
     * Logs the booking-entry click, sets up one DiscountUtils dialog with its request, and
     * registers two callbacks. With edition "C", the coupon-style dialog takes its texts from the
     * config only if title, content, successTitle and successContent are all non-empty, and from
     * string resources otherwise. With any other edition, a leave-phone dialog is set only when
     * those four are non-null. Example: edition "A" with a null title sets no dialog, yet both
     * callbacks are still registered.
     */
    private void discount(String showBannerType) {
        addClickPositiveEvent(showBannerType);
        if (!TextUtils.isEmpty(mConfig.getEdition()) && mConfig.getEdition().equals("C")) {
            if (!TextUtils.isEmpty(mConfig.getTitle()) && !TextUtils.isEmpty(mConfig.getContent())
                    && !TextUtils.isEmpty(mConfig.getSuccessTitle()) && !TextUtils.isEmpty(mConfig.getSuccessContent())) {
                // Coupon dialog filled from the config texts; the request carries "10050" (the
                // same value sent as op_type in tracking), the number 1 and the map from
                // buryPointOrderLeaveConfirm.
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.iv_coupon_img,
                                mConfig.getTitle(),
                                mConfig.getContent(),
                                R.drawable.iv_coupon_success_img,
                                mContext.getString(R.string.order_success),
                                mContext.getString(R.string.dialog_coupon_success_content_qa_detail),
                                "",
                                mConfig.getSuccessTitle(),
                                mConfig.getSuccessContent(),
                                "预约服务", 0),
                        DiscountFactory.makeDiscountForGetDiscountInterface("10050", "",
                                1, mPageName, buryPointOrderLeaveConfirm(showBannerType)));
            } else {
                // Fallback for edition "C" when any of the four config texts is empty: title,
                // content and success content come from string resources, and the success title is
                // fixed text.
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.iv_coupon_img,
                                mContext.getResources().getString(R.string.dialog_coupon_title_home_tanceng),
                                mContext.getResources().getString(R.string.dialog_coupon_title_home_tanceng_content),
                                R.drawable.iv_coupon_success_img,
                                mContext.getString(R.string.order_success),
                                mContext.getString(R.string.dialog_coupon_success_content_qa_detail),
                                "",
                                "预约服务",
                                mContext.getResources().getString(R.string.dialog_coupon_tanceng_success_content),
                                "预约服务", 0),
                        DiscountFactory.makeDiscountForGetDiscountInterface("10050", "",
                                1, mPageName, buryPointOrderLeaveConfirm(showBannerType)));
            }
        } else if (mConfig.getTitle() != null && mConfig.getContent() != null && mConfig.getSuccessContent() != null && mConfig.getSuccessTitle() != null) {
            // Here the four texts are checked only against null, so empty strings pass and reach
            // the dialog.
            if (!TextUtils.isEmpty(mConfig.getEdition()) && mConfig.getEdition().equals("B")) {
                // Edition "B" is the only case that passes 2 as the third request argument; every
                // other branch passes 1.
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForLeavePhone(R.drawable.iv_coupon_img,
                                mConfig.getTitle(),
                                mConfig.getContent(),
                                R.drawable.iv_coupon_success_img,
                                mConfig.getSuccessTitle(),
                                mConfig.getSuccessContent(),
                                "确认", "", "", "", 0),
                        DiscountFactory.makeDiscountForGetDiscountInterface("10050", "",
                                2, mPageName, buryPointOrderLeaveConfirm(showBannerType)));
            } else {
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForLeavePhone(R.drawable.iv_coupon_img,
                                mConfig.getTitle(),
                                mConfig.getContent(),
                                R.drawable.iv_coupon_success_img,
                                mConfig.getSuccessTitle(),
                                mConfig.getSuccessContent(),
                                "确认", "", "", "", 0),
                        DiscountFactory.makeDiscountForGetDiscountInterface("10050", "",
                                1, mPageName, buryPointOrderLeaveConfirm(showBannerType)));
            }
        }
        // One-shot callback: it sets "is_coupon" to 1 and shows a toast only for edition "C". It
        // then closes the popup if still showing and unregisters itself by setting the listener to
        // null.
        DiscountUtils.setOnLoginSuccessListener(() -> {
            SPUtils.put(mContext, "is_coupon", 1);
            if (!TextUtils.isEmpty(mConfig.getEdition()) && mConfig.getEdition().equals("C")) {
                ToastUtils.showShort(R.string.abtest_title_receiver_success);
            }
            if (isShowing()) {
                dismiss();
            }
            DiscountUtils.setOnLoginSuccessListener(null);
        });
        // Logs the booking-success exposure and closes the popup if still showing; unlike the
        // login callback, this one stays registered.
        DiscountUtils.setOnDiscountSuccessListener(() -> {
                buryPointSecond();
            if (isShowing()) {
                dismiss();
            }
        });
    }

    /**
     * Builds the tracking map passed to the discount request. Flags, edition, style type and
     * banner type become "-1" when empty, and login_state is 1 when logged in, 2 otherwise.
     * Example: a null edition and a logged-out user give abtest_value "-1" and login_state 2.
     */
    private Map buryPointOrderLeaveConfirm(String showBannerType) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_reconfirm");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", mPageName);
        map.put("banner_id", mConfig.getId());
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "window_popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(mTancengstyleType) ? "-1" : mTancengstyleType);
        map.put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
        map.put("op_type", "10050");
        map.put("login_state", LoginManager.isLogin() ? 1 : 2);
        return map;
    }

    /**
     * 首页曝光次数
     */
    private void addShowEvent(String url, String showBannerType) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_activity_window");
        map.put("fromItem", "i_activity_window");
        map.put("banner_id", mConfig.getId());
        // to_url is the config url, or "-1" when it is null or empty.
        map.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1");
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "window_popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(mTancengstyleType) ? "-1" : mTancengstyleType);
        map.put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
        Statistics.onEvent("e_show_activity_window", map);
    }

    /**
     * 点击关闭
     */
    private void addCloseEvent(String showBannerType) {
        // The close event map is an anonymous HashMap filled in its initializer. Compared with the
        // exposure map it drops to_url and adds toPage.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_activity_window");
                put("fromItem", "i_close");
                put("toPage", mPageName);
                put("banner_id", mConfig.getId());
                put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
                put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
                put("abtest_name1", "window_popup_eject");
                put("abtest_value1", TextUtils.isEmpty(mTancengstyleType) ? "-1" : mTancengstyleType);
                put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
            }
        });
    }

    /**
     * 	预约留电成功曝光
     */
    private void buryPointSecond() {
        // Sent only from the discount-success callback and carries just the page and module.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_reconfirm");
            }
        });
    }
    /**
     * 首页预约留电
     */
    private void addClickPositiveEvent(String showBannerType) {
        // Sent at the start of discount(); it adds op_type "10050" and login_state (1 logged in, 2
        // not) to the shared A/B fields.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_activity_window");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("banner_id", mConfig.getId());
                put("op_type", "10050");
                put("login_state", LoginManager.isLogin() ? 1 : 2);
                put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
                put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
                put("abtest_name1", "window_popup_eject");
                put("abtest_value1", TextUtils.isEmpty(mTancengstyleType) ? "-1" : mTancengstyleType);
                put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
            }
        });
    }

    /**
     * 首页浮层点击
     */
    private void addClickPopupEvent(String showBannerType) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_activity_window");
        map.put("fromItem", "i_activity_window");
        map.put("banner_id", mConfig.getId());
        map.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1");
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "window_popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(mTancengstyleType) ? "-1" : mTancengstyleType);
        map.put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
        // click_position "1" marks a click on the banner image; the recommend popup sends "3" for
        // its see-all button.
        map.put("click_position", "1");
        Statistics.onEvent("e_click_activity_window", map);
    }

    /**
     * Replaces the manager that discount() later hands to DiscountUtils, so it only takes effect
     * if called before the banner is clicked.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }
}
