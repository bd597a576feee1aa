/*
 * Builds image URLs that carry an img_oss_process resize directive, sized from an ImageView's
 * layout params. Each builder adds "?" or "&" depending on whether the URL already holds a "?"
 * after its first character, then appends the directive. When the view, the URL or the layout size
 * gives no usable width and height, the URL comes back unchanged. The default overload uses lfit
 * with limit 1, and the avatar variant fixes fill mode with an extra indexcrop step.
 */
package com.telroro.kanjiaestate.utils;

import android.support.annotation.IntRange;
import android.support.annotation.StringDef;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 图片处理 工具类
 */

public class ImageProcessUitls {

    public static final String MODEL_RESIZE_MFIT = "mfit"; // 固定宽高，等比缩放，短边填充(不裁剪)
    public static final String MODEL_RESIZE_LFIT = "lfit"; // 固定宽高，等比缩放，全部显示(不裁剪)
    public static final String MODEL_RESIZE_PAD = "pad"; // 缩放填充
    public static final String MODEL_RESIZE_FILL = "fill"; // 缩放裁剪
    public static final String MODEL_RESIZE_FIXED = "fixed"; // 强制缩放

    /**
     * SOURCE retention means only tools check this set of values at build time; at runtime any
     * string is accepted and written into the URL.
     */
    @StringDef({MODEL_RESIZE_MFIT, MODEL_RESIZE_LFIT, MODEL_RESIZE_PAD, MODEL_RESIZE_FILL, MODEL_RESIZE_FIXED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageProcessResizeModel {
    }

    /**
     * 图片裁剪处理
     *
     * @param view
     * @param url
     * @return
     */
    public static String getResizeImageUrl(ImageView view, String url) {
        // Uses lfit with limit 1, which the parameter doc describes as not enlarging images
        // smaller than the target.
        return getResizeImageUrl(view, url, MODEL_RESIZE_LFIT, 1);
    }

    /**
     * 图片裁剪处理：缩放 + 裁剪
     *
     * @param view  imageView
     * @param url   图片url
     * @param model 裁剪模式
     * @param limit 小于原图的大小是否放大，0-放大，1-不放大
     * @return 返回处理后的url
     */
    public static String getResizeImageUrl(ImageView view, String url, @ImageProcessResizeModel String model, @IntRange(from = 0, to = 1) int limit) {
        // A null view or an empty URL returns the URL as given, so a null URL comes back null.
        if (view == null || TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        int conIndex = builder.indexOf("?");
        // Only a "?" after index 0 counts as an existing query. For example, "a.jpg?x=1" gets "&"
        // and "a.jpg" gets "?".
        if (conIndex > 0) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width > 0 && layoutParams.height > 0) {
                // For example, width 200, height 100, lfit and limit 1 append
                // "img_oss_process=image/resize,m_lfit,w_200,h_100,limit_1".
                builder.append(String.format("img_oss_process=image/resize,m_%s,w_%d,h_%d,limit_%d", model, layoutParams.width, layoutParams.height, limit));
            } else {
                // MATCH_PARENT is replaced by the full screen size from ScreenUtils, not by the
                // parent's size.
                if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    builder.append(String.format("img_oss_process=image/resize,m_%s,w_%d,h_%d,limit_%d", model, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), limit));
                } else if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.height > 0) {
                    builder.append(String.format("img_oss_process=image/resize,m_%s,w_%d,h_%d,limit_%d", model, ScreenUtils.getScreenWidth(), layoutParams.height, limit));
                } else if (layoutParams.width > 0 && layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    builder.append(String.format("img_oss_process=image/resize,m_%s,w_%d,h_%d,limit_%d", model, layoutParams.width, ScreenUtils.getScreenHeight(), limit));
                } else {
                    // Covers WRAP_CONTENT, zero and mixed cases. Rebuilding from the URL drops the
                    // "?" or "&" appended above, so the original URL is returned.
                    builder = new StringBuilder(url);
                }
            }
            return builder.toString();
        } else {
            return url;
        }
    }

    /**
     * 置业顾问 头像专用 图片裁剪处理：缩放 + 裁剪
     *
     * @param view imageView
     * @param url  图片url
     * @return 返回处理后的url
     */
    public static String SpecialConsultantCircleAvatar(ImageView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        int conIndex = builder.indexOf("?");
        if (conIndex > 0) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Only positive pixel sizes on both axes get the fill resize and indexcrop directive.
            if (layoutParams.width > 0 && layoutParams.height > 0) {
                builder.append(String.format("img_oss_process=image/resize,m_fill,w_%d,h_%d/indexcrop,y_1000,i_0"
                        , layoutParams.width, layoutParams.height, layoutParams.width));
            } else {
                // For MATCH_PARENT, WRAP_CONTENT or zero, the URL is rebuilt from scratch, so the
                // separator is dropped and the original URL comes back.
                builder = new StringBuilder(url);
            }
            return builder.toString();
        } else {
            return url;
        }
    }
}
