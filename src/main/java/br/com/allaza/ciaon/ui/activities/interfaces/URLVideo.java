/*
 * Callbacks receiving a video URL, then a controls flag, a video id and a run time.
 */
package br.com.allaza.ciaon.ui.activities.interfaces;

public interface URLVideo {
    void setURLVideo(String url);

    void setSettingsParameters(boolean showControls, String videoId, int longRunTime);
}
