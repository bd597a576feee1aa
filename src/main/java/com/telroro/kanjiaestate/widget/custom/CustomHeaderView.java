/*
 * Supplies a pull-to-refresh header whose view is a layout inflated from mContext. It ignores the
 * pull, release, start-animation and reset callbacks. onFinish reports the end of the animation at
 * once, so the refresh layout does not wait for one.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class CustomHeaderView implements IHeaderView{

    //上下文
    private Context mContext;

    public CustomHeaderView(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {

    }

    @Override
    public View getView() {
        // Inflated with a null parent, so each call returns a new, unattached view.
        return LayoutInflater.from(mContext).inflate(R.layout.listview_header,null);
    }
}
