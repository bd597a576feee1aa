/*
 * Binds each question card in the home Q&A list and turns a tap into an analytics event plus
 * navigation to the question's detail screen. convert fills the title, the like count and a single
 * line that joins the asker's nickname, a budget built from the question's price info, the
 * purchase purpose and the creation time. The card's click listener wraps the question id in a
 * list and hands it, with the bound position, to buryPointQaQuestion. It then starts
 * QADetailActivity with that id.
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
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class QaTionAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.QaInfo.QaList, BaseViewHolder> {
  private ImageLoader imageLoader;

  QaTionAdapter(ImageLoader loader) {
    super(R.layout.item_qa_card_question);
    this.imageLoader = loader;
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.QaInfo.QaList item) {
    if (item != null) {
      // Read once at bind time, and the click listener keeps this value, so the logged index is
      // the position the card had when it was last bound.
      int adapterPosition = helper.getLayoutPosition();
      HomeNewFragmentEntity.QaInfo.QaList.QuestionInfo question = item.getQuestion();
      helper.setGone(R.id.iv_solve_icon, true);
      helper.setText(R.id.tv_title, question.getTitle()); //内容
      helper.setText(R.id.tv_time, question.getLike_num() +"人赞过");
      TextView tvNameAndPrice = helper.getView(R.id.tv_name_and_price);
      String userName = question.getQuestioner_nickname(); //昵称
      //总价
      HomeNewFragmentEntity.QaInfo.QaList.QuestionInfo.TotalPriceInfo total_price = question.getTotal_price();
      if (userName != null && total_price != null ) {
        tvNameAndPrice.setVisibility(View.VISIBLE);
        String priceString = "";
        int priceType = total_price.getPriceType();
        List<String> price = total_price.getPrice();
        // Type 2 is a range: the first entry gets a trailing dash and later entries are appended,
        // so ["200","300"] with unit 万 gives "200-300万预算". Type 1 concatenates all entries. Any
        // other type leaves the nickname without a budget part.
        if (priceType == 2){  //区间范围
          for (int i = 0; i < price.size(); i++) {
            if (i == 0){
              priceString += price.get(i) + "-";
            }else {
              priceString += price.get(i);
            }
          }
          userName = userName + "   " + priceString + total_price.getUnit() + "预算  ";
        }else {
          if (priceType == 1){ //总价
            for (int i = 0; i < price.size(); i++) {
              priceString += price.get(i);
            }
            userName = userName + "   " + priceString + total_price.getUnit() + "预算  ";
          }
        }
        tvNameAndPrice.setText(userName + "  " + question.getPurchase_purpose() +"  " + question.getCreateDatetime());
      } else {
        //userName为null就隐藏价格布局,不会显示"null预算"
        tvNameAndPrice.setVisibility(View.GONE);
      }

      RelativeLayout relative = helper.getView(R.id.rl_qa_question_bg);
      relative.setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(relative,2000);
            String qaId = question.getId();
            // The id goes into a one-element list because the event stores question_id as a list.
            List<String> questionIds = new ArrayList<>();
            questionIds.add(qaId);
            buryPointQaQuestion(questionIds,adapterPosition);

            Intent intent = QADetailActivity.createIntent(mContext,qaId,"","");
            mContext.startActivity(intent);
      });
    }
  }

  /**
   * Logs the card click with fixed page, module and A/B fields, and the index is sent as a string.
   * The double-brace map is an anonymous HashMap subclass created on each click.
   */
  private void buryPointQaQuestion(List<String> questionIds, int position) {
    Statistics.onEvent("e_click_question_card", new HashMap<String, Object>(){{
      put("fromPage", "p_home");
      put("fromModule", "m_qa_list");
      put("fromItem", "i_question_card");
      put("fromItemIndex",String.valueOf(position));
      put("toPage", "p_qa_details");
      put("question_id", questionIds);
      put("abtest_name","qa_list_strategy");
      put("abtest_value", "strategy1" );
    }});
  }
}
