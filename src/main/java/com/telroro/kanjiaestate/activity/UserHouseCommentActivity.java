/*
 * Drives the screen where a user writes a comment on a housing project: it loads a project summary
 * through the presenter, shows the project card, identity chips, a star rating, a text box and a
 * grid of up to nine picked images, then validates and submits the comment. Submission either goes
 * straight to the presenter or first uploads each local image through the upload API and submits
 * once every upload has returned a server path. The activity also implements the view callbacks
 * that the presenter calls back into. mUserHouseCommentRes supplies the star labels and mMap
 * carries the submit analytics event from the click to the success or failure callback, so both
 * are shared between listeners and those callbacks. On success it posts an EventBus message
 * carrying the list position it was opened from and closes.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IUserHouseCommentView;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.adapter.tripcomment.HouseCommentPicAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.exception.ExceptionEngine;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.presenter.IPresenter.IUserHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.UserHouseCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.KeyboardUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * @desc 用户写点评界面
 */
@EPageView(pageName = "p_write_project_comment")
public class UserHouseCommentActivity extends MvpActivity<IUserHouseCommentPresenter> implements IUserHouseCommentView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;
    @BindView(R.id.tv_house_people_status)
    TextView tvHousePeopleStatus;
    @BindView(R.id.jfl)
    CMFlowLayout jfl;
    @BindView(R.id.rb_house_comment)
    RatingBar rbHouseComment;
    @BindView(R.id.tv_house_star_comment_text)
    TextView tvHouseStarCommentText;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_feedback_bg)
    TextView tvFeedbackBg;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rv_house_comment)
    RecyclerView rvHouseComment;
    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;
    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;
    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;
    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;

    @BindView(R.id.bt_house_comment)
    Button btHouseComment;
    @BindView(R.id.sc_ll)
    ScrollView scLl;

    //选中项
    private int commentRate;

    /**
     * Index equals value, so ratingValue[rate] for rate 0..5 yields the star count itself; index 0
     * doubles as the "no stars chosen" sentinel checked before submitting.
     */
    private final int[] ratingValue = {0, 1, 2, 3, 4, 5};
    /**
     * Identity value preselected when the project's see_house_time is non-empty.
     */
    private final String USER_STATUS_TOURIST = "2";
    /**
     * Identity value preselected when see_house_time is empty.
     */
    private final String USER_STATUS_CONSIDER = "0";
    /**
     * Last chip set selected, so a click on another chip can clear it and keep a single selection.
     */
    private TextView mPreTextView;
    /**
     * Local paths the user picked; the same list instance is handed to the picture adapter, so
     * adding to it and calling notifyDataSetChanged updates the grid.
     */
    private List<String> imagesList = new ArrayList<>();
    /**
     * Server file paths returned by uploads, in completion order, sent with the comment; cleared
     * before each upload run so a retry does not accumulate old entries.
     */
    private List<String> images = new ArrayList<>();
    //当前位置
    private int mPosition;
    private String position;

    private HouseCommentPicAdapter mHouseCommentPicAdapter;
    private Subscription mSubscribe;
    private UserHouseCommentRes mUserHouseCommentRes;
    /**
     * Shared analytics parameters: reassigned by each click and dialog handler, and the submit map
     * is finished with toPage only in the write callbacks.
     */
    private HashMap mMap;
    /**
     * Replaced by the intent extra (null if absent) and then by the project id in the summary
     * response, which is the value later submissions use.
     */
    private String projectId = "1";
    /**
     * Selected identity value sent with the comment; empty string after the user deselects every
     * chip.
     */
    private String value;
    private String commentContent = "";
    /**
     * Page name reported as toPage when the user abandons the comment or submits successfully.
     */
    private String cancelPage;

    @Override
    protected IUserHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        return new UserHouseCommentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_comment;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        // Requests the project summary for projectId as it stands when this runs; the reply
        // arrives in userHouseCommentSuccess or userHouseCommentFail.
        mPresenter.userHouseComment(projectId);
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            projectId = intent.getStringExtra("project");
            cancelPage= intent.getStringExtra("comment_topage");
            position = intent.getStringExtra("eastate_project_position");
            if(!TextUtils.isEmpty(position)) {
                // Integer.valueOf throws NumberFormatException, so a non-empty position extra must
                // be a decimal integer string.
                mPosition = Integer.valueOf(position);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == ImageSelectorActivity.REQUEST_IMAGE) {
            List<String> outputList = (ArrayList<String>) data.getSerializableExtra("outputList");
            if (outputList == null) {
                return;
            }

            // Nine images in total: with 6 already picked only 3 slots remain, so a pick of 4
            // shows the limit toast and adds none of them.
            if (outputList.size() <= 9 - imagesList.size()) {
                if (outputList != null && outputList.size() > 0) {
                    imagesList.addAll(outputList);
                    mHouseCommentPicAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "超出上传图片数量", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.comment_house);
        // The time block and the area line stay hidden until initData has decided what to show for
        // the area.
        llBelowBg.setVisibility(View.GONE);
        tvHouseAcreage.setVisibility(View.GONE);
        // Hands the scroll view to KeyboardUtils, presumably so the editor can be scrolled into
        // view above the soft keyboard.
        KeyboardUtils.tuneUp(scLl);
        initStarData();
        showPicData();
    }

    private void showPicData() {
        mHouseCommentPicAdapter = new HouseCommentPicAdapter(this, imagesList);
        rvHouseComment.setAdapter(mHouseCommentPicAdapter);
        // Five thumbnails per row, scrolling vertically.
        rvHouseComment.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
    }

    /**
     * 初始化星星评论数据
     */
    private void initStarData() {
        rbHouseComment.setRating(0);
        rbHouseComment.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates toward zero, so a rating of 3.5 becomes 3 and a half star
                // below 1 becomes 0.
                int rate = (int) rating;
                if (rate <= 0) {
                    // Resetting to 0 also clears the label and marks the rating as unset so
                    // publishLogic will refuse to submit.
                    ratingBar.setRating(0);
                    tvHouseStarCommentText.setText("");
                    commentRate = ratingValue[0];
                } else {
                    commentRate = ratingValue[rate];
                }
                // Before the summary response arrives there are no label texts, so only the
                // analytics tracking runs.
                if (mUserHouseCommentRes == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
                    return;
                }

                // Each star count shows its label from the response; 0 matches no case, leaving
                // the text cleared above.
                switch (commentRate) {
                    case 1:
                        tvHouseStarCommentText.setText(mUserHouseCommentRes.star.one_star_rate);
                        break;
                    case 2:
                        tvHouseStarCommentText.setText(mUserHouseCommentRes.star.two_star_rate);
                        break;
                    case 3:
                        tvHouseStarCommentText.setText(mUserHouseCommentRes.star.three_star_rate);
                        break;
                    case 4:
                        tvHouseStarCommentText.setText(mUserHouseCommentRes.star.four_star_rate);
                        break;
                    case 5:
                        tvHouseStarCommentText.setText(mUserHouseCommentRes.star.five_star_rate);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
    }

    /**
     * One handler for three views; the analytics tracking call after the switch runs for every
     * click.
     */
    @OnClick({R.id.iv_back_pic, R.id.bt_house_comment, R.id.tv_feedback_bg})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_write_project_comment");
                mMap.put("fromItem", "i_back");
                mMap.put("toPage", "p_write_project_comment");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_back", mMap);
                // Back does not close the screen directly; only the cancel button of the dialog
                // finishes the activity.
                showBackDialog();
                break;
            case R.id.tv_feedback_bg:
                // Swaps the placeholder image and text for the real editor, focuses it and opens
                // the keyboard.
                ivFeedback.setVisibility(View.GONE);
                tvFeedbackBg.setVisibility(View.GONE);
                etFeedback.setVisibility(View.VISIBLE);
                etFeedback.requestFocus();
                CommonUtils.showEtWindow(etFeedback);
                break;
            case R.id.bt_house_comment://提交点评
                // The submit event is not sent here; userWriteCommentSuccess or
                // userWriteCommentFail adds toPage and sends it, so this map must stay in mMap
                // until then.
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_write_project_comment");
                mMap.put("fromItem", "i_submit");
                mMap.put("project_id", projectId);
                publishLogic();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks run in this order and the first failure shows its toast and returns: empty text,
     * fewer than 10 or more than 300 characters after trimming, then no star chosen. For example "
     * hello  " trims to 5 characters and is rejected as too short.
     */
    private void publishLogic() {
        commentContent = etFeedback.getText().toString();
        if(TextUtils.isEmpty(commentContent)){
            XToast.showShort(this,getResources().getString(R.string.comment_house_empty));
            return;
        }
        if(commentContent.trim().length() < 10){
            XToast.showShort(this,getResources().getString(R.string.content_least_words));
            return;
        }
        if(commentContent.trim().length() > 300){
            XToast.showShort(this,getResources().getString(R.string.content_max_words));
            return;
        }
        if(commentRate == ratingValue[0]){
            XToast.showShort(this, "请您选择评价星级");
            return;
        }
        if(imagesList.size() == 0){
            // With no pictures the comment is submitted directly, rating as a string such as "4"
            // and the empty images list.
            mPresenter.userWriteComment(commentRate+"",commentContent,images,projectId,value);
        } else {
            images.clear();
            // Kept so onDestroy can cancel uploads still in flight when the screen goes away.
            mSubscribe = Observable.from(imagesList)
                    .filter(s -> !s.startsWith("http"))
                    .subscribeOn(Schedulers.io())
                    .map(File::new)
                    .flatMap(file -> {
                        // Each local file is uploaded as its own multipart request with form
                        // fields type and file; flatMap merges the responses, so images fills in
                        // the order the uploads complete.
                        RequestBody requestFile = RequestBody.create(
                                MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .addFormDataPart("type", "1")
                                .addFormDataPart("file", file.getName(), requestFile);
                        return Retrofit2Helper.getInstance()
                                .getRetrofit(Constants.host)
                                .create(ServerApi.class)
                                .uploadCommentFile(builder.build().parts());
                    }).doAfterTerminate(this::hideLoading)
                    .subscribe(response -> {
                        // A response with a nonzero code adds nothing to images, so the size check
                        // below will not be met for that batch; its message is shown instead.
                        if (response.code == 0) {
                            // The comment is submitted only once the number of returned server
                            // paths equals the number of picked images; with 3 images the third
                            // successful response triggers the write.
                            images.add(response.data.file_src);
                            if (images.size() == imagesList.size()){
                                mPresenter.userWriteComment(commentRate+"",commentContent,images,projectId,value);
                            }
                        } else {
                            // Toasts are posted to the main thread because this callback may not
                            // run on it.
                            runOnUiThread(() -> XToast.showShort(this, response.errMsg));
                        }
                    }, e -> runOnUiThread(() -> XToast.showShort(this, ExceptionEngine.handleException(e).message)));
        }
        // Runs for both branches after validation passes; in the upload branch doAfterTerminate
        // hides the indicator when the upload stream ends.
        showLoading();
    }

    private void showBackDialog() {
        // The builder's views are restyled before show, turning a logout-style dialog into a
        // keep-editing or discard prompt.
        final OutLoginDialog.Builder builder = new OutLoginDialog.Builder(UserHouseCommentActivity.this);
        final OutLoginDialog dialog = builder.create();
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
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_write_project_comment");
                mMap.put("fromModule", "m_cancel_comment_window");
                mMap.put("fromItem", "i_confirm");
                mMap.put("toPage", "p_write_project_comment");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_confirm", mMap);
                dialog.dismiss();

            }

            @Override
            public void setNoOnclickListner() {
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_write_project_comment");
                mMap.put("fromModule", "m_cancel_comment_window");
                mMap.put("fromItem", "i_cancel");
                mMap.put("toPage", cancelPage);
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_cancel", mMap);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }


    @Override
    public void userHouseCommentSuccess(UserHouseCommentRes response) {
        // Stored so the rating listener can show star labels from now on.
        mUserHouseCommentRes = response;
        initData(response);
        initIdentityData(response);
        // The server's project id replaces the one from the intent and is used by every later
        // submission.
        projectId = response.project.project_id;
    }

    private void initIdentityData(UserHouseCommentRes response) {
        // Builds one selectable chip per identity option and appends it to the flow layout, each
        // with a 10dp left margin.
        for (int i = 0; i < response.identity.size(); i++) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtils.dp2px(10), 0, 0, 0);
            String identity = response.identity.get(i).value;
            final TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.rv_item_identity, null);
            textView.setText(response.identity.get(i).title);
            textView.setLayoutParams(layoutParams);
            // Default choice depends on whether a viewing time is recorded: none preselects the
            // "0" option, otherwise the "2" option, and value is set to match so a user who never
            // taps a chip still submits it.
            if (TextUtils.isEmpty(response.project.see_house_time)) {         //看没看房，空:没看房，0：考虑中，2：游客
                if (USER_STATUS_CONSIDER.equals(identity)) {
                    textView.setSelected(true);
                    mPreTextView = textView;
                    value = identity;
                } else {
                    textView.setSelected(false);
                }
            } else {
                //当用户看过房子，默认游客点击
                if (USER_STATUS_TOURIST.equals(identity)) {
                    textView.setSelected(true);
                    mPreTextView = textView;
                    value = identity;
                } else {
                    textView.setSelected(false);
                }
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping a different chip clears the previous one first, so at most one chip
                    // stays selected.
                    if (mPreTextView != null) {
                        if (mPreTextView != textView) {
                            mPreTextView.setSelected(false);
                            value = "";
                        }
                    }
                    // Example: A is selected and the user taps B, so A is cleared and B selected
                    // with value set to B's value; tapping B again clears it and value becomes "".
                    if (textView.isSelected()) {         //点击选中，再点击取消
                        textView.setSelected(false);
                        value = "";
                    } else {
                        textView.setSelected(true);
                        value = response.identity.get(finalI).value;
                        mPreTextView = textView;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            jfl.addView(textView);
        }
    }

    private void initData(UserHouseCommentRes res) {
        // Fills the project card; each optional field hides its view when absent so no stale
        // placeholder text shows.
        if (null != res.project) {
            UserHouseCommentRes.UserHouseInfo mHouseInfo = res.project;
            if (null == mHouseInfo)
                return;

            // 图片加载配置
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                    .loadImage(this, ImageConfigFactory.makeConfigForHouseImage(mHouseInfo.index_img, ivHousePic));

            tvHouseName.setText(mHouseInfo.name);
            if (null != mHouseInfo.status) {
                tvHouseState.setVisibility(View.VISIBLE);
                tvHouseState.setText(mHouseInfo.status.name);
                CommonUtils.setNewHouseStateTag(this, mHouseInfo.status.value, tvHouseState);
            } else {
                tvHouseState.setVisibility(View.GONE);
            }

            SearchEastateResponse.CardPriceInfo card_price = mHouseInfo.card_price;
            if (null != card_price) {
                // The optional label is drawn at 11sp in grey followed by a carriage return, then
                // value and unit at normal size.
                SpanUtils spanUtils = new SpanUtils()
                        .append(TextUtils.isEmpty(card_price.label) ? "" : card_price.label + "\r")
                        .setFontSize(11, true).setForegroundColor(getResources().getColor(R.color.color_77808a))
                        .append(card_price.value + card_price.unit);
                tvHousePrice.setText(spanUtils.create());
            }
            String trade_area_desc = mHouseInfo.trade_area_desc;
            if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)) {
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(trade_area_desc);
            } else {
                tvHouseAdress.setVisibility(View.GONE);
            }
            //展示规则：当前优先展示建面，若无建面，才展示套内，套内也无的时候展示空值
            SearchEastateResponse.AcreageInfo acreage = mHouseInfo.acreage;
            SearchEastateResponse.AcreageInfo ac_acreage = mHouseInfo.ac_acreage;
            if (acreage != null) {
                tvHouseAcreage.setVisibility(View.VISIBLE);
                int showType = acreage.show_type;
                String unit = acreage.unit;
                List<String> acreageList = acreage.acreage;
                String areaText;
                // show_type 2 is a range: the first entry gets a trailing dash and later entries
                // are appended, so ["80", "120"] with unit "m²" gives "建面  80-120m²".
                if (showType == 2) {
                    areaText = "";
                    for (int i = 0; i < acreageList.size(); i++) {
                        areaText = i == 0 ? areaText + acreageList.get(i) + "-" : areaText + acreageList.get(i);
                    }
                    tvHouseAcreage.setText("建面" + "  " + areaText + unit);
                } else if (showType == 1) {
                    areaText = "";
                    for (int i = 0; i < acreageList.size(); i++) {
                        areaText += acreageList.get(i);
                    }
                    tvHouseAcreage.setText("建面" + "  " + areaText + unit);
                } else if (showType == 0) {
                    if (ac_acreage != null) {
                        showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (ac_acreage != null) {
                    showAcAcreage(ac_acreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }

            final List<String> tags = mHouseInfo.tags;
            if (tags != null && tags.size() > 0) {
                ftTags.setVisibility(View.VISIBLE);
                TagAdapter<String> simpleAdapter = new TagAdapter<>(this, R.layout.rv_item_tag_txt_gray_line);
                ftTags.setAdapter(simpleAdapter);
                // The adapter is attached before the tags are added so the flow layout renders
                // them.
                simpleAdapter.onlyAddAll(tags);
            } else {
                ftTags.setVisibility(View.GONE);
            }

            // The special-price badge wins: when it shows, the activity picture icon is hidden
            // even if a picture exists.
            if (1 == mHouseInfo.is_special_price_house) {
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            } else {
                ivSpecialPriceIcon.setVisibility(View.GONE);
                String app_acitivity_pic = mHouseInfo.app_acitivity_pic;
                if (app_acitivity_pic != null && !TextUtils.isEmpty(app_acitivity_pic)) {
                    ivHouseTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(this, app_acitivity_pic, -1, ivHouseTagIcon);
                } else {
                    ivHouseTagIcon.setVisibility(View.GONE);
                }
            }
            String cooperation_tag = mHouseInfo.cooperation_tag;
            if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)) {
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(cooperation_tag);
            } else {
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same formatting rules as the built-up branch in initData but labelled as inner area;
     * show_type values other than 1 and 2 leave the text unchanged.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        int showType = ac_acreage.show_type;
        String unit = ac_acreage.unit;
        List<String> acreageList = ac_acreage.acreage;
        String areaText;
        if (showType == 2) {
            areaText = "";
            for (int i = 0; i < acreageList.size(); i++) {
                areaText = i == 0 ? areaText + acreageList.get(i) + "-" : areaText + acreageList.get(i);
            }
            tvHouseAcreage.setText("套内" + "  " + areaText + unit);
        } else if (showType == 1) {
            areaText = "";
            for (int i = 0; i < acreageList.size(); i++) {
                areaText += acreageList.get(i);
            }
            tvHouseAcreage.setText("套内" + "  " + areaText + unit);
        }
    }

    @Override
    public void userHouseCommentFail(String error) {
        XToast.showShort(this,error);
    }

    @Override
    public void userWriteCommentSuccess(UserWriteCommentRes response) {
        // Completes the submit event begun in onClick with the caller's page as destination.
        mMap.put("toPage", cancelPage);
        Statistics.onEvent("e_click_submit",mMap);
        XToast.showShort(this,R.string.publish_sucess);
        // Broadcasts the success with the list position taken from the intent so a subscriber can
        // update that row before this screen closes.
        EventBusBean eventBusBean = new EventBusBean("comment_success_data");
        eventBusBean.setPosition(mPosition);
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    @Override
    public void userWriteCommentFail(String error) {
        // A failed write is still reported as a submit, with the destination left as this page.
        mMap.put("toPage", "p_write_project_comment");
        Statistics.onEvent("e_click_submit",mMap);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is examined; the event is always passed on to super so views
        // still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (CommonUtils.isShouldHideInput(v, ev)) {
                // Hides the keyboard when CommonUtils decides the touch landed outside the focused
                // editor.
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void hideSoftInput(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending image uploads so their callbacks do not touch a destroyed activity or
        // submit after the user left.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
        super.onDestroy();
    }
}
