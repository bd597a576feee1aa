/*
 * Declares callbacks for two requests: the estate conditions query, which reports a
 * SerachConditionsRes or an error string, and the suggested-building info, which is delivered as a
 * SuggestBuildingInfoRes.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the suggest building requests.
 */
public interface ISuggestBuildingView extends IBaseView {
    void queryEastateConditionsSuccess(SerachConditionsRes serachConditionsRes);
    void queryEastateConditionsFail(String error);
    void suggestBuilding(SuggestBuildingInfoRes res);
}
