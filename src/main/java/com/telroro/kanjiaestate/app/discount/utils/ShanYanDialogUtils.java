/*
 * Builds ShanYanUIConfig objects for the ShanYan one-key login screen in four layouts: a full
 * page, a plain dialog, a consultant dialog and a sub dialog filled from a DiscountDialogBuilder.
 * Each method first creates its own custom views (a "切换账号" text, a full-size loading layout
 * inflated by the name "dialog_loding", and in some cases a close control or an inflated content
 * card). It then loads drawables and chains builder setters with fixed sizes and vertical offsets.
 * Taps on the custom views either post a "login_finish" EventBus event, open another login path
 * through ShanYanUtils, or call the static mChangePhoneListener registered through
 * setChangePhoneListener. The `context` argument builds views and reads resources, while
 * `mContext` is used for navigation and image loading.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.utils.LCMResource;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sobot.chat.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members, so callers use the class without an instance and share its one
 * listener field.
 */
public class ShanYanDialogUtils {
    /**
     * Shared by the configs built in getConsultantDialogUiConfig and getSubDialogUiConfig; their
     * click callbacks read this field when tapped, not when the config is built, so the last value
     * set wins and null makes the tap do nothing.
     */
    private static ShanyanChangePhoneInterface mChangePhoneListener;

    /**
     * 获取 一键登录 主页ui配置
     */
    public static ShanYanUIConfig getShanYanUICofig(Context context, Context mContext, Intent loginIntent, int loginMode) {
        //底部切换其他方式
        TextView tvOther = new TextView(context);
        // The same "切换账号" text view is rebuilt in every method; a fresh instance is needed per
        // config because a view can belong to only one parent.
        tvOther.setText("切换账号");
        //这是字体颜色
        tvOther.setTextColor(0xff77808a);
        //字体设置为sp单位
        tvOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The LinearLayout WRAP_CONTENT constants come from ViewGroup.LayoutParams, so they hold
        // the same value as the RelativeLayout ones.
        RelativeLayout.LayoutParams tvOtherLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only a bottom margin of 30dp, converted to pixels for the current screen, so the text
        // sits above the bottom edge rather than touching it.
        tvOtherLayoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(context, 30));
        // Together with ALIGN_PARENT_BOTTOM below, these rules place the text at the bottom centre
        // of whatever RelativeLayout the SDK adds it to.
        tvOtherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvOther.setLayoutParams(tvOtherLayoutParams);
        //返回按钮
        ImageView imgClose = new ImageView(context);
        // This image replaces the SDK's own return icon, which is hidden later by
        // setNavReturnImgHidden(true); its tap is handled in the second addCustomView call.
        imgClose.setBackgroundResource(R.drawable.login_close);
        RelativeLayout.LayoutParams imgCloseParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Left margin of 20dp plus vertical centring inside its parent container.
        imgCloseParams.setMargins(ScreenUtils.dip2px(context, 20), 0, 0, 0);
        imgCloseParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imgClose.setLayoutParams(imgCloseParams);
        //通过layout方式 自定义 页面控件
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(LCMResource.getInstance(context).getLayoutForId("dialog_loding"), null);
        // The loading view is sized to fill its parent and is handed to setLoadingView in the
        // builder chain.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        //------------一键登录按钮样式
        Drawable btDrawable = ContextCompat.getDrawable(context, R.drawable.button_lighten);
        Drawable logDrawable = ContextCompat.getDrawable(context, R.drawable.one_key_icon);
        Drawable close_Drawable = ContextCompat.getDrawable(context, R.drawable.one_key_close);
        Drawable unchecked_Drawable = ContextCompat.getDrawable(context, R.drawable.one_key_unchecked);
        Drawable checked_Drawable = ContextCompat.getDrawable(context, R.drawable.one_key_checked);
        // Vertical layout of the page below, top to bottom: logo at offset 96 with height 94 ends
        // at 190, number at 214, slogan at 252, login button at 293 with height 44 ends at 337,
        // privacy text at 353. The agreement URL is read from SPUtils under "license_url" and cast
        // to String, with a fixed default when the key is absent.
        Drawable bg_Drawable = ContextCompat.getDrawable(context, R.drawable.bg_white);

        //####################一键登录页面####################
        return new ShanYanUIConfig.
                Builder()
                //自定义授权页面背景图
                .setAuthBGImgPath(bg_Drawable)
                //自定义加载控件
                .setLoadingView(relativeLayout)
                .setNavColor(Color.WHITE)
                .setNavText("登录示例")
                .setNavTextColor(0xff3e4a59)
                .setNavReturnImgPath(close_Drawable)
                .setNavReturnImgHidden(true)
                .setLogoImgPath(logDrawable)
                .setLogoWidth(94)
                .setLogoHeight(94)
                .setLogoOffsetY(96)
                .setLogoHidden(false)
                .setNumberColor(0xff3e4a59)
                .setNumFieldOffsetY(214)
                .setNumberSize(22)
                .setLogBtnText("登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(btDrawable)
                .setLogBtnHeight(44)
                .setLogBtnWidth(295)
                .setLogBtnTextSize(16)
                .setLogBtnOffsetY(293)
                .setAppPrivacyOne("示例用户使用协议", (String) SPUtils.get(context, "license_url", "http://m.example/app/statement"))
                .setAppPrivacyColor(0xff77808a, 0xff47b3e3)
                .setPrivacyOffsetY(353)
                .setPrivacyState(true)
                .setCheckBoxHidden(false)
                .setCheckedImgPath(checked_Drawable)
                .setUncheckedImgPath(unchecked_Drawable)
                .setSloganTextColor(0xffa9bacf)
                .setSloganOffsetY(252)
                .setSloganTextSize(12)
                .addCustomView(tvOther, true, false, (context1, view) -> {
                    // Records the switch-account event first, then passes mContext, loginIntent
                    // and loginMode through unchanged to open the other login page.
                    DiscountBuryPointUtils.buryPointPageChangeLogin();
                    //页面跳转
                    ShanYanUtils.openLoginFragment(mContext, loginIntent, loginMode);
                }).addCustomView(imgClose, true, true, (context12, view) -> {
                    // Only broadcasts "login_finish"; any subscriber to that event decides how the
                    // login screen is closed.
                    EventBus.getDefault().post(new EventBusBean("login_finish"));
                })
                .build();
    }

    /**
     * 获取 弹框页ui配置
     */
    public static ShanYanUIConfig getDialogUiConfig(Context context, Context mContext) {
        //底部切换其他方式
        TextView tvOther = new TextView(context);
        // Dialog-mode variant; the text view and loading view are built the same way as in
        // getShanYanUICofig.
        tvOther.setText("切换账号");
        //这是字体颜色
        tvOther.setTextColor(0xff77808a);
        //字体设置为sp单位
        tvOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams tvOtherLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvOtherLayoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(context, 30));
        tvOtherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvOther.setLayoutParams(tvOtherLayoutParams);

        //通过layout方式 自定义 页面控件
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(LCMResource.getInstance(context).getLayoutForId("dialog_loding"), null);
        // Full-size loading view, as in the page config.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);

        //====================授权页返回按钮========================
        Button authTitleBackBtn = new Button(context);
        //设置背景图片
        authTitleBackBtn.setBackgroundResource(context.getResources().getIdentifier("one_key_close", "drawable", context.getPackageName()));
        // The drawable above is looked up by name with getIdentifier; if no drawable
        // "one_key_close" exists, the id is 0 and setBackgroundResource(0) leaves the button with
        // no background.
        RelativeLayout.LayoutParams backBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        backBtnLayoutParams.setMargins(0, ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10), 0);
        // Fixed 18dp square button with a 10dp top and 10dp right margin.
        backBtnLayoutParams.width = ScreenUtils.dip2px(context, 18);
        backBtnLayoutParams.height = ScreenUtils.dip2px(context, 18);
        // Pinned to the right edge, which together with the top margin places the close control in
        // the dialog's top-right corner.
        backBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        authTitleBackBtn.setLayoutParams(backBtnLayoutParams);

        //------------一键登录按钮样式
        Drawable logDrawable = context.getResources().getDrawable(R.drawable.one_key_dialog_icon);
        Drawable btDrawable = context.getResources().getDrawable(R.drawable.button_lighten);
        Drawable unchecked_Drawable = context.getResources().getDrawable(R.drawable.one_key_unchecked);
        Drawable checked_Drawable = context.getResources().getDrawable(R.drawable.one_key_checked);
        // Dialog is 320 wide and 348 high. Logo at offset 40 with height 42 ends at 82, number at
        // 116, slogan at 154, button at 195 with height 44 ends at 239, privacy text at 251. The
        // nav bar is hidden, so the top-right button is the only close control.
        Drawable bg_Drawable = context.getResources().getDrawable(R.drawable.shap_solid_colorffffff_radius4);

        //####################一键登录页面####################
        return new ShanYanUIConfig.
                Builder()
                /***********授权页弹框模式设置*****************/
                //设置为弹框模式
                .setDialogTheme(true, 320, 348, 0, 0,false)
                //自定义加载控件
                .setLoadingView(relativeLayout)
                //自定义授权页背景
                .setAuthBGImgPath(bg_Drawable)
                //隐藏授权页导航栏
                .setAuthNavHidden(true)
                //显示logo
                .setLogoImgPath(logDrawable)
                .setLogoWidth(130)
                .setLogoHeight(42)
                .setLogoOffsetY(40)
                .setLogoHidden(false)
                .setNumberColor(0xff3e4a59)
                .setNumFieldOffsetY(116)
                .setNumberSize(22) //字体单位sp
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(btDrawable)
                .setLogBtnOffsetY(195)
                .setLogBtnTextSize(16)
                .setLogBtnWidth(268)
                .setLogBtnHeight(44)
                .setAppPrivacyOne("用户使用协议", (String) SPUtils.get(context, "license_url", "http://m.example/app/statement"))
                .setAppPrivacyColor(0xff77808a, 0xff47b3e3)
                .setPrivacyOffsetY(251)
                .setUncheckedImgPath(unchecked_Drawable)
                .setCheckedImgPath(checked_Drawable)
                .setCheckBoxHidden(false)
                .setPrivacyState(true)
                .setSloganTextColor(0xffa9bacf)
                .setSloganOffsetY(154)
                .setSloganTextSize(12)
                .addCustomView(authTitleBackBtn, true, false, new ShanYanCustomInterface() {
                    // Overrides the SDK callback for the top-right close button.
                    @Override
                    public void onClick(Context context, View view) {
                        // Same "login_finish" broadcast as the close image on the full page.
                        EventBus.getDefault().post(new EventBusBean("login_finish"));
                    }
                })
                .addCustomView(tvOther, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Records the dialog-variant switch event, then reopens the login dialog
                        // through ShanYanUtils using mContext.
                        DiscountBuryPointUtils.buryPointWindowChangeLogin();
                        ShanYanUtils.openLoginDialog(mContext);
                    }
                })
                .build();
    }

    /**
     * 获取 弹框页ui配置
     */
    public static ShanYanUIConfig getConsultantDialogUiConfig(Context context, Context mContext, DiscountDialogBuilder builder) {
        //底部切换其他方式
        TextView tvOther = new TextView(context);
        // Consultant variant: it adds an inflated card with employee details, and its
        // switch-account tap goes to the shared listener instead of ShanYanUtils.
        tvOther.setText("切换账号");
        //这是字体颜色
        tvOther.setTextColor(0xff77808a);
        //字体设置为sp单位
        tvOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams tvOtherLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvOtherLayoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(context, 30));
        tvOtherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvOther.setLayoutParams(tvOtherLayoutParams);
        //通过layout方式 自定义 页面控件
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(LCMResource.getInstance(context).getLayoutForId("dialog_loding"), null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Full-size loading view, as in the other methods.
        relativeLayout.setLayoutParams(layoutParams);


        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so layout_ attributes on the XML root element are not applied
        // to the card.
        View layout = inflater.inflate(R.layout.dialog_login_shanyan_consultant, null);
        ImageView ivPhoto = layout.findViewById(R.id.iv_photo);
        TextView tvName = layout.findViewById(R.id.tv_name);
        TextView tvSeeNum = layout.findViewById(R.id.tv_see_num);
        TextView tvServiceNum = layout.findViewById(R.id.tv_service_num);
        TextView tvContent = layout.findViewById(R.id.tv_content);

        // When the builder has no employee, the photo, name and two counters keep whatever the XML
        // layout defines; the content text below is still set.
        EmployeeEntity employeeEntity = builder.getEmployeeEntity();
        if (employeeEntity!=null){
            // Loads the employee photo into ivPhoto with GlideCircleTransform, using mContext
            // rather than context.
            ImageUtils.load(mContext, employeeEntity.getPhoto(), new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivPhoto);
            tvName.setText(employeeEntity.getName());
            // SpanUtils applies setForegroundColor to the most recently appended piece, so only
            // the number is blue; a count of 12 renders as "实地踩盘12处" with just "12" coloured
            // #47b3e3.
            tvSeeNum.setText(new SpanUtils().append("实地踩盘").append(employeeEntity.getLookHouse()).setForegroundColor(Color.parseColor("#47b3e3")).append("处").create());
            // The same span pattern applies to the served-client count: for example, 8 gives
            // "为8人解答问题" with only "8" in blue.
            tvServiceNum.setText(new SpanUtils().append("为").append(employeeEntity.getServiceClient()).setForegroundColor(Color.parseColor("#47b3e3")).append("人解答问题").create());
        }
        // Set outside the null check, so the builder's content text always appears.
        tvContent.setText(builder.getShanYanContent());

        //------------一键登录按钮样式
        Drawable btDrawable = context.getResources().getDrawable(R.drawable.button_lighten);
        // Dialog is 320 by 420 with the logo hidden, leaving the top for the card. Number at 197,
        // slogan at 235, button at 276 with height 44 ends at 320, privacy text at 332. The
        // checkbox is hidden while the privacy state is set to true, and both privacy colours are
        // the same grey.
        Drawable bg_Drawable = context.getResources().getDrawable(R.drawable.shap_solid_colorffffff_radius4);

        //####################一键登录页面####################
        return new ShanYanUIConfig.
                Builder()
                /***********授权页弹框模式设置*****************/
                //设置为弹框模式
                .setDialogTheme(true, 320, 420, 0, 0, false)
                //自定义加载控件
                .setLoadingView(relativeLayout)
                //自定义授权页背景
                .setAuthBGImgPath(bg_Drawable)
                //隐藏授权页导航栏
                .setAuthNavHidden(true)
                .setLogoHidden(true)
                .setNumberColor(0xff3e4a59)
                .setNumFieldOffsetY(197)
                .setNumberSize(22) //字体单位sp
                .setLogBtnText("登录预约")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(btDrawable)
                .setLogBtnOffsetY(276)
                .setLogBtnTextSize(16)
                .setLogBtnWidth(268)
                .setLogBtnHeight(44)
                .setAppPrivacyOne("示例用户使用协议", (String) SPUtils.get(context, "license_url", "http://m.example/app/statement"))
                .setAppPrivacyColor(0xffa9bacf, 0xffa9bacf)
                .setPrivacyOffsetY(332)
                .setCheckBoxHidden(true)
                .setPrivacyState(true)
                .setSloganTextColor(0xffa9bacf)
                .setSloganOffsetY(235)
                .setSloganTextSize(12)
                .addCustomView(tvOther, true, false, new ShanYanCustomInterface() {
                    // Overrides the SDK callback for the switch-account text.
                    @Override
                    public void onClick(Context context, View view) {
                        // Delegates to the static listener, read at tap time; with no listener
                        // set, the tap does nothing.
                        if (mChangePhoneListener != null) mChangePhoneListener.changePhone();
                    }
                })
                .addCustomView(layout, true, false, new ShanYanCustomInterface() {
                    // Empty handler: the card is added only for display, and taps on it cause no
                    // action here.
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .build();
    }

    /**
     * 获取 弹框页ui配置
     */
    public static ShanYanUIConfig getSubDialogUiConfig(Context context, Context mContext, DiscountDialogBuilder builder) {
        //底部切换其他方式
        TextView tvOther = new TextView(context);
        // Sub-dialog variant: its title icon, title, content and button text all come from the
        // DiscountDialogBuilder.
        tvOther.setText("切换账号");
        //这是字体颜色
        tvOther.setTextColor(0xff77808a);
        //字体设置为sp单位
        tvOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams tvOtherLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvOtherLayoutParams.setMargins(0, 0, 0, ScreenUtils.dip2px(context, 30));
        tvOtherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvOther.setLayoutParams(tvOtherLayoutParams);
        //通过layout方式 自定义 页面控件
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(LCMResource.getInstance(context).getLayoutForId("dialog_loding"), null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Full-size loading view, as in the other methods.
        relativeLayout.setLayoutParams(layoutParams);


        LayoutInflater inflater = LayoutInflater.from(context);
        // Also inflated with a null root, like the consultant card.
        View layout = inflater.inflate(R.layout.dialog_login_shanyan_sub, null);
        ImageView iv_title_icon = layout.findViewById(R.id.iv_title_icon);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_content = layout.findViewById(R.id.tv_content);

        // getLoginImage must return a drawable resource id, because it is passed straight to
        // setBackgroundResource.
        iv_title_icon.setBackgroundResource(builder.getLoginImage());
        tv_title.setText(builder.getLoginTitle());
        // Uses the same builder content getter as the consultant dialog.
        tv_content.setText(builder.getShanYanContent());


        //------------一键登录按钮样式
        Drawable btDrawable = context.getResources().getDrawable(R.drawable.button_lighten);
        // Dialog is 320 by 370. Number at 148, slogan at 186, button at 227 with height 44 ends at
        // 271, privacy text at 283. The button label comes from builder.getShanYanBtTxt(), and the
        // checkbox is hidden just as in the consultant dialog.
        Drawable bg_Drawable = context.getResources().getDrawable(R.drawable.shap_solid_colorffffff_radius4);
        //####################一键登录页面####################
        return new ShanYanUIConfig.
                Builder()
                //设置为弹框模式
                .setDialogTheme(true, 320, 370, 0, 0, false)
                //自定义加载控件
                .setLoadingView(relativeLayout)
                //自定义授权页背景
                .setAuthBGImgPath(bg_Drawable)
                //隐藏授权页导航栏
                .setAuthNavHidden(true)
                .setLogoHidden(true)
                .setNumberColor(0xff3e4a59)
                .setNumFieldOffsetY(148)
                .setNumberSize(22) //字体单位sp
                .setLogBtnText(builder.getShanYanBtTxt())
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(btDrawable)
                .setLogBtnOffsetY(227)
                .setLogBtnTextSize(16)
                .setLogBtnWidth(268)
                .setLogBtnHeight(44)
                .setAppPrivacyOne("示例用户使用协议", (String) SPUtils.get(context, "license_url", "http://m.example/app/statement"))
                .setAppPrivacyColor(0xffa9bacf, 0xffa9bacf)
                .setPrivacyOffsetY(283)
                .setCheckBoxHidden(true)
                .setPrivacyState(true)
                .setSloganTextColor(0xffa9bacf)
                .setSloganOffsetY(186)
                .setSloganTextSize(12)
                .addCustomView(tvOther, true, false, new ShanYanCustomInterface() {
                    // Overrides the SDK callback for the switch-account text.
                    @Override
                    public void onClick(Context context, View view) {
                        // Same null-guarded call to the shared listener as in the consultant
                        // dialog.
                        if (mChangePhoneListener != null) mChangePhoneListener.changePhone();
                    }
                })
                .addCustomView(layout, true, false, new ShanYanCustomInterface() {
                    // Empty handler, so the inflated card does nothing when tapped.
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .build();
    }

    /**
     * Replaces any listener set before; because the callbacks read the field at tap time, this
     * also affects configs that were already built, and passing null disables both switch-account
     * taps.
     */
    public static void setChangePhoneListener(ShanyanChangePhoneInterface changePhoneListener) {
        mChangePhoneListener = changePhoneListener;
    }
}
