/*
 * Callback for page selection that delivers either a project review or a purchase case, together
 * with the selected tab position.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;

public interface OnPageChangeListener {

    void onProjectPageSelected(ConsultantInfoEntity.ProjectReview projectReview, int tabPosition);

    void onPurchasePageSelected(ConsultantInfoEntity.PurchaseCase purchaseCase, int tabPosition);
}
