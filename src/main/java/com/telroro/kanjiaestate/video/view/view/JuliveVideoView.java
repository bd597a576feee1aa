/*
 * Plays one list item's video inside a FrameLayout that holds an IjkVideoView, a media controller,
 * a loading overlay and a completion overlay. initData must run first: it swaps in a fresh player
 * for the item, rebinds every listener through initView and sets the URL. starPlay then starts the
 * player at once or waits until it is prepared, resuming at the item's saved lastPlayTime, while
 * stopPlay and the pause methods write the current position back into that item. Full-screen
 * state, shared by most callbacks, picks between full-screen and card behaviour and analytics.
 * Navigation requests go out over EventBus, volume commands come in over EventBus, and Statistics
 * receives the analytics events.
 */
package com.telroro.kanjiaestate.video.view.view;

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

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.telroro.kanjiaestate.video.widget.media.IjkVideoView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class JuliveVideoView extends FrameLayout{

    private static final String TAG = JuliveVideoView.class.getSimpleName();

    /**
     * Mirrors the mute state shown by the controller. setValumOpen writes it, from the system
     * volume or from EventBus volume events, and onAttachedToWindow reads it to restore sound.
     */
    private boolean isValumeOpen = true;
    /**
     * Set by attach and cleared by detach. The deferred prepared callback in starplayInternal
     * checks it, so a player that finishes preparing after this view has left the window is not
     * started.
     */
    private boolean isAttachedToWidow = false;
    /**
     * Set by the controller's full-screen callback or by switchFullScreenControl, and cleared by
     * switchTinyScreenControl. It chooses between full-screen and card analytics, between the
     * completion overlay and scrolling to the next item, and it suppresses the like guide.
     */
    private boolean isFullScreen = false;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.video_view)
    IjkVideoView mVideoView;
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @BindView(R.id.video_loading_view)
    VideoLoadingView videoLoadingView;
    @BindView(R.id.video_complete_view)
    VideoCompleteView videoCompleteView;


    /**
     * Item being played. Its lastPlayTime, in milliseconds, is the resume point: savePlayTime
     * writes it, and starplayInternal and reset read it. Only initData assigns this field, so most
     * methods assume initData has already run.
     */
    private VideoListEntity.VideoDataList mVideoData;
    //列表位置
    int mPosition;
    //item类型
    int mItemType;


    private OnRenderStarLisner mOnRenderStarLisner;
    private OnFullScreenLisner mOnFullScreenLisner;
    private boolean isNetVali = true;
    /**
     * Each of these is built on the first initData of its item type and reused for every later
     * player. Both are MATCH_PARENT and pinned left and right to the parent.
     */
    ConstraintLayout.LayoutParams videoViewVerticallayoutParams;
    ConstraintLayout.LayoutParams videoViewHoriayoutParams;
    ViewGroup.LayoutParams videoLayoutParams;

    /**
     * Milliseconds spent in full screen. switchTinyScreenControl computes it, and the close and
     * back events report it in seconds.
     */
    private long fullScreenTimeDuration;

    /**
     * Wall-clock milliseconds. Only the controller's full-screen listener writes it, and only when
     * the flag turns true.
     */
    private long starFullScreenTime;

    /**
     * This constructor involves no XML inflation, so it calls onFinishInflate directly to inflate
     * the layout and bind the views. The two attribute constructors rely on the framework calling
     * onFinishInflate after inflation.
     */
    public JuliveVideoView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public JuliveVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JuliveVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWidow = true;
        // The check is needed because onFinishInflate also registers, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mVideoView == null){
            return;
        }
        // Sound comes back only when not muted. Detaching sets the volume to zero, so without this
        // a muted state would wrongly persist or an unmuted one would stay silent.
        if(isValumeOpen){
            mVideoView.setVolume(1.0f,1.0f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWidow = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVideoView != null){
            // Silences a player that is off screen. onAttachedToWindow turns the volume back up if
            // isValumeOpen allows it.
            mVideoView.setVolume(0.0f,0.0f);
        }
        mVideoView.setOnPreparedListener(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot is true, so the layout's children become children of this FrameLayout.
        // ButterKnife.bind has to come after the inflate, because the @BindView fields stay null
        // until it runs.
        LayoutInflater.from(getContext()).inflate(R.layout.view_julive_video, this, true);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wires the controller callbacks and the player listeners onto whatever mVideoView currently
     * is. initData calls it after every player swap, because the new IjkVideoView starts with no
     * listeners. The last step syncs the mute state to the system volume: a current volume of 0
     * mutes, anything else unmutes.
     */
    private void initView(){
        // Pause action "1" comes from the controller's button and "2" from a double tap; both are
        // passed through to analytics unchanged. Saving the position here lets a later starPlay
        // resume from the same point.
        mediaController.setOnPauseListener(() -> {
            if(isFullScreen()){
                buryPointVideoPauseFullScreen("1");
            }else {
                buryPointVideoPause("1", "", "p_play_video_list");
            }
            savePlayTime();
        });
        mediaController.setOnResumeListener(() -> {
            if(isFullScreen()){
                buryPointVideoPlayFullScreen("1");
            }else {
                buryPointVideoPlay("1");
            }
        });
        mediaController.setSeekDragLisener((dragAction, dragTime) -> {
            if(isFullScreen()){
                buryPointDragProgressFullScreen(dragAction, dragTime);
            }else {
                buryPointDragProgress(dragAction, dragTime);
            }
        });
        mediaController.setOnBackLisener(() -> {
            // Posts the same "video_full_screen_back" event, carrying this item's position, as the
            // completion overlay's onBack.
            EventBusBean busBean = new EventBusBean("video_full_screen_back","",mPosition);
            EventBus.getDefault().post(busBean);
        });
        mediaController.setOnFullScreenListener(mMediaControllFullScreenLisner);
        mediaController.setVolumeOpen(isValumeOpen);
        mVideoView.setMediaController(mediaController);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnTouchListener(mVideoViewDoublceClickListener);
        videoCompleteView.setOnCompleteClickLisener(mOnCompletionClickListener);
        videoCompleteView.hide();
        if (CommonUtils.getCurrentVolume(getContext()) == 0) {
            setValumOpen(false);
        } else {
            setValumOpen(true);
        }
    }

    /**
     * The controller calls this on every full-screen toggle. It records the flag and forwards the
     * list position to the outside listener. When entering full screen it starts the timer and
     * logs the click; leaving does not touch the timer, because switchTinyScreenControl reads it
     * later.
     */
    MediaController.OnFullScreenListener mMediaControllFullScreenLisner = new MediaController.OnFullScreenListener() {
        @Override
        public void onFullScreen(boolean screen) {
            isFullScreen = screen;
            if(mOnFullScreenLisner != null){
                mOnFullScreenLisner.onFullScreen(mPosition,screen);
            }
            if(screen){
                starFullScreenTime = System.currentTimeMillis();
                buryPointEClickFullScreen();
            }
        }
    };

    private MotionEvent mPreviousUpEvent;
    private MotionEvent mCurrentDownEvent;
    /**
     * Maximum gap in milliseconds between the first release and the second press.
     */
    private final int DOUBLE_TAP_TIMEOUT = 200;
    //检测是否是双击事件
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        // Only the gap from the first up to the second down and the distance between those two
        // points are checked; firstDown is not read. A squared distance under 10000 means less
        // than 100 px apart. Example: an up at (50,50) and a down at (110,130) give dx=-60 and
        // dy=-80, so 3600+6400=10000, which is not below 10000 and is rejected.
        final long deltaTime = secondDown.getEventTime() - firstUp.getEventTime();
        if (deltaTime > DOUBLE_TAP_TIMEOUT) {
            return false;
        }
        int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
        int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
        if ((deltaX * deltaX + deltaY * deltaY < 10000)) {
            return true;
        }
        return false;
    }

    /**
     * A double tap toggles play and pause, and every ACTION_UP toggles the controller's
     * visibility, so a double tap flips the controller twice. Returning true consumes every touch,
     * so the player itself never sees any.
     */
    private View.OnTouchListener mVideoViewDoublceClickListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A stored down and up from an earlier tap are required, so the first tap on this
                // view can never count as a double tap.
                if (mPreviousUpEvent != null && mCurrentDownEvent != null && isConsideredDoubleTap(mCurrentDownEvent, mPreviousUpEvent, event)) {
                    Log.e(TAG,"Double click=============");
                    if (isPlaying()) {
                        pasuePlay();
                        if(isFullScreen()){
                            buryPointVideoPauseFullScreen("2");
                        }else {
                            buryPointVideoPause("2","","p_play_video_list");
                        }
                    } else {
                        if(isFullScreen()){
                            buryPointVideoPlayFullScreen("2");
                        }else {
                            buryPointVideoPlay("2");
                        }

                        mVideoView.start();
                    }
                }
                // obtain copies the event because the framework reuses the MotionEvent it passes
                // in. The copy is stored after the check so that the check compares against the
                // previous tap, not the current one.
                mCurrentDownEvent = MotionEvent.obtain(event);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPreviousUpEvent = MotionEvent.obtain(event);
                if(mediaController != null){
                    if(mediaController.isShowing()){
                        mediaController.hide();
                    }else {
                        mediaController.showByUser();
                    }
                }
            }

            return true;
        }
    };

    /**
     * Shows a toast built from the custom video_toast layout rather than a text message.
     */
    private void showError(){
        ToastUtils.make().show(View.inflate(getContext(), R.layout.video_toast, null));
    }

    /**
     * Only sets the source. Playback begins through starPlay or through onNetVail's restart.
     */
    private void setUrl(String url){
        Log.e(TAG,"====="+"URL======="+url);
        mVideoView.setVideoPath(url);
    }

    //开始播放
    public void starPlay(){
        starplayInternal();
    }

    /**
     * Restarts the like-guide polling. If the player has already reached STATE_PREPARED or a later
     * state, it hides the loading view, starts and seeks at once. Otherwise it replaces the
     * prepared listener so the same steps run once preparation finishes. The deferred path skips
     * the seek while in full screen, so the position carried into full screen is not rewound.
     */
    private void starplayInternal(){
        starLikeGuidTask();
        if (mVideoView.getCurrentState() >= IjkVideoView.STATE_PREPARED) {
            videoLoadingView.setVisibility(GONE);
            mVideoView.start();
            // The seek comes after start. Because completion resets lastPlayTime to 0, a finished
            // video replays from the beginning.
            mVideoView.seekTo((int) mVideoData.getLastPlayTime());
        } else {
            mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if (!isAttachedToWidow) {
                        return;
                    }
                    videoLoadingView.setVisibility(GONE);
                    mVideoView.start();
                    if (!isFullScreen) {
                        mVideoView.seekTo((int) mVideoData.getLastPlayTime());
                    }
                }
            });
        }
    }

    /**
     * Cancels the like-guide polling, clears the seek-completion listener, saves the position and
     * pauses. The player is kept, so a later starPlay resumes without preparing again.
     */
    public void stopPlay(){
        stopLikeGuidTask();
        mVideoView.setOnSeekCompletionListener(null);
        if(mVideoView != null){
            savePlayTime();
            mVideoView.pause();
        }
    }

    //保存播放进度
    public void savePlayTime(){
        // mVideoData is null until the first initData, and until then this does nothing.
        if(mVideoData != null){
            mVideoData.setLastPlayTime(getPlayTime());
        }
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Pauses whether or not the player is playing, unlike autoPasue. It also hides the loading
     * overlay and the like guide.
     */
    public void pasuePlay(){
        mVideoView.pause();
        savePlayTime();
        videoLoadingView.setVisibility(GONE);
        mediaController.hideLikeGuide();
    }


    /**
     * Pauses and saves only when the player is actually playing, so calling this on an already
     * paused player leaves the saved position as it was.
     */
    public void autoPasue(){
        if(mVideoView != null){
            if(mVideoView.isPlaying()){
                mVideoView.pause();
                savePlayTime();
            }
        }
    }

    /**
     * Resumes from the player's own current position. It neither seeks to lastPlayTime nor hides
     * the loading view.
     */
    public void resumePlay(){
        if(mVideoView != null){
            mVideoView.start();
        }
    }

    /**
     * Replaces the player on every call instead of reusing it. The old player's prepared listener
     * is cleared first, and the old player is stopped before it leaves the layout, so it cannot
     * start playback or keep its stream after the switch.
     */
    public void initData(VideoListEntity.VideoDataList videoData,int position,int itemType){
        mVideoView.setOnPreparedListener(null);
        // mVideoData is still the outgoing item at this point, because it is reassigned further
        // down, so its resume position is saved before its player is stopped.
        savePlayTime();
        mVideoView.stopPlayback();
        clRoot.removeView(mVideoView);
        mVideoView = new IjkVideoView(getContext());
        mVideoView.setmIsCacheEnabled(false);//关闭缓存
        this.mPosition = position;
        this.mItemType = itemType;
        this.mVideoData = videoData;
        // Read from the new player before it is added to clRoot.
        videoLayoutParams = mVideoView.getLayoutParams();

        // Landscape and other types each get their own cached params, though the two are built the
        // same way; only the aspect ratio set further down differs between them.
        if(mItemType == VideoListEntity.VideoDataList.TYPE_VIDEO_LANDSCAPE){
            if(videoViewVerticallayoutParams == null){
                videoViewVerticallayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                videoViewVerticallayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                videoViewVerticallayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            // Index 0 makes the player the first child, so it is drawn beneath the controller and
            // the overlays.
            clRoot.addView(mVideoView,0,videoViewVerticallayoutParams);
        }else {
            if(videoViewHoriayoutParams == null){
                videoViewHoriayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                videoViewHoriayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                videoViewHoriayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            clRoot.addView(mVideoView,0,videoViewHoriayoutParams);
        }
        mediaController.setposition(position);
        mediaController.initData(mVideoData.getTitle());
        if(mItemType == VideoListEntity.VideoDataList.TYPE_VIDEO_LANDSCAPE){
            mVideoView.setAspectRatio(1);
        }else {
            mVideoView.setAspectRatio(0);
        }
        // initView has to run after the swap because it binds listeners to the new mVideoView.
        // setUrl comes last, so the listeners are in place before any preparation events arrive.
        initView();
        setUrl(this.mVideoData.getVideoUrl());
    }



    /**
     * When the player is in error state, it is rebuilt from the current item and started
     * again behind the loading view. Otherwise it simply resumes.
     */
    public void onNetVail(){
        isNetVali = true;
        // A player that is already playing needs no recovery.
        if(mVideoView.isPlaying()){
            return;
        }else {
            if(mVideoView.getCurrentState() == IjkVideoView.STATE_ERROR){
                videoLoadingView.setVisibility(VISIBLE);
                // Rebuilds the player for the same item, position and type. starplayInternal then
                // waits for preparation and seeks to the item's lastPlayTime.
                initData(mVideoData,mPosition,mItemType);
                starplayInternal();
            }else {
                mVideoView.start();
            }
        }
    }

    public void onNetLose(){
        // Only lowers the flag; it does not pause or otherwise touch the player.
        isNetVali = false;
    }

    /**
     * Reloads the URL and, once prepared, pauses and seeks to lastPlayTime, leaving the item
     * paused at its saved point. The prepared listener set here replaces one set by
     * starplayInternal, and a later starplayInternal would replace this one in turn.
     */
    public void reset(){
        setUrl(mVideoData.getVideoUrl());
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                mVideoView.pause();
                mVideoView.seekTo((int) mVideoData.getLastPlayTime());
            }
        });
    }

    public void showLikeAnim(){
        // Calls the controller's hideLikeGuideEver, unlike the hideLikeGuide calls used everywhere
        // else.
        mediaController.showLikeAnim();
        mediaController.hideLikeGuideEver();
    }

    /**
     * Both next paths post a scroll to position+1, tagged as auto or manual, but only the manual
     * path logs an analytics event. Replay starts the player from wherever completion left it and
     * hides the overlay.
     */
    private VideoCompleteView.OnCompleteClickLisener mOnCompletionClickListener = new VideoCompleteView.OnCompleteClickLisener() {
        @Override
        public void onNext(boolean isAuto) {
            if(isAuto){
                EventBusBean busBean = new EventBusBean("video_scroll_position","video_complete_fullscreen_next_auto",mPosition + 1);
                EventBus.getDefault().post(busBean);
            }else {
                buryPointEClickNextButton();
                EventBusBean busBean = new EventBusBean("video_scroll_position","video_complete_fullscreen_next",mPosition + 1);
                EventBus.getDefault().post(busBean);
            }
        }

        @Override
        public void onBack() {
            EventBusBean busBean = new EventBusBean("video_full_screen_back","",mPosition);
            EventBus.getDefault().post(busBean);
        }

        @Override
        public void onReOpen() {
            buryPointEClickReplay();
            buryPointVideoPlayFullScreen("5");
            mVideoView.start();
            videoCompleteView.hide();
        }
    };

    /**
     * Error code -1004 gets no toast, log or event, and the listener returns false so the player's
     * own handling runs. Every other code returns true after showing the toast, logging and
     * sending the loading-failed event.
     */
    private IMediaPlayer.OnErrorListener mOnErrorListener = (mp, framework_err, impl_err) -> {
        if(framework_err != -1004 ){
            showError();
            Log.e(TAG, "Error happened, framworkerrorCode = " + framework_err + ", errorCode = " + impl_err);
            buryPointVideoLoadingFailed();
        }
        return framework_err != -1004 ;
    };

    /**
     * Resets lastPlayTime to 0 so the next starPlay begins at the start. In full screen it shows
     * the completion overlay and stays on this item. In card mode it posts a scroll to the next
     * position, so item 3 asks for 4.
     */
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = mp -> {
        Log.i(TAG, "Play Completed !");
        mediaController.hideLikeGuide();
        mVideoData.setLastPlayTime(0);
        if(isFullScreen){
            videoCompleteView.show();
        }else {
            EventBusBean busBean = new EventBusBean("video_scroll_position", "video_complete",mPosition + 1);
            EventBus.getDefault().post(busBean);
        }

        if(isFullScreen){
            buryPointVideoFinishFullScreen();
        }else {
            buryPointVideoFinish();
        }
    };

    /**
     * Buffering start and end show and hide the loading overlay. The first rendered video frame
     * notifies the render listener with this position and shows the controller. Every case returns
     * false.
     */
    private IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    videoLoadingView.setVisibility(VISIBLE);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    videoLoadingView.setVisibility(GONE);
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    //首帧回调
                    if(mOnRenderStarLisner != null){
                        mOnRenderStarLisner.onVideoRenderStar(mPosition);
                    }
                    mediaController.show();
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
            }
            return false;
        }
    };

    /**
     * Updates the flag, the controller and, when a player exists, the player volume, all in step.
     * Volume is full 1.0 or 0.0 with nothing in between.
     */
    public void setValumOpen(boolean isVal){
        this.isValumeOpen = isVal;
        mediaController.setVolumeOpen(isValumeOpen);
        if(mVideoView != null){
            if(!isValumeOpen){
                mVideoView.setVolume(0.0f,0.0f);
            }else {
                mVideoView.setVolume(1.0f,1.0f);
            }
        }
    }

    private void starLikeGuidTask(){
        // getHandler is null while the view is detached, so nothing is scheduled then.
        if(getHandler() != null){
            // Removing first keeps at most one pending run. Together with the runnable re-posting
            // itself, this polls about every 100 ms until stopLikeGuidTask runs.
            getHandler().removeCallbacks(likeGuidRunnable);
            //延迟显示
            getHandler().postDelayed(likeGuidRunnable,100);
        }
    }

    private void stopLikeGuidTask(){
        if(getHandler() != null){
            getHandler().removeCallbacks(likeGuidRunnable);
        }
    }

    private Runnable likeGuidRunnable = new Runnable() {
        @Override
        public void run() {
            showLikeGuidAnim(getPlayTime());
            starLikeGuidTask();
        }
    };

    /**
     * Chooses the like guide from the play time in milliseconds. Full screen always hides it, and
     * an item whose isLike is "1" leaves it unchanged.
     */
    public void showLikeGuidAnim(long time){
        if(isFullScreen){
            mediaController.hideLikeGuide();
            return;
        }
        if("1".equals(mVideoData.getIsLike())){
            return;
        }
        // Videos of 13 s or less: hidden before 4 s, guide "2" from 4 s onward.
        if(mVideoView.getDuration() <= 13000 ){
            if(time < 4000){
                mediaController.hideLikeGuide();
            }else if(time >= 4000){
                mediaController.showLikeGuide("2");;
            }
        }else {
            // Longer videos are checked in order. With a 60000 ms video, 3000 hides, 6000 shows
            // "2", 56000 (past 55000) shows "3", and 30000 hides; exactly 55000 matches no branch
            // and changes nothing. With a 14000 ms video, 9000 shows "2" because the 4000–9000
            // check comes first.
            if(time < 4000){
                mediaController.hideLikeGuide();
            }else if(time >= 4000 && time <= 9000){
                mediaController.showLikeGuide("2");;
            }else if(time > mVideoView.getDuration() - 5000){
                mediaController.showLikeGuide("3");;
            }else if(time > 9000 && time < mVideoView.getDuration() - 5000){
                mediaController.hideLikeGuide();
            }
        }
    }

    /**
     * Returns 0 when there is no player.
     */
    public int getBufferPercentage(){
        if(mVideoView != null){
            return mVideoView.getBufferPercentage();
        }
        return 0;
    }

    /**
     * Reports true when there is no player.
     */
    public boolean isPlaying(){
        if(mVideoView != null){
            return mVideoView.isPlaying();
        }else {
            return true;
        }
    }

    /**
     * Position in milliseconds, or 0 when there is no player.
     */
    public long getPlayTime(){
        if(mVideoView != null){
            return mVideoView.getCurrentPosition();
        }else {
            return 0;
        }
    }

    public boolean isLandType(){
        return (mItemType == VideoListEntity.VideoDataList.TYPE_VIDEO_LANDSCAPE);
    }

    public void switchFullScreenControl(){
        // Sets the flag without starting the timer; starFullScreenTime is written only by the
        // controller's full-screen callback.
        isFullScreen = true;
        if(mediaController != null){
            mediaController.setFullScreen();
            mediaController.hideLikeGuide();
        }
    }

    /**
     * Both branches compute the same duration before logging, since both events read it; isBack
     * only chooses which event is sent. Example: leaving 42500 ms after entering gives a view_time
     * of 42.
     */
    public void switchTinyScreenControl(boolean isBack){
        if(isBack){
            fullScreenTimeDuration = System.currentTimeMillis() - starFullScreenTime;
            buryPointEClickBack();
        }else{
            fullScreenTimeDuration = System.currentTimeMillis() - starFullScreenTime;
            buryPointEClickCloseFullScreen();
        }
        isFullScreen = false;
        if(mediaController != null){
            mediaController.setTinyScreen();
        }
        // Hides the completion overlay so it does not stay visible in card mode.
        videoCompleteView.setVisibility(GONE);
    }

    public int getPosition(){
        return mPosition;
    }

    public void setOnRenderStarLisner(OnRenderStarLisner onRenderStarLisner) {
        this.mOnRenderStarLisner = onRenderStarLisner;
    }
    /**
     * Notified with the list position when the first video frame renders.
     */
    public interface OnRenderStarLisner{
        public void onVideoRenderStar(int position);
    }

    public void setOnFullScreenLisner(OnFullScreenLisner onFullScreenLisner) {
        this.mOnFullScreenLisner = onFullScreenLisner;
    }

    /**
     * Notified with the list position and the new state on each controller full-screen toggle.
     */
    public interface OnFullScreenLisner{
        public void onFullScreen(int postion,boolean screen);
    }

    /**
     * Delivered on the main thread. Only the two volume keys are acted on; any other key is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean busBean) {
        if ("event_bus_key_video_volum_off".equals(busBean.getKey())) {
            setValumOpen(false);
        } else if ("event_bus_key_video_volum_open".equals(busBean.getKey())) {
            setValumOpen(true);
        }
    }

    /**
     * Like the builders that follow, this fills a fresh map with page and module keys plus item
     * fields and passes it to Statistics.onEvent. Most of them read mVideoData, so they assume
     * initData has run.
     */
    private void buryPointVideoLoadingFailed() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_play_video_list");
        map.put("video_id", mVideoData.getId());
        Statistics.onEvent("e_video_loading_failed", map);
    }

    private void buryPointVideoPause(String pauseAction, String toUrl, String toPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", toPage);
        //当前播放的是第几个视频
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        // Whole seconds by integer division, so 65432 ms becomes "65".
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("pause_action", pauseAction);
        map.put("to_url", toUrl);
        Statistics.onEvent("e_video_pause", map);
    }

    private void buryPointVideoPlay(String playAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_play_video_list");
        //当前播放的是第几个视频
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_action", playAction);
        Statistics.onEvent("e_video_play", map);
    }

    private void buryPointVideoPauseFullScreen(String pauseAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_play_video_list");
        //当前播放的是第几个视频
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        map.put("video_time", mVideoData.getVideolong());
        map.put("pause_action", pauseAction);
        Statistics.onEvent("e_video_pause", map);
    }

    private void buryPointVideoPlayFullScreen(String playAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_play_video_list");
        //当前播放的是第几个视频
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_action", playAction);
        Statistics.onEvent("e_video_play", map);
    }

    private void buryPointVideoFinish() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toPage", "p_play_video_list");
        //当前播放的是第几个视频
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        // In the finish events play_time_all holds the item's video length, not the current
        // position.
        map.put("play_time_all", mVideoData.getVideolong());
        Statistics.onEvent("e_video_finished", map);
    }

    private void buryPointVideoFinishFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("toPage", "p_play_video_list");
        //当前播放的是第几个视频
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", mVideoData.getId());
        map.put("play_time_all", mVideoData.getVideolong());
        Statistics.onEvent("e_video_finished", map);
    }


    private void buryPointDragProgress(String dragAction, String dragTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("fromItem", "i_play_progress_button");
        map.put("toPage", "p_play_video_list");
        map.put("drag_action", dragAction);
        map.put("video_id", mVideoData.getId());
        map.put("drag_time", dragTime);
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        Statistics.onEvent("e_drag_play_progress_button", map);
    }

    private void buryPointDragProgressFullScreen(String dragAction, String dragTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_play_progress_button");
        map.put("toPage", "p_play_video_list");
        map.put("drag_action", dragAction);
        map.put("video_id", mVideoData.getId());
        map.put("drag_time", dragTime);
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        Statistics.onEvent("e_drag_play_progress_button", map);
    }

    private void buryPointEClickNextButton() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_next_button");
        map.put("toPage", "p_play_video_list");
        map.put("video_id", mVideoData.getId());
        Statistics.onEvent("e_click_next_button", map);
    }

    private void buryPointEClickReplay() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_replay");
        map.put("toPage", "p_play_video_list");
        map.put("video_id", mVideoData.getId());
        Statistics.onEvent("e_click_replay", map);
    }

    private void buryPointEClickFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_card");
        map.put("toModule", "m_video_full_screen");
        map.put("fromItem", "i_full_screen");
        map.put("fromItemIndex",String.valueOf(mPosition));
        map.put("toPage", "p_play_video_list");
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        Statistics.onEvent("e_click_full_screen", map);
    }

    private void buryPointEClickCloseFullScreen() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_close_full_screen");
        map.put("fromItemIndex",String.valueOf(mPosition));
        map.put("toPage", "p_play_video_list");
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        // view_time is put as a long, while the other numeric fields are put as strings.
        map.put("view_time", fullScreenTimeDuration/1000);
        Statistics.onEvent("e_click_close_full_screen", map);
    }

    private void buryPointEClickBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list");
        map.put("fromModule", "m_video_full_screen");
        map.put("fromItem", "i_back");
        map.put("toPage", "p_play_video_list");
        map.put("video_id", mVideoData.getId());
        map.put("video_time", mVideoData.getVideolong());
        map.put("play_time_all", String.valueOf(getPlayTime()/1000));
        map.put("view_time", fullScreenTimeDuration/1000);
        Statistics.onEvent("e_click_back", map);
    }

}
