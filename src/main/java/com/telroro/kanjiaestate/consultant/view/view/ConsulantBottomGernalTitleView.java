/*
 * Builds the header of a consultant bottom sheet: it inflates its own layout, binds its child
 * views and shows a consultant's avatar and name from an EmployeeInfo. translantTitle is driven by
 * the sheet's slide offset. It grows the header from 25dp to 60dp and fades the drag icon out, and
 * above 0.6 it fades in the close button, the consult area and the name colour. Close taps go to
 * the listener given to setOnCloseClick, and consult taps reach onConsult, which forwards them to
 * the listener given to setOnConsultClick.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * @function: 顾问view
 */
public class ConsulantBottomGernalTitleView extends FrameLayout {

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.cl_consult)
    ConstraintLayout clConsult;

    private ImageLoader mImageLoader;

    public ConsulantBottomGernalTitleView(@NonNull Context context) {
        super(context);
        // Inflation from code never triggers onFinishInflate, so this constructor calls it to
        // inflate and bind the children; the XML constructors leave that call to the framework.
        onFinishInflate();
    }

    public ConsulantBottomGernalTitleView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsulantBottomGernalTitleView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_consult_gernal_bottom_title, this, true);
        // inflate with attachToRoot true returns this view itself, so ButterKnife assigns this
        // object's own fields.
        ButterKnife.bind(contentView);
    }

    public void setOnCloseClick(OnClickListener listener){
        ivClose.setOnClickListener(listener);
    }

    public void setData(EmployeeInfo info) {
        if (info == null) return;
        String headerUrl = info.headerUrl;
        String name = info.name;
        // The loader comes lazily from the application component on first use and is reused
        // afterwards.
        if (mImageLoader == null) mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        if (headerUrl != null) mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForConsultantCircleAvatar(headerUrl, ivHead));
        if (!StringUtils.isEmpty(name)) tvName.setText(name);
    }

    @OnClick(R.id.tv_consult)
    public void onConsult(View view) {
        lisener.onConsultClick();
    }

    private OnConsultClickLisener lisener;

    public void setOnConsultClick(OnConsultClickLisener listener) {
        this.lisener = listener;
    }

    public interface OnConsultClickLisener {
        void onConsultClick();
    }

    public void translantTitle(float slideOffset) {
        if (slideOffset > 0) {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            // Example: at offset 0.5 the height is 25dp plus half of 35dp, about 42.5dp in pixels,
            // and the drag icon's image alpha is 255 minus 127, which gives 128.
            layoutParams.height = ConvertUtils.dp2px(25f) + (int)(ConvertUtils.dp2px(35) * slideOffset);
            clRoot.setLayoutParams(layoutParams);
            int alpha = 255 - (int) ( 255 * slideOffset);
            ivDrag.setAlpha(alpha); // 透明不透明
        }else {
            ivClose.setVisibility(GONE);
            clConsult.setVisibility(GONE);
            tvConsult.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(25f);
            clRoot.setLayoutParams(layoutParams);
        }

        if(slideOffset > 0.6){
            ivClose.setVisibility(VISIBLE);
            clConsult.setVisibility(VISIBLE);
            tvConsult.setVisibility(VISIBLE);
            // Maps offsets from 0.6 to 1 onto 0 to 255: at 0.8 it gives 127, formatted as 7f, so
            // the name colour becomes #7f3E4A59. The hex string prefixes each colour's RGB, and
            // the same value drives the view and drawable alphas.
            int alpha1 = (int)((slideOffset - 0.6) / 0.4 * 255);
            String alpha1Hex = String.format("%02x", alpha1);

            // View.setAlpha takes 0 to 1, while ImageView.setAlpha(int) and Drawable.setAlpha
            // below take 0 to 255, which is why only the float calls divide by 255.
            clConsult.setAlpha(alpha1 / 255f);
            ivClose.setAlpha(alpha1);
            tvConsult.setAlpha(alpha1 / 255f);
            tvConsult.setTextColor(Color.parseColor("#" + alpha1Hex + "FFFFFF"));
            tvConsult.getBackground().setAlpha(alpha1);
            tvName.setTextColor(Color.parseColor("#" + alpha1Hex + "3E4A59"));
            ivHead.setAlpha(alpha1);
        }else {
            ivClose.setVisibility(GONE);
            clConsult.setVisibility(GONE);
            tvConsult.setVisibility(GONE);
        }

        // The drag icon is hidden only at an offset of exactly 1; any other offset shows it again.
        if (slideOffset == 1) ivDrag.setVisibility(GONE);
        else ivDrag.setVisibility(VISIBLE);
    }
}
