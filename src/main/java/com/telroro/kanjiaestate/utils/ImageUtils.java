package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片加载工具类
 */

public class ImageUtils {

    /**
     * 图标加载
     *
     * @param context
     * @param url
     * @param defaultResId             异常、空位图
     * @param placeHolderId            加载占位图
     * @param imageView
     * @description 图片加载
     */
    public static final void load(Context context, String url, @DrawableRes int defaultResId, @DrawableRes int placeHolderId, final ImageView imageView) {

        //页面销毁调用glide 会抛异常，报IllegalArgumentException can not start this with activityDestroy deprecate
        // To imageview
        if (isDestroyed(context)) {
            return;
        }

        // An empty url clears the load the view holds: a reused view drops its previous image for
        // that load's placeholder, if any, and a late earlier load cannot land on it.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).clear(imageView);
            return;
        }

        // The target is bound to the view, so a new load or a clear on the view cancels an
        // earlier one. It sets the drawable by hand, a given placeholder and error image too, and
        // the image is loaded at its own size.
        Glide.with(context)
                .load(url)
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(placeHolderId == 0 ? defaultResId : placeHolderId)
                                .error(defaultResId)
                                .override(Target.SIZE_ORIGINAL)
                                .fitCenter())
                .into(new DrawableImageViewTarget(imageView) {

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            imageView.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * 图标加载
     *
     * @param context
     * @param url
     * @param defaultResId             异常、空位图
     * @param imageView
     * @description 图片加载
     */
    public static final void load(Context context, String url, @DrawableRes int defaultResId, final ImageView imageView) {
        load(context, url, defaultResId, 0, imageView);
    }

    /**
     * Returns true if the context is an activity and the activity has been destroyed.
     * This will always return false for sdk < 17 or for non-activity context.
     */
    private static boolean isDestroyed(Context context) {
        // Activity.isDestroyed exists from API 17, one above JELLY_BEAN; older devices and
        // non-activity contexts count as alive.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN
                && context instanceof Activity) {
            final Activity activity = (Activity) context;
            return activity.isDestroyed();
        }
        return false;
    }

    /**
     * 图片加载根据图片和自定义处理
     * 兼容以前的指定异常加载数据不传是为空，处理异常加载站位等设置为相同
     *
     * @param context        上下文
     * @param url            图片url
     * @param resId          加载站位、异常加载站位
     * @param transformation 自定义，为空时使用圆形裁剪
     * @param imageView      加载view
     */
    public static final void load(Context context, String url, BitmapTransformation transformation, int resId, ImageView imageView) {

        //页面销毁调用glide 会抛异常，报IllegalArgumentException can not start this with activityDestroy deprecate To imageview
        if (isDestroyed(context)) {
            return;
        }

        // With no transformation given, the image is cropped to a circle.
        transformation = transformation == null ? new GlideCircleTransform(context) : transformation;

        Glide.with(context)
                .load(url)
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(transformation)
                                .placeholder(resId)
                                .error(resId))
                .into(imageView);
    }

    /**
     * 图片加载根据图片和自定义处理
     * 兼容以前的指定异常加载数据不传是为空，处理异常加载站位等设置为相同
     *
     * @param context         上下文
     * @param url             图片url
     * @param resId           加载站位、异常加载站位
     * @param transformation  自定义，为空时使用圆形裁剪
     * @param simpleTarget    自定义target处理
     */
    public static final void load(Context context, String url, BitmapTransformation transformation, int resId, SimpleTarget<Drawable> simpleTarget) {

        //页面销毁调用glide 会抛异常，报IllegalArgumentException can not start this with activityDestroy deprecate To imageview
        if (isDestroyed(context)) {
            return;
        }

        transformation = transformation == null ? new GlideCircleTransform(context) : transformation;

        Glide.with(context).load(url)
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(transformation)
                                .placeholder(resId)
                                .error(resId))
                .into(simpleTarget);
    }

    /**
     * 图片加载根据图片和自定义处理
     *
     * @param context        上下文
     * @param url            图片url
     * @param imageView      加载view
     */
    public static final void load(Context context, String url, ImageView imageView) {

        //页面销毁调用glide 会抛异常，报IllegalArgumentException can not start this with activityDestroy deprecate To imageview
        if (isDestroyed(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }


    public static String getResizeUrl(ImageView imageView, String url) {
        // MATCH_PARENT on either side gives a square of the screen width. On a 1080 px wide screen
        // that is h_1080,w_1080.
        DisplayMetrics dm = imageView.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp == null) {
            return url;
        }

        int width;
        int height;
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = dm.widthPixels;
            height = width;
        } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return url;
        } else {
            width = lp.width;
            height = lp.height;
        }

        // Always joined with "&"; the url is expected to carry a query string already.
        return url + "&img_oss_process=image/resize,m_fill,h_" + height + ",w_" + width + ",limit_1";
    }

    /**
     * Returns null on a non-200 response or on any exception. A non-null stream belongs to the
     * caller, who must close it.
     */
    public static InputStream getInputStream(final Context activity, final String urlString) {

        InputStream is = null;
        try {
            URL url = new URL(urlString);
            if (!TextUtils.isEmpty(url.toString())) {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Only the connect phase is limited to 5 s; reading has no timeout set here.
                conn.setConnectTimeout(5000);
                conn.setDoInput(true);
                conn.setRequestMethod("GET");

                int code = conn.getResponseCode();

                if (code == HttpURLConnection.HTTP_OK) {
                    is = conn.getInputStream();
                } else {
                    Logger.v("inputStream", url + "_链接失败");
                }
            }
        } catch (Exception e) {
            Logger.w("url", e.toString());
            e.printStackTrace();
        }

        return is;
    }


    /**
     * The array is handed back at once and filled later on the main thread, as {width, height}.
     */
    public static Integer[] getIntentPicSize(final Context context ,final String url){
        final Integer[] size = new Integer[2];
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                System.out.println("url : " +url);
                // The download and full decode run off the main thread; the whole bitmap is
                // decoded only to read its size.
                InputStream inputStream = getInputStream(context, url);
                Bitmap bitmap = null;
                if(inputStream != null){
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }else{
                    return null;
                }
                return bitmap;

            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if(bitmap == null){
                    // A failed download is measured against a bundled drawable, so the array still
                    // gets a width and height.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.details_accountbitmap_big);
                }
                size[0] = bitmap.getWidth();
                size[1] = bitmap.getHeight();
                System.out.println("bitmap.getWidth() : " + bitmap.getWidth());
                System.out.println("bitmap.getHeight() : " + bitmap.getHeight());
                super.onPostExecute(bitmap);
            }
        }.execute();
        return size;

    }
}
