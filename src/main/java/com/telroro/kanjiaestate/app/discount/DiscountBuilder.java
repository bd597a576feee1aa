/*
 * Bundles string, int, callback and map values through a fluent nested Builder and copies them
 * into a DiscountBuilder that readers query through getters. Callers start with builder(), chain
 * setters in any order, then call create(). Each field left unset keeps its Java default: null, or
 * 0 for ints. String getters turn null into an empty string, while the callback, interface, map
 * and bean getters can return null. After creation only the response callback can be replaced.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.Map;

/**
 * 优惠builder
 */
public class DiscountBuilder {

    private String source;
    private String opType;
    private String userPhone;
    private String projectId;
    private int selected;
    private int sexType;
    private String captcha;
    /**
     * Receives the ResponseBean<DiscountBean> result, and it is the one field that
     * setDiscountCallback can swap after create().
     */
    private ICallback<ResponseBean<DiscountBean>> discountCallback;
    private DiscountInterface discountInterface;
    private int getDiscountInterface;
    private String pageName;
    /**
     * Raw Map, so its entries are untyped. The reference is shared with the Builder rather than
     * copied, so changes made through either side show in both.
     */
    private Map map;
    private DiscountDialogInterface discountDialogConfrimInterface;
    private DialogRequestBean dialogRequestBean;

    /**
     * This is the only way to get a Builder, since the Builder constructor is private. Each call
     * returns a fresh one with every field unset.
     */
    public static DiscountBuilder.Builder builder() {
        return new DiscountBuilder.Builder();
    }

    /**
     * Copies each of the fourteen Builder fields. Object fields such as the map, callback and bean
     * are shared references, so one Builder passed to create() twice yields two holders that point
     * at the same objects.
     */
    public DiscountBuilder(Builder builder) {
        this.source = builder.source;
        this.opType = builder.opType;
        this.userPhone = builder.userPhone;
        this.projectId = builder.projectId;
        this.selected = builder.selected;
        this.sexType = builder.sexType;
        this.captcha = builder.captcha;

        this.discountCallback = builder.discountCallback;
        this.discountInterface = builder.discountInterface;
        this.getDiscountInterface = builder.getDiscountInterface;

        this.pageName = builder.pageName;
        this.dialogRequestBean = builder.dialogRequestBean;
        this.map = builder.map;
        this.discountDialogConfrimInterface = builder.discountDialogConfrimInterface;

    }

    public ICallback<ResponseBean<DiscountBean>> getDiscountCallback() {
        return discountCallback;
    }

    /**
     * This is the only mutator on the class. Passing null makes getDiscountCallback return null.
     */
    public void setDiscountCallback(ICallback<ResponseBean<DiscountBean>> discountCallback) {
        this.discountCallback = discountCallback;
    }

    public String getSource() {
        // Null maps to "", so callers can use the value without a null check. An explicit empty
        // string comes back unchanged.
        return source == null ? "" : source;
    }

    public String getOpType() {
        return opType == null ? "" : opType;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public int getSelected() {
        return selected;
    }

    public int getSexType() {
        return sexType;
    }

    public String getCaptcha() {
        return captcha == null ? "" : captcha;
    }

    public DiscountInterface getDiscountInterface() {
        return discountInterface;
    }

    public int getGetDiscountInterface() {
        // This is a separate int, unrelated in type to the DiscountInterface that
        // getDiscountInterface() returns. It is 0 unless set on the Builder.
        return getDiscountInterface;
    }

    public String getPageName() {
        return pageName == null ? "" : pageName;
    }

    public Map getMap() {
        // Can be null. The raw Map gives no key or value types, so callers must cast entries.
        return map;
    }

    public DialogRequestBean getDialogRequestBean() {
        return dialogRequestBean;
    }

    public DiscountDialogInterface getDiscountDialogConfrimInterface() {
        return discountDialogConfrimInterface;
    }

    /**
     * Mutable staging area: each setter stores its argument and returns this for chaining. Nothing
     * is validated, so null strings and 0 ints pass straight through.
     */
    public static final class Builder {
        private String source;
        private String opType;
        private String userPhone;
        private String projectId;
        private int selected;
        private int sexType;
        private String captcha;
        private ICallback<ResponseBean<DiscountBean>> discountCallback;
        private DiscountInterface discountInterface;
        private int getDiscountInterface;

        private String pageName;
        private DialogRequestBean dialogRequestBean;
        private Map map;
        private DiscountDialogInterface discountDialogConfrimInterface;

        private Builder() {
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder opType(String opType) {
            this.opType = opType;
            return this;
        }

        public Builder userPhone(String userPhone) {
            this.userPhone = userPhone;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder selected(int selected) {
            this.selected = selected;
            return this;
        }

        public Builder sexType(int sexType) {
            this.sexType = sexType;
            return this;
        }

        public Builder captcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder discountCallback(ICallback<ResponseBean<DiscountBean>> discountCallback) {
            this.discountCallback = discountCallback;
            return this;
        }

        public Builder discountInterface(DiscountInterface discountInterface) {
            this.discountInterface = discountInterface;
            return this;
        }

        public Builder getDiscountInterface(int getDiscountInterface) {
            this.getDiscountInterface = getDiscountInterface;
            return this;
        }

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder map(Map map) {
            this.map = map;
            return this;
        }

        public Builder dialogRequestBean(DialogRequestBean dialogRequestBean) {
            this.dialogRequestBean = dialogRequestBean;
            return this;
        }

        public Builder discountDialogConfrimInterface(DiscountDialogInterface discountDialogConfrimInterface) {
            this.discountDialogConfrimInterface = discountDialogConfrimInterface;
            return this;
        }

        /**
         * Can be called repeatedly. Setter calls made on the same Builder afterwards affect only
         * holders created later, apart from the object references they already share.
         */
        public DiscountBuilder create() {
            return new DiscountBuilder(this);
        }
    }
}
