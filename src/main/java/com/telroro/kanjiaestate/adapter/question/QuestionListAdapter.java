/*
 * Binds each question card in a RecyclerView list, showing the first answer's adviser, rich-text
 * or image content and like count, or only the question title and time when there is no answer.
 * Binding through convert reports an exposure event at once, while onViewAttachedToWindow
 * schedules a second, delayed exposure that onViewDetachedFromWindow cancels if the card leaves
 * within 300 ms. Clicking the card or its text opens the question detail screen and logs a click
 * event. Clicking the like count checks login, then hands the answer id, the target like state and
 * the row's views to the registered OnCheckUserItemListener. The project id and name set through
 * setPageName decide the page names sent with every event and are passed on to the detail screen.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionRes.QuesListInfo, BaseViewHolder> {

    /**
     * Host callback for like clicks; while it is null, like clicks still log their event but
     * change nothing.
     */
    private OnCheckUserItemListener mOnCheckUserItem;
    /**
     * An empty project id makes events report the general QA home page; a non-empty one makes them
     * report the project QA page.
     */
    private String mProjectId = "";
    private String mProjectName = "";

    /**
     * Question ids whose delayed exposure has already been sent; nothing in this class ever clears
     * it, so each id is reported at most once per adapter instance.
     */
    Set<String> mSet = new HashSet<>();

    /**
     * Each message's what field carries an adapter position, so one pending message per position
     * can be cancelled by value when its view detaches.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int position = msg.what;
            // The data may have shrunk during the delay, so a position past the end is dropped
            // rather than indexed.
            if (getData() == null || position >= getData().size()) {
                return;
            }
            QuestionRes.QuesListInfo item = getData().get(position);
            if (item != null && item.question != null) {
                String questionId = item.question.id;
                // Deduplicates by question id, not position, so the same question shown at a new
                // position is still not reported twice.
                if (!mSet.contains(questionId)) {
                    buryPointDelayModuleExposure(questionId);
                    mSet.add(questionId);
                }
            }

        }
    };

    public QuestionListAdapter() {
        super(R.layout.rv_item_qa_card_question_and_answer);
    }

    @Override
    protected void convert(final BaseViewHolder helper, QuestionRes.QuesListInfo item) {
        setQuestionAndAnswerData(helper, item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position is used as the message code, so removeMessages in onViewDetachedFromWindow
        // can cancel exactly this pending exposure.
        int position = holder.getAdapterPosition();
        Message message = mHandler.obtainMessage();
        message.what = position;
        // A card must stay attached for 300 ms before the delayed exposure fires; scrolling past
        // faster cancels it on detach.
        mHandler.sendMessageDelayed(message, 300);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getAdapterPosition();
        // Removes only a message still waiting; one already handled has already added its id to
        // mSet.
        mHandler.removeMessages(position);
    }

    private void setQuestionAndAnswerData(BaseViewHolder helper, QuestionRes.QuesListInfo quesListInfo) {
        // Sent on every bind without deduplication, unlike the delayed exposure, so a card rebound
        // after recycling reports again.
        buryPointModuleExposure(quesListInfo.question.id);
        final QuestionRes.QuesInfo question = quesListInfo.question;
        RelativeLayout rl_qa_card_bg = helper.getView(R.id.rl_qa_card_bg);
        List<QuestionRes.AnswerListInfo> answer_list = quesListInfo.answer_list;
        // Only the first answer is shown; with no answers, only the title and time are set, and
        // the click handlers and like views are left as they were.
        if (answer_list != null && answer_list.size() > 0) {
            QuestionRes.AnswerListInfo answerListInfo = answer_list.get(0);
            final QuestionRes.QuesEmployeeInfo employee_info = answerListInfo.employee_info;
            ImageView mIv_photo = helper.getView(R.id.iv_photo);
            ImageUtils.load(mContext, employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, mIv_photo);
            helper.setText(R.id.tv_name, employee_info.employee_name);
            final String academy = employee_info.academy;
            // The academy line gets a fixed prefix; an empty value clears the text so a recycled
            // view does not keep the last row's school.
            if (academy != null && !TextUtils.isEmpty(academy)) {
                helper.setText(R.id.tv_school, "毕业于" + academy);
            } else {
                helper.setText(R.id.tv_school, "");
            }
            RecyclerView mRv_pic = helper.getView(R.id.rv_pic);
            final JLHtmlTextView mTv_content = helper.getView(R.id.tv_content);
            ImageView mIv_big_pic = helper.getView(R.id.iv_big_pic);
            // A new layout manager and QaPicAdapter are created on each bind, so the image strip
            // never shows a previous row's data.
            mRv_pic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            final QaPicAdapter qaPicAdapter = new QaPicAdapter();
            mRv_pic.setAdapter(qaPicAdapter);
            final QuestionRes.AnswerInfo answer = answerListInfo.answer;
            final List<QuestionRes.ImageInfo> imageInfoList = answer.imgs_info;
            String answer_content = answer.content;
            // The content is the result of HtmlUtils.htmlRemoveTag, trimmed and with every &nbsp;
            // removed; when that is empty the raw answer content is used instead, so the
            // image-only branch below runs only when the raw content is itself null or empty.
            String content = HtmlUtils.htmlRemoveTag(answer_content).trim().replaceAll("&nbsp;", "");
            if (TextUtils.isEmpty(content)) {
                content = answer_content;
            }
            if (!TextUtils.isEmpty(content)) {
                mTv_content.setVisibility(View.VISIBLE);
                mIv_big_pic.setVisibility(View.GONE);
                // With text present, the answer's images go to the horizontal strip, and the
                // single large image view stays hidden.
                if (imageInfoList != null && imageInfoList.size() > 0) {
                    mRv_pic.setVisibility(View.VISIBLE);
                    qaPicAdapter.setNewData(imageInfoList);
                } else {
                    mRv_pic.setVisibility(View.GONE);
                }
                RichText.from(content)
                        .placeHolder(mContext.getResources().getDrawable(R.drawable.bg_qa_accountbitmap))
                        .error(mContext.getResources().getDrawable(R.drawable.bg_qa_accountbitmap))
                        .singleLoad(false)
                        .resetSize(true)
                        .autoPlay(true)
                        .scaleType(1)
                        .fix(new ImageFixCallback() {
                            @Override
                            public void onLoading(ImageHolder imageHolder) {

                            }

                            @Override
                            public void onSizeReady(ImageHolder imageHolder, int i, int i1, ImageHolder.SizeHolder sizeHolder) {
                                // Matches the rich-text image to the answer's image list by exact
                                // URL so the server-given size can be used.
                                QuestionRes.ImageInfo image = getImageInfo(imageInfoList, imageHolder.getSource());
                                if (image != null) {
                                    // Sizes of 5 or less in either dimension count as unusable.
                                    // For example w "3" and h "400" fall back to half the screen
                                    // width by 100 high, while w "640" and h "480" are used as
                                    // given.
                                    if (Integer.parseInt(image.w) > 5 && Integer.parseInt(image.h) > 5) {
                                        imageHolder.setWidth(Integer.parseInt(image.w));
                                        imageHolder.setHeight(Integer.parseInt(image.h));
                                    } else {
                                        imageHolder.setWidth(ScreenUtils.getScreenWidth() / 2);
                                        imageHolder.setHeight(100);
                                    }
                                } else if (!TextUtils.isEmpty(imageHolder.getSource())) {
                                    imageHolder.setWidth(ScreenUtils.getScreenWidth() / 2);
                                    imageHolder.setHeight(100);
                                }
                            }

                            @Override
                            public void onImageReady(ImageHolder imageHolder, int i, int i1) {

                            }

                            @Override
                            public void onFailure(ImageHolder imageHolder, Exception e) {

                            }

                            @Override
                            public void onInit(ImageHolder imageHolder) {

                            }

                        })
                        .into(mTv_content);
            } else if (imageInfoList != null && imageInfoList.size() > 0) {
                mTv_content.setVisibility(View.GONE);
                mRv_pic.setVisibility(View.GONE);
                mIv_big_pic.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext, imageInfoList.get(0).url, new GlideRoundTransform(mContext), R.drawable.accountbitmap, mIv_big_pic);
            }

            CheckBox ck_like_pic = helper.getView(R.id.ck_like_pic);
            TextView tv_like_num = helper.getView(R.id.tv_like_num);
            final int is_favor = answer.is_favor;
            final int like_num = answer.like_num;
            final String ansId = answer.id;
            final String employeeId = employee_info.employee_id;
            // A like state of 1 shows the liked icon and highlight colour, and 2 shows the unliked
            // look; any other value leaves whatever state the recycled view last had.
            if (is_favor == 1) {
                ck_like_pic.setChecked(true);
                ck_like_pic.setBackgroundResource(R.drawable.icon_like_blue);
                tv_like_num.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            if (is_favor == 2) {
                ck_like_pic.setChecked(false);
                ck_like_pic.setBackgroundResource(R.drawable.icon_like);
                tv_like_num.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }

            tv_like_num.setText(like_num + "");
            // The layout position is captured now, so the like event's item index is the position
            // at bind time.
            final int layoutPosition = helper.getLayoutPosition();

            CommonUtils.enlargeTouchArea(tv_like_num);
            // The click target is the count text, not the checkbox; the listener later reads the
            // checkbox's checked state to decide whether to like or unlike.
            tv_like_num.setOnClickListener(new CkListener(layoutPosition, question.id, ansId, employeeId, helper, tv_like_num));

            // The value "2" marks these clicks as answer-area clicks in the click event.
            showCommonQuestion(helper, quesListInfo, rl_qa_card_bg, mTv_content, "2");
        } else if (question != null) {
            showDateAndTitle(helper, question);
        }
    }

    /**
     * Returns the first entry whose URL equals the source, or null for a missing or empty list or
     * no match.
     */
    private QuestionRes.ImageInfo getImageInfo(List<QuestionRes.ImageInfo> imageInfoList, String source) {
        if (imageInfoList == null || imageInfoList.size() == 0) {
            return null;
        }

        for (QuestionRes.ImageInfo imageInfo : imageInfoList) {
            if (imageInfo.url.equals(source)) {
                return imageInfo;
            }
        }

        return null;
    }

    /**
     * The card background and the content text get the same action, so a tap on either opens the
     * detail screen and logs the same event.
     */
    private void showCommonQuestion(final BaseViewHolder helper, final QuestionRes.QuesListInfo quesListInfo, View v, JLHtmlTextView jlHtmlTextView, final String clickPosition) {
        final QuestionRes.QuesInfo questionInfo = quesListInfo.question;
        if (questionInfo != null) {
            showDateAndTitle(helper, questionInfo);
            TextView tv_name_and_price = helper.getView(R.id.tv_name_and_price);
            judgeNameAndPrice(questionInfo.questioner_nickname, questionInfo.total_price, tv_name_and_price, questionInfo.purchase_purpose);
            final String questionId = questionInfo.id;
            v.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent intent = QADetailActivity.createIntent(mContext, questionId, mProjectId, mProjectName);
                    mContext.startActivity(intent);
                    // The position is read again at click time, so the logged index follows the
                    // row's current place in the list, not its bind-time place.
                    buryPointItem(questionId, helper.getLayoutPosition(), clickPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            jlHtmlTextView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent intent = QADetailActivity.createIntent(mContext, questionId, mProjectId, mProjectName);
                    mContext.startActivity(intent);
                    buryPointItem(questionId, helper.getLayoutPosition(), clickPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 热点问答列表页item点击事件
     * clickPosition 点击位置  2 回答点击
     */
    private void buryPointItem(String questionId, int layoutPosition, String clickPosition) {
        Map<String, Object> map = new HashMap<>();
        List<String> question_ids = new ArrayList<>();
        question_ids.add(questionId);
        // The question id is sent as a one-element list, and project_id is sent as an empty string
        // when no project is set.
        map.put("fromPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex", String.valueOf(layoutPosition));
        map.put("toPage", "p_qa_details");
        map.put("question_id", question_ids);
        map.put("project_id", TextUtils.isEmpty(mProjectId) ? "" : mProjectId);
        map.put("click_position", clickPosition);
        Statistics.onEvent("e_click_question_card", map);
    }

    /**
     * 问题标题 和时间 展示
     */
    private void showDateAndTitle(BaseViewHolder helper, QuestionRes.QuesInfo question) {
        // Used alone for questions without answers and as part of showCommonQuestion for answered
        // ones.
        helper.setText(R.id.tv_title, question.title);
        helper.setText(R.id.tv_time, question.create_datetime);
    }

    /**
     * 判断姓名和 预算后面的 * 问题财务信息  判断是否展示
     */
    private void judgeNameAndPrice(String name, AreaDealDataResponse.TotalPriceInfo mTotal_price, TextView tv_name_and_price, String purchase_purpose) {
        // The && binds tighter than ||, so the line shows when the name is non-empty or any price
        // info exists.
        if (name != null && !TextUtils.isEmpty(name) || mTotal_price != null) {
            tv_name_and_price.setVisibility(View.VISIBLE);
        } else {
            tv_name_and_price.setVisibility(View.GONE);
        }
        String mNameAndPrice = name;
        String price = "";

        if (mTotal_price != null) {
            int price_type = mTotal_price.price_type;
            List<String> price_list = mTotal_price.price;
            // Type 2 is written as a range: the first entry is followed by "-" and later entries
            // are appended after it, so ["200","300"] becomes "200-300", then the unit and a fixed
            // budget label follow.
            if (price_type == 2) {
                for (int i = 0; i < price_list.size(); i++) {
                    if (i == 0) {
                        price += price_list.get(i) + "-";
                    } else {
                        price += price_list.get(i);
                    }
                }
                mNameAndPrice = mNameAndPrice + "   " + price + mTotal_price.unit + "预算" + "  ";
            } else if (price_type == 1) {
                for (int i = 0; i < price_list.size(); i++) {
                    price += price_list.get(i);
                }
                mNameAndPrice = mNameAndPrice + "   " + price + mTotal_price.unit + "预算" + "  ";

            }
        }
        // The purchase purpose always follows, two spaces after the name and price text.
        tv_name_and_price.setText(mNameAndPrice + "  " + purchase_purpose);

    }

    /**
     * Call this before the list is bound so the first exposure events carry the right page names.
     */
    public void setPageName(String projectId, String projectName) {
        mProjectId = projectId;
        mProjectName = projectName;
    }

    /**
     * Captures one row's ids and views at bind time so a later click reports that row's answer and
     * adviser.
     */
    private class CkListener implements View.OnClickListener {
        private final int mPosition;
        private final String mQuestionId;
        private final String mAnswerId;
        private final String mEmployeeId;
        private final BaseViewHolder mHelper;
        private final TextView mTvAskCardLikeNum;

        public CkListener(int layoutPosition, String questionId, String ansId, String employeeId, BaseViewHolder helper, TextView tv_ask_card_like_num) {
            mPosition = layoutPosition;
            mQuestionId = questionId;
            mAnswerId = ansId;
            mEmployeeId = employeeId;
            mHelper = helper;
            mTvAskCardLikeNum = tv_ask_card_like_num;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Passes the like count view to CommonUtils.handleDoubleClick with a 2000 ms window
            // before the event is built.
            CommonUtils.handleDoubleClick(mTvAskCardLikeNum, 2000);
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("fromPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
            mMap.put("fromModule", "m_qa_list");
            mMap.put("fromItem", "i_like");
            mMap.put("fromItemIndex", String.valueOf(mPosition));
            mMap.put("toPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
            mMap.put("answer_id", mAnswerId);
            mMap.put("adviser_id", mEmployeeId);
            // project_id is added only when a project is set, unlike the card click event, which
            // always sends it.
            if (mProjectId != null && !TextUtils.isEmpty(mProjectId)) {
                mMap.put("project_id", mProjectId);
            }
            List<String> question_ids = new ArrayList<>();
            if (mQuestionId != null && !TextUtils.isEmpty(mQuestionId)) {
                question_ids.add(mQuestionId);
            }
            mMap.put("question_id", question_ids);

            // The views are looked up through the captured holder, so the host callback gets the
            // row's checkbox and count to update.
            final CheckBox ckAskCardLikePic = mHelper.getView(R.id.ck_like_pic);
            final TextView tvAskCardLikeNum = mHelper.getView(R.id.tv_like_num);

            LoginManager.checkLogin(mContext, new OnLoginListener() {
                @Override
                public void onLoginComplete(int isLogin) {
                    // A checked box means the answer is already liked, so the action sent is 2
                    // (unlike); otherwise it is 1 (like), matching the is_favor values used in
                    // binding.
                    if (ckAskCardLikePic.isChecked()) {
                        if (mOnCheckUserItem != null) {
                            mOnCheckUserItem.onUserItemClick(mAnswerId, 2, mPosition, ckAskCardLikePic, tvAskCardLikeNum);
                            mMap.put("like_action", "2");
                        }
                    } else {
                        if (mOnCheckUserItem != null) {
                            mOnCheckUserItem.onUserItemClick(mAnswerId, 1, mPosition, ckAskCardLikePic, tvAskCardLikeNum);
                            mMap.put("like_action", "1");
                        }
                    }
                }
            });
            // Sent after checkLogin returns, so like_action is present only if the login callback
            // has already run by then and a listener is set.
            Statistics.onEvent("e_click_like", mMap);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnUserItemCheckListener(OnCheckUserItemListener mOnCheckUserItem) {
        this.mOnCheckUserItem = mOnCheckUserItem;
    }

    public interface OnCheckUserItemListener {
        /**
         * isFavor is the target state, 1 for like and 2 for unlike; position is the bind-time
         * layout position.
         */
        void onUserItemClick(String id, int isFavor, int position, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum);
    }

    /**
     * 模块曝光 热点问答列表页模块曝光 e_module_exposure
     */
    private void buryPointModuleExposure(final String questionId) {
        // The question id is sent as a one-element list, and the key is left out entirely when the
        // id is empty.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
                put("fromModule", "m_qa_list");
                put("toPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
                if (!TextUtils.isEmpty(questionId)) {
                    List<String> question_ids = new ArrayList<>();
                    question_ids.add(questionId);
                    put("question_id", question_ids);
                }
            }
        });
    }


    /**
     * Same fields as the immediate exposure under a different event name; it is called only from
     * mHandler, after a card has been attached for 300 ms, and once per question id.
     */
    private void buryPointDelayModuleExposure(final String questionId) {
        Statistics.onEvent("e_module_exposure_delay", new HashMap<String, Object>() {
            {
                put("fromPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
                put("fromModule", "m_qa_list");
                put("toPage", !TextUtils.isEmpty(mProjectId) ? "p_project_qa" : "p_qa_home");
                if (!TextUtils.isEmpty(questionId)) {
                    List<String> question_ids = new ArrayList<>();
                    question_ids.add(questionId);
                    put("question_id", question_ids);
                }
            }
        });
    }


}
