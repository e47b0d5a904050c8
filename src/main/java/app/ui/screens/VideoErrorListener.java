/*
 * Reports every MediaPlayer error as handled by returning true, so the player skips its completion
 * callback.
 */
package app.ui.screens;

public final class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(android.media.MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }
}
