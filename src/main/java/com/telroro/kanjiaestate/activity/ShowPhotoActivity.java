/*
 * Full-screen viewer that shows one image whose URL arrives as an intent extra. initViews loads
 * the image with Glide into the bound PhotoView and shows a placeholder and a progress bar until
 * the load ends. Tapping the photo or the back icon closes the activity.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.utils.ImageUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowPhotoActivity extends BaseActivity implements PhotoViewAttacher.OnViewTapListener {

    /**
     * Extra key the caller must use to pass the image URL; if the extra is absent, photoUrl stays
     * null.
     */
    private static final String PHOTO_URL = "photoUrl";//跳转的图片url

    @BindView(R.id.photo)
    PhotoView photo;

    @BindView(R.id.iv_back_show_photo_icon)
    ImageView ivBackShowPhotoIcon;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    private String photoUrl;

    @Override
    public int bindLayout(){
        return R.layout.activity_show_photo;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void initVariables() {

    }

    /**
     * Reads the URL, starts the asynchronous load and registers the tap listener. The photo view
     * and progress bar must already be bound when this runs, because the callbacks use them.
     */
    private void initData(){
        Intent intent = getIntent();
        if(intent != null){
            photoUrl = intent.getStringExtra(PHOTO_URL);
        }
        // The image is loaded into a custom target instead of straight into the view, so the
        // progress bar can be hidden when the image arrives. onResourceReady runs only on success;
        // onLoadFailed hides the bar and shows the error image after a failed load.
        Glide.with(this)
                .load(ImageUtils.getResizeUrl(photo,photoUrl))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.details_accountbitmap_big)
                        .error(R.drawable.details_accountbitmap_big))
                        .into(new SimpleTarget<Drawable>() {
                            // Puts the placeholder into the photo view as soon as the request
                            // starts.
                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                photo.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                pbLoading.setVisibility(View.GONE);
                                photo.setImageDrawable(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                pbLoading.setVisibility(View.GONE);
                                photo.setImageDrawable(drawable);
                            }
                        });
        photo.setOnViewTapListener(this);
    }


    /**
     * The back icon simply finishes the activity.
     */
    @OnClick({R.id.iv_back_show_photo_icon})
    public void onClick(){
        finish();
    }


    /**
     * Any tap on the photo closes the viewer, which has the same effect as the back icon.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        if(this instanceof Activity){
            finish();
        }
    }
}
