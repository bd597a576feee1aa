/*
 * Rebuilds a banner's row of indicator dots. It clears the container, then adds one ImageView per
 * item up to limitCount; the first dot is enabled, and the others are disabled and spaced apart by
 * a left margin.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class BrowseBannerUtils {

    /**
     * 添加指示圆点
     *
     * @param context
     * @param llPoint   外层布局
     * @param pointList
     */
    public static void addPoint(Context context, LinearLayout llPoint, List<?> pointList, int limitCount, int pointS, int pointSize, int pointMargin) {
        llPoint.removeAllViews();
        // The number of dots is the smaller of the list size and limitCount: 7 items with a limit
        // of 5 give 5 dots, and 3 items give 3 dots.
        for (int i = 0; i < (pointList.size() > limitCount ? limitCount : pointList.size()); i++) {
            ImageView pointIV = new ImageView(context);
            // Every dot gets the same background, pointS; only the enabled flag set below marks
            // the selected dot.
            pointIV.setBackgroundResource(pointS);
            LinearLayout.LayoutParams lpPoint = new LinearLayout.LayoutParams(
                    ConvertUtils.dp2px(pointSize), ConvertUtils.dp2px(pointSize));
            if (i == 0) {//默认首页被选中
                pointIV.setEnabled(true);
            } else {
                pointIV.setEnabled(false);
                lpPoint.leftMargin = ConvertUtils.dp2px(pointMargin);//设置横向间距
            }
            pointIV.setLayoutParams(lpPoint);
            llPoint.addView(pointIV);//把圆点添加在LinearLayout里面
        }
    }
}
