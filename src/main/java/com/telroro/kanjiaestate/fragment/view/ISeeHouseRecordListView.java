/*
 * Declares the callbacks for a consultant detail tab of see-house records: a
 * ConsultantDetailRecordRes on success, or an error content string on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the consultant's see-house record tab.
 */
public interface ISeeHouseRecordListView extends IBaseView {
    void conaultantDetailTabRecordSuccess(ConsultantDetailRecordRes consultantDetailRecordRes);
    void conaultantDetailTabRecordFail(String errorContent);
}
