// Stand-in for com.pierfrancescosoffritti:youtubeplayer, which no registry here serves:
// no web player; it is ready once initialized and shows the id it was asked to load.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {

    private final TextView screen;
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
    private boolean ready;

    YouTubePlayer(TextView screen) {
        this.screen = screen;
    }

    /** A listener added after the player is ready is told at once. */
    public boolean addListener(AbstractYouTubePlayerListener listener) {
        listeners.add(listener);
        if (ready) {
            listener.onReady();
        }
        return true;
    }

    public void loadVideo(String videoId, float startSeconds) {
        // startSeconds is ignored in this stub, while the library starts playback at that second.
        screen.setText(videoId);
    }

    void ready() {
        ready = true;
        for (AbstractYouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onReady();
        }
    }

    void release() {
        listeners.clear();
        ready = false;
    }
}
