/*
 * Shows a mixed list of house photos and videos. Photos are bound into zoomable PhotoViews loaded
 * by Glide, and videos are bound as cover views. One shared HouseVideoView moves between items:
 * starVideoPos stops it and detaches it from the previous item, attaches it to the new video
 * item's container, starts playback and hides that item's cover. Full screen moves the same player
 * into a container set through setFullScreenVideoConier and later back again, and OrientationUtils
 * rotates the screen when it has been set. The adapter registers with the default EventBus when
 * constructed so it can hear a back-from-full-screen event.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoCoverView;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.IPhotoView;
import uk.co.senab.photoview.PhotoView;

public class HousePicRvAdapter extends BaseQuickAdapter<EastateImageResponse.ListsInfo.ImageListInfo, BaseViewHolder> implements GestureDetector.OnDoubleTapListener {


    /**
     * Points to the attacher of the last bound or last double-tapped photo, which onDoubleTap
     * zooms.
     */
    private IPhotoView mPhotoViewAttacher;
    /**
     * The single player, created lazily in starVideoPos and reused for every video item.
     */
    HouseVideoView videoView;
    private OrientationUtils orientationUtils;
    /**
     * Must be set before switchToFullScreenVideo runs, because that method adds the player to it
     * without a null check.
     */
    private ConstraintLayout fullVideoConier;
    boolean isVideoFullScreen = false;

    /**
     * The position the player belongs to. The delayed reattach in switchToListVideo uses it to
     * find the item's container.
     */
    private int mCurrentVideoPos;
    private ConstraintLayout videoViewCotiner;
    /**
     * These network flags are cached from the latest starVideoPos call.
     */
    private boolean isNetVaild;
    private boolean mobiData;

    public HousePicRvAdapter() {
        super(R.layout.rv_pic_page_photoview);

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, EastateImageResponse.ListsInfo.ImageListInfo item) {
        // A null item leaves the recycled holder showing its previous content.
        if (item == null) {
            return;
        }

        if (item.isVideo()) {
            HouseVideoCoverView fl_video_continer = helper.getView(R.id.v_video);
            // Landscape gets a 220dp cover and other types 300dp. The height is set on
            // every bind because holders are recycled.
            if (item.getItemType() == EastateImageResponse.ListsInfo.ImageListInfo.TYPE_VIDEO_LANDSCAPE)//横屏
            {
                ViewGroup.LayoutParams layoutParams = fl_video_continer.getLayoutParams();
                layoutParams.height = ConvertUtils.dp2px(220);
                fl_video_continer.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = fl_video_continer.getLayoutParams();
                layoutParams.height = ConvertUtils.dp2px(300);
                fl_video_continer.setLayoutParams(layoutParams);
            }

            // A video item hides the photo and spinner and shows the container that will host the
            // player, plus the cover.
            helper.setVisible(R.id.house_photo, false);
            helper.setVisible(R.id.pb_loading, false);
            helper.setVisible(R.id.v_video_continer, true);
            helper.setVisible(R.id.v_video, true);
            fl_video_continer.initData(item.url);

        } else {
            // A photo item reverses those visibilities, so a holder that once showed a video shows
            // no video parts.
            helper.setVisible(R.id.house_photo, true);
            helper.setVisible(R.id.pb_loading, true);
            helper.setVisible(R.id.v_video_continer, false);
            helper.setVisible(R.id.v_video, false);
            PhotoView photoView = helper.getView(R.id.house_photo);
            // Overwritten on every photo bind; each photo's listener points it back at its own
            // photo before a double tap is handled.
            final IPhotoView photoAttacher = photoView.getIPhotoViewImplementation();
            mPhotoViewAttacher = photoAttacher;
            ProgressBar pbLoading = helper.getView(R.id.pb_loading);
            // An empty url skips Glide and shows the placeholder directly.
            if (!StringUtils.isEmpty(item.url)) {
                // Loads into a view target so the spinner is hidden once the drawable is ready or
                // the request fails.
                Glide.with(mContext).load(ImageUtils.getResizeUrl(photoView, item.url))
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.details_accountbitmap_big)
                                .error(R.drawable.details_accountbitmap_big)
                        ).into(new DrawableImageViewTarget(photoView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        pbLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            } else {
                pbLoading.setVisibility(View.GONE);
                // Clearing first cancels any pending load on this recycled view so a late result
                // cannot replace the placeholder.
                Glide.with(mContext).clear(photoView);
                photoView.setImageResource(R.drawable.details_accountbitmap_big);
            }

            // The listener is replaced on every bind. It points mPhotoViewAttacher back at this
            // photo before delegating, so a double tap zooms the photo actually tapped.
            photoAttacher.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return HousePicRvAdapter.this.onSingleTapConfirmed(e);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    mPhotoViewAttacher = photoAttacher;
                    return HousePicRvAdapter.this.onDoubleTap(e);
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return HousePicRvAdapter.this.onDoubleTapEvent(e);
                }
            });
        }

    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        // Any confirmed single tap on a photo closes the screen when the context is an Activity,
        // and the tap is left unconsumed.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.finish();
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Before any photo is bound there is nothing to zoom, so the double tap is not handled.
        if (mPhotoViewAttacher == null) {
            return false;
        }
        try {
            float scale = mPhotoViewAttacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // Each double tap steps minimum or lower to medium, medium to maximum, and maximum
            // back to minimum, centred on the tap point.
            if (scale < mPhotoViewAttacher.getMediumScale()) {
                mPhotoViewAttacher.setScale(mPhotoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= mPhotoViewAttacher.getMediumScale() && scale < mPhotoViewAttacher.getMaximumScale()) {
                mPhotoViewAttacher.setScale(mPhotoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                mPhotoViewAttacher.setScale(mPhotoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e1) {
        }
        // The tap counts as handled even when the zoom call threw and was swallowed.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }


    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;

    }

    public void setFullScreenVideoConier(ConstraintLayout fullVideoConier) {
        this.fullVideoConier = fullVideoConier;
    }

    /**
     * Moves the shared player to item `pos`. A repeated call with pos equal to oldPosition does
     * nothing, and any exception is printed and swallowed, which can leave a switch half done. A
     * negative oldPosition skips restoring the previous cover.
     */
    public void starVideoPos(int pos, int oldPosition, boolean isNetVaild, boolean mobiData) {
        try {
            Log.e("video", "pos==========" + pos);
            Log.e("video", "oldPostion==========" + oldPosition);
            this.isNetVaild = isNetVaild;
            this.mobiData = mobiData;

            if (pos != oldPosition) {
                mCurrentVideoPos = pos;
                // Shows the previous item's cover again so it does not stay blank after the player
                // leaves.
                if (oldPosition >= 0 && mData.get(oldPosition) != null && mData.get(oldPosition).isVideo()) {

                    oldCover = getViewByPosition(oldPosition, R.id.v_video);
                    if (oldCover != null) {
                        oldCover.setVisibility(View.VISIBLE);
                    }
                }

                // The player is stopped whenever it has a parent. In full screen it stays in the
                // full-screen container and is not removed.
                if (videoView != null && videoView.getParent() != null) {
                    if (videoView.isPlaying())
                        videoView.pasuePlay();

                    videoView.stopPlay();
                    ViewGroup parent = (ViewGroup) videoView.getParent();
                    if (!videoView.isFullScreen())
                        parent.removeView(videoView);
                }
                if (videoView == null) {
                    videoView = new HouseVideoView(mContext);
                }

                // The player is attached and started only for a video item. Moving to a photo
                // leaves it stopped and detached.
                if (mCurrentVideoPos >= 0 && mData.get(mCurrentVideoPos) != null && mData.get(mCurrentVideoPos).isVideo()) {
                    videoView.setOnRenderStarLisner(new HouseVideoView.OnRenderStarLisner() {
                        @Override
                        public void onVideoRenderStar(int pos) {
                        }
                    });
                    // The full-screen toggle from the player's own controls routes to the two
                    // switch methods below.
                    videoView.setOnFullScreenLisner(new HouseVideoView.OnFullScreenLisner() {
                        @Override
                        public void onFullScreen(int pos, boolean isFulll) {
                            if (isFulll) {
                                switchToFullScreenVideo();
                            } else {
                                switchToListVideo(false);
                            }
                        }
                    });


                    if (!videoView.isFullScreen()) {
                        // getViewByPosition finds a view only for an item on screen, so if none is
                        // found the player starts without being attached to an item.
                        videoViewCotiner = (ConstraintLayout) getViewByPosition(mCurrentVideoPos, R.id.v_video_continer);
                        if (videoViewCotiner != null)
                            videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                    }
                    Log.e("video", "videoView==========" + videoView);

                    if (videoView != null) {
                        Log.e("video", "starPlay==========");

                        // Here pos equals mCurrentVideoPos, because that field was assigned from
                        // pos above.
                        videoView.initData(mData.get(pos), pos, mData.get(pos).getItemType(),mobiData);
                        videoView.starPlay(mobiData, isNetVaild);
                        coverView = getViewByPosition(mCurrentVideoPos, R.id.v_video);
                        if (coverView != null) {
                            // INVISIBLE hides the cover but keeps its space in the layout, unlike
                            // GONE.
                            coverView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 小屏全屏切换
     */
    public void switchToFullScreenVideo() {


        // Requires a player that already has a parent and a full-screen container. The controls
        // switch first, then the player is detached and added full size to that container.
        isVideoFullScreen = true;
        videoView.switchFullScreenControl();
        ViewGroup parent = (ViewGroup) videoView.getParent();
        parent.removeView(videoView);
        fullVideoConier.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (orientationUtils != null) {

            // Orientation handling is enabled only while in full screen and is told whether the
            // video is landscape.
            orientationUtils.setEnable(true);
            orientationUtils.toFullVideo(videoView.isLandType());
        }
    }

    /**
     * 全屏退出为小屏
     */
    public void switchToListVideo(boolean isback) {

        // The screen rotates back after 100 ms and the player returns to its item after 500 ms.
        // The flag is cleared at once, so isVideoFullScreen reports false during that delay.
        isVideoFullScreen = false;
        if (orientationUtils != null) {

            orientationUtils.setEnable(false);
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    orientationUtils.backToProtVideo();
                }
            }, 100L);
        }

        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The player may have been removed in the meantime, so its parent is checked
                // before removing it.
                ViewGroup parent = (ViewGroup) videoView.getParent();
                if (parent != null)
                    parent.removeView(videoView);
                // The container is looked up again at run time because the item view may have been
                // rebound. If the item is not on screen, the player stays detached.
                videoViewCotiner = (ConstraintLayout) getViewByPosition(mCurrentVideoPos, R.id.v_video_continer);
                if (videoViewCotiner != null)
                    videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                // isback is passed on to the player's small-screen controls. The EventBus handler
                // passes true.
                videoView.switchTinyScreenControl(isback);
            }
        }, 500L);

    }

    public void setVolumeOpen(boolean isOpen) {
        if (videoView != null) {
            videoView.setValumOpen(isOpen);
        }

    }

    public boolean isVideoFullScreen() {
        return isVideoFullScreen;
    }

    /**
     * Covers toggled by starVideoPos: the cover of the item the player left, and the cover of the
     * item now playing.
     */
    View oldCover;
    private View coverView;

    /**
     * These playback helpers do nothing, or return false or 0, until starVideoPos has created the
     * player.
     */
    public void autoPause() {
        Log.e("video", "videoView==========" + videoView);

        if (videoView != null) {
            Log.e("video", "starPlay==========");

            videoView.autoPasue();
        }
    }

    public boolean isPlaying() {
        Log.e("video", "videoView==========" + videoView);

        if (videoView != null) {
            Log.e("video", "starPlay==========");

            return videoView.isPlaying();
        }
        return false;
    }

    public long getPlayTime() {
        Log.e("video", "videoView==========" + videoView);

        if (videoView != null) {
            Log.e("video", "starPlay==========");

            return videoView.getPlayTime();
        }
        return 0L;
    }


    public void resumeplayOnNetVail(boolean isVail) {
        Log.e("video", "videoView==========" + videoView);

        if (videoView != null) {
            Log.e("video", "starPlay==========");

            videoView.onNetVail(isVail);
        }
    }

    public void onNetLose() {
        if (videoView != null) {

            videoView.onNetLose();
        }
    }


    public void resumeplay() {
        Log.e("video", "videoView==========" + videoView);

        if (videoView != null) {
            Log.e("video", "starPlay==========");

            videoView.resumePlay();
        }
    }

    public void stopPlay() {
        if (videoView != null) {
            videoView.stopPlay();
        }
    }

    public HouseVideoView getCurrentVideoView() {
        return videoView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {

        //通过key区分

        if (event.getKey().equals("video_full_screen_back") && videoView != null) {
            switchToListVideo(true);
        }
    }
}
