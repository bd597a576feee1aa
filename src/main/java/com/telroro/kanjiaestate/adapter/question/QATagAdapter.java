/*
 * Renders question tags as chips and highlights the tag whose value equals the selected value in
 * mValue. setValue only stores the new value, and rows repaint with it when the adapter next
 * rebinds them, for example after the owner calls a notify method.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionRes;

/**
 * 提问标签
 */

public class QATagAdapter extends BaseQuickAdapter<QuestionRes.QuesTagInfo, BaseViewHolder> {

    /**
     * Selected tag value, starting at "0", so a tag whose value is "0" is highlighted until
     * setValue is called. It must not be null, because convert calls equals on it.
     */
    private String mValue = "0";

    public QATagAdapter(){
        super(R.layout.rv_item_ques_tag_check);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionRes.QuesTagInfo tagInfo) {
        if (tagInfo != null) {
            TextView tv_ques_tag = baseViewHolder.getView(R.id.tv_ques_tag);
            tv_ques_tag.setText(tagInfo.show_txt);
            String value = tagInfo.value;
            // Both branches set the background and the text colour, so a recycled chip never keeps
            // the highlight of the tag it showed before.
            if (mValue.equals(value)) {
                tv_ques_tag.setBackgroundResource(R.drawable.bg_qa_tag_blue_shap);
                tv_ques_tag.setTextColor(mContext.getResources().getColor(R.color.colorKanJia));
            } else {
                tv_ques_tag.setBackgroundResource(R.drawable.color_f4_shap);
                tv_ques_tag.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
        }
    }

    public void setValue(String mValue) {
        this.mValue = mValue;
    }
}
