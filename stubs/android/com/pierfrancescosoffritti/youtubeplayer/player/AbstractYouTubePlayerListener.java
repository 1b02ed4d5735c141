// Stand-in for com.pierfrancescosoffritti:youtubeplayer, which no registry here serves.
package com.pierfrancescosoffritti.youtubeplayer.player;

/** Told when the player is ready to load a video. */
public abstract class AbstractYouTubePlayerListener {
    public void onReady() {
    }
}
