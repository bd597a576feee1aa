/*
 * Video view that tracks playback by itself. setVideoPath moves to PREPARING and, on the next pass
 * of the main loop, to PREPARED; it then enables the controller, calls the prepared listener and
 * starts if start was already asked for. start, pause and seekTo change only the stored state and
 * position, and no media is decoded in this class. Listeners receive null as the player.
 * mCurrentState says where playback is and mTargetState what was last asked for, which lets a
 * start before preparing take effect later.
 */
package com.telroro.kanjiaestate.video.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放视图. A plain view over the ijk player stand-in: nothing is decoded; a path set is
 * prepared on the next frame, start/pause/seek move the state and the position, and the
 * controller and the listeners are told as a player would tell them.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    /**
     * The order matters: isInPlaybackState treats every value from STATE_PREPARED up (prepared,
     * playing, paused, completed) as playable, and ERROR, IDLE and PREPARING lie below it.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private String mPath;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private int mPosition;
    private int mAspectRatio;
    private float mVolume = 1.0f;
    private boolean mIsCacheEnabled = true;
    private IMediaController mMediaController;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        mPath = path;
        mPosition = 0;
        // A null path goes straight to STATE_ERROR and calls the error listener with codes 1 and
        // 0. mTargetState is left as it was.
        mCurrentState = path == null ? STATE_ERROR : STATE_PREPARING;
        if (path == null) {
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(null, 1, 0);
            }
            return;
        }
        // The posted step checks that it is still preparing the same path. Example:
        // setVideoPath("a") then setVideoPath("b") before it runs, and the "a" step sees mPath "b"
        // and returns. stopPlayback clears mPath, so a pending step then finds a null path and
        // returns too.
        post(() -> {
            if (mCurrentState != STATE_PREPARING || !path.equals(mPath)) {
                return;
            }
            mCurrentState = STATE_PREPARED;
            if (mMediaController != null) {
                mMediaController.setEnabled(true);
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(null);
            }
            // Auto-start for a start call made while still preparing.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        });
    }

    public void setMediaController(IMediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            // The controller anchors to the parent view when there is one, else to this view.
            controller.setAnchorView(getParent() instanceof View ? (View) getParent() : this);
            // The controller is disabled until playable; the prepare step enables it later.
            controller.setEnabled(isInPlaybackState());
        }
    }

    private boolean isInPlaybackState() {
        return mCurrentState >= STATE_PREPARED;
    }

    @Override
    public void start() {
        // Before preparing, only the target is recorded. A first start from PREPARED fires
        // MEDIA_INFO_VIDEO_RENDERING_START, while a resume from PAUSED or COMPLETED changes the
        // state without firing it.
        if (isInPlaybackState() && mCurrentState != STATE_PLAYING) {
            boolean first = mCurrentState == STATE_PREPARED;
            mCurrentState = STATE_PLAYING;
            if (first && mOnInfoListener != null) {
                mOnInfoListener.onInfo(null, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // In other states only the target changes, so a pause while preparing cancels the pending
        // auto-start.
        if (mCurrentState == STATE_PLAYING) {
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * Clearing mPath and going IDLE makes any pending prepare step return, and isInPlaybackState
     * turns false.
     */
    public void stopPlayback() {
        mPath = null;
        mPosition = 0;
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
    }

    @Override
    public void seekTo(int pos) {
        // Negative positions clamp to 0, and there is no upper bound. The listener is called at
        // once, on the caller's thread.
        mPosition = Math.max(0, pos);
        if (mOnSeekCompleteListener != null) {
            mOnSeekCompleteListener.onSeekComplete(null);
        }
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public int getDuration() {
        // Gives 0 once playable and -1 before.
        return isInPlaybackState() ? 0 : -1;
    }

    @Override
    public int getCurrentPosition() {
        return mPosition;
    }

    @Override
    public int getBufferPercentage() {
        return isInPlaybackState() ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mVolume = leftVolume;
    }

    public void setmIsCacheEnabled(boolean isCacheEnabled) {
        mIsCacheEnabled = isCacheEnabled;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnSeekCompletionListener(IMediaPlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }
}
