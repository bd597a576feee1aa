/*
 * Shows a row of text tags: a layout is inflated into this view, its LinearLayout is bound to
 * linearGroup, and setData replaces that row's children with one TextView per string. linearGroup
 * is usable only after onFinishInflate has bound it.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;

import java.util.List;

public class ConsultTagView extends FrameLayout {
    @BindView(R.id.ll_root)
    LinearLayout linearGroup;

    public ConsultTagView(@NonNull Context context) {
        super(context);
        // The framework calls onFinishInflate only after XML inflation, so the code-only
        // constructor calls it itself to inflate the layout and bind linearGroup.
        onFinishInflate();
    }

    public ConsultTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsultTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.view_consult_tag,this);
        ButterKnife.bind(this);
    }


    public void setData(List<String> list) {
        // A null or empty list returns before clearing, so any earlier tags stay in place.
        if(list == null || list.size() == 0){
            return;
        }

        linearGroup.removeAllViews();

        for(String name : list){
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_consult_tag_item,null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every tag gets a 5dp left margin, the first one included.
            layoutParams.leftMargin = ConvertUtils.dp2px(5);

            linearGroup.addView(view, layoutParams);
            view.setText(name);
        }
    }
}
