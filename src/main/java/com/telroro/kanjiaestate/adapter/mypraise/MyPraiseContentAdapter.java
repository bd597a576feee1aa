/*
 * Binds a mixed list of liked items: each item's type field picks either a house review card or a
 * question-and-answer card, and convert sends each row to the matching setter. The house path
 * fills the project and consultant names, the time, a collapsible three-line text and a
 * three-column image grid. It wires name clicks that open the consultant or project page and send
 * tracking events. The Q&A path fills the question title, asker and budget tag, then the first
 * answer's text, image, consultant avatar and time, and makes the card open the question detail.
 * Every click handler reports the row position captured when the row was bound.
 */
package com.telroro.kanjiaestate.adapter.mypraise;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPraiseContentAdapter extends BaseQuickAdapter<MyPraiseContentRes.PraiseContentInfo, BaseViewHolder> {
    /**
     * Values compared with PraiseContentInfo.type: 4 selects the house review layout and 6 the Q&A
     * card; convert has no case for any other value, so it binds nothing for such rows.
     */
    private final int HOUSE_TYPE = 4;
    private final int QA_TYPE = 6;

    /**
     * Page id sent as fromPage or toPage in the tracking maps, and also passed to the image grid
     * adapter and the consultant navigation.
     */
    private final String mPageName = "p_user_liked";

    public MyPraiseContentAdapter() {
        // A null list is passed, so the adapter starts with no rows until data is supplied through
        // the base adapter.
        super(null);
        // The delegate returns each item's own type field, so the value in the response data
        // directly chooses which registered layout the row uses.
        setMultiTypeDelegate(new MultiTypeDelegate<MyPraiseContentRes.PraiseContentInfo>() {
            @Override
            protected int getItemType(MyPraiseContentRes.PraiseContentInfo praiseContentInfo) {
                return praiseContentInfo.type;
            }
        });

        // Each layout is keyed by the same constants that convert switches on; a type added here
        // also needs a case there.
        getMultiTypeDelegate()
                .registerItemType(QA_TYPE, R.layout.item_qa_card) // 问答
                .registerItemType(HOUSE_TYPE, R.layout.rv_item_my_praise_content_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        // The holder's view type is the value getItemType returned for this item, so it equals one
        // of the registered constants.
        switch (helper.getItemViewType()) {
            case HOUSE_TYPE:
                setHouseData(helper, item);
                break;
            case QA_TYPE:
                setQaData(helper, item);
                break;
        }
    }

    private void setHouseData(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        if (item != null) {
            // Captured once at bind time, so the click handlers report the index the row had when
            // it was bound, not when it is clicked.
            final int position = helper.getLayoutPosition();

            ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
            ImageUtils.load(mContext, item.index_img, R.drawable.accountbitmap, ivHousePic);

            TextView tvConsultantName = helper.getView(R.id.tv_consultant_name);
            String employee_name = item.employee_info.employee_name;
            // A null or empty employee name falls back to the default consultant label string.
            if ((employee_name == null) || TextUtils.isEmpty(employee_name)) {
                tvConsultantName.setText(R.string.juli_consultant);
            } else {
                tvConsultantName.setText(employee_name);
            }
            final String employeeId = item.employee_info.employee_id;

            final String projectId = item.project_id;

            TextView tvHouseName = helper.getView(R.id.tv_house_name);
            tvHouseName.setText(item.project_name);

            helper.setText(R.id.tv_time, item.create_datetime);
            TextView tvContent = helper.getView(R.id.tv_content);
            CheckBox ckMore = helper.getView(R.id.ck_more);

            String contentStr = item.content;
            // Non-empty text is shown and handed to setLineStyle with a three-line limit and the
            // more checkbox. Empty text still goes through setLineStyle with an empty string, so
            // the recycled row's views are set for this item too.
            if ((contentStr != null) && !TextUtils.isEmpty(contentStr)) {
                tvContent.setText(item.content);
                CommonUtils.setLineStyle(tvContent, contentStr, 3, ckMore);
            } else {
                tvContent.setText("");
                CommonUtils.setLineStyle(tvContent, "", 3, ckMore);
            }

            RecyclerView rvImag = helper.getView(R.id.rv_imag);
            List<String> review_img = item.review_img;
            // The grid is only set up when at least one review image exists.
            if ((review_img != null) && (review_img.size() > 0)) {
                // A 3-column grid for the review images. It is only configured when at least one
                // image exists; otherwise its adapter is cleared.
                rvImag.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                rvImag.setAdapter(new RvHouseDetailConsultantCommentAdapter(mContext, review_img, mPageName));
            } else {
                // Clearing the adapter keeps a recycled row from showing another item's images.
                rvImag.setAdapter(null);
            }


            // Tracking parameters handed to the expand/collapse listener, together with the
            // three-line limit and the up and down arrow icons.
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_project_comment");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage", mPageName);
            map.put("project_id", projectId);
            CommonUtils.ckDrawableListener(3, ckMore, tvContent, R.drawable.details_icon_uparrow, R.drawable.details_icon_downarrow, map);

            // Tapping the consultant name logs e_click_adviser_name with the captured employee id,
            // then opens that consultant's detail page.
            tvConsultantName.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();

                    map.put("fromPage", mPageName);
                    map.put("fromModule", "m_project_adviser_commend");
                    map.put("fromItem", "i_adviser_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("adviser_id", employeeId);
                    map.put("toPage", "p_adviser_details");

                    Statistics.onEvent("e_click_adviser_name", map);
                    FragmentUtils.skipCounselorDetail(mContext, mPageName, employeeId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvHouseName.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Opens house details with the captured project id under the extra key
                    // "project", then logs e_click_project_name.
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);

                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_user_liked");
                    map.put("fromModule", "m_project_adviser_commend");
                    map.put("fromItem", "i_project_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", projectId);
                    map.put("toPage", "p_project_details_project");

                    Statistics.onEvent("e_click_project_name", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void setQaData(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        if (item != null) {
            final int position = helper.getLayoutPosition();

            // The like picture of the shared Q&A card layout is hidden in this list.
            helper.setGone(R.id.ck_ask_card_like_pic, false);

            final QuestionRes.QuesInfo quesInfo = item.question;

            // Question fields are only written when the question object is present; when it is
            // absent, those views are not touched.
            if (quesInfo != null) {
                helper.setText(R.id.tv_ask_card_title, quesInfo.title);

                // A null nickname leaves the user name view unchanged.
                if (quesInfo.questioner_nickname != null) {
                    helper.setText(R.id.tv_ask_card_user_name, quesInfo.questioner_nickname);
                }

                AreaDealDataResponse.TotalPriceInfo totalPriceInfo = quesInfo.total_price;
                String purchase_purpose = quesInfo.purchase_purpose;
                TextView price = helper.getView(R.id.tv_ask_card_tab);

                // The tag is hidden only when the price list and the purchase purpose are both
                // empty; every other combination shows it. For example, an empty price list with a
                // non-empty purpose still shows it.
                if (totalPriceInfo != null) {
                    if (((totalPriceInfo.price.size() != 0) && (!TextUtils.isEmpty(purchase_purpose)))) {
                        price.setVisibility(View.VISIBLE);
                    } else if ((totalPriceInfo.price.size() == 0) && TextUtils.isEmpty(purchase_purpose)) {
                        price.setVisibility(View.GONE);
                    } else {
                        price.setVisibility(View.VISIBLE);
                    }

                    // price_type 2 is a range: the first value gets a trailing dash and later
                    // values are appended. For example, [100, 200] gives "100-200", followed by
                    // the unit, the budget label and two spaces.
                    if (totalPriceInfo.price_type == 2) {
                        String prices = "";
                        for (int i = 0; i < totalPriceInfo.price.size(); i++) {
                            if (i == 0) {
                                prices += (totalPriceInfo.price.get(i) + "-");
                            } else {
                                prices += totalPriceInfo.price.get(i);
                            }
                        }
                        price.setText(prices + totalPriceInfo.unit + "预算" + "  ");
                    } else if (totalPriceInfo.price_type == 1) {
                        String prices = "";
                        for (int i = 0; i < totalPriceInfo.price.size(); i++) {
                            prices += (totalPriceInfo.price.get(i));
                        }
                        price.setText(prices + totalPriceInfo.unit + "预算" + "  ");
                    } else if (totalPriceInfo.price_type == 0) {
                        price.setText("");
                    }
                }
            }

            List<QuestionRes.AnswerListInfo> answer_list = item.answer_list;
            // Only the first answer is shown. The locals start as empty defaults, so a missing
            // employee or answer object renders as blank text and zero counts.
            if ((answer_list != null) && (answer_list.size() > 0)) {
                String auth_pic = "";
                String employee_id = "";
                String consult_name = "";
                String academy = "";
                String answer_time = "";
                String contentText = "";
                // Starts as an empty list, so the size checks below still work when the answer
                // object is null.
                List<QuestionRes.ImageInfo> answerImgBeanList = new ArrayList<>();
                int is_favor = 0;
                String ask_card_id = "";
                int like_num = 0;

                QuestionRes.AnswerListInfo answerListInfo = answer_list.get(0);
                QuestionRes.QuesEmployeeInfo employeeInfo = answerListInfo.employee_info;
                if (employeeInfo != null) {
                    auth_pic = employeeInfo.avatar;
                    employee_id = employeeInfo.employee_id;
                    consult_name = employeeInfo.employee_name;
                    academy = employeeInfo.academy;
                }

                QuestionRes.AnswerInfo answerInfo = answerListInfo.answer;
                if (answerInfo != null) {
                    answer_time = answerInfo.create_datetime;
                    contentText = answerInfo.content;
                    like_num = answerInfo.like_num;
                    is_favor = answerInfo.is_favor;
                    ask_card_id = answerInfo.id;
                    answerImgBeanList = answerInfo.imgs_info;
                }

                // HTML tags are stripped first. The literal "&nbsp;" entities are then removed
                // after trimming, so the emptiness check below sees the plain text.
                contentText = HtmlUtils.htmlRemoveTag(contentText);
                contentText = contentText.trim().replaceAll("&nbsp;", "");
                ImageView iv_single_pic = helper.getView(R.id.iv_single_pic);
                TextView tv_ask_card_content = helper.getView(R.id.tv_ask_card_content);
                ImageView iv_qa_image = helper.getView(R.id.iv_qa_image);

                // The content, thumbnail, consultant info and card click handler are only bound
                // when the answer text is non-empty after the tag and entity cleanup.
                if (!TextUtils.isEmpty(contentText)) {
                    iv_single_pic.setVisibility(View.GONE);
                    tv_ask_card_content.setVisibility(View.VISIBLE);
                    iv_qa_image.setVisibility(View.VISIBLE);

                    // The thumbnail is fixed at 75 by 56 dp, converted to pixels for the current
                    // screen density.
                    ViewGroup.LayoutParams lp = iv_qa_image.getLayoutParams();
                    lp.height = ConvertUtils.dp2px(56);
                    lp.width = ConvertUtils.dp2px(75);

                    iv_qa_image.setLayoutParams(lp);
                    // 内容 文字
                    tv_ask_card_content.setText(contentText);

                    // When images exist, only the first one is loaded, through the app component's
                    // image loader, using a URL resized for the target view.
                    if (answerImgBeanList.size() > 0) {
                        String url = ImageUtils.getResizeUrl(iv_qa_image, answerImgBeanList.get(0).url);
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigFactory.makeConfigForIntelligenceBanner(url, iv_qa_image));
                    } else if (!TextUtils.isEmpty(contentText) && (answerImgBeanList.size() == 0)) {
                        // 有 文字内容 无图
                        iv_single_pic.setVisibility(View.GONE);
                        iv_qa_image.setVisibility(View.GONE);
                        tv_ask_card_content.setVisibility(View.VISIBLE);
                        tv_ask_card_content.setText(contentText);
                    } else if (TextUtils.isEmpty(contentText) && (answerImgBeanList.size() > 0)) {
                        // 无文字内容 有图 单 文字内容显示
                        iv_qa_image.setVisibility(View.GONE);
                        tv_ask_card_content.setVisibility(View.GONE);
                        iv_single_pic.setVisibility(View.VISIBLE);

                        String url = "";
                        if (answerImgBeanList.size() > 0) {
                            url = ImageUtils.getResizeUrl(iv_single_pic, answerImgBeanList.get(0).url);
                            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                    ImageConfigFactory.makeConfigForIntelligenceBanner(url, iv_single_pic));
                        }
                    }

                    // The avatar loads with a circle transform and the default account icon as
                    // placeholder.
                    ImageView authPic = helper.getView(R.id.iv_consult_pic);
                    ImageUtils.load(mContext, auth_pic, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, authPic);
                    helper.setText(R.id.tv_consult_name, consult_name);

                    TextView consultSchool = helper.getView(R.id.tv_consult_school);
                    // An empty academy clears the school line instead of showing the prefix alone.
                    if (!TextUtils.isEmpty(academy)) {
                        consultSchool.setText("毕业于" + academy);
                    } else {
                        consultSchool.setText("");
                    }
                    helper.setText(R.id.tv_time_line, answer_time);

                    //点击 item 事件
                    RelativeLayout rlQAItem = helper.getView(R.id.rl_qa_card_bg);
                    // The card click opens the Q&A detail with the question id, then logs
                    // e_click_question_card with that id wrapped in a list. A null or empty id is
                    // sent as an empty list.
                    rlQAItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, QADetailActivity.class);
                            intent.putExtra("qa_id_key", quesInfo.id);
                            mContext.startActivity(intent);

                            List<String> questionIds = new ArrayList<>();
                            if ((quesInfo.id != null) && !TextUtils.isEmpty(quesInfo.id)) {
                                questionIds.add(quesInfo.id);
                            }
                            // 埋点
                            Map<String, Object> map = new HashMap<>();
                            map.put("fromPage", "p_user_liked");
                            map.put("fromItemIndex", String.valueOf(position));
                            map.put("fromItem", "i_question_card");
                            map.put("question_id", questionIds);
                            map.put("toPage", "p_qa_details");

                            Statistics.onEvent("e_click_question_card", map);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }
}
