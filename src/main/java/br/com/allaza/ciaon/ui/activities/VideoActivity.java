/*
 * Shows a toolbar titled from the intent, and a VideoView that the URLVideo caller fills in.
 * setSettingsParameters has to come before setURLVideo. It attaches the controls and stores the
 * start offset, and setURLVideo applies that offset when it loads the address and starts playback.
 * A later setSettingsParameters call affects only the next load.
 */
package br.com.allaza.ciaon.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.databinding.ActivityVideoBinding;
import br.com.allaza.ciaon.ui.activities.interfaces.URLVideo;

/**
 * Plays a class video. The caller passes the screen title in extra "VIDEO_TITLE"; the video itself
 * and the player settings come through URLVideo.
 */
public class VideoActivity extends AppCompatActivity implements URLVideo {

    public static final String VIDEO_TITLE = "VIDEO_TITLE";

    private ActivityVideoBinding binding;
    private VideoView videoView;
    /**
     * Start offset in ms, stored by setSettingsParameters. It is 0 until that call, which means
     * playback starts at the beginning.
     */
    private int startAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoView = findViewById(R.id.videoView);

        setSupportActionBar(binding.toolbar);
        CharSequence title = getIntent().getCharSequenceExtra(VIDEO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow finishes the screen, which returns to whoever started it.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void setURLVideo(String url) {
        videoView.setVideoURI(Uri.parse(url));
        // Seeks only for a positive offset, so 0 or a negative value starts at the beginning;
        // 90000 starts playback 90 s in.
        if (startAt > 0) videoView.seekTo(startAt);
        videoView.start();
    }

    /**
     * showControls adds the player's controls; longRunTime is where playback starts, in ms. The
     * video id is only known to the caller.
     */
    @Override
    public void setSettingsParameters(boolean showControls, String videoId, int longRunTime) {
        if (showControls) {
            MediaController controller = new MediaController(this);
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
        }
        startAt = longRunTime;
    }
}
