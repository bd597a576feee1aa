/*
 * Sends a discount request by reading each field of a DiscountBuilder and passing it to the
 * discount call of a new UserModel, with the builder's callback as the last argument.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.model.UserModel;

public class DiscountService {

    public static void loadDiscount(DiscountBuilder builder){
        // The require info is sent only when a DialogRequestBean is set; otherwise null goes in
        // its place, so builders without a dialog bean need no guard.
        DialogRequestBean dialogRequestBean = builder.getDialogRequestBean();
        new UserModel().discount(builder.getSource(),
                builder.getOpType(), builder.getUserPhone(), builder.getProjectId(),
                builder.getSelected(), builder.getSexType(), builder.getDialogRequestBean() == null ?
                        null : dialogRequestBean.getRequireInfo(),
                builder.getCaptcha(), builder.getDiscountCallback());
    }
}
