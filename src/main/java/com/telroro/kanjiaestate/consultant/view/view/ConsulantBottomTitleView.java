/*
 * Renders the header of a bottom sheet that shows a plain title with a drag icon and a close
 * button, inflating its own layout and binding its children. translantTitle takes the sheet's
 * slide offset: the header grows from 25dp to 60dp and the drag icon fades out as the offset
 * rises. Above 0.6 the close button and title appear and fade in. setData sets the title text, and
 * setOnCloseClick hands close taps to the caller.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.R;

/**
 * @function: 顾问view
 */
public class ConsulantBottomTitleView extends FrameLayout {

    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    public ConsulantBottomTitleView(@NonNull Context context) {
        super(context);
        // A view built from code never gets onFinishInflate from the framework, so it is called
        // here to inflate the layout and bind the children.
        onFinishInflate();
    }

    public ConsulantBottomTitleView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsulantBottomTitleView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_consult_bottom_title, this, true);
        ButterKnife.bind(contentView);
    }

    public void setOnCloseClick(OnClickListener listener){
        ivClose.setOnClickListener(listener);
    }

    public void setData(String string) {
        // Null or empty text is ignored, and the previous title stays.
        if (StringUtils.isEmpty(string)) return;
        tvTitle.setText(string);
    }

    public void translantTitle(float slideOffset) {
        if (slideOffset > 0) {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(25f) + (int)(ConvertUtils.dp2px(35) * slideOffset);
            clRoot.setLayoutParams(layoutParams);
            int alpha = 255 - (int) ( 255 * slideOffset);
            ivDrag.setAlpha(alpha); // 透明不透明
        }else {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(25f);
            clRoot.setLayoutParams(layoutParams);
        }

        if(slideOffset > 0.6){
            ivClose.setVisibility(VISIBLE);
            tvTitle.setVisibility(VISIBLE);
            // Example: offset 0.9 gives (0.3 / 0.4) * 255, about 191, hex bf, so the title colour
            // is #bf3E4A59; at 1 the value reaches 255, ff, which is fully opaque.
            int alpha1 = (int)((slideOffset - 0.6) / 0.4 * 255);
            int alpha2 = 255 - alpha1;
            String alpha1Hex = String.format("%02x", alpha1);
            String alpha2Hex = String.format("%02x", alpha2);

            ivClose.setAlpha(alpha1);
            tvTitle.setTextColor(Color.parseColor("#" + alpha1Hex + "3E4A59"));
        }else {
            ivClose.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
        }

        // At an offset of exactly 1 the drag icon leaves the layout; any other offset shows it.
        if (slideOffset == 1) ivDrag.setVisibility(GONE);
        else ivDrag.setVisibility(VISIBLE);
    }
}
