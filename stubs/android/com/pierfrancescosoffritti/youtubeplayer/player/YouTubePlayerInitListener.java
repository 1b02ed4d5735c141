// Stand-in for com.pierfrancescosoffritti:youtubeplayer, which no registry here serves.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
