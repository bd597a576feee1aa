/*
 * Callback pair for a discount request: success receives a ResponseBean of DiscountBean, and
 * failure receives a message string.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ResponseBean;

public interface DiscountInterface {
    void discountSuccess(ResponseBean<DiscountBean> responseBean);
    void discountFail(String msg);
}
