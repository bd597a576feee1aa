/*
 * Binds question cards from HomeNewFragmentEntity.QaInfoB.QaList items into the
 * item_qa_card_question layout. For each item, convert fills in the title and like count, plus an
 * optional line that joins the nickname, a formatted budget, the purchase purpose and the creation
 * time, and then hooks a click listener onto the card background. A click opens QADetailActivity
 * for the question id and sends an e_click_question_card event through Statistics.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.http.imageloader.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class QaBTionAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.QaInfoB.QaList, BaseViewHolder> {

    private ImageLoader mImageLoader;

    QaBTionAdapter(ImageLoader imageLoader) {
        super(R.layout.item_qa_card_question);

        mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.QaInfoB.QaList item) {

        if (item != null) {
            // The position is read once at bind time and captured by the listener below, so the
            // reported index is the one the row had when it was last bound.
            final int layoutPosition = helper.getLayoutPosition();

            final HomeNewFragmentEntity.QaInfoB.QaList.QuestionInfo questionInfo = item.getQuestion();
            helper.setGone(R.id.iv_solve_icon, true);

            helper.setText(R.id.tv_title, questionInfo.getTitle());
            helper.setText(R.id.tv_time, questionInfo.getLike_num() + "人赞过");

            TextView tvNameAndPrice = helper.getView(R.id.tv_name_and_price);
            String questioner_nickname = questionInfo.getQuestioner_nickname();//提问的人
            final HomeNewFragmentEntity.QaInfoB.QaList.QuestionInfo.TotalPriceInfo totalPriceInfo = questionInfo.getTotal_price();//预算信息

            if (questioner_nickname != null && totalPriceInfo != null) {//提问人和预算都不为空时
                tvNameAndPrice.setVisibility(View.VISIBLE);//展示预算ui
                String priceString = "";
                int priceType = totalPriceInfo.getPriceType();//预算样式
                List<String> price = totalPriceInfo.getPrice();//预算范围数组

                // Example: price ["100", "200"] with unit "万" gives "100-200万预算"; the first entry
                // gets a trailing dash and each later entry is appended after it.
                if (priceType == 2) {//范围预算，两值以"-"相连
                    for (int i = 0; i < price.size(); i++) {//获取预算范围
                        if (i == 0) {
                            priceString = priceString + price.get(i) + "-";
                        } else {
                            priceString = priceString + price.get(i);
                        }
                    }
                    questioner_nickname = questioner_nickname + "   " + priceString + totalPriceInfo.getUnit() + "预算  ";
                } else if (priceType == 1) {
                    for (int i = 0; i < price.size(); i++) {//获取预算范围
                        priceString = priceString + price.get(i);
                    }
                    questioner_nickname = questioner_nickname + "   " + priceString + totalPriceInfo.getUnit() + "预算  ";
                }

                // If the purpose or the time is null, string concatenation writes "null" in its
                // place.
                tvNameAndPrice.setText(questioner_nickname + "  " + questionInfo.getPurchase_purpose() + "  " + questionInfo.getCreateDatetime());
            } else {
                tvNameAndPrice.setVisibility(View.GONE);//预算ui隐藏
            }
            RelativeLayout relativeLayout = helper.getView(R.id.rl_qa_question_bg);
            // Each bind replaces the earlier listener, so a recycled view opens the question it
            // currently shows.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onQuestionClick(questionInfo, layoutPosition, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Starts the detail screen first and then records the event; the id goes to createIntent with
     * two empty strings, and to the event inside a one-element list.
     */
    final void onQuestionClick(HomeNewFragmentEntity.QaInfoB.QaList.QuestionInfo questionInfo, int layoutPosition, View v) {
        String questionId = questionInfo.getId();
        Intent intent = QADetailActivity.createIntent(mContext, questionId, "", "");
        mContext.startActivity(intent);

        List<String> ids = new ArrayList<>();
        ids.add(questionId);
        buryPointQaQuestion(ids, layoutPosition);
    }

    /**
     * 神策埋点
     *
     * @param id
     * @param position
     */
    private void buryPointQaQuestion(List<String> id, final int position) {
        // An anonymous HashMap subclass filled in its initializer; fromItemIndex is sent as a
        // string, question_id carries the List itself, and the A/B test name and value are fixed.
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_qa_card");
                put("fromItem", "i_question_card");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_qa_details");
                put("question_id", id);
                put("abtest_name", "qa_list_strategy");
                put("abtest_value", "strategy2");
            }
        });
    }

}
