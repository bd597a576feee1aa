/*
 * Plays one video item inside a frame that stacks an IjkVideoView player under cover, loading,
 * controller, completion, mobile-data prompt and error views, and switches those overlays as
 * playback and network state change. A host binds an item with initData, which rebuilds the player
 * and rewires every callback through initView. It then drives playback with starPlay, pasuePlay,
 * resumePlay, autoPasue and stopPlay, and reports network changes with onNetVail and onNetLose.
 * Player and controller callbacks update the overlays and send analytics through Statistics,
 * tagged as card or full screen by isFullScreen. The resume position lives in the bound item's
 * last play time: pausing writes it, completion zeroes it, and starting seeks back to it.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.video.view.view.VideoLoadingView;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Setup order: onFinishInflate inflates the layout and binds the fields, and initData must run
 * before any playback or analytics method, since those read mVideoData and depend on the listeners
 * wired by initView.
 */
public class HouseVideoView extends FrameLayout {
    private static final String TAG = "HouseVideoView";

    @BindView(R.id.video_view)
    IjkVideoView mVideoView;
    @BindView(R.id.media_controller)
    HouseMediaController mediaController;
    @BindView(R.id.video_cover_view)
    HouseVideoCoverView coverView;
    @BindView(R.id.video_loading_view)
    VideoLoadingView videoLoadingView;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.video_complete_view)
    HouseVideoCompleteView videoCompleteView;
    @BindView(R.id.house_video_net_tip_view)
    HouseVideoNetTipView houseVideoNetTipView;
    @BindView(R.id.house_video_error_view)
    HouseVideoErrorView houseVideoErrorView;

    /**
     * Starts true and follows the two volume bus events and the device volume check in initView;
     * setValumOpen turns it into player volume 1/1 or 0/0.
     */
    private boolean isValumeOpen = true;
    /**
     * Read by the prepared listener armed in starplayInternal, so a player that finishes preparing
     * after the view left the window does not start.
     */
    private boolean isAttachedToWidow = false;
    private boolean isFullScreen = false;
    /**
     * Last network state reported by starPlay, onNetVail (which always sets true) or onNetLose
     * (which sets false).
     */
    private boolean isNetVali = true;
    /**
     * True when the host reports a mobile-data connection; together with isAutoPlayMobi false it
     * holds playback behind the net tip view.
     */
    boolean mobiData = false;
    /**
     * Set true when the user taps continue on the net tip or refresh on the error view; nothing
     * here sets it back to false, so mobile data stops gating this view from then on.
     */
    boolean isAutoPlayMobi = false;
    /**
     * Bound item; the seek-on-start logic and every analytics method dereference it, so initData
     * must have run first.
     */
    private EastateImageResponse.ListsInfo.ImageListInfo mVideoData;
    /**
     * List position given to initData, echoed in render, full-screen and back events.
     */
    int mPosition;
    int mItemType;
    private OnRenderStarLisner mOnRenderStarLisner;
    private OnFullScreenLisner mOnFullScreenLisner;

    /**
     * Code-built views are not inflated from XML, so this constructor calls onFinishInflate
     * itself; the XML constructors rely on the inflater calling it after inflation.
     */
    public HouseVideoView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registration is conditional because onFinishInflate may already have registered this view,
     * and EventBus throws when the same subscriber is registered twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWidow = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Clearing the prepared listener keeps a prepare that completes after detach from starting
     * playback; the attached flag guards the same case.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWidow = false;
        EventBus.getDefault().unregister(this);
        mVideoView.setOnPreparedListener(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_julive_house_video, this, true);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wires controller, player and overlay callbacks onto the current mVideoView. initData calls
     * it after swapping in a new player, which starts with no listeners. It ends by deciding
     * whether the mobile-data prompt shows and syncing mute to the device volume.
     */
    private void initView() {
        coverView.setVisibility(View.VISIBLE);
        // A pause from the controller reports pause_action "1" and saves the position so a later
        // start can seek back to it.
        mediaController.setOnPauseListener(() -> {
            if (isFullScreen) {
                buryPointVideoPauseFullScreen("1");
            } else {
                buryPointVideoPause("1", "", "p_project_picture");
            }
            savePlayTime();
        });
        mediaController.setOnResumeListener(() -> {
            if (isFullScreen) {
                buryPointVideoPlayFullScreen("1");
            } else {
                buryPointVideoPlay("1");
            }
        });
        // Drag action and time from the controller are forwarded as-is to the card or full-screen
        // drag event.
        mediaController.setSeekDragLisener((dragAction, dragTime) -> {
            if (isFullScreen) {
                buryPointDragProgressFullScreen(dragAction, dragTime);
            } else {
                buryPointDragProgress(dragAction, dragTime);
            }
        });
        // Back is not handled locally: a "video_full_screen_back" event carrying mPosition is
        // posted for a bus subscriber to leave full screen.
        mediaController.setOnBackLisener(() -> EventBus.getDefault().post(new EventBusBean("video_full_screen_back", "", mPosition)));
        mediaController.setOnFullScreenListener(mMediaControllFullScreenLisner);
        mediaController.setVolumeOpen(isValumeOpen);
        // isOpen true maps to mute_status "1" and false to "2", in both the card and the
        // full-screen event.
        mediaController.setOnVolumChangeLisener(new HouseMediaController.OnVolumChangeLisener() {
            @Override
            public void onVolumClick(boolean isOpen) {
                if (isOpen) {
                    if (isFullScreen) {
                        buryClickSettingMuteFullScreen("1");
                    } else {
                        buryClickSettingMute("1");
                    }
                } else {
                    if (isFullScreen) {
                        buryClickSettingMuteFullScreen("2");
                    } else {
                        buryClickSettingMute("2");
                    }
                }
            }
        });
        // Hooks go onto the freshly built player; without them buffering, errors, completion and
        // taps would leave the overlays unchanged.
        mVideoView.setMediaController(mediaController);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnTouchListener(mVideoViewDoublceClickListener);
        videoCompleteView.setOnCompleteClickLisener(mOnCompletionClickListener);
        videoCompleteView.setVisibility(View.GONE);
        // Continue sets isAutoPlayMobi before starting, so later starPlay, onNetVail and
        // resumePlay calls skip the prompt for this view.
        houseVideoNetTipView.setOnPlayClickLisener(new HouseVideoNetTipView.OnPlayClickLisener() {
            @Override
            public void onPlay() {
                buryPointEClickContinue();
                isAutoPlayMobi = true;
                houseVideoNetTipView.setVisibility(View.GONE);
                starplayInternal();
            }

            @Override
            public void onBack() {
                EventBus.getDefault().post(new EventBusBean("video_full_screen_back", "", mPosition));
            }
        });
        // Refresh sets isAutoPlayMobi and then runs onNetVail with the last known mobiData, which
        // rebuilds the player if it is in error state and otherwise starts it.
        houseVideoErrorView.setOnPlayClickLisener(new HouseVideoErrorView.OnPlayClickLisener() {
            @Override
            public void onPlay() {
                buryPointEClickRefresh();
                houseVideoErrorView.setVisibility(View.GONE);
                isAutoPlayMobi = true;
                onNetVail(mobiData);
            }

            @Override
            public void onBack() {
                EventBus.getDefault().post(new EventBusBean("video_full_screen_back", "", mPosition));
            }
        });
        // The prompt shows only on mobile data before the user has agreed; in every other case it
        // is hidden.
        if (isAutoPlayMobi || !mobiData) {
            houseVideoNetTipView.setVisibility(GONE);
        } else {
            houseVideoNetTipView.show(isFullScreen);
        }
        // Mute follows the device volume at bind time: a volume of 0 mutes the player even if a
        // bus event had turned sound on.
        if (CommonUtils.getCurrentVolume(getContext()) == 0) {
            setValumOpen(false);
        } else {
            setValumOpen(true);
        }
    }

    /**
     * Longest gap, in milliseconds, allowed from one finger-up to the next finger-down for a
     * double tap.
     */
    private final int DOUBLE_TAP_TIMEOUT = 200;
    // 前一次手指抬起事件
    private MotionEvent mPreviousUpEvent;
    // 当前手指按下事件
    private MotionEvent mCurrentDownEvent;

    /**
     * 是否是双击屏幕，up down 时间允许200毫秒
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        // The gap runs from the first up to the second down, so a long first press still counts.
        // Example: up at 1000 ms and down at 1150 gives 150, accepted; down at 1250 gives 250,
        // rejected.
        long time = secondDown.getEventTime() - firstUp.getEventTime();
        if (time > DOUBLE_TAP_TIMEOUT) {
            return false;
        }
        // Distance is taken between the first up and the second down; a squared distance under
        // 10000 means within 100 pixels. Example: offsets 60 and 70 give 3600 + 4900 = 8500, a
        // double tap; 80 and 70 give 11300, not one.
        int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
        int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
        return (deltaX * deltaX + deltaY * deltaY < 10000);
    }


    /**
     * Each down is tested against the stored previous down and up; a match toggles play or pause
     * with action "2". Each up toggles controller visibility, so the two ups of a double tap show
     * and hide it once each. Returning true consumes the down, which the view needs in order to
     * receive the later up.
     */
    private View.OnTouchListener mVideoViewDoublceClickListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mPreviousUpEvent != null && mCurrentDownEvent != null && isConsideredDoubleTap(mCurrentDownEvent, mPreviousUpEvent, event)) {
                    //触发双击
                    Log.e(TAG, "Double click=============");
                    if (isPlaying()) {
                        pasuePlay();
                        if (isFullScreen) {
                            buryPointVideoPauseFullScreen("2");
                        } else {
                            buryPointVideoPause("2", "", "p_project_picture");
                        }
                    } else {
                        if (isFullScreen) {
                            buryPointVideoPlayFullScreen("2");
                        } else {
                            buryPointVideoPlay("2");
                        }
                        mVideoView.start();
                    }
                }
                // MotionEvent.obtain copies the event, since the framework recycles the instance
                // passed to onTouch once dispatch ends.
                mCurrentDownEvent = MotionEvent.obtain(event);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPreviousUpEvent = MotionEvent.obtain(event);
                if (mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.showByUser();
                    }
                }
            }
            return true;
        }
    };

    /**
     * Buffering start and end toggle the spinner. The first video frame hides cover and spinner,
     * tells the render listener the position and shows the controller; the remaining codes are
     * only logged.
     */
    private IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    videoLoadingView.setVisibility(View.VISIBLE);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    videoLoadingView.setVisibility(View.GONE);
                    break;
                case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    coverView.setVisibility(View.GONE);
                    videoLoadingView.setVisibility(View.GONE);
                    if (mOnRenderStarLisner != null) {
                        mOnRenderStarLisner.onVideoRenderStar(mPosition);
                    }
                    mediaController.show();
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Any error other than framework code -1004 shows the error overlay, logs, reports
     * e_video_loading_failed and returns true to mark it handled; -1004 returns false with no
     * overlay or event here.
     */
    private IMediaPlayer.OnErrorListener mOnErrorListener = (mp, framworkerrorCode, errorCode) -> {
        if (framworkerrorCode != -1004) {
            showError();
            Log.e(TAG, "Error happened, framworkerrorCode = " + framworkerrorCode + ", errorCode = " + errorCode);
            buryPointVideoLoadingFailed();
            return true;
        }
        return false;
    };
    /**
     * Zeroing the saved position makes a later start from this item seek to the beginning; the
     * finished event then sends the full video length as play time.
     */
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = mp -> {
        Log.i(TAG, "Play Completed !");
        mVideoData.setLastPlayTime(0);
        videoCompleteView.show(isFullScreen);
        if (isFullScreen) {
            buryPointVideoFinishFullScreen();
        } else {
            buryPointVideoFinish();
        }
    };
    /**
     * Back posts the same full-screen back event as the controller; replay reports e_click_replay
     * with play action "5", restarts the current player and hides the overlay.
     */
    private HouseVideoCompleteView.OnCompleteClickLisener mOnCompletionClickListener = new HouseVideoCompleteView.OnCompleteClickLisener() {
        @Override
        public void onBack() {
            EventBus.getDefault().post(new EventBusBean("video_full_screen_back", "", mPosition));
        }

        @Override
        public void onReOpen() {
            if (isFullScreen) {
                buryPointEClickReplayFullScreen();
                buryPointVideoPlayFullScreen("5");
            } else {
                buryPointEClickReplay();
                buryPointVideoPlay("5");
            }
            mVideoView.start();
            videoCompleteView.setVisibility(GONE);
        }
    };

    /**
     * Only hands the path to the player; starting is left to starplayInternal, onNetVail or the
     * controller.
     */
    private void setUrl(String url) {
        Log.e(TAG, "=====URL=======" + url);
        mVideoView.setVideoPath(url);
    }

    /**
     * Host entry point. With no network it shows the error overlay. On unapproved mobile data it
     * clears any armed prepared listener, so an earlier start cannot fire, and shows the prompt.
     * Example: isMobi true, isNetVail true and isAutoPlayMobi false shows the prompt, and the
     * continue tap later calls starplayInternal.
     */
    public void starPlay(boolean isMobi, boolean isNetVail) {
        mobiData = isMobi;
        isNetVali = isNetVail;
        if (!isNetVail) {
            showError();
        } else {
            if (isAutoPlayMobi || !isMobi) {
                starplayInternal();
            } else {
                mVideoView.setOnPreparedListener(null);
                houseVideoNetTipView.show(isFullScreen);
            }
        }
    }

    /**
     * A player already prepared starts at once and seeks to the saved millisecond position, cast
     * from long to int. Otherwise the same start and seek run when preparation finishes, and only
     * if the view is still attached.
     */
    private void starplayInternal() {
        if (mVideoView.getCurrentState() >= IjkVideoView.STATE_PREPARED) {
            mVideoView.start();
            mVideoView.seekTo((int) mVideoData.getLastPlayTime());
        } else {
            mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if (isAttachedToWidow) {
                        mVideoView.start();
                        mVideoView.seekTo((int) mVideoData.getLastPlayTime());
                    }
                }
            });
        }
    }

    /**
     * Listeners are cleared before stopping so a pending prepare or seek callback cannot act on
     * the stopped player.
     */
    public void stopPlay() {
        mVideoView.setOnSeekCompletionListener(null);
        mVideoView.setOnPreparedListener(null);
        if (mVideoView != null) {
            mVideoView.pause();
            mVideoView.stopPlayback();
        }
    }

    /**
     * Stores the current position in milliseconds on the item, which starplayInternal and reset
     * seek back to; does nothing before initData.
     */
    public void savePlayTime() {
        if (mVideoData != null) {
            mVideoData.setLastPlayTime(getPlayTime());
        }
    }

    /**
     * Pauses unconditionally, saves the position, and hides the spinner so it does not stay over a
     * paused frame.
     */
    public void pasuePlay() {
        mVideoView.pause();
        savePlayTime();
        if (videoLoadingView != null) {
            videoLoadingView.setVisibility(GONE);
        }
    }

    /**
     * Pauses and saves only while playing, so a position saved by an earlier pause is kept when
     * the player is idle or still preparing.
     */
    public void autoPasue() {
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            savePlayTime();
        }
    }

    /**
     * Starts unless mobile data is still unapproved (mobiData true and isAutoPlayMobi false); the
     * completion overlay is hidden in both cases.
     */
    public void resumePlay() {
        if (mVideoView != null && !(mobiData && !isAutoPlayMobi)) {
            mVideoView.start();
        }
        if (videoCompleteView != null) {
            videoCompleteView.setVisibility(GONE);
        }
    }

    /**
     * Params are created once per orientation branch and reused on every later initData.
     */
    ConstraintLayout.LayoutParams videoViewVerticallayoutParams;
    ConstraintLayout.LayoutParams videoViewHoriayoutParams;
    ViewGroup.LayoutParams videoLayoutParams;

    /**
     * Binds an item: stops and removes the old player, adds a new one at index 0, resets the
     * controller, then runs initView so the new player gets its listeners. setUrl runs after
     * initView, so those listeners are already attached when the path is set.
     */
    public void initData(EastateImageResponse.ListsInfo.ImageListInfo videoData, int position, int itemType, boolean isMobi) {
        mobiData = isMobi;
        mVideoView.pause();
        mVideoView.stopPlayback();
        clRoot.removeView(mVideoView);
        // Each initData builds a fresh player view instead of reusing the old one. The old player
        // is paused, stopped and removed first, and every listener wired in initView has to be set
        // again on the new instance.
        mVideoView = new IjkVideoView(getContext());
        mVideoView.setmIsCacheEnabled(false);
        mPosition = position;
        mItemType = itemType;
        mVideoData = videoData;
        videoLayoutParams = mVideoView.getLayoutParams();
        if (mItemType == EastateImageResponse.ListsInfo.ImageListInfo.TYPE_VIDEO_LANDSCAPE) {
            if (videoViewVerticallayoutParams == null) {
                videoViewVerticallayoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                videoViewVerticallayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                videoViewVerticallayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            // Index 0 puts the player at the bottom of clRoot's drawing order, so the cover,
            // loading, controller and overlay views stay on top of the video. The params are
            // created once and reused, and pin the view to the parent's left and right edges.
            clRoot.addView(mVideoView, 0, videoViewVerticallayoutParams);
        } else {
            // Every item type other than landscape uses this second cached params object, built
            // with the same match-parent size and left and right constraints.
            if (videoViewHoriayoutParams == null) {
                videoViewHoriayoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                videoViewHoriayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                videoViewHoriayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            clRoot.addView(mVideoView, 0, videoViewHoriayoutParams);
        }
        // The controller learns the new position and resets before initView attaches it to the new
        // player.
        mediaController.setposition(position);
        mediaController.initData();
        // Landscape items get aspect mode 1 and every other type mode 0, passed unchanged to the
        // player.
        if (mItemType == EastateImageResponse.ListsInfo.ImageListInfo.TYPE_VIDEO_LANDSCAPE) {

            mVideoView.setAspectRatio(0x00000001);
        } else {
            mVideoView.setAspectRatio(0x00000000);
        }
        this.initView();
        // The cover receives the item's url field, while playback uses getVideoUrl.
        coverView.initData(mVideoData.url);
        // The spinner appears only when the mobile-data prompt will not block playback.
        if (isAutoPlayMobi || !isMobi) {
            videoLoadingView.setVisibility(View.VISIBLE);
        }
        setUrl(mVideoData.getVideoUrl());

        // Clears error and completion overlays left over from the previous item; the prompt's
        // visibility was already set in initView.
        houseVideoErrorView.setVisibility(GONE);
        videoCompleteView.setVisibility(GONE);
    }

    /**
     * Delivered on the main thread; only the two volume keys act here, and every other key,
     * including the back event this view posts, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean bean) {
        if ("event_bus_key_video_volum_off".equals(bean.getKey())) {
            setValumOpen(false);
        } else if ("event_bus_key_video_volum_open".equals(bean.getKey())) {
            setValumOpen(true);
        }
    }

    /**
     * Stores the flag, updates the controller, and sets both channels to 0 or 1 when a player
     * exists.
     */
    public void setValumOpen(boolean open) {
        isValumeOpen = open;
        mediaController.setVolumeOpen(open);
        if (mVideoView != null) {
            if (!isValumeOpen) {
                mVideoView.setVolume(0, 0);
            } else {
                mVideoView.setVolume(1, 1);
            }
        }
    }

    public void setOnRenderStarLisner(OnRenderStarLisner lisner) {
        mOnRenderStarLisner = lisner;
    }

    public void setOnFullScreenLisner(OnFullScreenLisner lisner) {
        mOnFullScreenLisner = lisner;
    }

    /**
     * Later overlays and analytics use the full-screen variants once this flag is set;
     * starFullScreenTime is set only by the controller's full-screen callback, not here.
     */
    public void switchFullScreenControl() {
        isFullScreen = true;
        if (mediaController != null) {
            mediaController.setFullScreen();
        }
        if (videoCompleteView != null) {
            videoCompleteView.changToFullScreen();
        }
        if (houseVideoErrorView != null) {
            houseVideoErrorView.changToFullScreen();
        }
        if (houseVideoNetTipView != null) {
            houseVideoNetTipView.changToFullScreen();
        }
    }

    /**
     * Time in full screen is computed before the event is sent, and the event reports it in whole
     * seconds. Example: entering at 10000 ms and leaving at 25500 gives 15500, so view_time is 15.
     * isBack selects the back event over the close event.
     */
    public void switchTinyScreenControl(boolean isBack) {
        fullScreenTimeDuration = System.currentTimeMillis() - starFullScreenTime;
        if (isBack) {
            buryPointEClickBack();
        } else {
            buryPointEClickCloseFullScreen();
        }
        isFullScreen = false;
        if (mediaController != null) {
            mediaController.setTinyScreen();
        }
        if (videoCompleteView != null) {
            videoCompleteView.changeToTinyScreen();
        }
        if (houseVideoErrorView != null) {
            houseVideoErrorView.changeToTinyScreen();
        }
        if (houseVideoNetTipView != null) {
            houseVideoNetTipView.changeToTinyScreen();
        }
    }

    public boolean isPlaying() {
        if (mVideoView != null) {
            return mVideoView.isPlaying();
        } else {
            return true;
        }
    }

    /**
     * Position in milliseconds; analytics divide by 1000 for whole seconds, so 65400 becomes "65".
     */
    public long getPlayTime() {
        if (mVideoView != null) {
            return mVideoView.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public boolean isLandType() {
        // The landscape type is the one given the mode-1 aspect ratio in initData.
        return mItemType == EastateImageResponse.ListsInfo.ImageListInfo.TYPE_VIDEO_LANDSCAPE;
    }

    /**
     * Reports the player's buffer percentage, or 0 with no player.
     */
    public int getBufferPercentage() {
        if (mVideoView != null) {
            return mVideoView.getBufferPercentage();
        }
        return 0;
    }

    /**
     * Called when the network returns and by the refresh button. Already playing means nothing
     * more to do. Otherwise it rebuilds from error state, shows the prompt for unapproved mobile
     * data, or starts the existing player directly, without seeking.
     */
    public void onNetVail(boolean isMobi) {
        isNetVali = true;
        mobiData = isMobi;
        houseVideoErrorView.setVisibility(GONE);
        if (mVideoView.isPlaying()) return;
        // A player in error state has to be rebuilt
        if (mVideoView.getCurrentState() == IjkVideoView.STATE_ERROR) {
            initData(mVideoData, mPosition, mItemType, isMobi);
            if (isAutoPlayMobi || !isMobi) {
                starplayInternal();
            } else {
                houseVideoNetTipView.show(isFullScreen);
            }
        } else if (isMobi && !isAutoPlayMobi) {
            houseVideoErrorView.setVisibility(GONE);
            houseVideoNetTipView.show(isFullScreen);
        } else {
            houseVideoNetTipView.setVisibility(GONE);
            houseVideoErrorView.setVisibility(GONE);
            mVideoView.start();
        }
    }

    /**
     * The error overlay goes up first, then pasuePlay saves the position so starplayInternal can
     * later seek back to it.
     */
    public void onNetLose() {
        isNetVali = false;
        showError();
        pasuePlay();
    }

    /**
     * The overlay changes are posted to the error view's queue, so they run on the UI thread;
     * hiding the prompt and spinner leaves the error overlay as the only one shown.
     */
    public void showError() {
        houseVideoErrorView.post(new Runnable() {
            @Override
            public void run() {
                if (houseVideoErrorView != null) {
                    houseVideoErrorView.show(isFullScreen);
                }
                if (houseVideoNetTipView != null) {
                    houseVideoNetTipView.setVisibility(GONE);
                }
                if (videoLoadingView != null) {
                    videoLoadingView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Sets the same path again and arms a prepared listener that pauses and seeks to the saved
     * position, leaving the player at the old spot without playing.
     */
    public void reset() {
        setUrl(mVideoData.getVideoUrl());
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mVideoView.pause();
                mVideoView.seekTo((int) mVideoData.getLastPlayTime());
            }
        });
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isAutoPlayMobi() {
        return isAutoPlayMobi;
    }

    /**
     * Wall-clock time in milliseconds when the controller reported entering full screen;
     * switchTinyScreenControl subtracts it to get fullScreenTimeDuration.
     */
    private long starFullScreenTime;
    private long fullScreenTimeDuration;

    /**
     * Sets the shared flag and forwards the change to the host with mPosition; only entering
     * starts the timer and sends e_click_full_screen, while leaving is neither timed nor reported
     * here.
     */
    private HouseMediaController.OnFullScreenListener mMediaControllFullScreenLisner = new HouseMediaController.OnFullScreenListener() {
        @Override
        public void onFullScreen(boolean isFullScreen) {
            HouseVideoView.this.isFullScreen = isFullScreen;
            if (mOnFullScreenLisner != null) {
                mOnFullScreenLisner.onFullScreen(mPosition, isFullScreen);
            }
            if (isFullScreen) {
                starFullScreenTime = System.currentTimeMillis();
                buryPointEClickFullScreen();
            }
        }
    };

    /**
     * Host callback fired when the first video frame renders, carrying the item's list position.
     */
    public interface OnRenderStarLisner {
        void onVideoRenderStar(int position);
    }

    /**
     * Host callback for a full-screen toggle from the controller, with position and new state.
     */
    public interface OnFullScreenLisner {
        void onFullScreen(int position, boolean isFullScreen);
    }

    /**
     * Every analytics method builds a fresh map and sends it through Statistics.onEvent; card
     * variants use m_video_card and full-screen variants m_video_full_screen. All of them read
     * mVideoData, so none may run before initData.
     */
    private void buryPointVideoLoadingFailed() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_loading_failed", map);
    }

    /**
     * Callers pass pause_action "1" for the controller and "2" for a double tap; play_time_all is
     * the current position in whole seconds.
     */
    private void buryPointVideoPause(String pauseAction, String toUrl, String toPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("toPage", toPage);
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("pause_action", pauseAction);
        map.put("to_url", toUrl);
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_pause", map);
    }

    /**
     * Callers pass play_action "1" for a controller resume, "2" for a double tap and "5" for a
     * replay.
     */
    private void buryPointVideoPlay(String playAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_project_picture");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_action", playAction);
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_play", map);
    }

    /**
     * Full-screen pause: the same fields as the card version apart from to_url, with toPage fixed.
     */
    private void buryPointVideoPauseFullScreen(String pauseAction) {
        Map<String, Object> map = new HashMap<>();

        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_project_picture");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("pause_action", pauseAction);
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_pause", map);
    }

    private void buryPointVideoPlayFullScreen(String playAction) {
        Map<String, Object> map = new HashMap<>();

        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_project_picture");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_action", playAction);
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_play", map);
    }

    /**
     * Unlike the pause events, play_time_all here is the item's video length, not the player
     * position.
     */
    private void buryPointVideoFinish() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_project_picture");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", mVideoData.getVideolong());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_finished", map);
    }

    private void buryPointVideoFinishFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_project_picture");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", mVideoData.getVideolong());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_video_finished", map);
    }

    /**
     * Drag action and time arrive as strings from the controller and are sent unchanged.
     */
    private void buryPointDragProgress(String dragAction, String dragTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("fromItem", "i_play_progress_button");
        map.put("toPage", "p_project_picture");
        map.put("drag_action", dragAction);
        map.put("video_id", mVideoData.getId());
        map.put("drag_time", dragTime);
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_drag_play_progress_button", map);
    }

    private void buryPointDragProgressFullScreen(String dragAction, String dragTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_play_progress_button");
        map.put("toPage", "p_project_picture");
        map.put("drag_action", dragAction);
        map.put("video_id", mVideoData.getId());
        map.put("drag_time", dragTime);
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_drag_play_progress_button", map);
    }

    /**
     * Replay click from the completion overlay in card mode.
     */
    private void buryPointEClickReplay() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("fromItem", "i_replay");
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_click_replay", map);
    }

    private void buryPointEClickReplayFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_replay");
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_click_replay", map);
    }

    /**
     * Sent after the flag is already true, but the modules are fixed as card to full screen.
     */
    private void buryPointEClickFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_card");
        map.put("toModule", "m_video_full_screen");
        map.put("fromItem", "i_full_screen");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_click_full_screen", map);
    }

    /**
     * view_time is fullScreenTimeDuration in whole seconds, computed in switchTinyScreenControl
     * just before this call.
     */
    private void buryPointEClickCloseFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_close_full_screen");
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("view_time", fullScreenTimeDuration / 1000);
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_click_close_full_screen", map);
    }

    /**
     * Same fields as the close event apart from the item index, sent when leaving full screen
     * through back.
     */
    private void buryPointEClickBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_back");
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("view_time", fullScreenTimeDuration / 1000);
        map.put("project_id", mVideoData.getProjectId());

        Statistics.onEvent("e_click_back", map);
    }

    /**
     * is_full_screen is "1" in full screen and "2" otherwise.
     */
    private void buryPointEClickRefresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_network_ask_cover");
        map.put("fromItem", "i_refresh");
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("project_id", mVideoData.getProjectId());
        map.put("is_full_screen", isFullScreen ? "1" : "2");

        Statistics.onEvent("e_click_refresh", map);
    }

    /**
     * Continue tap on the mobile-data prompt, with the same full-screen flag encoding as refresh.
     */
    private void buryPointEClickContinue() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromModule", "m_network_ask_cover");
        map.put("fromItem", "i_continue");
        map.put("toPage", "p_project_picture");
        map.put("video_id", mVideoData.getId());
        map.put("project_id", mVideoData.getProjectId());
        map.put("is_full_screen", isFullScreen ? "1" : "2");

        Statistics.onEvent("e_click_continue", map);
    }

    /**
     * Double-brace initialization: an anonymous HashMap subclass fills itself in its initializer
     * and holds a reference to this view.
     */
    private void buryClickSettingMuteFullScreen(String muteStatus) {
        Map<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_project_picture");
            put("toPage", "p_project_picture");
            put("fromModule", "m_video_full_screen");
            put("fromItem", "i_mute");
            put("video_id", mVideoData.getId());
            put("project_id", mVideoData.getProjectId());
            put("mute_status", muteStatus);
        }};
        Statistics.onEvent("e_click_mute", map);
    }

    /**
     * Card-mode mute event, built the same way with module m_video_card.
     */
    private void buryClickSettingMute(String muteStatus) {
        Map<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_project_picture");
            put("toPage", "p_project_picture");
            put("fromModule", "m_video_card");
            put("fromItem", "i_mute");
            put("video_id", mVideoData.getId());
            put("project_id", mVideoData.getProjectId());
            put("mute_status", muteStatus);
        }};
        Statistics.onEvent("e_click_mute", map);
    }
}
