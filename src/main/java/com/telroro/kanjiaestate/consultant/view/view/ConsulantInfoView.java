/*
 * Shows a consultant's card, with avatar, name and college, from an EmployeeInfo, and forwards
 * taps on its consult button to a listener set through setOnConsultClick. It inflates its own
 * layout and binds its children in onFinishInflate, which the code-only constructor calls itself.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class ConsulantInfoView extends FrameLayout {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_consult)
    TextView tvConsult;

    /**
     * Created on the first setData from the application component, then reused.
     */
    ImageLoader mImageLoader;

    public ConsulantInfoView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public ConsulantInfoView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsulantInfoView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_consult_info, this, true);
        // inflate with attachToRoot true returns this view itself, so ButterKnife binds this
        // object's own fields.
        ButterKnife.bind(contentView);
    }

    public void setData(EmployeeInfo data) {
        // The avatar load runs whatever headerUrl holds; a null or empty name or college leaves
        // the text already shown.
        String headerUrl = data.headerUrl;
        String name = data.name;
        String collage = data.collage;
        if (mImageLoader == null) mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForConsultantCircleAvatar(headerUrl, ivHead));
        if (!StringUtils.isEmpty(name)) tvName.setText(name);
        // The college is shown after a fixed prefix meaning "graduated from".
        if (!StringUtils.isEmpty(collage)) tvSchool.setText("毕业于" + collage);
    }

    @OnClick(R.id.tv_consult)
    public void onConsult(View view) {
        // Reached through the binding's debounced click listener on tv_consult; it forwards the
        // tap to the listener from setOnConsultClick.
        lisener.onConsultClick();
    }

    private OnConsultClickLisener lisener;

    public void setOnConsultClick(OnConsultClickLisener listener) {
        this.lisener = listener;
    }


    public interface OnConsultClickLisener {
        void onConsultClick();
    }
}
