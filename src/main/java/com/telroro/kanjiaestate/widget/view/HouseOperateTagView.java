/*
 * A row of small text tags, shown either as several tags that fit within a given width or as one
 * bold discount line. Both setters clear the container and refill it with TextViews inflated from
 * the item layout, so the last call decides what is shown. Empty input to either setter leaves the
 * previous content in place.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.StringUtil;

import java.util.List;

public class HouseOperateTagView extends FrameLayout {

    View rootView;
    LinearLayout llRoot;

    public HouseOperateTagView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseOperateTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseOperateTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
       // Passing this as the parent attaches the layout and returns this view, so rootView is the
       // view itself and ll_root is found among its new children.
       rootView =  LayoutInflater.from(getContext()).inflate(R.layout.view_home_house_operate_tag, this);
        llRoot = rootView.findViewById(R.id.ll_root);
        ButterKnife.bind(this);
    }

    /**
     * 设置标签list，超出maxWidth的标签不再显示
     */
    public void setTagList(List<String> list, int maxWidth) {
        if (list == null || list.size() <= 0) {
            return;
        }
        llRoot.removeAllViews();
        float width = 0;
        LinearLayout.LayoutParams layoutParams;

        for (int n = 0; n < list.size(); n++) {
            // Inflating without a parent drops the item's layout params, which is why explicit
            // wrap-content params are set before the tag is added.
            TextView itemRoot = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_home_house_operate_tag, null);
            TextPaint mTextPaint = itemRoot.getPaint();
            // The running width adds each tag's text width, its horizontal padding and 10dp of
            // spacing. With maxWidth 300 and tags of 100 each, the totals 100, 200 and 300 all
            // fit, and a fourth tag reaching 400 is dropped.
            width += Layout.getDesiredWidth(list.get(n), mTextPaint)
                    + itemRoot.getPaddingLeft() + itemRoot.getPaddingRight() + ConvertUtils.dp2px(10);
            if (width <= maxWidth) {
                itemRoot.setText(list.get(n));
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (n > 0) {
                    layoutParams.leftMargin = ConvertUtils.dp2px(10);
                }
                llRoot.addView(itemRoot, layoutParams);
            } else {
                // Tags after the first one that overflows are skipped, even if they would fit on
                // their own.
                break;
            }
        }
    }

    /**
     * 设置优惠文案
     */
    public void setDiscountString(String preferential) {
        if (StringUtil.isEmpty(preferential)) {
            return;
        }

        llRoot.removeAllViews();
        LinearLayout.LayoutParams layoutParams;
        TextView itemRoot = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_home_house_operate_tag, null);
        itemRoot.setSingleLine();
        itemRoot.setEllipsize(TextUtils.TruncateAt.END);
        itemRoot.setGravity(Gravity.CENTER);
        itemRoot.setText(preferential);
        itemRoot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        itemRoot.setTextColor(getContext().getResources().getColor(R.color.color_3e4a59));
        // Full width together with single line and end ellipsis keeps long text on one centered
        // line, cut off with an ellipsis.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llRoot.addView(itemRoot, layoutParams);
    }
}
