/*
 * Shows a full-screen dialog that cannot be cancelled, with two countdowns ticking once per
 * second: a rest one and an isometry one. Their lengths in seconds come from the argument bundle
 * built by newInstance, and a section whose length is 0 is hidden. Each countdown is an RxJava
 * intervalRange whose last emitted value is saved, so pause and resume carry on from it. Starting
 * or pausing either countdown resets the other, so at most one runs at a time. At zero a countdown
 * resets, the device vibrates, a NotificationWorker request is enqueued and a toast appears.
 */
package br.com.allaza.workout.ui.workout.dialog

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.workout.R
import br.com.allaza.workout.databinding.WorkoutRestDialogBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkoutRestDialog : DialogFragment() {

    private var binding: WorkoutRestDialogBinding? = null
    private var timerDisposable: Disposable? = null
    private var timerIsometryDisposable: Disposable? = null
    private var vibrator: Vibrator? = null
    /**
     * True whenever the rest countdown is not running; the pause button flips it and stopRestTimer
     * forces it back to true.
     */
    private var isPaused = true
    private var isIsometryPaused = true
    /**
     * First value the next rest intervalRange emits; starting at 1 makes the first tick show rest
     * minus one, and each tick overwrites it so a resume restarts from the last shown second.
     */
    private var initialTimer: Long = 1
    private var initialIsometryTimer: Long = 1

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists, so the window fills the screen on
        // every start.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = WorkoutRestDialogBinding.inflate(inflater)
        context?.let { ctx ->
            dialog?.window?.apply {
                // Transparent window background so only the inflated layout is visible.
                setBackgroundDrawable(ColorDrawable(ctx.getColor(R.color.transparent)))
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    private fun configUI() {
        binding?.apply {
            // Together with the isCancelable override, back press and outside touches cannot
            // dismiss the dialog, leaving btnClose as the only way to close it.
            dialog?.setCancelable(false)
            dialog?.setOnDismissListener { }
            btnClose.setOnClickListener {
                dismissNow()
            }

            buildRest()
            buildIsometry()

            // When both lengths are given, the isometry countdown starts first, and
            // startIsometryTimer resets rest; rest autostarts only when there is no isometry time.
            if ((arguments?.getLong(EXTRA_ISOMETRY_TIME, 0) ?: 0) == 0L) {
                isPaused = false
                startRestTimer()
                restLayout.btnPause.setImageResource(R.drawable.ic_pause_rest)
            } else {
                startIsometryTimer()
                isIsometryPaused = false
                isometryLayout.btnPause.setImageResource(R.drawable.ic_pause_rest)
            }
        }
    }

    private fun buildRest() {
        val rest = arguments?.getLong(EXTRA_REST, 0) ?: 0

        binding?.apply {
            if (rest == 0L) {
                restLayout.root.makeGone()
                // Returns from buildRest, so a zero rest length gets no listeners and no label.
                return
            }

            // Shows rest minus one because the first emitted value is 1, so with rest 60 the label
            // reads 00:59 both before starting and on the first tick.
            restLayout.tvTimer?.text = parseTimer(rest - 1)
            restLayout.btnPause.setOnClickListener {
                isPaused = !isPaused
                // Resetting the isometry countdown before resuming rest keeps only one countdown
                // running.
                stopIsometryTimer()
                pauseOrcontinueRest()
            }
            restLayout.btnStop.setOnClickListener {
                stopRestTimer()
                stopIsometryTimer()
            }
            restLayout.tvRest.text = getString(R.string.workout_rest_index)
        }
    }

    private fun buildIsometry() {
        val isometryTime = arguments?.getLong(EXTRA_ISOMETRY_TIME, 0) ?: 0

        binding?.apply {
            if (isometryTime == 0L) {
                isometryLayout.root.makeGone()
                return
            }

            isometryLayout.tvTimer?.text = parseTimer(isometryTime - 1)
            isometryLayout.btnPause.setOnClickListener {
                isIsometryPaused = !isIsometryPaused
                pauseOrcontinueIsometry()
                // Resetting rest after the isometry toggle mirrors the rest button, so only one
                // countdown runs.
                stopRestTimer()
            }
            isometryLayout.btnStop.setOnClickListener {
                stopRestTimer()
                stopIsometryTimer()
            }

            isometryLayout.tvRest.text = getString(R.string.workout_isometry_index)
        }
    }

    private fun stopRestTimer() {
        val rest = arguments?.getLong(EXTRA_REST, 0) ?: 0
        // A hidden rest section has nothing to reset, so its pause flag is left untouched.
        if (rest == 0L) return

        isPaused = true
        initialTimer = 1
        timerDisposable?.dispose()
        timerDisposable = null

        // Restores the label to the same starting value buildRest shows.
        binding?.restLayout?.tvTimer?.text = parseTimer(rest - 1)
        binding?.restLayout?.btnPause?.setImageResource(R.drawable.ic_workout_rest)
    }

    private fun stopIsometryTimer() {
        val isometryTime = arguments?.getLong(EXTRA_ISOMETRY_TIME, 0) ?: 0
        if (isometryTime == 0L) return

        isIsometryPaused = true
        initialIsometryTimer = 1
        timerIsometryDisposable?.dispose()
        timerIsometryDisposable = null
        binding?.isometryLayout?.tvTimer?.text = parseTimer(isometryTime - 1)
        binding?.isometryLayout?.btnPause?.setImageResource(R.drawable.ic_workout_rest)
    }

    private fun pauseOrcontinueRest() {
        if (isPaused) {
            binding?.restLayout?.btnPause?.setImageResource(R.drawable.ic_workout_rest)
            timerDisposable?.dispose()
            timerDisposable = null
        } else {
            binding?.restLayout?.btnPause?.setImageResource(R.drawable.ic_pause_rest)
            startRestTimer()
        }
    }

    private fun pauseOrcontinueIsometry() {
        if (isIsometryPaused) {
            binding?.isometryLayout?.btnPause?.setImageResource(R.drawable.ic_workout_rest)
            timerIsometryDisposable?.dispose()
            timerIsometryDisposable = null
        } else {
            binding?.isometryLayout?.btnPause?.setImageResource(R.drawable.ic_pause_rest)
            startIsometryTimer()
        }
    }

    private fun startRestTimer() {
        val rest = arguments?.getLong(EXTRA_REST, 0) ?: 0
        // Emits initialTimer, initialTimer+1 and so on, one per second, with the first value
        // immediately; with rest 60 and a fresh start it emits 1 to 60, showing 59 down to 0.
        // After a pause at 10 it re-emits 10 first, so the shown second repeats once.
        timerDisposable = Observable.intervalRange(
            initialTimer,
            rest,
            0,
            1,
            TimeUnit.SECONDS,
        ).observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ timer ->
                val tempo = rest - timer
                initialTimer = timer
                binding?.restLayout?.tvTimer?.text = parseTimer(tempo)
                // Reaching zero disposes this subscription from inside its own callback and resets
                // the label, so the countdown ends here rather than at the end of the range.
                if (tempo.toInt() == 0) {
                    stopRestTimer()
                    notifyRestFinished()
                    // The reminder notification (2025), cleared again with the vibration.
                    scheduleNotification(0, getString(R.string.cia_workout), getString(R.string.workout_rest_finished))
                    Toast.makeText(
                        requireContext(),
                        "Tempo de descanso finalizado.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun startIsometryTimer() {
        val isometryTime = arguments?.getLong(EXTRA_ISOMETRY_TIME, 0) ?: 0

        // Resets the rest countdown before subscribing, so starting isometry from any path leaves
        // rest stopped.
        stopRestTimer()

        // Same counting as the rest timer: with isometryTime 30 and a fresh start it shows 29 down
        // to 0.
        timerIsometryDisposable = Observable.intervalRange(
            initialIsometryTimer,
            isometryTime,
            0,
            1,
            TimeUnit.SECONDS,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ timer ->
                val tempo = isometryTime - timer
                initialIsometryTimer = timer
                binding?.isometryLayout?.tvTimer?.text = parseTimer(tempo)
                if (tempo.toInt() == 0) {
                    stopIsometryTimer()
                    notifyRestFinished()
                    scheduleNotification(0, getString(R.string.cia_workout), getString(R.string.workout_isometry_finished))
                    Toast.makeText(
                        requireContext(),
                        "Tempo de isometria finalizado.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun notifyRestFinished() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                // From API 31 the default vibrator comes from VibratorManager; older versions use
                // the deprecated VIBRATOR_SERVICE lookup.
                vibrator = vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                vibrator =
                    requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }
            val pattern = longArrayOf(0, 500, 300)
            // The timings alternate off and on: 0 off, 500 on, 300 off. Repeat index 1 loops the
            // 500 on and 300 off pair until the vibrator is cancelled.
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 1))

            // Stop the vibration and clear the notification after two seconds
            lifecycleScope.launch {
                delay(2000)
                vibrator?.cancel()
                val manager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if the
                // fragment is destroyed before the two seconds pass.
                manager.cancel(NotificationWorker.NOTIFICATION_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the partly started vibration is cancelled and the reference dropped,
            // so onDestroyView has nothing left to cancel.
            vibrator?.cancel()
            vibrator = null
        }
    }

    private fun scheduleNotification(delay: Long, title: String, message: String) {
        // NotificationWorker receives the text under the keys "title" and "message".
        val data = Data.Builder()
            .putString("title", title)
            .putString("message", message)
            .build()
        val workRequest =
            OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MINUTES)
                .setInputData(data)
                .build()
        WorkManager.getInstance(requireContext()).enqueue(workRequest)
    }

    /**
     * Formats seconds as minutes and seconds and drops whole hours: 90 gives 01:30, and 3725 gives
     * 02:05.
     */
    private fun parseTimer(timer: Long): String {
        return String.format(
            "%02d:%02d",
            (timer % 3600) / 60,
            (timer % 60)
        )
    }

    override fun isCancelable(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        vibrator?.cancel()
        vibrator = null
        timerDisposable?.dispose()
        timerDisposable = null
        timerIsometryDisposable?.dispose()
        timerIsometryDisposable = null
        // Nulling the binding turns any later UI updates in timer callbacks into no-ops.
        binding = null
    }

    companion object {
        private const val EXTRA_REST = "rest"
        private const val EXTRA_ISOMETRY_TIME = "isometry_time"

        /**
         * Both lengths are in seconds, because each timer ticks once per second; isometryTime
         * defaults to 0, which hides the isometry section and autostarts rest.
         */
        fun newInstance(rest: Long, isometryTime: Long = 0) =
            WorkoutRestDialog().apply {
                arguments = bundleOf(
                    EXTRA_REST to rest,
                    EXTRA_ISOMETRY_TIME to isometryTime,
                )
            }
    }
}
