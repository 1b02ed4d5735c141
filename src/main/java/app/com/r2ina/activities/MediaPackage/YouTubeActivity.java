/*
 * Plays one YouTube video full screen from a URL passed in the "url" extra. onCreate reads the URL
 * and starts the player. Once the player has initialized and reports ready, the video id is cut
 * from the URL and loaded from the start. The player is released when the activity is destroyed.
 */
package app.com.r2ina.activities.MediaPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.com.r2ina.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class YouTubeActivity extends AppCompatActivity {

    @BindView(R.id.youTubePlayer)
    YouTubePlayerView youTubePlayerView;
    /**
     * Remains null when the activity starts without extras; with extras but no "url" key it is the
     * empty string.
     */
    String youtubeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube);
        ButterKnife.bind(this);
        if(getIntent().getExtras() != null) {
            youtubeUrl = getIntent().getExtras().getString("url", "");
        }

customVideo();
    }
    private void customVideo()
    {
        youTubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(final YouTubePlayer initializedYouTubePlayer) {
                initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {

                        // The video id is the part of the URL after "v="
                        String videoId = youtubeUrl.split( "v=" )[1];
                        // The second argument is the start time in seconds, so 0 plays from the
                        // beginning.
                        initializedYouTubePlayer.loadVideo(videoId, 0);

                    }

                });
            }
        }, true);
        // Runs right after initialize, so the view goes full screen before the video is ready; the
        // fullscreen button is hidden so the player controls offer no way out of that mode.
        youTubePlayerView.enterFullScreen();
        youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources; the null check guards against the field having been
        // cleared by unbinding.
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
    }
}
