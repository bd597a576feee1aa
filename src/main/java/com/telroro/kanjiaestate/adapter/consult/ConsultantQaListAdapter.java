/*
 * Binds question-and-answer cards on a consultant page, showing the question title, the first
 * answer as plain text or rendered HTML, and the answer time. Tapping a card goes through
 * CardListener. It records an e_click_question_card event carrying the consultant id given to the
 * constructor, then opens QADetailActivity for the question. Cards with no answers hide the answer
 * views and take no taps. Cards whose question is null keep their answer but also lose the tap.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:问答列表适配
 */

public class ConsultantQaListAdapter extends BaseQuickAdapter<EastateRes.QaListInfo, BaseViewHolder> {

    /**
     * Consultant id from the constructor, sent as adviser_id with each card click.
     */
    private String mEmployeeId;

    public ConsultantQaListAdapter(String employeeId) {
        super(R.layout.item_qa_card_simple);
        mEmployeeId = employeeId;
    }

    /**
     * Page name sent as fromPage in click events.
     */
    private String mPageName = "p_adviser_details";
    @Override
    protected void convert(BaseViewHolder helper, EastateRes.QaListInfo item) {

        // Captured at bind time. CardListener reports it as fromItemIndex, so it shows the row's
        // place when it was last bound.
        int position = helper.getLayoutPosition();
        if (item != null) {

            //问题
            QuestionRes.QuesInfo quesInfo = item.question;
            if (quesInfo != null && !TextUtils.isEmpty(quesInfo.title)) {
                helper.setText(R.id.tv_ask_card_title, quesInfo.title);
                // BaseViewHolder.setGone shows the view when passed true and sets it GONE when
                // passed false. The title and the resolved badge therefore appear together, and
                // only for a non-empty title.
                helper.setGone(R.id.tv_ask_card_title, true);
                helper.setGone(R.id.image_resolved, true);
            } else {
                helper.setGone(R.id.tv_ask_card_title, false);
                helper.setGone(R.id.image_resolved, false);
            }

            //回答
            List<QuestionRes.AnswerListInfo> answerListInfos = item.answer_list;
            // Only the first answer is shown. With no answers, the answer views are hidden and the
            // row's click listener is cleared.
            if (answerListInfos != null && answerListInfos.size() > 0) {
                QuestionRes.AnswerListInfo answerInfo = answerListInfos.get(0);
                // A null first answer leaves the answer views and the card's click listener as the
                // previous bind set them.
                if (answerInfo != null) {
                    //回答数据
                    QuestionRes.AnswerInfo answer = answerInfo.answer;

                    TextView textView = helper.getView(R.id.tv_ask_card_text);
                    JLHtmlTextView htmlText = helper.getView(R.id.tv_ask_card_content);

                    // Tags are stripped first. If plain text remains, it is shown and htmlText is
                    // hidden. Otherwise the raw HTML is rendered through RichText, for
                    // example an answer made only of images.
                    String content = HtmlUtils.htmlRemoveTag(answer.content).trim();
                    // This runs after trim, so "&nbsp; hi" ends up as " hi" with a leading space.
                    content = content.replaceAll("&nbsp;", "");

                    if (!TextUtils.isEmpty(content)) {
                        textView.setText(content);
                        textView.setVisibility(View.VISIBLE);
                        htmlText.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(answer.content)) {
                            // RichText renders the raw HTML into htmlText and uses the same
                            // drawable as both placeholder and error image.
                            RichText.from(answer.content)
                                    .placeHolder(mContext.getResources().getDrawable(R.drawable.details_accountbitmap_big))
                                    .error(mContext.getResources().getDrawable(R.drawable.details_accountbitmap_big))
                                    .singleLoad(false)
                                    .resetSize(true)
                                    .autoPlay(true)
                                    .scaleType(1)
                                    .into(htmlText);
                            htmlText.setVisibility(View.VISIBLE);
                        } else {
                            htmlText.setVisibility(View.GONE);
                        }
                    }

                    //答题时间
                    if (!TextUtils.isEmpty(answer.create_datetime)) {
                        // The answer time is shown only when create_datetime is non-empty.
                        helper.setText(R.id.tv_time_line, answer.create_datetime);
                        helper.setGone(R.id.tv_time_line, true);
                    } else {
                        helper.setGone(R.id.tv_time_line, false);
                    }

                    //item整体背景
                    LinearLayout linearLayout = helper.getView(R.id.rl_qa_card_bg);
                    // The listener is rebuilt on each bind with this row's answer id and question
                    // id. The question id is also wrapped in a one-element list for the
                    // question_id event field.
                    if (quesInfo != null) {
                        List<String> questionIds = new ArrayList<>();
                        questionIds.add(quesInfo.id);
                        linearLayout.setOnClickListener(new CardListener(position, answer.id, questionIds, quesInfo.id));
                    } else {
                        linearLayout.setOnClickListener(null);
                    }
                }
            } else {
                // With no answers, the answer text, rich content and time views are all hidden.
                helper.setGone(R.id.tv_ask_card_text, false);
                helper.setGone(R.id.tv_ask_card_content, false);
                helper.setGone(R.id.tv_time_line, false);
                helper.getView(R.id.rl_qa_card_bg).setOnClickListener(null);
            }
        }
    }

    /**
     * Holds the values captured at bind time, so a click reports the row as it was bound.
     */
    private class CardListener implements View.OnClickListener {
        private final int mPosition;
        private final String mAnswerId;
        private final List<String> mQuestionIds;
        private final String mQuestionId;

        public CardListener(int position, String answerId, List<String> questionIds, String questionId) {
            mPosition = position;
            mAnswerId = answerId;
            mQuestionIds = questionIds;
            mQuestionId = questionId;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {

            // The event map records the source page, the module, the card, its index, the target
            // page and the consultant, answer and question ids.
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_qa_list");
            map.put("fromItem", "i_question_card");
            map.put("fromItemIndex", String.valueOf(mPosition));
            map.put("toPage", "p_qa_details");
            map.put("adviser_id", mEmployeeId);
            map.put("answer_id", mAnswerId);
            map.put("question_id", mQuestionIds);
            Statistics.onEvent("e_click_question_card", map);

            // Opens QADetailActivity by question id and passes two empty strings for the other
            // createIntent arguments. The click is reported to Sensors Data after the activity
            // starts.
            Intent intent = QADetailActivity.createIntent(mContext, mQuestionId, "","");
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Callback that takes an id, a type, and a like checkbox and count view.
     * setOnQaItemCheckListener stores it in mOnCheckQaItem.
     */
    public interface OnCheckQaItemListener {
        void onQaItemClick(String id, int type, CheckBox ckQaLike, TextView tvQaLikeNum);
    }

    private OnCheckQaItemListener mOnCheckQaItem;

    public void setOnQaItemCheckListener(OnCheckQaItemListener onCheckQaItem) {
        mOnCheckQaItem = onCheckQaItem;
    }
}
