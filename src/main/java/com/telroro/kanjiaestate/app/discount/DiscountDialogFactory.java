/*
 * Presets dialog configurations. Each public method fixes titles, resource ids, button labels and
 * type codes for one use case, takes the rest from its arguments, and forwards everything to one
 * of three private makeDiscountDialog overloads that run the DiscountDialogBuilder chain. Java
 * picks the overload from argument count and types: 15 arguments ending in a boolean reach the
 * coupon overload, 16 reach the general one, and 15 with an EmployeeEntity reach the consultant
 * one. Fields an overload does not set keep the Builder defaults. Each call returns a new holder
 * with no confirm callback attached.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * 弹窗工厂静态类
 */
public class DiscountDialogFactory {

    /**
     * 带优惠券的弹窗
     */
    public static DiscountDialogBuilder makeDiscountDialogForShowCoupon(int loginImage, String loginTitle, String loginContent,
                                                                        int successImage, String successTitle, String successContent, String successButtonTxt,
                                                                        String couponTitle, String couponContent, String couponBtTxt, int isShowCouponCondition) {
        // Resolves to the coupon overload with an empty tip text, dialogType 2 and dialogIsCoupon
        // 1. This is the only factory path that sets dialogIsCoupon to 1. loginButtonTxt and the
        // shanYan texts stay unset and read as "".
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "",
                successImage, successTitle, successContent, successButtonTxt, 2, 1,
                couponTitle, couponContent, couponBtTxt, isShowCouponCondition,false);
    }

    /**
     * 预约咨询
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderConsultant(int loginImage, EmployeeEntity employeeEntity) {
        // Resolves to the employee overload. The two int slots after successContent take string
        // resource ids for the content and its ending, and dialogType is 1. loginContent,
        // loginButtonTxt and successContent are empty, and shanYanBtTxt and secondaryBtTxt stay
        // unset.
        return makeDiscountDialog(loginImage, "免费咨询", "", "tip",
                "", 0, "预约成功", "", R.string.dialog_success_content_consultant, R.string.dialog_success_content_consultant_end
                , "确认", 1, employeeEntity, false,"专业咨询师服务，足不出户了解全城房源信息！");
    }

    /**
     * 首页：预约咨询
     */
    public static DiscountDialogBuilder makeDiscountDialogForHomeOrderConsultant(int loginImage, String loginContent, EmployeeEntity employeeEntity) {
        // Same shape as the consultant preset but with the home-page string resources. The
        // caller's loginContent is placed in the title slot, while the content slot gets "".
        return makeDiscountDialog(loginImage, loginContent, "", "tip",
                "", 0, "预约成功", "", R.string.dialog_success_home_content_consultant, R.string.dialog_success_home_content_consultant_end
                , "确认", 1, employeeEntity, false,"专业咨询师服务，足不出户了解全城房源信息！");
    }


    /**
     * 预约看房
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderSeeHouse() {
        // Resolves to the 16-argument overload: a fixed image pair, one success string resource
        // with end type 0, and dialogType 2. The last two strings become shanYanBtTxt and
        // secondaryBtTxt.
        return makeDiscountDialog(R.drawable.ic_house_detail_see_house, "预约看房",
                "公交太累，打车太贵，看房团还要等位，居理带您免费专车看房，省时，省力，还包来回！",
                "tip", "", R.drawable.ic_house_detail_see_house_success, "预约成功", "",
                R.string.dialog_success_content_see_house, 0, "确认", 2, false,"免费专车接送，全城好房一趟看完！","登录预约","一键预约");
    }

    /**
     * 留电话
     */
    public static DiscountDialogBuilder makeDiscountDialogForLeavePhone(int loginImage, String loginTitle, String loginContent,
                                                                        int successImage, String successTitle, String successContent,
                                                                        String successButtonTxt, String couponTitle, String couponContent,
                                                                        String couponBtTxt, int isShowCouponCondition) {
        // Same coupon overload as makeDiscountDialogForShowCoupon, but with dialogIsCoupon 0. The
        // coupon texts and isShowCouponCondition still carry over.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "", successImage, successTitle,
                successContent, successButtonTxt, 2, 0, couponTitle, couponContent, couponBtTxt, isShowCouponCondition,false);
    }

    /**
     * 免费专车
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderFreeCar() {
        // Follows the see-house preset and reuses its image pair, but with its own title, texts
        // and success string resource.
        return makeDiscountDialog(R.drawable.ic_house_detail_see_house, "免费专车",
                "专车券将与您的手机绑定，在居理咨询师带您实地看房时可使用，专车看房不怕累！",
                "tip", "", R.drawable.ic_house_detail_see_house_success, "领取成功", "",
                R.string.abtest_content_car, 0, "确认", 2, false,
                "预约免费专车，全城好房一趟看完！","登录预约","一键预约");
    }

    /**
     * 我要提问
     */
    public static DiscountDialogBuilder makeDiscountDialogForQuestion(String loginContent, String successContent) {
        // Passes 0 for the image and 0 for the success resource, so the caller's successContent is
        // the only success body. The three shanYan-slot texts are empty strings.
        return makeDiscountDialog(0, "我要提问", loginContent, "tip",
                "", 0, "问题提交成功", successContent, 0, 0, "确认", 2, false,"","","");
    }

    /**
     * 楼盘解析
     */
    public static DiscountDialogBuilder makeDiscountDialogForHouseAnalysis() {
        // Uses its own image pair and analysis string resource, with button labels that differ
        // from the see-house preset.
        return makeDiscountDialog(R.drawable.ic_house_analysis, "获取楼盘解析",
                "楼盘周边有无不利因素？生活配套是否方便？居住人群都有哪些......\n更多问题，居理咨询师帮您答疑解惑",
                "tip", "", R.drawable.ic_house_analysis_success, "预约成功", "",
                R.string.dialog_success_content_analysis, 0, "确认", 2, false,"专业咨询师解读，深入分析楼盘优劣！","登录获取","一键获取");
    }

    /**
     * 订阅
     */
    public static DiscountDialogBuilder makeDiscountDialogForSub(int loginImage, String loginContent, String subInfo,
                                                                 int successImage, int successContentType,String shanYanContent) {
        // loginContent fills the title slot and subInfo the content slot. successContentType is
        // whatever resource id the caller passes.
        return makeDiscountDialog(loginImage, loginContent, subInfo,
                "tip", "", successImage, "订阅成功", "", successContentType, 0, "确认", 2, false,shanYanContent,"登录订阅","一键订阅");
    }

    /**
     * 通用预约弹窗
     */
    public static DiscountDialogBuilder makeDiscountDialogForCommon(int loginImage, String loginTitle, String loginContent,
                                                                    int successImage, String successTitle, String successContent, int successContentType, String successButtonTxt,String shanYanContent) {
        // General form of the 16-argument presets. The caller supplies images, titles and the
        // success resource; only the tip text, button labels, dialogType 2 and isDismiss false are
        // fixed.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                "", successImage, successTitle, successContent, successContentType, 0,
                successButtonTxt, 2, false,shanYanContent,"登录预约","一键预约");
    }

    /**
     * 弹窗
     */
    public static DiscountDialogBuilder makeDiscountDialogForTanCeng(int loginImage, String loginTitle,
                                                                     String loginContent, int successImage, int successContentType) {
        // isDismiss is true and the shanYan texts are empty, unlike the other dialogType 2
        // presets.
        return makeDiscountDialog(loginImage, loginTitle, loginContent, "tip",
                "", successImage, "领取成功", "", successContentType,
                0, "确认", 2, true,"","","");
    }

    /**
     * 领取优惠
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetFavourable(String loginTitle, String loginContent,
                                                                           String loginButtonTxt, int successContentType) {
        // The success button always reads 完成, with dialogType 3.
        return makeDiscountDialog(0, loginTitle, loginContent, "",
                loginButtonTxt, 0, "恭喜您领取成功", "", successContentType,
                0, "完成", 3, true,"","","");
    }

    /**
     * 领取专属优惠
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetSpecial(String loginTitle, String loginContent,
                                                                           String loginButtonTxt, int successContentType) {
        // Like makeDiscountDialogForGetFavourable, but with dialogType 4 and a shorter success
        // title. The caller's loginButtonTxt fills the login button slot.
        return makeDiscountDialog(0, loginTitle, loginContent, "",
                loginButtonTxt, 0, "领取成功", "", successContentType,
                0, "完成", 4, true,"","","");
    }

    /**
     * Coupon overload. It is the only one that sets dialogIsCoupon, the coupon texts and
     * isShowCouponCondition. loginButtonTxt, successContentType, successContentEndType,
     * employeeEntity and the shanYan and secondary texts keep their defaults.
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle, String loginContent,
                                                            String loginTipTxt, int successImage, String successTitle, String successContent,
                                                            String successButtonTxt, int dialogType, int dialogIsCoupon, String couponTitle,
                                                            String couponContent, String couponBtTxt, int isShowCouponCondition,boolean isDismiss) {
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage)
                .loginTitle(loginTitle)
                .loginContent(loginContent)
                .loginTipTxt(loginTipTxt)
                .successImage(successImage)
                .successTitle(successTitle)
                .successContent(successContent)
                .successButtonTxt(successButtonTxt)
                .dialogType(dialogType)
                .dialogIsCoupon(dialogIsCoupon)
                .couponTitle(couponTitle)
                .couponContent(couponContent)
                .couponBtTxt(couponBtTxt)
                .isShowCouponCondition(isShowCouponCondition)
                .isDismiss(isDismiss)
                .create();
    }

    /**
     * General overload used by most presets. It sets everything except employeeEntity and the
     * coupon fields, so coupon getters on its result return null and dialogIsCoupon is 0.
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle, String loginContent,
                                                            String loginTipTxt, String loginButtonTxt, int successImage, String successTitle, String successContent,
                                                            int successContentType, int successContentEndType, String successButtonTxt, int dialogType, boolean isDismiss,
                                                            String shanYanContent,String shanYanBtTxt,String secondaryBtTxt) {
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage)
                .loginTitle(loginTitle)
                .loginContent(loginContent)
                .loginTipTxt(loginTipTxt)
                .loginButtonTxt(loginButtonTxt)
                .successImage(successImage)
                .successTitle(successTitle)
                .successContent(successContent)
                .successContentType(successContentType)
                .successContentEndType(successContentEndType)
                .successButtonTxt(successButtonTxt)
                .dialogType(dialogType)
                .isDismiss(isDismiss)
                .shanYanContent(shanYanContent)
                .shanYanBtTxt(shanYanBtTxt)
                .secondaryBtTxt(secondaryBtTxt)
                .create();
    }

    /**
     * Employee overload, like the general one plus employeeEntity but without shanYanBtTxt and
     * secondaryBtTxt. Those two therefore read as "".
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle,
                                                            String loginContent, String loginTipTxt, String loginButtonTxt, int successImage,
                                                            String successTitle,
                                                            String successContent, int successContentType,
                                                            int successContentEndType, String successButtonTxt,
                                                            int dialogType, EmployeeEntity employeeEntity,boolean isDismiss,String shanYanContent) {
        return DiscountDialogBuilder.builder()
                .loginImage(loginImage)
                .loginTitle(loginTitle)
                .loginContent(loginContent)
                .loginTipTxt(loginTipTxt)
                .loginButtonTxt(loginButtonTxt)
                .successImage(successImage)
                .successTitle(successTitle)
                .successContent(successContent)
                .successContentType(successContentType)
                .successContentEndType(successContentEndType)
                .successButtonTxt(successButtonTxt)
                .dialogType(dialogType)
                .employeeEntity(employeeEntity)
                .isDismiss(isDismiss)
                .shanYanContent(shanYanContent)
                .create();
    }

}
