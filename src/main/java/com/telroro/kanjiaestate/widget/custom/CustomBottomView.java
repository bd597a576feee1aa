/*
 * Footer view for a pull-to-refresh layout, assembled in code. It holds a spinner, a loading label
 * and an inflated "no more" layout that contains a button and a text view. The IBottomView
 * callbacks are empty, so pulling does not change what is shown. Callers reach the button and text
 * through the two getters to change or react to them.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.jcodecraeer.xrecyclerview.SimpleViewSwitcher;
import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * 自定义底部view
 */

public class CustomBottomView extends LinearLayout implements IBottomView {

    private Context mContext;

    private SimpleViewSwitcher progressCon;
    private TextView mText;
    private View moreView;
    private TextView mTvNoMore;
    private Button mBtnToSee;

    public CustomBottomView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * init views
     */
    public void initView() {
        // Called from the constructor. It fixes a full-width, wrap-height RecyclerView layout
        // param and 15px vertical padding on this view.
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressCon = new SimpleViewSwitcher(getContext());
        progressCon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AVLoadingIndicatorView progressView = new AVLoadingIndicatorView(this.getContext());
        progressView.setIndicatorColor(0xffB5B5B5);
        progressView.setIndicatorId(28);
        // generateBottomView also assigns moreView itself. It must run before addView(moreView),
        // or a null child would be added.
        moreView = generateBottomView();
        addView(progressCon);
        progressCon.setView(progressView);
        mText = new TextView(getContext());
        mText.setText(R.string.listview_loading);
        setPadding(0, 15, 0, 15);
        addView(mText);
        // The children are added in order: spinner, loading text, then the no-more layout, laid
        // out in LinearLayout's default horizontal orientation and centred. This method changes no
        // visibility.
        addView(moreView);
    }

    /**
     * inflate bottom view
     */
    private View generateBottomView() {
        // Inflated with attachToRoot false, so the layout's params are resolved against this
        // parent but the view is attached later by initView.
        moreView = LayoutInflater.from(getContext()).inflate(R.layout.no_more_footer, this, false);
        mBtnToSee = moreView.findViewById(R.id.btn_to_see);
        mTvNoMore = moreView.findViewById(R.id.tv_no_more_text);
        return moreView;
    }

    public View getBottomButtonView(){
        return mBtnToSee;
    }

    public View getBottomTextView(){
        return mTvNoMore;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This and the remaining callbacks are intentionally empty, so the footer stays static through
     * pull, release, finish and reset.
     */
    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullingUp(float fraction, float itemBottomHeight, float pullingUpHeight) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }

}
