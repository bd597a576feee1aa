/*
 * Screen where a user writes a review for one project: a star rating, text, an optional status
 * (owner or visitor) and up to nine pictures. publishLogic checks the text length and rating, then
 * either submits right away or first uploads each local picture on an IO thread. It collects the
 * returned addresses in images and submits once their count matches imagesList. Outcomes arrive
 * through writeCommentSuccess, which broadcasts an event and closes the screen, or
 * writeCommentFaile, which reveals a retry area whose button runs publishLogic again. onDestroy
 * cancels any upload still running.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.adapter.writecomment.WriteCommentAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.exception.ExceptionEngine;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.presenter.IPresenter.IWriteCommentPresenter;
import com.telroro.kanjiaestate.presenter.WriteCommentPresenter;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Desc   写点评页
 */
public class WriteCommentActivity extends MvpActivity<IWriteCommentPresenter> implements IWriteCommnetView {
    /**
     * Bound by ButterKnife from activity_write_comment, so these fields must stay non-private.
     */
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic; //返回
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srv)
    StarRatingView srv; //星级评价
    @BindView(R.id.tv_star_comment_text)
    TextView tvStarCommentText;
    @BindView(R.id.et_write_comment_outlook)
    EditText etWriteCommentOutlook; //输入文字
    @BindView(R.id.rv_wirte_comment)
    RecyclerView rvWirteComment; //选择图片
    @BindView(R.id.bt_write_comment_publish)
    Button btWriteCommentPublish; //发表
    @BindView(R.id.cb_is_owner)
    CheckBox cbIsOwner;
    @BindView(R.id.cb_look_eastate)
    CheckBox cbLookEastate;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    private WriteCommentAdapter mWriteCommentAdapter;
    /**
     * Project being reviewed, read from the "project" extra and passed unchanged to the presenter.
     */
    public String projectId;
    /**
     * Holds "0" until a star is picked; publishLogic refuses to send while it still equals
     * ratingValue[0].
     */
    private String commentRate = "";
    private String commentContent = "";
    /**
     * "1" for owner, "2" for visitor, or an empty string when neither box is checked, which is
     * what gets submitted in that case.
     */
    private String userStaus = "";
    public boolean isCheck = false;
    /**
     * Server addresses returned by the picture uploads, in the order the responses arrive, not the
     * order the pictures were picked.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Only index 0 is read, as the not-yet-rated marker.
     */
    private final String[] ratingValue = {"0","1","2","3","4","5"};
    private final String USER_STATUS_OWNER = "1"; //业主
    private final String USER_STATUS_TOURIST = "2"; //看房游客
    /**
     * Local picture paths chosen so far. The same list object is handed to the adapter, so adding
     * to it and notifying refreshes the grid.
     */
    private List<String> imagesList = new ArrayList<>(); //选品图片集合
    /**
     * Upload chain in progress, kept so onDestroy can cancel it.
     */
    private Subscription mSubscribe;


    @Override
    public int bindLayout() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected IWriteCommentPresenter createPresenter(IBaseView view) {
        return new WriteCommentPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Null when the extra is missing; nothing here checks it.
        projectId = intent.getStringExtra("project");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result from the picture picker is handled. Anything else only reaches
        // super.
        if (resultCode == RESULT_OK && requestCode == ImageSelectorActivity.REQUEST_IMAGE) {
            //获取选择器返回的数据
            List<String> outputList = (ArrayList<String>) data.getSerializableExtra("outputList");
            // Keeps the total at nine at most, e.g. with 7 already chosen a result of 3 exceeds 9
            // - 7 = 2 and only shows the toast, while a result of 2 is added. A null list passes
            // this test and then adds nothing.
            if (outputList == null || outputList.size() <=(9-imagesList.size())) {
                if (outputList != null && outputList.size() > 0) {
                    imagesList.addAll(outputList);
                    mWriteCommentAdapter.notifyDataSetChanged();
                }
            }
            else {
                Toast.makeText(this, "超出上传图片数量", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText("写点评");
        setUserStausChangeLister(cbLookEastate, USER_STATUS_TOURIST);
        setUserStausChangeLister(cbIsOwner,USER_STATUS_OWNER);
        // Created before the listeners below can fire, and backed by imagesList itself.
        mWriteCommentAdapter = new WriteCommentAdapter(this, imagesList);
        rvWirteComment.setAdapter(mWriteCommentAdapter);
        // Five pictures per grid row.
        rvWirteComment.setLayoutManager(new GridLayoutManager(this, 5));
        srv.setRate(0);
        commentRate = "0";
        srv.setOnRateChangeListener(new StarRatingView.OnRateChangeListener() {
            @Override
            public void onRateChange(int rate) {
                // Rates 1 to 5 map to ratingMessage[rate - 1], e.g. 3 stars shows star_three.
                tvStarCommentText.setText(ratingMessage[rate - 1]);
                commentRate = String.valueOf(rate);
            }
        });
    }

    /**
     * Both boxes share this helper, which makes them act as a pair where at most one can be
     * checked.
     */
    private void setUserStausChangeLister(CheckBox checkBox,final String userStaus){
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Unchecking the other box fires its own listener with isChecked false, which
                    // clears userStaus. The assignment after this call therefore has to come last
                    // so the newly checked value wins.
                    if(userStaus.equals(USER_STATUS_OWNER))
                        ownerStaus();
                    if(userStaus.equals(USER_STATUS_TOURIST))
                        touristStats();
                    WriteCommentActivity.this.userStaus = userStaus;
                }else{
                    // Reached by unchecking the box directly or by checking the other one, which
                    // briefly resets the status before it is set again.
                    WriteCommentActivity.this.userStaus = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * 看房游客
     */
    private void touristStats() {
       cbIsOwner.setChecked(false);
    }
    /**
     * 业主
     */
    private void ownerStaus() {
        cbLookEastate.setChecked(false);

    }


    /**
     * 星级等级评论
     */
    private final int[] ratingMessage = new int[]{
            R.string.star_one,
            R.string.star_two,
            R.string.star_three,
            R.string.star_four,
            R.string.star_five
    };

    @OnClick({R.id.iv_back_pic, R.id.bt_write_comment_publish,R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_write_comment_publish:
                publishLogic();
                break;
            case R.id.bt_again_load:
                // Retry checks connectivity first and only re-runs the whole publish when
                // connected.
                if(!NetWorkUtil.isConnectedByState(this))
                    XToast.showShort(this,R.string.no_net);
                else
                    publishLogic();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 发表
     */
    private void publishLogic() {
        // The raw text is sent as typed; only the length checks use the trimmed copy.
        commentContent = etWriteCommentOutlook.getText().toString();
        if(TextUtils.isEmpty(commentContent)){
            XToast.showShort(this,getResources().getString(R.string.choose_eastate_comment));
            return;
        }
        // Whitespace does not count, e.g. "  abc  " has a trimmed length of 3 and is rejected.
        if(commentContent.trim().length()<10){
            XToast.showShort(this,getResources().getString(R.string.content_least_words));
            return;
        }
        if(commentContent.trim().length()>300){
            XToast.showShort(this,getResources().getString(R.string.content_max_words));
            return;
        }
        // Checked after the text rules, so a user with short text sees the text message first.
        if(commentRate.equals(ratingValue[0])){
            XToast.showShort(this,"请您选择评价星级");
            return;
        }

        // Shown before either branch; hideLoading runs only at the end of the upload chain.
        showLoading();

        // With no pictures, the empty images list is sent and no upload happens.
        if (imagesList.size() == 0) {
            mPresenter.writeComment(projectId, userStaus, commentContent, commentRate, images);
        } else {
            // Cleared so addresses from an earlier attempt do not count toward this one.
            images.clear();
            mSubscribe = Observable.from(imagesList)
                    .filter(s -> !s.startsWith("http")).subscribeOn(Schedulers.io())
                    .map(File::new)
                    .flatMap(file -> {
                        //创建 RequestBody，用于封装构建RequestBody
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Each picture is posted as a multipart body with a form field type of "1"
                        // plus the file under "file".
                        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("type", "1")
                                .addFormDataPart("file", file.getName(), requestFile);

                        // A ServerApi is built from the shared Retrofit helper for every file, and
                        // flatMap lets the uploads run and finish in any order.
                        ServerApi serverApi = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
                        return serverApi.uploadCommentFile(builder.build().parts());
                    })
                    .doAfterTerminate(this::hideLoading)
                    .subscribe(new Action1<UpLoadPicResponse>() {
                        @Override
                        public void call(UpLoadPicResponse response) {
                            // Responses with a non-zero code add nothing to images and are
                            // reported as a failed publish.
                            if (response.code == 0) {
                                // Addresses are appended as each upload succeeds; the presenter is
                                // called once the count reaches the size of imagesList.
                                images.add(response.data.file_src);
                                if (images.size() == imagesList.size()) {
                                    mPresenter.writeComment(projectId, userStaus, commentContent, commentRate, images);
                                }
                            } else {
                                // Subscription runs on the IO scheduler, so the failure handler is
                                // moved to the main thread before touching views.
                                runOnUiThread(() -> writeCommentFaile(response.errMsg));
                            }
                        }
                    }, throwable -> runOnUiThread(() -> writeCommentFaile(ExceptionEngine.handleException(throwable).message)));
        }
    }


    @Override
    public void writeCommentSuccess(WriteCommentResponse response) {
        // Hides the retry area in case an earlier attempt had shown it.
        llNoNet.setVisibility(View.GONE);
        XToast.showShort(this,getResources().getString(R.string.publish_sucess));
        EventBusBean eventBusBean = new EventBusBean();
        // Posts the "updata_eastate_comment" key on the default EventBus before closing, for any
        // subscriber that shows this project's reviews.
        eventBusBean.setKey("updata_eastate_comment");
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    @Override
    public void writeCommentFaile(String msg) {
        XToast.showShort(this,msg);
        // Null check guards against a call arriving after the views are unbound.
        if(llNoNet != null)
            llNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancels the upload chain so no response reaches the presenter or the views after the
        // screen is gone.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
        super.onDestroy();
    }
}
