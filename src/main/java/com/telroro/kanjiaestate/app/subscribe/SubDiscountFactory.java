/*
 * Builds SubDiscountBuilder instances in one call by passing status, type, project id and callback
 * through the fluent Builder.
 */
package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 优惠工厂类
 */
public class SubDiscountFactory {
    /**
     * 生成订阅优惠，没有回调
     */
    public static SubDiscountBuilder makeDiscountForSubcribe(int status, int subType, String projectId) {
        // The callback stays null here; SubDiscountUtils.subDiscountLogic supplies its default
        // when such an object reaches it.
        return makeSubDiscount(status, subType, projectId, null);
    }

    public static SubDiscountBuilder makeSubDiscount(int status, int subType, String projectId, ICallback<ResponseBean<CommonBean>> subDiscountCallback) {
        return SubDiscountBuilder.builder()
                .status(status)
                .subType(subType)
                .projectId(projectId)
                .subDiscountCallback(subDiscountCallback)
                .create();
    }
}
