/*
 * Shows the screen that follows a published comment. handleIntent reads a TripWriteCommentRes
 * under the "comment_success_data" key, and initViews then builds the list: a header with a text
 * and a button, and the response's items in a one-column XRecyclerView. The button logs a click
 * event and opens the response's evaluate url, and the back image closes the screen. While the
 * activity is registered on the default EventBus, a main-thread event with the same key updates
 * one list item and redraws the list.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripcomment.CommentSuccessAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//点评成功界面
@EPageView(pageName = "p_comment_jouney_success")
public class CommentSuccessActivity  extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xx_rv_commnet_success)
    XRecyclerView xxRvCommentHouse;

    private CommentSuccessAdapter mCommentSuccessAdapter;
    private TripWriteCommentRes mResData;
    TextView tvCommentText;
    Button btSeeComment;//查看评价
    private HashMap mMap;



    @Override
    public int bindLayout() {
        return R.layout.activity_comment_success;
    }

    @Override
    public void initVariables() {

    }
    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            // initData reads mResData.list, so this must run before initViews; when the intent is
            // null, mResData keeps its previous value.
            mResData = (TripWriteCommentRes) intent.getSerializableExtra("comment_success_data");
        }
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(R.string.publish_sucess);
        initData();
    }

    private void initData() {
        // Paging and pull-to-refresh are both off, so the list only ever shows the items passed in
        // the intent.
        xxRvCommentHouse.setLoadingMoreEnabled(false);
        xxRvCommentHouse.setPullRefreshEnabled(false);
        // The header's views are looked up by hand below because the Butterknife bindings only
        // cover the activity layout.
        View headView = LayoutInflater.from(this).inflate(R.layout.comment_success_headview, null);
        xxRvCommentHouse.addHeaderView(headView);
        tvCommentText = headView.findViewById(R.id.tv_comment_text);
        btSeeComment = headView.findViewById(R.id.bt_see_comment);
        btSeeComment.setOnClickListener(this);
        ivBackPic.setOnClickListener(this);
        // A null or empty list hides the whole recycler, and with it the header and its button.
        if (mResData.list != null && mResData.list.size() > 0) {//list不为空
            tvCommentText.setVisibility(View.VISIBLE);
            xxRvCommentHouse.setVisibility(View.VISIBLE);
            // A span count of 1 makes the grid a single vertical column.
            xxRvCommentHouse.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mCommentSuccessAdapter = new CommentSuccessAdapter(this, mResData.list);
            xxRvCommentHouse.setAdapter(mCommentSuccessAdapter);
            mCommentSuccessAdapter.notifyDataSetChanged();
        } else {
            tvCommentText.setVisibility(View.GONE);
            xxRvCommentHouse.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_see_comment:
                // A fresh map is built on each click; its keys name the source page, item, target
                // page, module and url for the "e_click_user_comment" event.
                mMap =new HashMap();
                mMap.put("fromPage","p_comment_jouney_success");
                mMap.put("fromItem","i_user_comment");
                mMap.put("toPage","p_webview");
                mMap.put("toModule","m_journey_comment");
                mMap.put("to_url",mResData.evaluate.url);
                Statistics.onEvent("e_click_user_comment",mMap);

                // This opens the same url that was just logged.
                PageSkipUtils.onSkipByProtocol(this,  mResData.evaluate.url);
                //查看评价(链接)
                break;
            case R.id.iv_back_pic:
                finish();
                break;
            default:
                break;
        }
        // Every click is reported to the tracking helper, including the back click that calls
        // finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //Called in Android UI's main thread
    public void eventBus(EventBusBean eventBusBean) {
        // Only events keyed "comment_success_data" are handled here. The event position indexes
        // the adapter's data, so position 0 updates the first item.
        if ("comment_success_data".equals(eventBusBean.getKey())) {
            int position = eventBusBean.getPosition();
            mCommentSuccessAdapter.getData().get(position).is_evaluate = 2;
            mCommentSuccessAdapter.notifyDataSetChanged();
        }
    }

}
