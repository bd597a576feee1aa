/*
 * Shows a service's current status as a round icon and a label. setData reads only current_status
 * from a ServiceDetailRes. It loads the icon through ImageUtils with a circle transform and a
 * placeholder drawable, then sets the status name.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

/**
 * <p>
 * 描述：预约单头像
 * </p>
 */

public class ServicePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_service_status)
    ImageView ivServiceStatus;
    @BindView(R.id.tv_service_status_text)
    TextView tvServiceStatusText;

    public ServicePicHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Context context, ServiceDetailRes detailRes){
        // Returns without touching the views when the response or its current_status is null, so
        // the holder keeps its previous icon and text.
        if (detailRes  == null || detailRes.current_status == null) return;

        ImageUtils.load(context, detailRes.current_status.icon, new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, ivServiceStatus);
        tvServiceStatusText.setText(detailRes.current_status.name);
    }
}
