/*
 * Shows the summary of one finished heart-rate workout, taken from the `workout` navigation
 * argument, together with the signed-in person's avatar and name from the session. `configUI`
 * fills every view once, right after inflation, and then waits for layout so `moveArrow` can place
 * the `ivProgress` marker along `blueChart`. The marker's spot comes from where the average bpm
 * falls between the zone's minimum and maximum. `share` hides the two buttons, screenshots
 * `container` and opens a share chooser. The back button and `btnExit` both pop back to
 * `ciaBeatFragment`, and `onDestroyView` drops the binding and any pending screenshot
 * subscription.
 */
package br.com.allaza.beat.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.beat.R
import br.com.allaza.beat.data.model.CiaBeatWorkoutZone
import br.com.allaza.beat.databinding.CiaBeatResumeFragmentBinding
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.resetStatusBarColor
import br.com.allaza.core.utils.ScreenshotBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CIaBeatResumeFragment : Fragment() {

    /**
     * Set in `onCreateView` and nulled in `onDestroyView`, so each `binding?.` block after the
     * view is gone does nothing.
     */
    private var binding: CiaBeatResumeFragmentBinding? = null

    private val args: CIaBeatResumeFragmentArgs by navArgs()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it replaces the default back
        // behaviour only while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CiaBeatResumeFragmentBinding.inflate(inflater)

        configUI()

        return binding?.root as View
    }

    private fun configUI() {

        val people = CiaSessionManager.getSession()?.people
        val placeholder = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_avatar_placeholder,
            null
        )
        val imageUrl = people?.avatarUrl()
        // With no workout the method returns before any view is filled, so neither button gets a
        // click listener.
        val workout = args.workout ?: return
        // One shared maximum for all five zone bars, so their lengths can be compared; it is 0
        // when `zones` or `zoneTimes` is missing.
        val fcZones = workout.zones?.zoneTimes?.calculateMaxTime() ?: 0

        binding?.run {
            // Load failures are swallowed, and the disk cache is off, so the avatar is fetched
            // again on every visit.
            imageUrl?.let { uri ->
                try {
                    Glide.with(ivAvatar)
                        .load(uri)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .circleCrop()
                                .placeholder(placeholder)
                        )
                        .into(DrawableImageViewTarget(ivAvatar))
                } catch (_: Exception) {
                }
            }

            tvName.text = people?.name
            tvDate.text = "${workout.date} ${workout.hour}"
            tvTimer.text = workout.timerValue
            tvCalories.text = workout.calories
            tvPoint.text = workout.points


            // The value sits on the first line at full size, and the label on the second line is
            // styled at half size in white; with an average of 142, `start` is 4, just after
            // "142\n".
            tvBPMMed.text = SpannableStringBuilder()
                .apply {
                    append(workout.fcMed.toString())
                    append("\n")
                    val colorWhite = ForegroundColorSpan(requireContext().getColor(R.color.white))
                    val start = length
                    append(getString(R.string.cia_beat_bpm_med))
                    setSpan(RelativeSizeSpan(0.5f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(colorWhite, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }

            tvBPMMax.text = SpannableStringBuilder()
                .apply {
                    append(workout.fcMax.toString())
                    append("\n")
                    val colorWhite = ForegroundColorSpan(requireContext().getColor(R.color.white))
                    val start = length
                    append(getString(R.string.cia_beat_bpm_max))
                    setSpan(RelativeSizeSpan(0.5f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(colorWhite, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }

            // Missing labels become empty and missing values 0, so a bar is still drawn against
            // `fcZones`.
            greenChart.setProgress(
                workout.zones?.zoneTimes?.greenLabel.orEmpty(),
                workout.zones?.zoneTimes?.greenValue ?: 0,
                fcZones
            )

            yellowChart.setProgress(
                workout.zones?.zoneTimes?.yellowLabel ?: "",
                workout.zones?.zoneTimes?.yellowValue ?: 0,
                fcZones
            )

            orangeChart.setProgress(
                workout.zones?.zoneTimes?.orangeLabel ?: "",
                workout.zones?.zoneTimes?.orangeValue ?: 0,
                fcZones
            )

            redChart.setProgress(
                workout.zones?.zoneTimes?.redLabel ?: "",
                workout.zones?.zoneTimes?.redValue ?: 0,
                fcZones
            )

            // The blue bar is bound differently from the other four, and its measured width is
            // also the track the marker moves along.
            blueChart.bind(
                workout.zones?.zoneTimes?.blueLabel ?: "",
                workout.zones?.zoneTimes?.blueValue ?: 0,
                fcZones
            )

            // The chart area is made visible only when a graph URL exists; otherwise it keeps its
            // layout visibility.
            workout.zones?.graphUrl?.let {

                ctGraphic.makeVisible()

                try {
                    Glide.with(ivChart)
                        .load(it)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(DrawableImageViewTarget(ivChart))
                } catch (_: Exception) {
                }
            }

            btnShare.setOnClickListener {
                share()
            }

            btnExit.setOnClickListener {
                finish()
            }

            // The zone range is chosen from the average heart rate alone, and a missing average
            // counts as 0.
            val workoutZone = CiaBeatWorkoutZone(
                heartRate = workout.fcMed?.toLong() ?: 0L,
            )

            val zone = workoutZone.getZoneValue(workoutZone.calculateZone())

            // Posting defers the marker until `blueChart` has been laid out, because before that
            // `measuredWidth` is 0.
            workout.fcMed?.toFloat()?.let { fcMed ->
                blueChart.post {
                    moveArrow(
                        x0 = 0.00f,
                        fc0 = zone.minValue,
                        fcf = zone.maxValue,
                        fc = fcMed
                    )
                }
            }
        }
    }

    /**
     * Turns a heart rate into a left margin for the `ivProgress` marker, using `blueChart` as the
     * track.
     */
    private fun moveArrow(x0: Float, fc0: Float, fcf: Float, fc: Float) {

        binding?.run {
            // Half the marker's width is subtracted so the marker is centred on the point; with a
            // 400 px chart, a 20 px marker, a zone of 120–140 and 130 bpm, the result is 0 + 400 ×
            // 0.5 − 10 = 190.
            val xf = x0 + blueChart.measuredWidth
            val offSet = -(ivProgress.measuredWidth / 2).toFloat()
            val interpolatedX = calculateArrow(
                x0,
                xf,
                fc0,
                fcf,
                fc,
                offSet
            )

            // Clamps the result to [0, xf], so a rate outside the zone pins the marker to one end
            // of the bar.
            val translationX = if (interpolatedX < 0) {
                0f
            } else if (interpolatedX > xf) {
                xf
            } else interpolatedX

            val params = ivProgress
                .layoutParams as ViewGroup.MarginLayoutParams
            // The position is applied as a left margin rather than as a translation, with a −3
            // bottom margin.
            params.setMargins(translationX.toInt(), 0, 0, -3)
            ivProgress.layoutParams = params
        }
    }

    // Linearly maps the heart rate within [fc0, fcf] onto the horizontal range [x0, xf].
    private fun calculateArrow(
        x0: Float,
        xf: Float,
        fc0: Float,
        fcf: Float,
        fc: Float,
        offSet: Float
    ): Float {
        // When fcf equals fc0 the division gives Infinity, which the caller clamps to xf, or NaN
        // when fc also equals them, which ends up as a margin of 0.
        return x0 + (xf - x0).times((fc - fc0) / (fcf - fc0)) + offSet
    }

    private fun share() {

        // Nothing happens if the fragment is not attached to an activity.
        val activity = activity ?: return

        binding?.let { view ->

            view.btnShare.makeGone()
            view.btnExit.makeGone()

            // The buttons are hidden first so they are not captured in the screenshot of
            // `container`.
            ScreenshotBuilder.takeAndStoreScreenshot(
                view.container,
                activity
            ).subscribe(
                {
                    // The `finally` block shows the buttons again whether or not the chooser
                    // starts, so the catch only repeats that work.
                    try {
                        startActivity(
                            Intent.createChooser(
                                ScreenshotBuilder.shareIntent(it, activity),
                                activity.getString(R.string.cia_beat)
                            )
                        )
                    } catch (_: IllegalArgumentException) {

                        view.btnShare.makeVisible()
                        view.btnExit.makeVisible()

                    } finally {

                        view.btnShare.makeVisible()
                        view.btnExit.makeVisible()
                    }
                },
                {
                    // A failed capture is ignored, and the buttons stay hidden in that case.
                    return@subscribe
                }
            ).addTo(disposables)
        }
    }

    /**
     * Returns the largest of the five zone values in the argument, so zones of 5, 12, 30, 8 and 0
     * give 30; it returns 0 when there is no workout.
     */
    fun calculateMaxTime(): Int {

        val workout = args.workout

        val list = listOf(
            workout?.zones?.zoneTimes?.blueValue ?: 0,
            workout?.zones?.zoneTimes?.greenValue ?: 0,
            workout?.zones?.zoneTimes?.yellowValue ?: 0,
            workout?.zones?.zoneTimes?.orangeValue ?: 0,
            workout?.zones?.zoneTimes?.redValue ?: 0
        )

        return list.maxOrNull() ?: 0
    }

    private fun finish() {
        // Pops everything above `ciaBeatFragment` and keeps that destination itself on the stack.
        findNavController().popBackStack(R.id.ciaBeatFragment, false)
    }

    override fun onDestroyView() {
        // The status bar is reset here and again in `onDetach`, and the disposables are cleared
        // before the binding is nulled so no screenshot callback reaches a dead view.
        requireActivity().resetStatusBarColor()
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        requireActivity().resetStatusBarColor()
        super.onDetach()
    }
}
