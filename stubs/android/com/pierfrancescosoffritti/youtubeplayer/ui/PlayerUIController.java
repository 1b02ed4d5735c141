// Stand-in for com.pierfrancescosoffritti:youtubeplayer, which no registry here serves:
// the stand-in player draws no controls, so there is no fullscreen button to show or hide.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {

    public void showFullscreenButton(boolean show) {
    }
}
