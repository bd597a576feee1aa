/*
 * Shows a notification bell that carries either a red dot or an unread count, and fades the bell
 * between a white and a black icon. onFinishInflate inflates the layout into this frame and binds
 * the three child fields. setData picks the badge and records an entry type string that callers
 * read back through getEntryType. transColor blends the two icons by alpha.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

public class HomeTitleNoticeView extends FrameLayout {

    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_tip_num)
    TextView tvTipNum;
    @BindView(R.id.iv_tip)
    ImageView ivTip;

    /**
     * Holds "2" until setData runs; after that it is "1", "2" or "3", following the sign of the
     * last count passed in.
     */
    private String entryType = "2";
    /**
     * Built on the first transColor call and reused, so later calls only change the two layer
     * alphas.
     */
    private LayerDrawable layerDrawable;

    public HomeTitleNoticeView(@NonNull Context context) {
        super(context);
        // The framework calls onFinishInflate only after inflating from XML, so an instance built
        // in code calls it here to get its children and bindings.
        onFinishInflate();
    }

    public HomeTitleNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTitleNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_title_notice, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(int data) {
        if (data < 0) {
            entryType = "2";
            //需要更新消息的icon，显示红点
            ivTip.setVisibility(View.VISIBLE);
            //隐藏未读消息文字
            tvTipNum.setVisibility(View.GONE);
        } else if (data == 0) {
            entryType = "3";
            //不需要显示小红点
            ivTip.setVisibility(View.GONE);
            //隐藏未读消息文字
            tvTipNum.setVisibility(View.GONE);
        } else if (data > 0) {
            entryType = "1";
            //不需要显示小红点
            ivTip.setVisibility(View.GONE);
            //显示未读消息文字
            if (data <= 20) {
                tvTipNum.setText(String.valueOf(data));
            } else {
                tvTipNum.setText("20+");
            }
            tvTipNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     *
     * @param alpha 0-255
     */
    public void transColor(int alpha) {
       if (layerDrawable == null) {
           //初始化两张图的混合图
           layerDrawable = new LayerDrawable(new Drawable[]{
                   getResources().getDrawable(R.drawable.icon_home_notice_white),
                   getResources().getDrawable(R.drawable.icon_home_notice_black)
           });
       }
        //白色的alpha数值
        layerDrawable.getDrawable(0).setAlpha(255 - alpha);
        //黑色的alpha数值
        layerDrawable.getDrawable(1).setAlpha(alpha);
        //将混合后的图片展示出来
        ivNotice.setImageDrawable(layerDrawable);
    }


    public String getEntryType() {
        return entryType;
    }
}
