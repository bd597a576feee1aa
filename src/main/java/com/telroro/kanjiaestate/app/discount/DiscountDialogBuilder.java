/*
 * Carries the texts, image resource ids, type codes and callbacks for a dialog, with fields
 * grouped into login, success and coupon sets, assembled through the nested fluent Builder and
 * create(). DiscountDialogFactory fills it through one of three private overloads, so which fields
 * are set depends on the overload; the rest keep null, 0 or false. Most string getters turn null
 * into "", but the three coupon getters return the stored value unchanged. Success image, success
 * content, employee entity and the confirm callback can still be changed after creation.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * 优惠Builder
 */
public class DiscountDialogBuilder {

    /**
     * Holds a drawable resource id or 0. The factory passes 0 for dialogs that show no login
     * image.
     */
    private int loginImage;
    private String loginTitle;
    private String loginContent;
    private String loginTipTxt;
    private String loginButtonTxt;


    private int successImage;
    private String successTitle;
    private String successContent;
    /**
     * The factory stores a string resource id here, such as
     * R.string.dialog_success_content_see_house, or 0. The coupon overload leaves it 0.
     */
    private int successContentType;
    /**
     * Only the consultant factory methods set this, with a second string resource id. Every other
     * factory path leaves it 0.
     */
    private int successContentEndType;
    private String successButtonTxt;
    /**
     * Values seen from the factory are 1 for the consultant dialogs, 2 for most others, and 3 and
     * 4 for the two favourable variants. It is 0 only when built outside the factory.
     */
    private int dialogType;
    /**
     * Only the consultant factory methods set this. Otherwise it stays null until
     * setEmployeeEntity is called.
     */
    private EmployeeEntity employeeEntity;
    /**
     * Only makeDiscountDialogForShowCoupon sets this to 1. Every other factory path leaves 0.
     */
    private int dialogIsCoupon;
    /**
     * Passed straight through from the two coupon-style factory methods, and 0 everywhere else.
     */
    private int isShowCouponCondition;

    /**
     * Only the coupon factory overload sets the three coupon fields. Other dialogs keep them null,
     * and their getters return that null.
     */
    private String couponTitle;
    private String couponContent;
    private String couponBtTxt;

    private DiscountDialogInterface discountDialogConfrimInterface;
    /**
     * This is true only for the TanCeng, GetFavourable and GetSpecial factory dialogs; every other
     * preset passes false.
     */
    private boolean isDismiss;
    /**
     * The 16-argument factory overload and the consultant overload set this. shanYanBtTxt and
     * secondaryBtTxt come only from the 16-argument one, so consultant dialogs read them as "".
     */
    private String shanYanContent;
    private String shanYanBtTxt;
    private String secondaryBtTxt;

    public static DiscountDialogBuilder.Builder builder() {
        return new DiscountDialogBuilder.Builder();
    }

    /**
     * Copies every Builder field one for one. The employee entity and callback are shared
     * references, not copies.
     */
    public DiscountDialogBuilder(Builder builder) {
        this.loginImage = builder.loginImage;
        this.loginTitle = builder.loginTitle;
        this.loginContent = builder.loginContent;
        this.loginTipTxt = builder.loginTipTxt;
        this.loginButtonTxt = builder.loginButtonTxt;
        this.successImage = builder.successImage;
        this.successTitle = builder.successTitle;
        this.successContent = builder.successContent;
        this.successContentType = builder.successContentType;
        this.successContentEndType = builder.successContentEndType;
        this.successButtonTxt = builder.successButtonTxt;
        this.dialogType = builder.dialogType;
        this.employeeEntity = builder.employeeEntity;
        this.dialogIsCoupon = builder.dialogIsCoupon;
        this.isShowCouponCondition = builder.isShowCouponCondition;

        this.couponTitle = builder.couponTitle;
        this.couponContent = builder.couponContent;
        this.couponBtTxt = builder.couponBtTxt;

        this.discountDialogConfrimInterface = builder.discountDialogConfrimInterface;
        this.isDismiss = builder.isDismiss;

        this.shanYanContent = builder.shanYanContent;
        this.shanYanBtTxt = builder.shanYanBtTxt;
        this.secondaryBtTxt = builder.secondaryBtTxt;

    }

    public int getLoginImage() {
        return loginImage;
    }

    public String getLoginTitle() {
        return loginTitle == null ? "" : loginTitle;
    }

    public String getLoginContent() {
        return loginContent == null ? "" : loginContent;
    }

    public String getLoginTipTxt() {
        return loginTipTxt == null ? "" : loginTipTxt;
    }

    /**
     * Null becomes "". The coupon and consultant factory paths never supply a login button label,
     * and most other presets pass "".
     */
    public String getLoginButtonTxt() {
        return loginButtonTxt == null ? "" : loginButtonTxt;
    }

    public String getSuccessTitle() {
        return successTitle == null ? "" : successTitle;
    }

    public int getSuccessImage() {
        return successImage;
    }

    /**
     * This is one of four setters that let a built dialog be adjusted afterwards. All other fields
     * are fixed once create() runs.
     */
    public void setSuccessImage(int successImage) {
        this.successImage = successImage;
    }

    public String getSuccessContent() {
        return successContent == null ? "" : successContent;
    }

    /**
     * Storing null is allowed, and getSuccessContent still reports "".
     */
    public void setSuccessContent(String successContent) {
        this.successContent = successContent;
    }


    public int getSuccessContentType() {
        return successContentType;
    }

    public int getSuccessContentEndType() {
        return successContentEndType;
    }

    public String getSuccessButtonTxt() {
        return successButtonTxt == null ? "" : successButtonTxt;
    }

    public int getDialogType() {
        return dialogType;
    }

    public EmployeeEntity getEmployeeEntity() {
        return employeeEntity;
    }

    public void setEmployeeEntity(EmployeeEntity employeeEntity) {
        this.employeeEntity = employeeEntity;
    }

    public int getDialogIsCoupon() {
        return dialogIsCoupon;
    }

    public int getIsShowCouponCondition() {
        return isShowCouponCondition;
    }


    /**
     * Unlike the other string getters, this returns null when the coupon title was never set. That
     * is the case for every non-coupon factory dialog.
     */
    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public String getCouponBtTxt() {
        return couponBtTxt;
    }

    /**
     * Lets the callback be attached after the factory has built the dialog. The factory never sets
     * it, so it stays null until this is called.
     */
    public void setDiscountDialogConfrimInterface(DiscountDialogInterface discountDialogConfrimInterface) {
        this.discountDialogConfrimInterface = discountDialogConfrimInterface;
    }

    public DiscountDialogInterface getDiscountDialogConfrimInterface() {
        return discountDialogConfrimInterface;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public String getShanYanContent() {
        return shanYanContent == null ? "" : shanYanContent;
    }

    public String getShanYanBtTxt() {
        return shanYanBtTxt == null ? "" : shanYanBtTxt;
    }

    public String getSecondaryBtTxt() {
        return secondaryBtTxt == null ? "" : secondaryBtTxt;
    }

    /**
     * Staging copy of the same fields. Setters store values without checks and return this, so
     * calls can chain in any order.
     */
    public static final class Builder {
        private int loginImage;
        private String loginTitle;
        private String loginContent;
        private String loginTipTxt;
        private String loginButtonTxt;

        private int successImage;
        private String successTitle;
        private String successContent;
        private int successContentType;
        private int successContentEndType;
        private String successButtonTxt;

        private int dialogType;
        private EmployeeEntity employeeEntity;
        private int dialogIsCoupon;
        private int isShowCouponCondition;

        private String couponTitle;
        private String couponContent;
        private String couponBtTxt;

        private DiscountDialogInterface discountDialogConfrimInterface;
        private boolean isDismiss;
        private String shanYanContent;
        private String shanYanBtTxt;
        private String secondaryBtTxt;

        /**
         * Private, so instances come only from DiscountDialogBuilder.builder().
         */
        private Builder() {
        }

        public Builder loginImage(int loginImage) {
            this.loginImage = loginImage;
            return this;
        }

        public Builder loginTitle(String loginTitle) {
            this.loginTitle = loginTitle;
            return this;
        }

        public Builder loginContent(String loginContent) {
            this.loginContent = loginContent;
            return this;
        }

        public Builder loginTipTxt(String loginTipTxt) {
            this.loginTipTxt = loginTipTxt;
            return this;
        }

        public Builder loginButtonTxt(String loginButtonTxt) {
            this.loginButtonTxt = loginButtonTxt;
            return this;
        }

        public Builder successImage(int successImage) {
            this.successImage = successImage;
            return this;
        }

        public Builder successTitle(String successTitle) {
            this.successTitle = successTitle;
            return this;
        }

        public Builder successContent(String successContent) {
            this.successContent = successContent;
            return this;
        }

        public Builder successContentType(int successContentType) {
            this.successContentType = successContentType;
            return this;
        }

        public Builder successContentEndType(int successContentEndType) {
            this.successContentEndType = successContentEndType;
            return this;
        }

        public Builder successButtonTxt(String successButtonTxt) {
            this.successButtonTxt = successButtonTxt;
            return this;
        }

        public Builder dialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder employeeEntity(EmployeeEntity employeeEntity) {
            this.employeeEntity = employeeEntity;
            return this;
        }

        public Builder dialogIsCoupon(int dialogIsCoupon) {
            this.dialogIsCoupon = dialogIsCoupon;
            return this;
        }

        public Builder isShowCouponCondition(int isShowCouponCondition) {
            this.isShowCouponCondition = isShowCouponCondition;
            return this;
        }

        public Builder couponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
            return this;
        }

        public Builder couponContent(String couponContent) {
            this.couponContent = couponContent;
            return this;
        }

        public Builder couponBtTxt(String couponBtTxt) {
            this.couponBtTxt = couponBtTxt;
            return this;
        }

        public Builder discountDialogConfrimInterface(DiscountDialogInterface discountDialogConfrimInterface) {
            this.discountDialogConfrimInterface = discountDialogConfrimInterface;
            return this;
        }

        public Builder isDismiss(boolean isDismiss) {
            this.isDismiss = isDismiss;
            return this;
        }

        public Builder shanYanContent(String shanYanContent) {
            this.shanYanContent = shanYanContent;
            return this;
        }

        public Builder shanYanBtTxt(String shanYanBtTxt) {
            this.shanYanBtTxt = shanYanBtTxt;
            return this;
        }

        public Builder secondaryBtTxt(String secondaryBtTxt) {
            this.secondaryBtTxt = secondaryBtTxt;
            return this;
        }

        /**
         * Builds a new holder from the currently staged values on each call.
         */
        public DiscountDialogBuilder create() {
            return new DiscountDialogBuilder(this);
        }
    }
}
