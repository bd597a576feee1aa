/*
 * Binds each QuestionAnswer row of the Q&A section: question title, asker info, date, a folded
 * first answer and a divider. The row layout, the text block and the answer view all carry the
 * same item and adapter-position tags and send clicks to the shared callbackListener. That way the
 * listener can act on the question whichever part is tapped.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.widget.FolderTextView;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<ConsultantInfoEntity.QuestionAnswer, BaseViewHolder> {
    private View.OnClickListener callbackListener;

    public QuestionAdapter(List<ConsultantInfoEntity.QuestionAnswer> data, View.OnClickListener callbackListener) {
        super(R.layout.item_consultant_detail_question, data);
        this.callbackListener = callbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantInfoEntity.QuestionAnswer item) {
        // item.question must be non-null, because its fields are read without checks.
        ConsultantInfoEntity.Question questions = item.question;
        TextView title = helper.getView(R.id.item_question_title);
        // An empty title clears the view's current text.
        if (!TextUtils.isEmpty(questions.title)) {
            title.setText(questions.title);
        } else {
            title.setText("");
        }
        helper.setText(R.id.item_question_name, questions.getNameInfos());
        helper.setText(R.id.item_question_date, questions.create_datetime);


        // The position tag is read from the holder at bind time.
        View layout = helper.getView(R.id.item_question_layout);
        layout.setTag(R.id.id_item_question_bean, item);
        layout.setTag(R.id.id_item_question_position, helper.getAdapterPosition());
        layout.setOnClickListener(callbackListener);
        View text_parent = helper.getView(R.id.item_question_text_parent);
        text_parent.setTag(R.id.id_item_question_bean, item);
        text_parent.setTag(R.id.id_item_question_position, helper.getAdapterPosition());
        text_parent.setOnClickListener(callbackListener);


        // Only the first answer is shown. Rows with no answers hide the answer view.
        if (item.answer_list != null && item.answer_list.size() > 0) {
            //设置answer
            String answer_content = item.answer_list.get(0).answer.content;
            FolderTextView answer = helper.getView(R.id.item_question_answer);
            // setGone with true shows the view, restoring it in a recycled holder whose previous
            // row had no answers.
            helper.setGone(R.id.item_question_answer, true);
            answer.setTag(R.id.id_item_question_bean, item);
            answer.setTag(R.id.id_item_question_position, helper.getAdapterPosition());
            answer.setClickListener(callbackListener);
            if (!TextUtils.isEmpty(answer_content)) {
                // Tags are stripped and the result is trimmed before literal "&nbsp;" entities are
                // removed. Spaces left behind by those entities are not trimmed.
                answer.setText(HtmlUtils.htmlRemoveTag(answer_content).trim().replaceAll("&nbsp;", ""));
            } else {
                // An empty answer clears any text left from the previous row bound to this holder.
                answer.setText("");
            }
        } else {
            helper.setGone(R.id.item_question_answer, false);
        }
        // The divider shows on every row but the last: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        helper.setGone(R.id.item_question_line, helper.getAdapterPosition() != getItemCount() - 1);
    }
}
