/*
 * Runs the screen where a user rates a trip. It reads a trip id from the intent and asks the
 * presenter for trip data, then fills in the consultant's avatar, name and date and a row of
 * clickable project names. The star rating chooses which tag group and hint style are shown, and
 * mRate and mListTag hold the user's choices until showComentContent checks them and asks the
 * presenter to submit. On success the screen closes, CommentSuccessActivity opens and an EventBus
 * update is posted. Every click handler reuses mMap for analytics, and the submit callbacks finish
 * the map the submit click started.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripCommentView;
import com.telroro.kanjiaestate.adapter.tripcomment.CommentsTagAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripCommentPresenter;
import com.telroro.kanjiaestate.presenter.TripCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.KeyboardUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 旅程评论页
 */
@EPageView(pageName = "p_comment_journey")
public class TripCommentActivity extends MvpActivity<ITripCommentPresenter>
        implements ITripCommentView {
    @BindView(R.id.iv_back_pic)//返回键
    ImageView ivBackPic;
    @BindView(R.id.tv_title)//标题
    TextView tvTitle;

    @BindView(R.id.iv_trip_comment_pic)//头像
    ImageView ivTripCommentPic;
    @BindView(R.id.tv_trip_comment_consultant_name)//顾问名字
    TextView tvTripCommentConsultantName;
    @BindView(R.id.tv_trip_comment_time)//旅程时间
    TextView tvTripCommentTime;
    @BindView(R.id.tv_trip_comment_data)//旅程时间
    TextView tvTripCommentData;

    @BindView(R.id.tv_trip_comment_house)//旅程看的楼盘名字
    TextView tvTripCommentHouse;

    @BindView(R.id.fl_trip_comment_house_name)
    CMFlowLayout flTripCommentHouseName;

    @BindView(R.id.ll_trip_comment_type)
    LinearLayout llTripCommentType;
    @BindView(R.id.tv_trip_comment_type)//评论类型
    TextView tvTripCommentType;
    @BindView(R.id.et_trip_comment_content)
    EditText etTripCommentContent;
    @BindView(R.id.tv_trip_comment_consultant)
    TextView tvTripCommentConsultant;
    @BindView(R.id.bt_trip_comment)
    Button btTripComment;
    @BindView(R.id.v_trip_comment)
    View vTripComment;
    @BindView(R.id.ll_radio)
    LinearLayout ll_radio;
    @BindView(R.id.rl_trip_bg)
    RelativeLayout rlTripBg;
    @BindView(R.id.srv)
    StarRatingView srv;

    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowTagLayout;

    @BindView(R.id.login_ll)
    ScrollView loginLl;

    /**
     * Null until tripCommentSuccess delivers data, so the avatar click treats it as a loaded flag.
     */
    private TripCommentRes mTripCommentRes;
    CommentsTagAdapter tagAdapter;
    /**
     * Shared analytics map, rebuilt by each click. tripWriteCommentSuccess and
     * tripWriteCommentFail add toPage to the map that the submit click left here.
     */
    private HashMap mMap;
    /**
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    private String mTripId ="";
    /**
     * Ids of the currently selected tags. It is rebuilt on every selection change and cleared
     * whenever a new tag group is shown.
     */
    private List<String> mListTag = new ArrayList<>();
    private Intent mIntent;
    /**
     * Current star count from the rating view. 0 means nothing has been chosen yet, and submission
     * is refused.
     */
    private int mRate = 0;

    @Override
    protected ITripCommentPresenter createPresenter(IBaseView view) {
        return new TripCommentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_trip_comment;
    }

    @Override
    public void initVariables() {
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent!=null){
            mTripId = intent.getStringExtra("tripid");
        }
    }
    @Override
    public void loadData() {
        // The answer comes back through tripCommentSuccess or tripCommentFail.
        mPresenter.tripComment(mTripId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.trip_comment);
        KeyboardUtils.tuneUp(loginLl);
    }

    @Override
    public void tripCommentFail(String message) {

    }

    @Override
    public void tripCommentSuccess(final TripCommentRes tripCommentRes) {
        //数据填充
        initData(tripCommentRes);
    }


    @OnClick({R.id.iv_back_pic, R.id.bt_trip_comment, R.id.iv_trip_comment_pic})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The back and avatar branches report their event right away. The submit branch only
        // prepares mMap, because the destination page is known only after the server replies.
        switch (v.getId()) {
            case R.id.iv_back_pic:
                mMap = new HashMap();
                mMap.put("fromPage", "p_comment_journey");
                mMap.put("fromItem", "i_back");
                mMap.put("toPage", "p_comment_journey");
                mMap.put("journey_id",mTripId);
                Statistics.onEvent(  "e_click_back",mMap);
                showBackDialog();
                break;
            case R.id.bt_trip_comment://提交评论
                // No event is sent here. If validation in showComentContent stops the submit, this
                // map is never reported.
                mMap = new HashMap();
                mMap.put("fromPage", "p_comment_journey");
                mMap.put("fromItem", "i_submit");
                mMap.put("journey_id",mTripId);
                showComentContent();
                break;
            case R.id.iv_trip_comment_pic://头像
                // Ignored until mTripCommentRes has loaded. An empty URL skips navigation, but the
                // click is still reported.
                if (mTripCommentRes == null) {
                    break;
                }
                String employee_url = mTripCommentRes.trip.employee_url;
                if (!TextUtils.isEmpty(employee_url)) {
                    PageSkipUtils.onSkipByProtocol(this, employee_url);
                }
                mMap=new HashMap();
                mMap.put("fromPage","p_comment_journey");
                mMap.put("fromItem","i_adviser_card");
                mMap.put("toPage", "p_webview");
                // Reported even when employee_url is empty and no navigation happened.
                mMap.put("adviser_id",mTripCommentRes.trip.employee_id);
                mMap.put("to_url",employee_url);
                Statistics.onEvent("e_click_adviser_card",mMap);
                break;
        }
        // Runs after every branch, including an avatar click ignored before data loads.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showComentContent() {
        String content = etTripCommentContent.getText().toString();

        // A rating is required whatever the content. For example, a 300-character text with no
        // stars still shows commit_evaluate_star.
        if (mRate ==0){
            XToast.showShort(this, R.string.commit_evaluate_star);
            return;
        }
        if ((mRate==5)||(mRate ==0)){
            //可以没有内容
        }else {
            // For 1 to 4 stars, both text and at least one tag are needed, and each missing
            // combination has its own toast. For example, rate 3 with text typed and no tag gives
            // commit_select_tag, and rate 3 with one tag and empty text gives
            // commit_write_content.
            if (TextUtils.isEmpty(content)&&(mListTag.size()<=0)){
                XToast.showShort(this, R.string.commit_tag_and_content);
                return;
            }
            if ((!TextUtils.isEmpty(content)&&(mListTag.size()<=0))){
                XToast.showShort(this, R.string.commit_select_tag);
                return;
            }
            if ((TextUtils.isEmpty(content)&&(mListTag.size()>0))){
                XToast.showShort(this, R.string.commit_write_content);
                return;
            }
        }

        // The length limit applies to every rating, so 301 characters are rejected even at 5
        // stars, where empty text and no tags pass.
        if (content.length() > 300) {//300内容评论
            XToast.showShort(this, R.string.comment_content_length);
            return;
        }
        // Sends the current selection. The result arrives in tripWriteCommentSuccess or
        // tripWriteCommentFail.
        mPresenter.tripWriteComment(mTripId, mRate, content, mListTag);
    }
    private void showBackDialog() {
        final OutLoginDialog.Builder builder = new OutLoginDialog.Builder(this);
        final OutLoginDialog dialog = builder.create();
        // The No button carries the cancel text and Yes carries continue-editing. So the OK
        // callback keeps the user on this screen and the No callback leaves it.
        builder.mButtonNo.setText(R.string.cancel_release);
        builder.mButtonNo.setTextColor(getResources().getColor(R.color.colorText));
        builder.mButtonYes.setTextColor(getResources().getColor(R.color.colorKanJia));
        builder.mButtonYes.setText(R.string.continue_editing);
        builder.tvText.setVisibility(View.VISIBLE);
        builder.tvText.setText(R.string.cancel_comment);
        builder.tvOut.setVisibility(View.INVISIBLE);
        builder.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                mMap = new HashMap();
                mMap.put("fromPage", "p_comment_journey");
                mMap.put("fromModule","m_cancel_comment_window");
                mMap.put("fromItem", "i_confirm");
                mMap.put("toPage", "p_comment_journey");
                mMap.put("journey_id",mTripId);
                Statistics.onEvent( "e_click_confirm",mMap);
                dialog.dismiss();
            }

            @Override
            public void setNoOnclickListner() {
                mMap = new HashMap();
                mMap.put("fromPage", "p_comment_journey");
                mMap.put("fromModule","m_cancel_comment_window");
                mMap.put("fromItem", "i_cancel");
                mMap.put("toPage", "p_user_journey_details");
                mMap.put("journey_id",mTripId);
                Statistics.onEvent( "e_click_cancel",mMap);
                dialog.dismiss();
                // Leaving also discards any typed text and selected tags, since nothing is saved.
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 改变标签
     *
     * @param list
     */
    private void switchTagView(final List<TripCommentRes.OneInfo> list) {
        // A fresh adapter per call replaces whatever tags were shown, and previous selections in
        // the layout go with it.
        tagAdapter = new CommentsTagAdapter(list);
        flowTagLayout.setAdapter(tagAdapter);
        tagAdapter.notifyDataChanged();
        // Ids from the previous tag group no longer match the new list, so they are dropped before
        // the user picks again.
        mListTag.clear();
        flowTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // the set holds the whole current selection
                mListTag.clear();
                for (Integer key : selectPosSet) {
                    // Guards the index lookup below. With a null or empty list, no ids are
                    // collected.
                    if (list == null || list.size() == 0) break;
                    // Selected positions index straight into list. For example, positions {0, 2}
                    // add the ids of items 0 and 2, in the set's iteration order.
                    mListTag.add(list.get(key).id);
                }
            }
        });
    }

    @Override
    public void tripWriteCommentSuccess(TripWriteCommentRes response) {
        // Relies on the map built by the submit click in onClick.
        mMap.put("toPage", "p_comment_jouney_success");
        Statistics.onEvent(  "e_click_submit",mMap);
        // finish only schedules the close, so the rest of this method still runs and the success
        // screen opens on top.
        finish();
        //提交点评页
        mIntent = new Intent(this, CommentSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("comment_success_data",response);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
        // Listeners for "updata_trip_detail" receive the evaluation text returned by the server.
        EventBusBean bean=new EventBusBean();
        bean.setKey("updata_trip_detail");
        bean.setString(response.evaluate.txt);
        EventBus.getDefault().post(bean);
    }

    @Override
    public void tripWriteCommentFail(String message) {
        // The submit event is still sent on failure, with this page as its destination.
        mMap.put("toPage", "p_comment_journey");
        Statistics.onEvent(  "e_click_submit",mMap);
        XToast.showShort(this, R.string.idea_content_fail);
    }

    /**
     * 旅游评论数据
     *
     * @param tripCommentRes
     */
    private void initData(final TripCommentRes tripCommentRes) {


        if (tripCommentRes != null) {
            mTripCommentRes = tripCommentRes;
            //头像
            ImageUtils.load(this, tripCommentRes.trip.avatar, new GlideCircleTransform(this)
                    , R.drawable.homeicon_accountbitmap, ivTripCommentPic);
            //名字
            tvTripCommentConsultantName.setText(tripCommentRes.trip.employee_name);

            tvTripCommentData.setText(tripCommentRes.trip.trip_datetime);
            if (tripCommentRes.projects != null && tripCommentRes.projects.size() > 0) {
                tvTripCommentHouse.setVisibility(View.VISIBLE);
                int size = tripCommentRes.projects.size();
                for (int i = 0; i < size; i++) {
                    // Inflated with no parent, so layout params are set by hand below to keep the
                    // name at wrap-content size.
                    TextView projectView = (TextView) LayoutInflater.from(this)
                            .inflate(R.layout.rv_item_trip_comment_blue_text, null);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    projectView.setLayoutParams(layoutParams);

                    final TripCommentRes.ProjectsInfo projectInfo =
                            tripCommentRes.projects.get(i);
                    // Every name except the last gets a "、" separator. For example, projects A, B
                    // and C show as "A、", "B、" and "C".
                    String projectName =
                            i == (size - 1) ? projectInfo.project_name : projectInfo.project_name + "、";
                    final String finalProjectId = projectInfo.project_id;
                    projectView.setText(projectName);
                    // The index is copied into a final local so the click listener can report it
                    // as fromItemIndex.
                    final int finalI = i;
                    projectView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            mMap = new HashMap();
                            mMap.put("fromPage", "p_comment_journey");
                            mMap.put("fromItem", "i_project_card");
                            mMap.put("fromItemIndex", String.valueOf(finalI));
                            mMap.put("toPage", "p_project_details_project");
                            mMap.put("project_id",finalProjectId);
                            mMap.put("journey_id",mTripId);
                            Statistics.onEvent("e_click_project_card",mMap);
                            mIntent = new Intent(TripCommentActivity.this,
                                    HouseDetailsPageActivity.class);
                            mIntent.putExtra("project", finalProjectId);
                            startActivity(mIntent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    // The flow layout wraps these views into rows as needed.
                    flTripCommentHouseName.addView(projectView);
                }
            } else {
                tvTripCommentHouse.setVisibility(View.GONE);
            }

        }
        // Stops here when there is no data, so the rating setup below always has a response to
        // read.
        if (tripCommentRes == null) {
            return;
        }
        // Starts unrated and shows the five-star tag group by default. mRate stays 0 until the
        // listener below fires, so submission is blocked until the user taps a star.
        srv.setRate(0);
        // Requires tag and tag.five to be present, since they are read here without the null check
        // the listener uses.
        switchTagView(tripCommentRes.tag.five.list);
        srv.setOnRateChangeListener(new StarRatingView.OnRateChangeListener(){
            @Override
            public void onRateChange(int rating) {
                // Set before the switch, so a rating counts for validation even when its tag group
                // is null and the view is left unchanged.
                mRate = rating;
                // Ratings 1 to 4 use the heavy hint style and rating 5 uses the lighter one. A
                // null or empty title keeps the previous label.
                switch (rating) {
                    case 1://1星的时候
                        TripCommentRes.AllOneInfo one = tripCommentRes.tag.one;
                        if (one != null) {
                            String title = one.title;
                            if (title != null && !TextUtils.isEmpty(title)) {
                                tvTripCommentType.setText(title);
                            }

                            switchTagView(one.list);
                            // Hint and frame now ask what was unsatisfactory, matching the
                            // stricter text-and-tag rules for 1 to 4 stars.
                            showEtHeavyStye();

                        }
                        break;
                    case 2://2星的时候
                        TripCommentRes.AllOneInfo two = tripCommentRes.tag.two;
                        if (two != null) {
                            String title = two.title;
                            if (title != null && !TextUtils.isEmpty(title)) {
                                tvTripCommentType.setText(title);
                            }

                            switchTagView(two.list);
                            showEtHeavyStye();
                        }
                        break;
                    case 3://3星的时候
                        TripCommentRes.AllOneInfo three = tripCommentRes.tag.three;
                        if (three != null) {
                            String title = three.title;
                            if (title != null && !TextUtils.isEmpty(title)) {
                                tvTripCommentType.setText(title);
                            }

                            switchTagView(three.list);
                            showEtHeavyStye();
                        }
                        break;
                    case 4://4星的时候
                        TripCommentRes.AllOneInfo four = tripCommentRes.tag.four;
                        if (four != null) {
                            String title = four.title;
                            if (title != null && !TextUtils.isEmpty(title)) {
                                tvTripCommentType.setText(title);
                            }

                            switchTagView(four.list);
                            showEtHeavyStye();
                        }
                        break;
                    case 5://5星的时候
                        TripCommentRes.AllOneInfo five = tripCommentRes.tag.five;
                        if (five != null) {
                            String title = five.title;
                            if (title != null && !TextUtils.isEmpty(title)) {
                                tvTripCommentType.setText(title);
                            }

                            switchTagView(five.list);
                            //提交颜色文字样式
                            showNotEtHeavyStye();

                        }
                        break;
                }
            }
        });
    }

    /**
     * Used for ratings 1 to 4: the hint asks what went wrong, in a gray color, inside the
     * aggravate frame.
     */
    private void showEtHeavyStye() {
        etTripCommentContent.setHint(R.string.what_not_satisfied);
        etTripCommentContent.setHintTextColor(getResources().getColor(R.color.colorGray));
        etTripCommentContent.setBackgroundResource(R.drawable.comment_frame_aggravate_shap);
    }

    /**
     * Used for rating 5 only, where text and tags are optional. The hint asks what the user
     * approved of.
     */
    private void showNotEtHeavyStye() {
        etTripCommentContent.setHint(R.string.what_approval_aspect);
        etTripCommentContent.setHintTextColor(getResources().getColor(R.color.colorText));
        etTripCommentContent.setBackgroundResource(R.drawable.comment_frame_not_aggravate_shap);
    }
}
