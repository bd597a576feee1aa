/*
 * Pageable full-screen viewer for a list of comment photos. handleIntent copies the URL list, a
 * caption and a start index from the intent, and initVariables wraps the same list in a pager
 * adapter. initViews shows the caption and a "current/total" counter, attaches the adapter and
 * jumps to the start index. Each page inflates its own layout, loads its image with Glide and
 * closes the activity when tapped, and the counter is refreshed whenever the pager's scroll state
 * changes.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 用户评论大图展示页面
 */
public class ShowUserCommentPhotoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewPager;
    @BindView(R.id.tv_allphoto)
    TextView tvAllPhoto;
    @BindView(R.id.tv_pic_introduce)
    TextView tvPicIntroduce;

    /**
     * Created in initVariables and used in initViews, so initVariables has to run first or the
     * pager gets a null adapter.
     */
    private ShowPhotoPagerAdapter showPhotoPagerAdapter;
    /**
     * Shared with the adapter by reference, because the adapter stores this list object and not a
     * copy.
     */
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Zero-based position of the page shown first; the counter adds one for display.
     */
    private int currentPhotoIndex = 0;
    private String mPhotoIntroduce = "";

    /**
     * Appends the URLs instead of replacing the list, so entries from every call are kept. Without
     * the index extra, the viewer starts at page 0.
     */
    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            photoUrls.addAll(intent.getStringArrayListExtra("photoUrls"));
            mPhotoIntroduce = intent.getStringExtra("photo_introduce");
            currentPhotoIndex = intent.getIntExtra("currentPhotoIndex", 0);
        }
    }

    @Override
    public void initVariables() {
        showPhotoPagerAdapter = new ShowPhotoPagerAdapter(photoUrls, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The counter is hidden for zero or one photo, where it would only read "1/0" or "1/1".
        tvAllPhoto.setVisibility(View.GONE);
        if (photoUrls.size() <= 1) {
            tv_index.setVisibility(View.GONE);
        } else {
            tv_index.setVisibility(View.VISIBLE);
        }
        // For example, a start index of 2 with five URLs shows "3/5".
        tv_index.setText((currentPhotoIndex + 1) + "/" + photoUrls.size());
        tvPicIntroduce.setText(mPhotoIntroduce);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(showPhotoPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            // The counter reads the pager's current item rather than a callback position. After a
            // swipe from page 0 to page 1 of five, it shows "2/5" once the scroll state changes.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (viewPager != null) {
                    tv_index.setText((viewPager.getCurrentItem() + 1) + "/" + photoUrls.size());
                }
            }
        });
        // Runs after the adapter is set, so the pager has pages to jump to.
        viewPager.setCurrentItem(currentPhotoIndex);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Builds one page per URL on demand. Each page is a fresh view with its own PhotoView and
     * progress bar; instantiateItem adds it to the container and destroyItem removes it.
     */
    private class ShowPhotoPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnViewTapListener {

        private List<String> imageUrls;
        private Context context;

        public ShowPhotoPagerAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the inflated page view
            // itself as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the page is attached to the pager by addView below.
            ViewGroup itemView = (ViewGroup) View.inflate(context, R.layout.vp_view_item_show_photo, null);
            PhotoView photoView = itemView.findViewById(R.id.photo);
            ProgressBar pbLoading = itemView.findViewById(R.id.pb_loading);
            // The progress bar is hidden once the load succeeds or fails.
            Glide.with(context).load(ImageUtils.getResizeUrl(photoView,imageUrls.get(position))).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.details_accountbitmap_big)
                    .error(R.drawable.details_accountbitmap_big))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            photoView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            pbLoading.setVisibility(View.GONE);
                            photoView.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition transition) {
                            pbLoading.setVisibility(View.GONE);
                            photoView.setImageDrawable(drawable);
                        }
                    });
            photoView.setOnViewTapListener(this);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The context is the activity passed in initVariables, so a tap on any page closes the
         * viewer.
         */
        @Override
        public void onViewTap(View view, float v, float v1) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * Layout used for this screen, supplied to the base activity.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_show_user_comment_photo;
    }
}
