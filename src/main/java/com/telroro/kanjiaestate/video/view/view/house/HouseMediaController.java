/*
 * Draws an overlay of playback controls over a video and drives the
 * `MediaController.MediaPlayerControl` passed to `setMediaPlayer`. `showByUser` makes the widgets
 * visible and starts a `SHOW_PROGRESS` loop on `mHandler` that refreshes the seekbar and time
 * labels. It also schedules `FADE_OUT`, which calls `hide`. The seekbar uses a fixed 0–1000 scale
 * mapped onto `mDuration`, and only `setProgress` updates that duration. The flags `isFull` and
 * `isValumeOpen` decide which buttons and icons appear and whether the status bar is shown. Clicks
 * are passed on through the nested listener interfaces and, for volume, through `EventBus`;
 * `show`, `show(int)` and `showOnce` do nothing, so controls appear only through `showByUser`.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.video.widget.media.IMediaController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class HouseMediaController extends FrameLayout implements IMediaController {
    /**
     * Message id for the refresh loop; the handler posts it to itself again every 10 ms while the
     * controls are shown and nobody is dragging.
     */
    private static final int SHOW_PROGRESS = 2;
    /**
     * Debounce for instant seeking: each drag step cancels the previous pending `seekTo`, so the
     * player only seeks to a position that is held for 200 ms.
     */
    private static final int SEEK_TO_POST_DELAY_MILLIS = 200;

    @BindView(R.id.sb_video_process)
    SeekBar mProgress;
    @BindView(R.id.tv_end_time)
    TextView mEndTime;
    @BindView(R.id.tv_current_time)
    TextView mCurrentTime;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.iv_full_video_volume)
    ImageView ivFullVideoVolume;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.iv_pause)
    ImageView mPauseButton;
    @BindView(R.id.iv_full_video_back)
    View ivFullVideoBack;
    private boolean mDragging;
    /**
     * True means seeks happen while dragging (debounced, with the music stream muted); false means
     * a single seek happens on release.
     */
    private boolean mInstantSeeking = true;
    /**
     * When true, the seekbar is disabled in `initControllerView` and `setEnabled` never re-enables
     * it.
     */
    private boolean mDisableProgress = false;
    private static final int FADE_OUT = 1;
    protected Context mContext;
    /**
     * Static, so every instance shares it; `setAnchorView(null)` sets it to 0, and `showByUser`
     * then schedules no `FADE_OUT` for any controller.
     */
    private static int sDefaultTimeout = 3500;  //显示控制器的时间
    private boolean mShowing;
    private MediaController.MediaPlayerControl mPlayer;
    private View mRoot;
    private Handler mHandler;
    private AudioManager mAM;
    private Runnable mLastSeekBarRunnable;
    private OnShownListener mShownListener;
    private OnHiddenListener mHiddenListener;
    private OnPauseListener mOnPauseListener;
    private OnResumeListener mOnResumeListener;
    private OnFullScreenListener mOnFullScreenListener;
    int mPosition = -1;
    /**
     * Lets the first `SHOW_PROGRESS` after showing refresh the position even when playback is
     * paused; `hide` resets it to true.
     */
    private boolean isFristShowProgress = true;
    private boolean isFull = false;
    /**
     * Chooses the volume icon, and decides whether `swtichVolum` restores or mutes the device
     * volume.
     */
    private boolean isValumeOpen = true;
    private OnSeekDragLisener onSeekDragLisener;
    private OnBackLisener onBackLisener;
    private OnVolumChangeLisener onVolumChangeLisener;
    private View mAnchor;

    public void setposition(int position) {
        this.mPosition = position;
    }

    public void initData() {
    }

    /**
     * Moves the bar to its maximum and shows the cached duration as the current time; before any
     * progress tick `mDuration` is 0, giving "00:00".
     */
    public void refreshProgress() {
        mProgress.setProgress(1000);
        mCurrentTime.setText(generateTime(mDuration));
    }

    /**
     * 拖动seekbar模拟拖动的结果
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        String dragTime = "";
        int endProgress;
        int starProgress;

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // While `mDragging` is set, `setProgress` returns early and the handler stops
            // rescheduling, so ticks can't pull the thumb away from the finger.
            mDragging = true;
            // A timeout of one hour keeps the controls up for the whole drag;
            // `onStopTrackingTouch` replaces it with the default timeout.
            showByUser(3600000);
            mHandler.removeMessages(SHOW_PROGRESS);
            // Muting hides audio fragments from the debounced seeks; `onStopTrackingTouch` unmutes
            // in both seeking modes.
            if (mInstantSeeking)
                mAM.setStreamMute(AudioManager.STREAM_MUSIC, true);
            starProgress = bar.getProgress();
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Skips programmatic changes, such as the ones `setProgress` makes on every tick.
            if (!fromuser) {
                return;
            }

            // Maps the 0–1000 scale to milliseconds: with `mDuration` 120000 and progress 250,
            // `newposition` is 30000, shown as "00:30".
            final long newposition = (mDuration * progress) / 1000;
            String time = generateTime(newposition);
            if (mInstantSeeking) {
                mHandler.removeCallbacks(mLastSeekBarRunnable);
                mLastSeekBarRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayer.seekTo((int) newposition);
                    }
                };
                mHandler.postDelayed(mLastSeekBarRunnable, SEEK_TO_POST_DELAY_MILLIS);
            }
            if (mCurrentTime != null) {
                mCurrentTime.setText(time);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar bar) {
            // Non-instant mode seeks only once, on release, using the same mapping.
            if (!mInstantSeeking) {
                mPlayer.seekTo((int) ((mDuration * bar.getProgress()) / 1000));
            }
            showByUser(sDefaultTimeout);
            // The `SHOW_PROGRESS` just sent by `showByUser` (while `mDragging` was still true) is
            // dropped, and the refresh is rescheduled one second later, after dragging is cleared.
            mHandler.removeMessages(SHOW_PROGRESS);
            mAM.setStreamMute(AudioManager.STREAM_MUSIC, false);
            mDragging = false;
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
            endProgress = bar.getProgress();
            // The progress delta times the duration, divided by 1000 for the scale and 1000 for ms
            // to s, gives whole seconds. Example: duration 120000, start 500, end 250 yields
            // 30000000 / 1000000 = 30, so `onDrag("2", "30")`. An unchanged position goes to the
            // else branch with "0".
            if (onSeekDragLisener != null) {
                if (starProgress > endProgress) {
                    long seekVideoTime = mDuration * (starProgress - endProgress);
                    dragTime = String.valueOf(seekVideoTime / 1000000);
                    onSeekDragLisener.onDrag("2", dragTime); //"2":向后拖动
                } else {
                    long seekVideoTime = mDuration * (endProgress - starProgress);
                    dragTime = String.valueOf(seekVideoTime / 1000000);
                    onSeekDragLisener.onDrag("1", dragTime); //"1":向前拖动
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(bar);
        }
    };

    /**
     * Code-created instances must call `onFinishInflate` themselves to bind the widgets; the
     * framework calls it only after inflating from XML.
     */
    public HouseMediaController(Context context) {
        super(context);
        mContext = context;
        mRoot = this;
        // Inflation must come before binding so ButterKnife can find the child views;
        // `initController` creates the `mHandler` that the listeners use.
        makeControllerView();
        initController(context);
        onFinishInflate();
    }

    public HouseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRoot = this;
        makeControllerView();
        initController(context);
    }

    /**
     * Last player duration in ms, cached by `setProgress`; the seek mapping and `refreshProgress`
     * read it.
     */
    private long mDuration;

    private boolean initController(Context context) {
        // Replaces the constructor's context with the application context; `makeControllerView`
        // has already inflated with the original one.
        mContext = context.getApplicationContext();
        mAM = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // A no-argument `Handler` is tied to the looper of the constructing thread, so both
        // messages run on that thread.
        mHandler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                long pos;
                switch (msg.what) {
                    case FADE_OUT:
                        hide();
                        break;
                    case SHOW_PROGRESS:
                        if (mPlayer != null) {
                            // Buffer percentage (0–100) times 10 fits the seekbar's 0–1000 scale.
                            mProgress.setSecondaryProgress(10 * mPlayer.getBufferPercentage());
                            Log.e("video", "getBufferPercentage" + mPlayer.getBufferPercentage());
                        }
                        // Ends the loop when there is no player, or when playback is paused after
                        // the first tick, so a paused video shows its position once.
                        if (mPlayer == null || (!mPlayer.isPlaying() && !isFristShowProgress)) {
                            return;
                        }
                        isFristShowProgress = false;
                        pos = setProgress();
                        // A position of -1 from the player ends the loop without rescheduling.
                        if (pos == -1) {
                            return;
                        }
                        // Reschedules only while shown and not dragging; `hide` and
                        // `onStartTrackingTouch` remove pending ticks.
                        if (!mDragging && mShowing) {
                            msg = obtainMessage(SHOW_PROGRESS);
                            sendMessageDelayed(msg, 10);
                            updatePausePlay();
                        }
                        break;
                }
            }
        };
        return true;
    }

    @Override
    public void onFinishInflate() {
        // Binding must come before `initControllerView`, which dereferences the bound fields.
        ButterKnife.bind(this);
        if (mRoot != null)
            initControllerView(mRoot);
        super.onFinishInflate();
    }

    protected View makeControllerView() {
        // With a non-null root, this `inflate` overload attaches the layout to this view and
        // returns this view.
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflate.inflate(R.layout.view_house_media_controller, this);
    }

    private void initControllerView(View v) {
        mProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps scrolling parents from taking over horizontal drags on the seekbar;
                // returning false still lets the seekbar handle the touch.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        if (mPauseButton != null) {
            mPauseButton.setOnClickListener(mPauseListener);
        }

        mProgress.setOnSeekBarChangeListener(mSeekListener);
        mProgress.setThumbOffset(1);
        // Sets the 0–1000 scale that the seek mapping, buffer display and `refreshProgress` all
        // assume.
        mProgress.setMax(1000);
        mProgress.setEnabled(!mDisableProgress);
        ivFullScreen.setOnClickListener(mFullScreenLisener);
        ivFullVideoBack.setOnClickListener(mBackListener);
        ivFullVideoVolume.setOnClickListener(onValumeClickListener);
        // Controls start hidden; `setAnchorView` runs this method again, which re-registers the
        // listeners and hides the widgets once more.
        hideControllerView();
    }

    /**
     * 隐藏控制器
     */
    private void hideControllerView() {
        mProgress.setVisibility(GONE);
        mEndTime.setVisibility(GONE);
        mCurrentTime.setVisibility(GONE);
        mPauseButton.setVisibility(GONE);
        ivFullScreen.setVisibility(GONE);
        ivFullVideoVolume.setVisibility(GONE);
        ivFullVideoBack.setVisibility(GONE);
        clRoot.setBackgroundColor(getResources().getColor(R.color.transparent));

        // In full screen, hiding the controls also hides the status bar; `showControlerView` shows
        // it again.
        if (isFull) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null && !activity.isFinishing()) {
                BarUtils.setStatusBarVisibility(activity, false);
            }
        }

    }

    /**
     * 显示控制器
     */
    private void showControlerView() {
        mProgress.setVisibility(VISIBLE);
        mEndTime.setVisibility(VISIBLE);
        mCurrentTime.setVisibility(VISIBLE);
        mPauseButton.setVisibility(VISIBLE);
        if (isFull) {
            ivFullVideoBack.setVisibility(VISIBLE);
            ivFullVideoVolume.setVisibility(VISIBLE);
            ivFullScreen.setImageResource(R.drawable.icon_video_exit_full_screen);
        } else {
            ivFullVideoVolume.setVisibility(VISIBLE);
            ivFullVideoBack.setVisibility(GONE);
            ivFullScreen.setImageResource(R.drawable.icon_video_full_screen);
        }
        // Brings the volume icon back in line with `isValumeOpen` each time the controls appear.
        switchVolumButton();
        ivFullScreen.setVisibility(VISIBLE);
        clRoot.setBackgroundColor(getResources().getColor(R.color.color_1a000000));

        if (isFull) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null && !activity.isFinishing()) {
                BarUtils.setStatusBarVisibility(activity, true);
            }
        }


    }

    private void switchVolumButton() {
        if (isValumeOpen) {
            ivFullVideoVolume.setImageResource(R.drawable.iv_volume_open);
        } else {
            ivFullVideoVolume.setImageResource(R.drawable.iv_volume_off);
        }
    }
    /**
     * When volume is on and the device volume is 0, restores a default level; when volume is off,
     * mutes.
     */
    private void swtichVolum() {
        if (isValumeOpen) {
            if(CommonUtils.getCurrentVolume(mContext)==0){
                CommonUtils.setDefaultVolume(mContext);
            }
        } else {
            CommonUtils.setMuteVolume(mContext);
        }
    }
    /**
     * Button layout changes only while the controls are shown, but leaving full screen makes the
     * status bar visible even when they are hidden.
     */
    private void switchFullControler() {
        if (isShowing()) {
            if (isFull) {
                ivFullScreen.setImageResource(R.drawable.icon_video_exit_full_screen);
                ivFullVideoBack.setVisibility(VISIBLE);
                ivFullVideoVolume.setVisibility(VISIBLE);
            } else {
                ivFullScreen.setImageResource(R.drawable.icon_video_full_screen);
                ivFullVideoVolume.setVisibility(VISIBLE);
                ivFullVideoBack.setVisibility(GONE);
            }
        }
        if (!isFull) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null && !activity.isFinishing()) {
                BarUtils.setStatusBarVisibility(activity, true);
            }
        }
    }

    /**
     * 是否不停的重播seek
     */
    public void setInstantSeeking(boolean seekWhenDragging) {
        mInstantSeeking = seekWhenDragging;
    }

    private void disableUnsupportedButtons() {
        try {
            // Only disables the pause button; nothing here enables it again.
            if (mPauseButton != null && mPlayer != null && !mPlayer.canPause()) {
                mPauseButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ex) {
            // We were given an old version of the interface, that doesn't have
            // the canPause/canSeekXYZ methods. This is OK, it just means we
            // assume the media can be paused and seeked, and so we don't disable
            // the buttons.
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Toggles only on the first `ACTION_DOWN` (repeats and key-ups are ignored), yet every
        // event for these keys is consumed.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                doPauseResume();
                showByUser(sDefaultTimeout);
                if (mPauseButton != null) {
                    mPauseButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            // The stop key pauses rather than stops playback.
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                updatePausePlay();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            // Back and menu only hide the controls, and returning true keeps the event from going
            // further.
            hide();
            return true;
        } else {
            // Any other key keeps the controls up or restarts their timeout, then dispatches
            // normally.
            showByUser(sDefaultTimeout);
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnShownListener(OnShownListener l) {
        mShownListener = l;
    }

    public void setOnHiddenListener(OnHiddenListener l) {
        mHiddenListener = l;
    }

    public void setOnPauseListener(OnPauseListener pauseListener) {
        mOnPauseListener = pauseListener;
    }

    public void setOnResumeListener(OnResumeListener resumeListener) {
        mOnResumeListener = resumeListener;
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        mOnFullScreenListener = onFullScreenListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        hide();
        // Clears every pending fade, progress tick and seek runnable so none run after detach.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private OnClickListener mPauseListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            doPauseResume();
            showByUser(sDefaultTimeout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private OnClickListener mFullScreenLisener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Without a full-screen listener the click does nothing apart from tracking, and
            // `isFull` stays unchanged.
            if (mOnFullScreenListener != null) {
                if (!isFull) {
                    isFull = true;
                    mOnFullScreenListener.onFullScreen(true);
                } else {
                    isFull = false;
                    mOnFullScreenListener.onFullScreen(false);
                }
                switchFullControler();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private OnClickListener mBackListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (onBackLisener != null) {
                onBackLisener.onBack();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private OnClickListener onValumeClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Flips the flag, notifies the listener and posts a keyed `EventBus` event, then
            // updates the icon, the device volume and the button layout, in that order.
            isValumeOpen = !isValumeOpen;
            if (isValumeOpen) {
                if (onVolumChangeLisener != null) {
                    onVolumChangeLisener.onVolumClick(true);
                }
                EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open_fullscreen",""));
            } else {
                if (onVolumChangeLisener != null) {
                    onVolumChangeLisener.onVolumClick(false);
                }
                EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_off_fullscreen",""));
            }
            switchVolumButton();
            swtichVolum();
            switchFullControler();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * 处理设置进度的核心方法
     */
    private long setProgress() {
        // Returns 0 without touching the UI while dragging or when there is no player.
        if (mPlayer == null || mDragging) {
            return 0;
        }

        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (mProgress != null) {
            // An unknown or zero duration skips the bar update, which avoids division by zero. For
            // example, position 45000 of 180000 gives 250.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = mPlayer.getBufferPercentage();
            mProgress.setSecondaryProgress(percent * 10);
        }

        // Caches the duration for the seek mapping even when it is not positive.
        mDuration = duration;

        if (mEndTime != null)
            mEndTime.setText(generateTime(mDuration));
        if (mCurrentTime != null)
            mCurrentTime.setText(generateTime(position));

        return position;
    }

    /**
     * 为视频格式化时间
     */
    private static String generateTime(long position) {
        // Milliseconds are cut to whole seconds: 3725000 gives "01:02:05", and 65000 gives "01:05"
        // because the hours field appears only when non-zero.
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    private void updatePausePlay() {
        if (mRoot == null || mPauseButton == null || mPlayer == null) {
            return;
        }

        if (mPlayer.isPlaying()) {
            mPauseButton.setImageResource(R.drawable.icon_house_video_pause);
        } else {
            mPauseButton.setImageResource(R.drawable.icon_house_video_play);
        }
    }

    /**
     * Toggles playback according to the player's current state, notifies the matching listener,
     * then updates the icon.
     */
    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mOnPauseListener != null) {
                mOnPauseListener.onPause();
            }
        } else {
            mPlayer.start();
            if (mOnResumeListener != null) {
                mOnResumeListener.onResume();
            }
        }
        updatePausePlay();
    }

    @Override
    public void setAnchorView(View view) {
        // A null anchor sets the shared timeout to 0, so later `showByUser()` calls never
        // auto-hide.
        mAnchor = view;
        if (mAnchor == null) {
            sDefaultTimeout = 0;
        }

        initControllerView(mRoot);
    }

    public void showByUser() {
        showByUser(sDefaultTimeout);
    }

    /**
     * The one-time show work runs only on the hidden-to-shown transition. Every call refreshes the
     * icon and starts the progress loop. A non-zero timeout replaces any pending fade; 0 leaves an
     * existing one in place.
     */
    public void showByUser(int timeout) {
        if (!mShowing) {
            if (mAnchor != null && mAnchor.getWindowToken() != null) {
                // Clears system UI hiding flags on the anchor, but only once it is attached to a
                // window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    mAnchor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            disableUnsupportedButtons();
            showControlerView();
            mShowing = true;
            if (mShownListener != null) {
                mShownListener.onShown();
            }
        }
        updatePausePlay();
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), timeout);
        }
    }

    /**
     * Empty, like `showOnce` and `show(int)`; controls appear only through `showByUser`.
     */
    @Override
    public void show() {

    }

    @Override
    public void showOnce(View view) {

    }

    @Override
    public void show(int timeout) {

    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void hide() {
        // Reset even when already hidden, so the next show gets its first progress tick.
        isFristShowProgress = true;
        if (mShowing) {
            try {
                // Stops the progress loop; a pending `FADE_OUT` later calls `hide` again, which
                // does nothing once `mShowing` is false.
                mHandler.removeMessages(SHOW_PROGRESS);
                hideControllerView();
            } catch (IllegalArgumentException ex) {
                Timber.d("MediaController already removed");
            }
            mShowing = false;
            if (mHiddenListener != null) {
                mHiddenListener.onHidden();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        // `mDisableProgress` keeps the seekbar disabled whatever `enabled` is.
        if (mProgress != null && !mDisableProgress) {
            mProgress.setEnabled(enabled);
        }
        disableUnsupportedButtons();
        super.setEnabled(enabled);
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        // Nothing refreshes here; the new player takes effect on the next `showByUser` or tick.
        mPlayer = player;
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    public interface OnShownListener {
        void onShown();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnResumeListener {
        void onResume();
    }

    public interface OnFullScreenListener {
        void onFullScreen(boolean isFull);
    }

    public void setSeekDragLisener(OnSeekDragLisener onSeekDragLisener) {
        this.onSeekDragLisener = onSeekDragLisener;
    }

    public void setOnBackLisener(OnBackLisener backLisener) {
        this.onBackLisener = backLisener;
    }

    public void setOnVolumChangeLisener(OnVolumChangeLisener onVolumChangeLisener) {
        this.onVolumChangeLisener = onVolumChangeLisener;
    }


    public interface OnSeekDragLisener {
        /**
         * `durtion` is a whole number of seconds written as a string, as computed in
         * `onStopTrackingTouch`.
         */
        void onDrag(String orentation, String durtion);
    }

    public interface OnBackLisener {
        void onBack();
    }
    public interface OnVolumChangeLisener {
        void onVolumClick(boolean isOpen);
    }
    /**
     * Unlike the full-screen button, `setFullScreen` and `setTinyScreen` change only the flag and
     * the controls, and do not call `mOnFullScreenListener`.
     */
    public void setFullScreen() {
        isFull = true;
        switchFullControler();
    }
    public void setTinyScreen() {
        isFull = false;
        switchFullControler();
    }
    /**
     * Updates only the icon; the device volume and the listeners are left alone.
     */
    public void setVolumeOpen(boolean isOpen){
        isValumeOpen = isOpen;
        switchVolumButton();
    }
}
