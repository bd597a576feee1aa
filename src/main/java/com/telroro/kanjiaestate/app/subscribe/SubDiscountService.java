/*
 * Sends one subscription request by unpacking a SubDiscountBuilder into ConsultModel.subscirbe, in
 * the order project id, subType, status, callback.
 */
package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.model.ConsultModel;

/**
 * 订阅优惠模型
 */
public class SubDiscountService {
    public static void loadSubDiscount(SubDiscountBuilder subDiscountBuilder) {
        new ConsultModel().subscirbe(subDiscountBuilder.getProjectId(),
                subDiscountBuilder.getSubType(),
                subDiscountBuilder.getStatus(),
                subDiscountBuilder.getSubDiscountCallback());
    }
}
