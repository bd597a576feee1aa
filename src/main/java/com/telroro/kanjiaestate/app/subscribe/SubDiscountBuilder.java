/*
 * Holds the settings of one subscription request: project id, subscription type, status and the
 * callback that receives the response. Values are set on the nested Builder, copied into a new
 * instance by create(), and read back by SubDiscountService. Only the callback has a setter, so it
 * can be filled in after the object is built.
 */
package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 优惠构建者
 */
public class SubDiscountBuilder {
    /**
     * Can be null when built without one; subDiscountLogic in SubDiscountUtils installs a default
     * in that case.
     */
    private ICallback<ResponseBean<CommonBean>> subDiscountCallback;
    private int status;
    private int subType;
    /**
     * 项目id
     */
    private String projectId;

    public ICallback<ResponseBean<CommonBean>> getSubDiscountCallback() {
        return subDiscountCallback;
    }

    public void setSubDiscountCallback(ICallback<ResponseBean<CommonBean>> subDiscountCallback) {
        this.subDiscountCallback = subDiscountCallback;
    }

    public int getStatus() {
        return status;
    }

    public int getSubType() {
        return subType;
    }

    public String getProjectId() {
        // Never returns null: an unset or null id comes back as an empty string.
        return projectId == null ? "" : projectId;
    }

    /**
     * Copies each Builder field once, so later calls on the Builder do not change this object.
     */
    public SubDiscountBuilder(Builder builder) {
        subDiscountCallback = builder.subDiscountCallback;
        status = builder.status;
        subType = builder.subType;
        projectId = builder.projectId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ICallback<ResponseBean<CommonBean>> subDiscountCallback;
        private int status;
        private int subType;
        private String projectId;

        private Builder() {
        }

        public Builder subDiscountCallback(ICallback<ResponseBean<CommonBean>> val) {
            subDiscountCallback = val;
            return this;
        }

        public Builder status(int val) {
            status = val;
            return this;
        }

        public Builder subType(int val) {
            subType = val;
            return this;
        }

        public Builder projectId(String val) {
            projectId = val;
            return this;
        }

        public SubDiscountBuilder create() {
            return new SubDiscountBuilder(this);
        }
    }
}
