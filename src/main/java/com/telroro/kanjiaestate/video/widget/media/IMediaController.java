package com.telroro.kanjiaestate.video.widget.media;

import android.view.View;
import android.widget.MediaController;

/**
 * 播放控制条: what the video view needs of its controller.
 */
public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show(int timeout);

    void show();

    void showOnce(View view);
}
