/*
 * Plays a workout's video full screen. The companion start puts the workout into an Intent.
 * onCreate inflates the binding and configUI reads the workout back, closing at once when the
 * workout or its medium video URL is missing. Playback begins only after the video view reports it
 * is prepared. The close button and the back press both go through backToOrigin, which sets the
 * shared CiaSessionManager.showReview flag before finishing. Immersive mode is applied again each
 * time the window regains focus.
 */
package br.com.allaza.ciago.ui

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.databinding.CiagoVideoActivityBinding
import br.com.allaza.core.data.store.CiaSessionManager

class CiaGoVideoActivity : AppCompatActivity() {
    /**
     * Set in onCreate. Other methods reach it through ?.apply, so a call made before inflation
     * does nothing.
     */
    private var binding: CiagoVideoActivityBinding? = null

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CiagoVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        configUI()
    }
    //endregion

    //region User Actions
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Sets the review flag on back press in the same way the close button does.
        backToOrigin()
    }
    //endregion

    //region Presentation
    private fun configUI() {
        binding?.apply {
            btnClose.setOnClickListener {
                backToOrigin()
            }
            val workout = intent.getParcelableExtra<CiaGoWorkout>(EXTRA_WORKOUT)
            // Any null among workout, video or medium falls through to finish(), so the screen
            // closes without playing. When a URL is present, configPlayer returns Unit and
            // finish() is skipped.
            workout?.video?.medium?.let { configPlayer(it) } ?: finish()
        }
    }

    private fun backToOrigin(){
        // The flag lives in a shared session object, so code outside this activity can read it
        // after this screen closes.
        CiaSessionManager.showReview = true
        finish()
    }

    private fun configPlayer(videoUrl: String){
        binding?.apply {
            val mediaController = MediaController(this@CiaGoVideoActivity)
            mediaController.setAnchorView(videoPlayer)
            videoPlayer.setMediaController(mediaController)
            videoPlayer.setBackgroundColor(Color.TRANSPARENT)
            val uri = Uri.parse(videoUrl)
            videoPlayer.setVideoURI(uri)
            // Start waits for the prepared callback because the media must load before playback.
            // The focus request lets the attached MediaController respond to input.
            videoPlayer.setOnPreparedListener { mPlayer: MediaPlayer? ->
                this.videoPlayer.requestFocus()
                this.videoPlayer.start()
            }
            // At the end of the video the player is stopped rather than restarted, and the screen
            // stays open until the user leaves.
            videoPlayer.setOnCompletionListener { mPlayer: MediaPlayer -> mPlayer.stop() }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Applied again on every focus gain because the system bars can come back while the window
        // lacks focus.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
    //endregion

    companion object {
        private const val EXTRA_WORKOUT = "ciaWorkout"
        private const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"

        /**
         * Inicia.
         *
         * @param activity  the activity
         * @param workout   the workout
         * @param programId the program id
         */
        fun start(activity: FragmentActivity, workout: CiaGoWorkout, programId: Int) {
            // The workout travels as a Parcelable extra under "ciaWorkout", the key configUI reads
            // back.
            Intent(activity, CiaGoVideoActivity::class.java).apply {
                putExtra(EXTRA_WORKOUT, workout)
                putExtra(EXTRA_PROGRAM_ID, programId)
                activity.startActivity(this)
            }
        }
    }
}
