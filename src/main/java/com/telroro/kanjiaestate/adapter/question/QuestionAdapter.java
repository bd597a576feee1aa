/*
 * Lists related questions by title and sends exposure analytics for them. When a row is attached
 * to the window, an "e_module_exposure" event is sent at once for its question, and a message
 * keyed by the row position is posted with a 300 ms delay; detaching the row before then removes
 * that message. When the message runs, the handler sends "e_module_exposure_delay" once per
 * question id and uses mSet to skip ids already reported. Taps on a row's content area go to the
 * OnItemOnClickListener with the position and the question.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuestionAdapter extends RecyclerView.Adapter {
    
    private OnItemOnClickListener mOnItemClickListener;
    /**
     * The backing list is read by binding, by the attach callback and by the handler. The adapter
     * keeps the reference passed to the constructor.
     */
    List<QADetailRes.Question> mQuestionList = null;

    ///=================== 曝光 上报打点================

    List<String> mQuestionIdList = null;
    /**
     * Holds the ids that already got the delayed event. The set is never cleared, so each id gets
     * that event at most once per adapter instance, even after it scrolls away and back.
     */
    Set<String> mSet = new HashSet<>();
    /**
     * The handler is created without a Looper argument, so it uses the looper of the thread that
     * constructs the adapter.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what carries the adapter position: a row attached at position 4 posts what = 4
            // and is read back here as mQuestionList.get(4) when the delay ends.
            int index = msg.what;
            if (mQuestionList != null && mQuestionList.get(index) != null) {
                String id = mQuestionList.get(index).id;
                if (!mSet.contains(id)) {
                    buryPointDelayModuleExposure(id);
                    mSet.add(id);
                }
            }
        }
    };

    public class QuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ask_card_title)
        TextView mQuestionTextView;
        @BindView(R.id.rl_question_content)
        RelativeLayout mQuestionContent;

        public QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public QuestionAdapter(List<QADetailRes.Question> list) {
        mQuestionList = list;
        if (mQuestionIdList == null) {
            mQuestionIdList = new ArrayList<>();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_layout, null);
        return new QuestionAdapter.QuestionHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The same position is the message key here and in onViewDetachedFromWindow, so
        // removeMessages cancels only that row's pending delayed report.
        int mCurrIndex = holder.getAdapterPosition();
        Message message = new Message();
        message.what = mCurrIndex;
        // A row that stays attached for 300 ms gets the delayed event. The report for a row
        // scrolled off sooner is cancelled when it detaches.
        mHandler.sendMessageDelayed(message, 300);
        // The immediate event is sent on every attach, unlike the delayed one, so a row that
        // scrolls back into view is reported again.
        if (mQuestionList != null && mQuestionList.size() > 0) {
            buryPointModuleExposure(mQuestionList.get(mCurrIndex).id);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int mCurrIndex = holder.getAdapterPosition();
        mHandler.removeMessages(mCurrIndex);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QADetailRes.Question question = mQuestionList.get(position);
        QuestionAdapter.QuestionHolder questionHolder = (QuestionAdapter.QuestionHolder) holder;
        questionHolder.mQuestionTextView.setText(question.title);
        questionHolder.mQuestionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Passes the position from bind time, null as the second argument and an empty
                    // string as the last; nothing is sent when no listener is set.
                    mOnItemClickListener.onItemCick(position, null, question, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void setOnItemClickListener(OnItemOnClickListener onItemOnClickListener) {
        mOnItemClickListener = onItemOnClickListener;
    }


    @Override
    public int getItemCount() {
        return mQuestionList != null ? mQuestionList.size() : 0;
    }

    /**
     * Builds the event properties in an anonymous HashMap subclass. question_id is sent as a
     * one-element list and is left out when the id is null or empty.
     */
    private void buryPointModuleExposure(final String questionId) {

        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_details");
                put("fromModule", "m_qa_list");
                put("toPage", "p_qa_details");
                if (!TextUtils.isEmpty(questionId)) {
                    List<String> list = new ArrayList<>();
                    list.add(questionId);
                    put("question_id", list);
                }
            }
        });
    }

    /**
     * Sends the same properties as buryPointModuleExposure, under the delayed event name.
     */
    private void buryPointDelayModuleExposure(final String questionId) {

        Statistics.onEvent("e_module_exposure_delay", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_details");
                put("fromModule", "m_qa_list");
                put("toPage", "p_qa_details");
                if (!TextUtils.isEmpty(questionId)) {
                    List<String> list = new ArrayList<>();
                    list.add(questionId);
                    put("question_id", list);
                }
            }
        });
    }
}
