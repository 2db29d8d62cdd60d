/*
 * Once the video is ready, plays it silently in an endless loop, scaled with cropping so it fills
 * the view.
 */
package app.pay;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public VideoPreparedListener(ToPayVideoFragment fragment) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mp.setLooping(true);
        mp.start();
        // Volume is zeroed on both channels right after start.
        mp.setVolume(0.0f, 0.0f);
    }
}
