/*
 * Runs a video-control overlay on top of a player that implements MediaPlayerControl. It inflates
 * its layout into itself and binds the child views, then switches them between a hidden state and
 * a shown state with the seek bar, times, pause button, title and full-screen buttons. One Handler
 * drives the timing: SHOW_PROGRESS messages refresh the bar every 10 ms while the controls are
 * shown and the player is playing, and FADE_OUT hides the controls after a timeout. User actions
 * update the shared flags mShowing, mDragging, isFull and isValumeOpen, and are passed on to
 * registered listener interfaces or posted on EventBus. setMediaPlayer supplies the player that
 * seeks, pause and resume, and progress reads act on.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.video.widget.media.IMediaController;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/*MediaController：控制视频播放界面，暂停，横竖屏切换*/
public class MediaController extends FrameLayout implements IMediaController {
    /**
     * Player that seek, pause/resume and progress queries go to; set through setMediaPlayer.
     */
    private android.widget.MediaController.MediaPlayerControl mPlayer;
    protected Context mContext;
    /**
     * View whose system UI flags are reset when the controls appear; passing null to setAnchorView
     * zeroes the shared auto-hide timeout.
     */
    private View mAnchor;
    @BindView(R.id.sb_video_process)
    SeekBar mProgress;
    /**
     * True from the first showByUser until hide; it gates the progress loop and decides whether
     * onAttachedToWindow shows the controls again.
     */
    private boolean mShowing;
    @BindView(R.id.iv_pause)
    ImageView mPauseButton;
    @BindView(R.id.tv_current_time)
    TextView mCurrentTime;
    @BindView(R.id.svga_like_guid)
    SVGAImageView svgaLikeGuidImageView;
    @BindView(R.id.tv_end_time)
    TextView mEndTime;
    /**
     * True while the finger is on the seek bar; setProgress and the progress loop leave the bar
     * alone then, so the thumb does not jump back.
     */
    private boolean mDragging;
    private static final int SHOW_PROGRESS = 2;
    /**
     * Last duration in ms read in setProgress; it turns seek bar units (0..1000) into a playback
     * position.
     */
    private long mDuration;
    /**
     * When true, seeks run during the drag, debounced and with music muted; when false, one seek
     * runs when the finger lifts.
     */
    private boolean mInstantSeeking = true;
    private static final int FADE_OUT = 1;
    /**
     * Debounce window: each progress change cancels the pending seek and schedules a new one, so
     * only the last position within 200 ms reaches the player.
     */
    private static final int SEEK_TO_POST_DELAY_MILLIS = 200;
    /**
     * When true, initControllerView and setEnabled keep the seek bar disabled.
     */
    private boolean mDisableProgress = false;
    private OnShownListener mShownListener;// 外部接口
    private OnHiddenListener mHiddenListener;
    private OnPauseListener mOnPauseListener;
    private OnResumeListener mOnResumeListener;
    private OnFullScreenListener mOnFullScreenListener;
    /**
     * Guards showLikeGuide and hideLikeGuide against repeat calls; hideLikeGuideEver hides the
     * view without changing it.
     */
    boolean isLikeGuidShowing = false;//是否正在显示引导
    private AudioManager mAM;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.iv_full_video_back)
    ImageView ivFullVideoBack;
    @BindView(R.id.iv_full_video_volume)
    ImageView ivFullVideoVolume;
    /**
     * Caller's own context, kept because initController replaces mContext with the application
     * context; the login check in the like guide uses this one.
     */
    private Context dialogContext;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public interface OnShownListener {
        void onShown();
    }

    public interface OnFullScreenListener{
        void onFullScreen(boolean isFullScreen);
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();
    }

    public interface OnPauseListener{
        void onPause();
    }

    public interface OnResumeListener{
        void onResume();
    }

    /**
     * direction is "1" for a forward drag and "2" for a backward one; time is the jump length in
     * whole seconds, computed in onStopTrackingTouch.
     */
    public interface  OnSeekDragLisener{
        void onDrag(String direction,String time);
    }
    public interface OnBackLisener{
        void onBack();
    }

    /**
     * Item position carried in the like event posted from the like guide; -1 until set.
     */
    public void setposition(int position){
        this.mPosition=position;
    }
    private OnSeekDragLisener onSeekDragLisener;

    private OnBackLisener onBackLisener;

    int mPosition = -1;

    /**
     * Inflated from XML: binding and listener wiring wait for onFinishInflate, which the framework
     * calls after inflation.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        makeControllerView();
        initController(context);
    }

    /**
     * The binding root is the controller itself, because makeControllerView inflates the layout
     * into this FrameLayout.
     */
    private View mRoot = this;

    /**
     * Created in code: no inflation callback fires, so onFinishInflate is called directly at the
     * end to bind the views and wire the listeners.
     */
    public MediaController(Context context) {
        super(context);
        mContext = context;
        makeControllerView();
        initController(context);
        onFinishInflate();
    }

    /**
     * Keeps the caller's context in dialogContext and uses the application context for system
     * services; makeControllerView has already run with the caller's context by now.
     */
    private boolean initController(Context context) {
        mContext = context.getApplicationContext();
        dialogContext = context;
        mAM = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return true;
    }

    @Override
    public void onFinishInflate() {
        // Binding has to come first, because initControllerView dereferences the bound views.
        ButterKnife.bind(this);
        if (mRoot != null)
            initControllerView(mRoot);
        super.onFinishInflate();
    }

    /**
     * Inflates with this view as parent and attached, so the layout's children become children of
     * the controller.
     */
    protected View makeControllerView() {
        return ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_media_controller, this);
    }

    @BindView(R.id.iv_like_anim)
    ImageView ivLikeAnim;
    /**
     * Wires the pause, seek, full-screen, back and volume listeners, sets the seek bar scale to
     * 0..1000 and starts hidden. setAnchorView calls this again, which re-registers the same
     * listeners and hides the views without changing mShowing.
     */
    private void initControllerView(View v) {
        if (mPauseButton != null) {
            mPauseButton.requestFocus();
            mPauseButton.setOnClickListener(mPauseListener);
        }
        mProgress.setOnSeekBarChangeListener(mSeekListener);
        mProgress.setThumbOffset(1);
        mProgress.setMax(1000);
        mProgress.setEnabled(!mDisableProgress);
        ivFullScreen.setOnClickListener(mFullScreenLisener);
        ivFullVideoBack.setOnClickListener(mBackListener);
        ivFullVideoVolume.setOnClickListener(onValumeClickListener);
        hideControllerView();
    }
    /**
     * Hides every control and clears the dim background. In full screen it also hides the status
     * bar, but only while the owning activity is not finishing.
     */
    private void hideControllerView(){
        mProgress.setVisibility(GONE);
        mEndTime.setVisibility(GONE);
        mCurrentTime.setVisibility(GONE);
        mPauseButton.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
        ivFullScreen.setVisibility(GONE);
        ivFullVideoVolume.setVisibility(GONE);
        ivFullVideoBack.setVisibility(GONE);
        clRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
        if (isFull){
            final Activity activity = ActivityUtils.getActivityByContext(getContext());
            if(activity != null && !activity.isFinishing()){
                BarUtils.setStatusBarVisibility(activity, false);
            }
        }
    }

    /**
     * Shows the bar, times and pause button, then picks either the full-screen set (back and
     * volume buttons, exit icon, no title) or the inline set (title, enter icon). It also dims the
     * background and, in full screen, brings the status bar back.
     */
    private void showControlerView(){
        mProgress.setVisibility(VISIBLE);
        mEndTime.setVisibility(VISIBLE);
        mCurrentTime.setVisibility(VISIBLE);
        mPauseButton.setVisibility(VISIBLE);
        if (isFull){
            tvTitle.setVisibility(GONE);
            ivFullVideoBack.setVisibility(VISIBLE);
            ivFullVideoVolume.setVisibility(View.VISIBLE);
            ivFullScreen.setImageResource(R.drawable.icon_video_exit_full_screen);
        }else {
            tvTitle.setVisibility(VISIBLE);
            ivFullVideoVolume.setVisibility(View.GONE);
            ivFullVideoBack.setVisibility(GONE);
            ivFullScreen.setImageResource(R.drawable.icon_video_full_screen);
        }

        // Syncs the volume icon with isValumeOpen each time the controls appear.
        switchVolumButton();
        ivFullScreen.setVisibility(VISIBLE);
        clRoot.setBackgroundColor(getResources().getColor(R.color.color_1a000000));
        if (isFull){
            final Activity activity = ActivityUtils.getActivityByContext(getContext());
            if(activity != null && !activity.isFinishing()){
                BarUtils.setStatusBarVisibility(activity, true);
            }
        }
    }

    /**
     * Only swaps the icon; swtichVolum changes the device volume.
     */
    private void switchVolumButton(){
        if (isValumeOpen){
            ivFullVideoVolume.setImageResource(R.drawable.iv_volume_open);
        }else {
            ivFullVideoVolume.setImageResource(R.drawable.iv_volume_off);
        }
    }

    /**
     * Applies isValumeOpen to the device volume. When opening, it restores a default only if the
     * current volume is 0, so a nonzero volume stays as it is; when closing, it mutes.
     */
    private void swtichVolum(){
        if (isValumeOpen){
            if (CommonUtils.getCurrentVolume(mContext) == 0){
                CommonUtils.setDefaultVolume(mContext);
            }
        }else {
            CommonUtils.setMuteVolume(mContext);
        }

    }

    //UI和是否是全屏有关
    private void switchFullControler(){
        // Only acts while shown, so a mode change while hidden leaves the controls hidden;
        // showControlerView picks the matching set on the next show.
        if (isShowing()){
            if (isFull){
                ivFullScreen.setImageResource(R.drawable.icon_video_exit_full_screen);
                tvTitle.setVisibility(GONE);
                ivFullVideoBack.setVisibility(VISIBLE);
                ivFullVideoVolume.setVisibility(VISIBLE);
            }else {
                ivFullScreen.setImageResource(R.drawable.icon_video_full_screen);
                tvTitle.setVisibility(VISIBLE);
                ivFullVideoVolume.setVisibility(GONE);
                ivFullVideoBack.setVisibility(GONE);
            }
        }
    }
    /**
     * Flips isFull and reports the new state. The flip sits inside the null check, so with no
     * full-screen listener registered the mode stays as it is.
     */
    private View.OnClickListener mFullScreenLisener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (mOnFullScreenListener!=null){
                if (!isFull){
                    isFull = true;
                    mOnFullScreenListener.onFullScreen(true);
                }else {
                    isFull = false;
                    mOnFullScreenListener.onFullScreen(false);
                }
                switchFullControler();
            }
            // Reports the click to analytics whether or not a listener handled it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (onBackLisener!=null){
                onBackLisener.onBack();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public void setInstantSeeking(boolean seekWhenDragging) {
        mInstantSeeking = seekWhenDragging;
    }


    /**
     * Toggles playback and restarts the auto-hide countdown, so the controls stay up for another
     * sDefaultTimeout ms after the tap.
     */
    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        public void onClick(View v) {
            doPauseResume();
            showByUser(sDefaultTimeout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Pins the bar at its maximum and shows the full last-known duration as current time; for
     * example, an mDuration of 95000 ms shows 01:35.
     */
    public void refreshProgress(){
        mProgress.setProgress(1000);
        mCurrentTime.setText(generateTime(mDuration));
    }
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        // Bar value when the drag began; it is compared with endProgress to report the drag
        // direction and length.
        int starProgress;
        int endProgress;
        public void onStartTrackingTouch(SeekBar seekBar) {
            mDragging = true;
            // An hour-long timeout keeps the controls up for the whole drag; onStopTrackingTouch
            // restores the default.
            showByUser(3600000);
            // Stops the refresh loop so it cannot overwrite the thumb during the drag.
            mHandler.removeMessages(SHOW_PROGRESS);
            if (mInstantSeeking) {
                // Mutes the music stream so the repeated seeks during the drag are silent;
                // onStopTrackingTouch unmutes it.
                mAM.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
            starProgress = seekBar.getProgress();
        }

        String dragTime = "";
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
            // Skips updates made in code, such as those from setProgress, so only user drags cause
            // seeks and time changes.
            if (!fromuser) {
                return;
            }

            // Maps bar units to ms: with mDuration 120000 and progress 250, newposition is
            // 120000*250/1000 = 30000, shown as 00:30.
            final long newposition = mDuration * progress / 1000;
            String time = generateTime(newposition);
            if (mInstantSeeking) {
                // Cancels the previous pending seek so that only the latest drag position is sent
                // after the delay.
                mHandler.removeCallbacks(mLastSeekBarRunnable);
                mLastSeekBarRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPlayer.seekTo((int) newposition);
                    }
                };
                mHandler.postDelayed(mLastSeekBarRunnable, SEEK_TO_POST_DELAY_MILLIS);
            }

            if (mCurrentTime != null)
                mCurrentTime.setText(time);
        }

        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Without instant seeking, the only seek of the drag happens here on release.
            if (!mInstantSeeking)
                mPlayer.seekTo((int) (mDuration * seekBar.getProgress() / 1000));

            // Restores the normal auto-hide countdown and restarts the progress loop one second
            // later.
            showByUser(sDefaultTimeout);
            mHandler.removeMessages(SHOW_PROGRESS);
            // Unmutes in every case, also when instant seeking was off and nothing was muted.
            mAM.setStreamMute(AudioManager.STREAM_MUSIC, false);
            mDragging = false;
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
            endProgress=seekBar.getProgress();
            if (onSeekDragLisener!=null){
                if (starProgress>endProgress){
                    // Bar units are thousandths of the duration and the duration is in ms, so
                    // dividing by 1000*1000 gives seconds: a 200-unit jump back on a 120000 ms
                    // video gives 200*120000/1000000 = 24. An unchanged position takes the forward
                    // branch with time 0.
                    dragTime = String.valueOf((starProgress-endProgress)*mDuration/(1000*1000));
                    onSeekDragLisener.onDrag("2", dragTime);//快退
                }else {
                    dragTime = String.valueOf((endProgress-starProgress)*mDuration/(1000*1000));
                    onSeekDragLisener.onDrag("1",dragTime);//快进
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    };

    /**
     * Pending debounced seek, kept so the next progress change can cancel it.
     */
    private Runnable mLastSeekBarRunnable;
    /**
     * How long the title alone stays visible after show() or attach before showTitleRunnable hides
     * it.
     */
    private static final long titleTimeOut = 3500;
    /**
     * Static, so it is shared by every instance; setAnchorView(null) sets it to 0, which turns off
     * auto-hide in showByUser for all controllers.
     */
    private static int sDefaultTimeout = 3500;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    if (mPlayer!=null) {
                        // Buffer percentage 0..100 times 10 fits the bar's 0..1000 scale; for
                        // example, 45% gives 450.
                        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage()*10);
                        Log.e("video", "getBufferPercentage" + mPlayer.getBufferPercentage());
                    }
                    // isFristShowProgress lets one update through while paused, so a newly shown
                    // controller displays the paused position; hide() sets it back to true.
                    if (null != mPlayer && (mPlayer.isPlaying() || isFristShowProgress)) {
                        isFristShowProgress = false;
                        pos = setProgress();
                        if (pos==-1)return;
                        // 进入拖动后，销毁线程中的更新逻辑，由拖动的Runable控制
                        if (!mDragging && mShowing) {
                            msg = obtainMessage(SHOW_PROGRESS);
                            sendMessageDelayed(msg, 10);
                            updatePausePlay();
                        }
                        break;
                    }else {
                        return;
                    }
            }
        }
    };

    private boolean isFristShowProgress = true;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                doPauseResume();
                showByUser(sDefaultTimeout);
                if (mPauseButton != null)
                    mPauseButton.requestFocus();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                updatePausePlay();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            hide();
            return true;
        } else {
            showByUser(sDefaultTimeout);
            return super.dispatchKeyEvent(event);
        }
    }
    public void setOnShownListener(OnShownListener l) {
        mShownListener = l;
    }
    public void setOnHiddenListener(OnHiddenListener l) {
        mHiddenListener = l;
    }


    public void setOnPauseListener(OnPauseListener onPauseListener){
        this.mOnPauseListener = onPauseListener;
    }

    public void setOnResumeListener(OnResumeListener onResumeListener){
        this.mOnResumeListener = onResumeListener;
    }
    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener){
        this.mOnFullScreenListener = onFullScreenListener;
    }


    @Override
    protected void onDetachedFromWindow() {
        // Drops pending fades, progress updates, debounced seeks and title hides, so none of them
        // runs against the detached view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach, a controller that was showing starts its progress loop and fade timer
        // again; otherwise the title-hide timer is scheduled.
        if (mShowing) {
            showByUser(sDefaultTimeout);
        } else {
            mHandler.removeCallbacks(showTitleRunnable);
            mHandler.postDelayed(showTitleRunnable, titleTimeOut);
        }
    }

    // 设置进度条显示
    private long setProgress() {
        if (mPlayer == null || mDragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = mPlayer.getBufferPercentage();
            mProgress.setSecondaryProgress(percent*10);
        }

        // Stored for the seek listener, which converts bar units with it.
        mDuration = duration;
        if (mEndTime != null)
            mEndTime.setText(generateTime(mDuration));
        if (mCurrentTime != null)
            mCurrentTime.setText(generateTime(position));
        return position;
    }
    // 毫秒转换为时间字符串
    private  static String generateTime(long position) {
        int totalSeconds = (int) (position / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }
    /**
     * Logs a mute click from the full-screen module; muteStatus is "1" when sound was turned on
     * and "2" when it was muted, as passed by onValumeClickListener.
     */
    private  void buryClickSettingMuteFullScreen(String muteStatus){
        Statistics.onEvent("e_click_mute", new HashMap<String, Object>() {
            {
                put("fromPage", "p_play_video_list");
                put("toPage", "p_play_video_list");
                put("fromModule", "m_video_full_screen");
                put("fromItem", "i_mute");
                put("mute_status", muteStatus);
            }
        });

    }
    // 更新播放暂停状态
    private void updatePausePlay() {
        // The icon shows what the next tap will do: the pause icon while playing, the play icon
        // otherwise.
        if (mRoot == null || mPauseButton == null || mPlayer == null)
            return;

        if (mPlayer.isPlaying())
            mPauseButton.setImageResource(R.drawable.icon_pause_video);
        else
            mPauseButton.setImageResource(R.drawable.icon_play_video);
    }
    //暂停
    private void doPauseResume() {
        if (mPlayer == null)
            return;
        if (mPlayer.isPlaying()) { // 正在播放，控制界面需要显示播放按钮
            mPlayer.pause();
            if (mOnPauseListener!=null){
                mOnPauseListener.onPause();
            }
        } else { // 已经是暂停状态，播放
            mPlayer.start();
            if (mOnResumeListener!=null){
                mOnResumeListener.onResume();
            }
        }
        updatePausePlay();
    }

    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
        if (mAnchor == null) {
            sDefaultTimeout = 0;
        }
        initControllerView(mRoot);
    }

    @Override
    public void show(int timeout) {

    }


    public void showByUser() {
        showByUser(sDefaultTimeout);
    }

    /**
     * Only the first call after a hide changes visibility and fires onShown. Every call refreshes
     * the pause icon and kicks the progress loop, and a nonzero timeout replaces any pending
     * FADE_OUT so the countdown restarts. A timeout of 0 schedules no fade, though one already
     * pending still runs.
     */
    public void showByUser(int timeout) {
        if (!mShowing) {
            if (mAnchor != null && mAnchor.getWindowToken() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // Clears any hidden system UI flags on the anchor before the controls appear.
                    mAnchor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }

            if (mPauseButton != null)
                mPauseButton.requestFocus();
            disableUnsupportedButtons();

            showControlerView();
            mShowing = true;
            if (mShownListener != null)
                mShownListener.onShown();
        }
        updatePausePlay();
        // 更新进度条UI的线程
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), timeout);
        }
    }
    @Override
    public void show() {
        showOnlyTitle(titleTimeOut);
    }

    /**
     * In full screen the title is never shown here, so no hide is scheduled either.
     */
    private void showOnlyTitle(long tTimeOut){
        if (!isFull){
            tvTitle.setVisibility(VISIBLE);
            mHandler.removeCallbacks(showTitleRunnable);
            mHandler.postDelayed(showTitleRunnable, tTimeOut);
        }
    }


    @Override
    public boolean isShowing() {
        return mShowing;
    }
    @Override
    public void hide() {
        isFristShowProgress = true;
        if (mShowing) {
            try {
                mHandler.removeMessages(SHOW_PROGRESS);
                hideControllerView();
            } catch (IllegalArgumentException ex) {
                Timber.d( "MediaController already removed");
            }
            mShowing = false;
            if (mHiddenListener != null)
                mHiddenListener.onHidden();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null)
            mPauseButton.setEnabled(enabled);
        if (mProgress != null && !mDisableProgress)
            mProgress.setEnabled(enabled);
        disableUnsupportedButtons();
        super.setEnabled(enabled);
    }


    @Override
    public void setMediaPlayer(android.widget.MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }
    // 播放器不支持暂停时禁用暂停按钮
    @SuppressWarnings("ConstantConditions")
    private void disableUnsupportedButtons() {
        try {
            if (mPauseButton != null && mPlayer != null && !mPlayer.canPause())
                mPauseButton.setEnabled(false);
        } catch (IncompatibleClassChangeError ex) {
        }
    }


    @Override
    public void showOnce(View view) {

    }
    /**
     * Hides the title only when the full controls are not showing, because showControlerView
     * manages it while they are.
     */
    Runnable showTitleRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvTitle!=null&&!isShowing()){
                tvTitle.setVisibility(GONE);
            }
        }
    };

    // 显示点赞引导
    public void showLikeGuide(String clickType) {
        if (isLikeGuidShowing) return;//当前引导已经在显示
        isLikeGuidShowing = true;

        if (svgaLikeGuidImageView == null) {
            return;
        }

        svgaLikeGuidImageView.setVisibility(VISIBLE);
        svgaLikeGuidImageView.setLoops(1);
        svgaLikeGuidImageView.setClearsAfterStop(false);
        svgaLikeGuidImageView.startAnimation();
        svgaLikeGuidImageView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                LoginManager.checkLogin(dialogContext, hasLoggedIn->{
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_video_like_position",clickType,mPosition));
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Stops and hides the guide without clearing isLikeGuidShowing, so showLikeGuide keeps
     * returning early until hideLikeGuide runs.
     */
    public void hideLikeGuideEver() {
        if (svgaLikeGuidImageView != null) {
            svgaLikeGuidImageView.stopAnimation(false);
            svgaLikeGuidImageView.setVisibility(GONE);
        }
    }

    // 隐藏点赞引导
    public void hideLikeGuide() {
        if (!isLikeGuidShowing) return;//未在显示引导
        isLikeGuidShowing = false;

        if (svgaLikeGuidImageView != null) {
            svgaLikeGuidImageView.stopAnimation(false);
            svgaLikeGuidImageView.setVisibility(GONE);
        }
    }

    private AnimationDrawable likeAnim;
    /**
     * Starts the frame animation from the background drawable, then after 1800 ms stops it if it
     * is still running and hides the view. Each call starts a new animation with its own delayed
     * hide.
     */
    public void showLikeAnim() {
        ivLikeAnim.setVisibility(ImageView.VISIBLE);
        ivLikeAnim.setBackgroundResource(R.drawable.anim_like_video);
        likeAnim= (AnimationDrawable) ivLikeAnim.getBackground();
        likeAnim.start();
        ivLikeAnim.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (likeAnim!=null&&likeAnim.isRunning()){
                    likeAnim.stop();
                }
                if (ivLikeAnim!=null){
                    ivLikeAnim.setVisibility(GONE);
                }
            }
        },1800);
    }

    public void initData(String title){
        tvTitle.setText(title);
    }

    public void setSeekDragLisener(OnSeekDragLisener onSeekDragLisener){
        this.onSeekDragLisener=onSeekDragLisener;
    }

    public void setOnBackLisener( OnBackLisener onBackLisener){
        this.onBackLisener = onBackLisener;
    }
    private boolean isFull = false;
    /**
     * Changes the mode without notifying OnFullScreenListener, unlike the full-screen button.
     */
    public void setFullScreen(){
        this.isFull = true;
        switchFullControler();
    }

    public void setTinyScreen(){
        this.isFull = false;
        switchFullControler();
    }
    private boolean  isValumeOpen = true;//声音开启
    private View.OnClickListener onValumeClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Flips the flag, logs and broadcasts the new state, then updates the icon and the
            // device volume.
            isValumeOpen = !isValumeOpen;
            if (isValumeOpen){
                buryClickSettingMuteFullScreen("1");
                EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open_fullscreen",""));
            }else {
                buryClickSettingMuteFullScreen("2");
                EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_off_fullscreen",""));
            }
            switchVolumButton();
            swtichVolum();
            switchFullControler();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Only updates the flag and the icon; unlike the volume button, it leaves the device volume
     * alone and posts no event.
     */
    public void setVolumeOpen(boolean open){
        this.isValumeOpen = open;
        switchVolumButton();
    }
}
