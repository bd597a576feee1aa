package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
<<<<<<< HEAD
 * Callbacks for the consultant's Q&A tab and the question like.
=======
 * Callbacks of the consultant qa list requests.
>>>>>>> main
 */
public interface IConsultantQaListView extends IBaseView {
    void conaultantDetailTabQaSuccess(ConsultantDetailQaRes consultantDetailQaRes);
    void conaultantDetailTabQaFail(String errorContent);
    void questionLikeSuccess(QuestionLikeRes response);
}
