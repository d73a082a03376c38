/*
 * Plays one exercise video in a VideoView, taking the URL from the intent extra that start() sets.
 * onCreate inflates the layout and paints the system bars black. Then configUI wires the close
 * button and hands the URL to configPlayer, finishing at once when no URL was passed. Playback
 * starts once the media is prepared and is stopped both on close and on destroy.
 */
package br.com.allaza.workout.ui.workout

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import br.com.allaza.core.exts.changeNavigationBarColor
import br.com.allaza.core.exts.changeStatusBarColor
import br.com.allaza.core.exts.changeStatusIconsColor
import br.com.allaza.workout.R
import br.com.allaza.workout.databinding.ActivityVideoExerciseBinding

import kotlinx.coroutines.launch

class ExerciseVideoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoExerciseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeNavigationBarColor(this, R.color.black)
        changeStatusBarColor(this, R.color.black)
        changeStatusIconsColor(this, false)

        configUI()
    }

    private fun configUI() {
        binding.btnClose.setOnClickListener {
            backToOrigin()
        }

        lifecycleScope.launch {
            // also returns the non-null video, so finish() runs only when the extra is absent.
            intent.getStringExtra(EXTRA_WORKOUT_VIDEO)?.also { video ->
                configPlayer(video)
            } ?: finish()
        }
    }

    private fun configPlayer(videoUrl: String) {
        // The false argument leaves out the fast-forward and rewind buttons; anchoring to the
        // player places the controls over it.
        val controller = MediaController(this, false)
        controller.setAnchorView(binding.videoPlayer)

        binding.videoPlayer.setMediaController(controller)
        // Zero is the transparent color int.
        binding.videoPlayer.setBackgroundColor(0)

        val uri = Uri.parse(videoUrl)
        binding.videoPlayer.setVideoURI(uri)
        // AUDIOFOCUS_NONE keeps the player from requesting audio focus, so other apps' audio is
        // not interrupted by it.
        binding.videoPlayer.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)

        // Playback starts only once the media is prepared.
        binding.videoPlayer.setOnPreparedListener { mp ->
            binding.videoPlayer.requestFocus()
            binding.videoPlayer.start()
        }

        binding.videoPlayer.setOnCompletionListener { mp -> mp.stop() }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Nothing of the saved state is kept
        oldInstanceState.clear()
    }

    private fun backToOrigin() {
        // Playback is stopped before finish(); onDestroy stops it again, which covers exits that
        // do not go through this button.
        binding.videoPlayer.stopPlayback()
        finish()
    }

    override fun onDestroy() {
        binding.videoPlayer.stopPlayback()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_WORKOUT_VIDEO = "EXTRA_WORKOUT_VIDEO"

        fun start(activity: FragmentActivity, videoUrl: String) {
            val intent = Intent(activity, ExerciseVideoActivity::class.java).apply {
                putExtra(EXTRA_WORKOUT_VIDEO, videoUrl)
            }
            activity.startActivity(intent)
        }
    }
}
