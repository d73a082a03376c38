/*
 * Runs a full-screen countdown dialog that cannot be cancelled and times either an isometry hold
 * or a rest period, both given in seconds through newInstance. A two-item toggle picks which
 * length getMaxTimerValue returns, and an RxJava one-second interval updates tvTimer on the main
 * thread. The fields isPaused, initialTimer and timerDisposable link the pause button, stop
 * button, toggle and timer. togglePauseResume starts or disposes the interval according to
 * isPaused, and resetCountdownTimer returns all three to their idle state. When the count reaches
 * zero the dialog resets, vibrates for two seconds and shows a toast.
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
import br.com.allaza.toggle.model.ToggleLineItem
import br.com.allaza.workout.R
import br.com.allaza.workout.databinding.WorkoutIsometryRestDialogBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

class WorkoutIsometryRestDialog : DialogFragment() {

    /**
     * These keys must match the literal keys written by newInstance, because configUI and
     * getMaxTimerValue read the arguments through them.
     */
    private val EXTRA_REST = "rest"
    private val EXTRA_ISOMETRY_TIME = "isometry_time"

    private var isPaused = false
    private var selectedItem = 0

    /**
     * Start value passed to intervalRange. It keeps the last emitted tick, so resuming after a
     * pause continues from there. A value of 1 means a fresh run.
     */
    private var initialTimer: Long = 1
    private var timerDisposable: Disposable? = null
    private var vibrator: Vibrator? = null
    private var binding: WorkoutIsometryRestDialogBinding? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in a field so timer callbacks can update the view. onDestroyView
        // clears it, which is why later accesses use safe calls.
        val binding = WorkoutIsometryRestDialogBinding.inflate(inflater).also { this.binding = it }
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(it.getColor(R.color.transparent))
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    private fun configUI() {
        val binding = binding ?: return
        dialog?.setCancelable(false)
        dialog?.setOnDismissListener {  }

        // One is subtracted because the countdown first shows the argument minus one. For rest 30
        // the label reads 29 and the timer starts at 00:29. The isometry label uses the same
        // offset below.
        val rest = (arguments?.getLong(EXTRA_REST) ?: 0) - 1
        val isometryTime = arguments?.getLong(EXTRA_ISOMETRY_TIME) ?: 0

        binding.btnClose.setOnClickListener {
            dismissNow()
        }

        binding.btnPause.setOnClickListener {
            isPaused = !isPaused
            togglePauseResume()
        }

        binding.btnStop.setOnClickListener {
            resetCountdownTimer()
        }

        val locale = Locale.getDefault()
        val labels = listOf(
            getString(R.string.workout_isometry, "${isometryTime - 1}\"").uppercase(locale),
            getString(R.string.workout_rest, "$rest\"").uppercase(locale)
        )
        // Index 0 is isometry and index 1 is rest, matching the choice in getMaxTimerValue.
        val items = labels.mapIndexed { index, label ->
            ToggleLineItem(
                labels.getOrNull(index),
                null,
                raw = label,
                isSelected = index == selectedItem,
                onClick = { _ ->
                    if (selectedItem != index) {
                        // Switching tabs resets the count to the new length and restarts it at
                        // once, because isPaused is cleared before togglePauseResume.
                        selectedItem = index
                        resetCountdownTimer()
                        isPaused = false
                        togglePauseResume()
                    }
                },
            )
        }
        binding.toggleComponent.setItems(items)

        // isPaused is still false here, so the countdown starts as soon as the view is set up.
        togglePauseResume()
    }

    private fun getMaxTimerValue() : Long {
        val rest = arguments?.getLong(EXTRA_REST) ?: 0
        val isometryTime = arguments?.getLong(EXTRA_ISOMETRY_TIME) ?: 0
        // Returns the full argument value. The minus-one offset comes from intervalRange starting
        // at 1 in startCountdownTimer.
        return if (selectedItem == 0) isometryTime else rest
    }

    private fun startCountdownTimer() {
        val maxTimerValue = getMaxTimerValue()

        isPaused = false
        // intervalRange emits maxTimerValue consecutive values starting at initialTimer: the first
        // one at once, then one per second. For max 30 on a fresh start it emits 1 through 30, so
        // the display goes from 00:29 to 00:00 after 29 seconds. After a resume, the last shown
        // tick is emitted again first.
        timerDisposable = Observable.intervalRange(
            initialTimer,
            maxTimerValue, 0, 1, TimeUnit.SECONDS,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val timer = maxTimerValue - it
                initialTimer = it
                binding?.tvTimer?.text = formatTime(timer)

                // Reaching zero calls resetCountdownTimer, which disposes the subscription from
                // inside its own callback, so no more ticks run. The dialog is left paused at the
                // full length.
                if (timer.toInt() == 0) {
                    resetCountdownTimer()
                    notifyTimerFinished()
                    Toast.makeText(requireContext(), "Tempo finalizado.", Toast.LENGTH_SHORT).show()
                }
            }, {
                it.printStackTrace()
            })
    }

    internal fun resetCountdownTimer() {
        val maxTimerValue = getMaxTimerValue()
        // Marks the timer as paused, so the next pause click flips it to running and starts a
        // fresh interval from 1.
        isPaused = true
        initialTimer = 1
        timerDisposable?.dispose()
        timerDisposable = null
        binding?.tvTimer?.text = formatTime(maxTimerValue - 1)
        binding?.btnPause?.setImageResource(R.drawable.ic_workout_rest)
    }

    private fun togglePauseResume() {
        // Pausing only disposes the subscription and keeps initialTimer, so the next start resumes
        // from the last tick.
        if (isPaused) {
            binding?.btnPause?.setImageResource(R.drawable.ic_workout_rest)
            timerDisposable?.dispose()
            timerDisposable = null
        } else {
            binding?.btnPause?.setImageResource(R.drawable.ic_pause_rest)
            startCountdownTimer()
        }
    }

    internal fun notifyTimerFinished() {
        try {
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
                vibratorManager?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }

            // The waveform is 0 ms wait, 500 ms on and 300 ms off, with repeat index 1. The on-off
            // pair loops until the coroutine below cancels it.
            val pattern = longArrayOf(0, 500, 300)
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 1))

            // Vibrate for two seconds, then stop and clear the notification
            lifecycleScope.launch {
                delay(2000)
                vibrator?.cancel()
                val notificationManager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(NotificationWorker.NOTIFICATION_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If getting the service or starting the vibration fails, any vibration already
            // started is stopped and the reference is dropped.
            vibrator?.cancel()
            vibrator = null
        }
    }

    /**
     * Hours are discarded: 125 gives 02:05, and 3725 also gives 02:05.
     */
    internal fun formatTime(timer: Long): String {
        val minutes = timer % 3600 / 60
        val seconds = timer % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Disposing here stops ticks that would otherwise write to a released binding after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        vibrator?.cancel()
        vibrator = null
        timerDisposable?.dispose()
        timerDisposable = null
        binding = null
    }

    /**
     * Together with setCancelable(false) in configUI, this keeps back presses and outside touches
     * from closing the dialog, leaving btnClose to dismiss it.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    companion object {
        fun newInstance(
            rest: Long,
            isometryTime: Long = 0,
        ): WorkoutIsometryRestDialog {
            return WorkoutIsometryRestDialog().apply {
                arguments = bundleOf(
                    "rest" to rest,
                    "isometry_time" to isometryTime,
                )
            }
        }
    }
}
