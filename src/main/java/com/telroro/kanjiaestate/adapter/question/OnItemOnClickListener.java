package com.telroro.kanjiaestate.adapter.question;

import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;

/**
 * 问题条目点击: a row of the question list or of the related questions.
 */
public interface OnItemOnClickListener {
    void onItemCick(int position, QuestionRes.QuesListInfo ques, QADetailRes.Question question, String employeeId);
}
