/*
 * Declares the two no-argument callbacks, confirm and success, that the dialog holders store.
 */
package com.telroro.kanjiaestate.app.discount;

/**
 * 弹窗接口
 */
public interface DiscountDialogInterface {

    void discountDialogConfirm();
    void discountSuccess();
}
