// Stand-in for com.pierfrancescosoffritti:youtubeplayer, which no registry here serves:
// a FrameLayout whose one TextView child shows the id of the video loaded.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

public class YouTubePlayerView extends FrameLayout {

    private final TextView screen;
    private final PlayerUIController playerUIController = new PlayerUIController();
    private YouTubePlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        addView(screen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Hands the player to the listener, then reports it ready to the listeners it added. */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        // handleNetworkEvents is ignored in this stub, while the library uses it to watch
        // connectivity and resume after a reconnect.
        player = new YouTubePlayer(screen);
        initListener.onInitSuccess(player);
        player.ready();
    }

    public void enterFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    public void release() {
        if (player != null) {
            player.release();
        }
    }
}
