/*
 * Once the media is prepared, sets it to loop with both channels at zero volume, then starts the
 * held VideoView. start is only called after preparation has completed.
 */
package app.ui.screens;

import android.widget.VideoView;

public final class LoopingVideoListener implements android.media.MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public LoopingVideoListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(android.media.MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0.0f, 0.0f);
        videoView.start();
    }
}
