/*
 * Connects to a Bluetooth LE heart-rate strap, streams its readings into a live workout screen and
 * submits the workout when it ends. The GATT callback enables notifications on the measurement
 * characteristic and parses each reading. Each reading is stored as viewModel.bpm and drives the
 * zone colour and arrow. Two RxJava interval streams run on the main thread while the workout is
 * running. One is a one-second clock that counts seconds per zone, records tracking and updates
 * points, BPM and percentage; the other is a five-tick cycle that redraws the charts every second
 * and adds calories every fifth tick. All workout state lives in the view model, so pausing
 * disposes only the streams and resuming continues from viewModel.currentTimer. A dropped
 * connection pauses the workout and asks whether to reconnect or finish, and finishing under 300
 * seconds discards the workout instead of sending it.
 */
package br.com.allaza.beat.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.beat.R
import br.com.allaza.beat.data.domain.HeartRate
import br.com.allaza.beat.data.domain.WorkoutTracking
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.model.CiaBeatWorkout
import br.com.allaza.beat.data.model.CiaBeatWorkoutZone
import br.com.allaza.beat.data.model.CiaBeatZoneEnum
import br.com.allaza.beat.data.sensor.SensorDataHeartRate
import br.com.allaza.beat.data.utils.BluetoothUtils
import br.com.allaza.beat.data.utils.HeartRateParse
import br.com.allaza.beat.databinding.CiaBeatWorkoutFragmentBinding
import br.com.allaza.beat.viewmodel.CiaBeatViewModelFactory
import br.com.allaza.beat.viewmodel.CiaBeatWorkoutViewModel
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.changeStatusBarColor
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeInvisible
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.resetStatusBarColor
import br.com.allaza.core.exts.showConfirmDialog
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Screen for one live workout; the device and modality arrive as navigation args and everything
 * that must survive a pause is kept in the view model.
 */
class CIaBeatWorkoutFragment : Fragment() {

    /**
     * Android delivers GATT callbacks off the main thread, so the branches that touch views post
     * their work through runOnUiThread.
     */
    @SuppressLint("MissingPermission")
    private val connectCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Every state other than connected or disconnected only shows the loader; the
            // connection stays open and no timers start or stop.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // Timers start on connect, not on first reading, so bpm keeps its last value
                    // until notifications arrive; a paused workout stays paused.
                    gatt.discoverServices()
                    viewModel.addGattItem(gatt)
                    if (viewModel.running) startTimer()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // The dialog is skipped while viewModel.disconnecting is set, so the
                    // disconnect the fragment triggers itself after a successful send does not ask
                    // to reconnect.
                    activity?.runOnUiThread {
                        try {
                            reconnectDevice()
                        } catch (e: Exception) {
                            reconnectDevice()
                        }
                    }
                }
                else -> binding?.loader?.makeVisible()
            }
        }

        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // A failed discovery status does nothing here, so the loader stays up and no readings
            // arrive.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    // If the strap lacks the service or characteristic, the method returns quietly
                    // and no readings ever arrive.
                    val service = gatt.getService(viewModel.serviceUUUID) ?: return
                    val characteristic = service.getCharacteristic(viewModel.measurementUUID) ?: return

                    //registro na classe espiã
                    gatt.setCharacteristicNotification(characteristic, true)

                    //habilitação do recebimento de alterações na classe espiã
                    val descriptor = characteristic.getDescriptor(BluetoothUtils.CLIENT_CHARACTERISTIC_CONFIG_UUID) ?: return
                    // Setting the client configuration descriptor to the notification value is
                    // what makes the strap push readings; the local registration above only routes
                    // them to this callback.
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                } catch (e: Exception) {
                    reconnectDevice()
                }
            }
        }

        // Uses the older overload that takes only the characteristic, so the value is read from
        // the characteristic object itself.
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            activity?.runOnUiThread {
                // Readings that parse to null are dropped, and the previous bpm stays in effect
                // for the timers.
                val heartRate = HeartRateParse.parseHeartRate(characteristic)
                if (heartRate != null) {
                    val item = SensorDataHeartRate(gatt.device.name, gatt.device.address, HeartRate.of(heartRate.toInt()))

                    // The first valid reading hides the loader shown while connecting or
                    // reconnecting.
                    binding?.loader?.takeIf { it.isVisible }?.makeGone()

                    val bpm = item.value?.bpm?.toLong() ?: 0
                    // The timers sample this field every second, so zone counting, calories and
                    // tracking always use the latest reading rather than one per notification.
                    viewModel.bpm = item.value?.bpm?.toLong() ?: 0
                    binding?.tvBPM?.text = bpm.toString()
                    // Only the heart rate matters here, for the colour and the arrow; the seconds
                    // spent in each zone are counted by the clock stream, not per reading.
                    zoneCalculator(CiaBeatWorkout(heartRate = bpm))
                }
            }
        }
    }

    private val args: CIaBeatWorkoutFragmentArgs by navArgs()
    /**
     * The view model is fragment-scoped, so its counters and timer value survive view re-creation
     * but not removal of the fragment.
     */
    private val viewModel: CiaBeatWorkoutViewModel by viewModels { CiaBeatViewModelFactory(requireActivity().application) }
    private val preferences: CiaBeatPreferences by lazy { CiaBeatPreferences(requireContext()) }

    /**
     * Both stream handles are disposed on pause, on restart in startTimer and in onDestroyView,
     * which keeps at most one clock and one calculator cycle alive.
     */
    private var timerDisposable: Disposable? = null
    private var calculatorDisposable: Disposable? = null

    /**
     * Null between onDestroyView and the next onCreateView, which is why every access goes through
     * a safe call.
     */
    private var binding: CiaBeatWorkoutFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Init runs before observeData and before any view exists, so configUI and the charts can
        // read the modality and zone fields.
        viewModel.init(args.device, args.modality)
        observeData()
        // The back button goes through the same 300-second check as the finish button, so leaving
        // never skips the discard-or-send choice.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkTimer()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CiaBeatWorkoutFragmentBinding.inflate(inflater)

        configUI()

        // Safe to assert non-null because the binding was assigned a few lines above.
        return binding!!.root
    }

    private fun configUI() {
        binding?.run {

            tvZone.text = viewModel.modality.value?.title

            with(ivProgress) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Starting position of the zone arrow; moveArrow later replaces the left margin
                // with a value clamped to at least 0.
                params.setMargins(-20, 0, 0, -3)
                layoutParams = params
            }

            btnPause.setOnClickListener {
                playOrPause()
            }

            ivProgress.bringToFront()

            btnFinish.setOnClickListener {
                checkTimer()
            }

            // The maximum is computed once for the initial bind; updateChart recomputes it on
            // every refresh.
            val maxTime = viewModel.calculateMaxTime()

            greenChart.bind(viewModel.calculateTime(CiaBeatZoneEnum.GREEN), viewModel.greenZone, maxTime)
            yellowChart.bind(viewModel.calculateTime(CiaBeatZoneEnum.YELLOW), viewModel.yellowZone, maxTime)
            orangeChart.bind(viewModel.calculateTime(CiaBeatZoneEnum.ORANGE), viewModel.orangeZone, maxTime)
            redChart.bind(viewModel.calculateTime(CiaBeatZoneEnum.RED), viewModel.redZone, maxTime)
            blueChart.bind(viewModel.calculateTime(CiaBeatZoneEnum.BLUE), viewModel.blueZone, maxTime)

            // Builds a two-line message with the first line in dark gray and the second in green.
            tvMessage.text = SpannedString(SpannableStringBuilder().apply {

                var color = requireContext().getColor(R.color.ciaonDarkGray)
                var span = ForegroundColorSpan(color)
                var start = length
                append(getString(R.string.cia_beat_completing_training))
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                append("\n")

                color = requireContext().getColor(R.color.ciaColorGreen)
                span = ForegroundColorSpan(color)
                start = length
                append(getString(R.string.cia_beat_saving_training))
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            })
        }
    }

    /**
     * Confirming returns to ciaBeatFragment without sending anything, so a short workout is simply
     * dropped.
     */
    private fun incompleteTraining() {
        activity?.showConfirmDialog(
                icon = R.drawable.ic_cia_beat_smartwatch,
                message = "Ops...\nTreinos com menos de 5 minutos serão desconsiderados. \n\nDeseja continuar?"
        ) {
            findNavController().popBackStack(R.id.ciaBeatFragment, false)
        }?.show()
    }

    /**
     * Confirming only starts the upload; the sending overlay, navigation and errors are handled by
     * observeData.
     */
    private fun completeTraining() {
        activity?.showConfirmDialog(R.drawable.ic_cia_beat_smartwatch, "Ufa!\nTerminou seu exercício?") {
            viewModel.sendTraining()
        }?.show()
    }

    private fun observeData() {
        // Observed with the fragment as owner because this runs in onCreate, before the view
        // lifecycle exists.
        viewModel.sendTrainingData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.ctSending?.makeVisible()
                    binding?.ctSending?.bringToFront()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // The flag is set before disconnecting so the STATE_DISCONNECTED callback that
                    // follows returns from reconnectDevice instead of offering to reconnect.
                    viewModel.disconnecting = true
                    viewModel.disconnectDevice()
                    binding?.ctSending?.makeGone()

                    // Picks the history entry recorded for this session's date and hour; if none
                    // matches, null is passed on to the resume screen.
                    val history = state.data?.history?.firstOrNull { it.date == viewModel.date && it.hour == viewModel.hour }
                    findNavController().navigateSafe(
                            CIaBeatWorkoutFragmentDirections.actionCiaBeatResumeFragment(history)
                    )
                }
                ViewState.Status.ERROR -> {
                    binding?.ctSending?.makeGone()
                    binding?.loader?.makeGone()

                    state.error?.let { showError(ErrorMessage.buildErrorMessage(requireContext(), it)) }
                }
                else -> {
                    // Any other status leaves the screen untouched.
                    return@observe
                }
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
                icon = R.drawable.ic_cia_beat_smartwatch,
                message = errorMessage.message,
                buttonText = getString(R.string.action_text_back).uppercase(Locale.getDefault())
        ) {}?.show()
    }

    /**
     * Flips running; the timer value and zone counters stay in the view model, so resuming
     * continues from viewModel.currentTimer instead of zero.
     */
    private fun playOrPause() {
        viewModel.running = !viewModel.running
        // Clearing the flag lets a later connection drop open the reconnect dialog again.
        viewModel.disconnecting = false

        var drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_cia_beat_play, null)

        if (viewModel.running) {
            drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_cia_beat_pause, null)

            startTimer()

            binding?.tvProgress?.makeVisible()
            binding?.ivPause?.makeGone()
        } else {
            // Pausing stops both streams, so no seconds, points, calories or chart updates
            // accumulate while paused.
            timerDisposable?.dispose()
            calculatorDisposable?.dispose()

            binding?.tvProgress?.makeInvisible()
            binding?.ivPause?.makeVisible()
        }
        binding?.btnPause?.setImageDrawable(drawable)
    }

    private fun reconnectDevice() {

        // Suppressed after a successful send, so the fragment's own disconnect does not prompt.
        if (viewModel.disconnecting) return

        viewModel.disconnectDevice()
        val wasRunning = viewModel.running
        // Clicking the button runs playOrPause, which pauses the workout during the outage;
        // choosing Reconnect clicks it again to resume only if it was running.
        if (wasRunning) binding?.btnPause?.performClick()
        binding?.loader?.makeGone()
        // Fallback text for the message when the stored device has no name.
        val name = viewModel.device.value?.name ?: " cardíaca"
        activity?.showConfirmDialog(
                icon = R.drawable.ic_cia_beat_smartwatch,
                message = "Ops...\nA conexão com a fita $name foi interrompida...\n\nDeseja reconectar?",
                positiveText="Finalizar",
                negativeText="Reconectar",
                positive={checkTimer()},
                negative= {
                    startDeviceConnection()
                    if (wasRunning) binding?.btnPause?.performClick()
                })?.show()
    }

    private fun checkTimer() {
        // A null timer counts as 0; for example, 300 seconds leads to the discard dialog and 301
        // to the send dialog.
        if ((viewModel.currentTimer ?: 0) <= 300) {
            incompleteTraining()
        } else {
            completeTraining()
        }
    }

    /**
     * Called every second by the calculator stream; the maximum time is recomputed for each chart
     * so all five stay on the same scale.
     */
    private fun updateChart() {
        binding?.run {
            greenChart.setProgress(viewModel.calculateTime(CiaBeatZoneEnum.GREEN), viewModel.greenZone, viewModel.calculateMaxTime())
            yellowChart.setProgress(viewModel.calculateTime(CiaBeatZoneEnum.YELLOW), viewModel.yellowZone, viewModel.calculateMaxTime())
            orangeChart.setProgress(viewModel.calculateTime(CiaBeatZoneEnum.ORANGE), viewModel.orangeZone, viewModel.calculateMaxTime())
            redChart.setProgress(viewModel.calculateTime(CiaBeatZoneEnum.RED), viewModel.redZone, viewModel.calculateMaxTime())
            blueChart.setProgress(viewModel.calculateTime(CiaBeatZoneEnum.BLUE), viewModel.blueZone, viewModel.calculateMaxTime())
        }
    }

    /**
     * Runs once per clock tick, so each zone counter is the number of seconds spent in that zone;
     * any zone other than the four named ones counts as blue.
     */
    private fun timerCalculator(data: CiaBeatWorkout) {
        val workout = CiaBeatWorkoutZone(data.timer, data.heartRate ?: 0)
        val type = workout.calculateZone()

        when (type) {
            CiaBeatZoneEnum.GREEN -> viewModel.greenZone++
            CiaBeatZoneEnum.YELLOW -> viewModel.yellowZone++
            CiaBeatZoneEnum.ORANGE -> viewModel.orangeZone++
            CiaBeatZoneEnum.RED -> viewModel.redZone++
            else -> viewModel.blueZone++
        }

        // registra o acompanhamento do treino a cada 5 segundos
        if (data.timer.toInt() % 5 == 0) {
            // Written when the clock is a multiple of 5 (5, 10, 15...), using the percentage and
            // calories as they stand at that moment.
            val tracking = WorkoutTracking(5, data.heartRate?.toInt(), viewModel.percentage, viewModel.calories, type.label, data.timer.toInt())
            viewModel.addTracking(tracking)
        }
    }

    /**
     * Recolours the status bar and zone strip and moves the arrow within the segment of the
     * current zone, using the user's min and max bpm for that zone, or 0 when the user data is
     * missing.
     */
    private fun zoneCalculator(data: CiaBeatWorkout) {
        val people = viewModel.people?.heartRate
        val heartRate = data.heartRate ?: 0
        val workout = CiaBeatWorkoutZone(data.timer, heartRate)
        val type = workout.calculateZone()

        binding?.let { binding ->
            val w = binding.blueChart.measuredWidth.toFloat()
            val bpm = heartRate.toFloat()

            // Segments run left to right as blue, green, yellow, orange and red, each assumed as
            // wide as blueChart, so they start at 0, w, 2w, 3w and 4w.
            when (type) {
                CiaBeatZoneEnum.GREEN -> {

                    requireActivity().changeStatusBarColor(R.color.ciaColorGreen)

                    binding.viewZone.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ciaColorGreen))

                    moveArrow(w, people?.minGreen?.toFloat() ?: 0f, people?.maxGreen?.toFloat() ?: 0f, bpm)
                }
                CiaBeatZoneEnum.YELLOW -> {

                    requireActivity().changeStatusBarColor(R.color.ciaColorYellow)

                    binding.viewZone.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ciaColorYellow))

                    moveArrow(w * 2, people?.minYellow?.toFloat() ?: 0f, people?.maxYellow?.toFloat() ?: 0f, bpm)
                }
                CiaBeatZoneEnum.ORANGE -> {

                    requireActivity().changeStatusBarColor(R.color.orange)

                    binding.viewZone.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange))

                    moveArrow(w * 3, people?.minOrange?.toFloat() ?: 0f, people?.maxOrange?.toFloat() ?: 0f, bpm)
                }
                CiaBeatZoneEnum.RED -> {

                    requireActivity().changeStatusBarColor(R.color.ciaColorRed)

                    binding.viewZone.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ciaColorRed))

                    moveArrow(w * 4, people?.minRed?.toFloat() ?: 0f, people?.maxRed?.toFloat() ?: 0f, bpm)
                }
                else -> {

                    requireActivity().changeStatusBarColor(R.color.ciaColorBlue)

                    binding.viewZone.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ciaColorBlue))

                    moveArrow(0f, people?.minBlue?.toFloat() ?: 0f, people?.maxBlue?.toFloat() ?: 0f, bpm)
                }
            }
        }
    }

    /**
     * Limits the arrow to the current zone's segment, from x0 to x0 plus one chart width; margins
     * below 0 become 0 and those past the segment end become its end.
     */
    private fun moveArrow(x0: Float, fc0: Float, fcf: Float, fc: Float) {
        binding?.let { binding ->
            val maxWidth = binding.blueChart.measuredWidth + x0

            // The offset of minus half the arrow width centres the arrow on the computed point.
            val x = calculateArrow(x0, maxWidth, fc0, fcf, fc, (-(binding.ivProgress.measuredWidth / 2)).toFloat())

            with(binding.ivProgress) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                        when {
                            // If the zone bounds are equal, the division gives infinity (clamped
                            // to maxWidth) or, at 0 bpm, NaN, which falls to the else branch and
                            // becomes 0.
                            x < 0 -> 0
                            x > maxWidth -> maxWidth.toInt()
                            else -> x.toInt()
                        },
                        0,
                        0,
                        -3
                )
                layoutParams = params
            }
        }
    }

    /**
     * Points are weighted per minute in a zone: blue 1, green 2, yellow 3, orange 4, red 5.
     */
    private fun pointsCalculator(data: CiaBeatWorkout) {
        // Each zone's points change only when its counter reaches a multiple of 60, so totals rise
        // in whole-minute steps; for example, 120 green seconds give 120 * 2.0 / 60 = 4.0.
        val points = listOf(1.0, 2.0, 3.0, 4.0, 5.0)
        binding?.let { binding ->
            if (viewModel.greenZone % 60 == 0) {
                viewModel.pointsGreenZone = viewModel.greenZone * points[1] / 60
            }
            if (viewModel.yellowZone % 60 == 0) {
                viewModel.pointsYellowZone = viewModel.yellowZone * points[2] / 60
            }
            if (viewModel.orangeZone % 60 == 0) {
                viewModel.pointsOrangeZone = viewModel.orangeZone * points[3] / 60
            }
            if (viewModel.redZone % 60 == 0) {
                viewModel.pointsRedZone = viewModel.redZone * points[4] / 60
            }
            if (viewModel.blueZone % 60 == 0) {
                viewModel.pointsBlueZone = viewModel.blueZone * points[0] / 60
            }

            val totalPoint = viewModel.sumPoints()

            with(binding.tvPoints) {
                text = getString(R.string.cia_beat_points, totalPoint)
            }

            // Called every second with the sampled bpm, so the shown maximum reflects the last
            // reading at each tick.
            viewModel.calculateMaxBPM(data.heartRate ?: 0)

            binding.tvBPMMax.text = getString(R.string.cia_beat_heart_bpm_max, viewModel.maxBPM.toInt())

            //calculo de percentual
            viewModel.calculatePercentage()

            // The percent sign is drawn at 40% of the number's size.
            with(binding.tvProgress) {
                text = SpannedString(SpannableStringBuilder().apply {
                    append(viewModel.percentage.toString())

                    val span = RelativeSizeSpan(.4f)
                    val start = length
                    append(getString(R.string.cia_beat_percent))
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }
        }
    }

    /**
     * Adds the calories for one five-second window using sex-specific coefficients for bpm, weight
     * and age, then divides by 4.184 to turn kilojoules into kilocalories.
     */
    private fun caloriesCalculator(data: CiaBeatWorkout) {
        val sessionUser = CiaSessionManager.getSession()
        val gender = sessionUser?.people?.gender
        val weight = sessionUser?.people?.weight ?: 0.0
        val age = sessionUser?.people?.age ?: 0
        val bpm = data.heartRate ?: 0
        val timer = data.timer

        val caloriesHour: Double

        when {
            // Matches "M" in either case; a null or other gender uses the second formula.
            gender.equals("M", true) -> {
                // Example: male, 150 bpm, 80 kg, 30 years gives (94.635 - 55.0969 + 15.904 +
                // 6.051) / 4.184 = 14.70, times 5 / 60 = about 1.22 added.
                caloriesHour = (((bpm * 0.6309) + -55.0969 + (weight * 0.1988) + (age * 0.2017)) / 4.184) * (timer / 60.0)
            }
            else -> {
                caloriesHour = (((bpm * 0.4472) + -20.4022 - (weight * 0.1263) + (age * 0.074)) / 4.184) * (timer / 60.0)
            }
        }

        viewModel.calories += caloriesHour
        // The total is truncated to a whole number for display only; the running total keeps its
        // fraction.
        binding?.tvCKal?.text = getString(R.string.cia_beat_kcal_max, viewModel.calories.toInt())
    }

    /**
     * Disposes any running streams first, so a reconnect while running does not start a second
     * clock.
     */
    private fun startTimer() {
        timerDisposable?.dispose()
        calculatorDisposable?.dispose()
        // Emits immediately and then once a second, starting at the stored timer (or 1), so the
        // emitted value is the elapsed seconds; for example, resuming at 120 emits 120, 121 and so
        // on.
        timerDisposable = Observable.intervalRange(viewModel.currentTimer ?: 1, 10000000000, 0L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { clock ->
                    val heartRate = CiaBeatWorkout(timer = clock, heartRate = viewModel.bpm)
                    // Stored so pause and resume, checkTimer and the tracking records all see the
                    // same elapsed time.
                    viewModel.currentTimer = clock
                    binding?.tvTimer?.text = heartRate.parseHour()

                    timerCalculator(heartRate)
                    pointsCalculator(heartRate)
                }

        // The calculator cycle always starts together with the clock.
        startCalculator()

        // Saves the strap as the recent device each time the timer starts.
        args.device?.let { preferences.setRecent(it) }
    }

    private fun startCalculator() {
        // Emits 1 to 5, one per second after a one-second delay; each tick redraws the charts.
        calculatorDisposable = Observable.intervalRange(1, 5, 1L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { clock ->
                    val data = CiaBeatWorkout(timer = clock, heartRate = viewModel.bpm)
                    // On the fifth tick the cycle disposes itself, adds five seconds of calories
                    // and starts a new cycle, so calories accrue every five seconds while running.
                    if (clock == 5L) {
                        calculatorDisposable?.dispose()
                        caloriesCalculator(data)
                        startCalculator()
                    }

                    updateChart()
                }
    }

    /**
     * Shows the loader until the first valid reading hides it; nothing connects if the view model
     * has no device or there is no Bluetooth adapter.
     */
    @SuppressLint("MissingPermission")
    private fun startDeviceConnection() {
        binding?.loader?.makeVisible()
        viewModel.device.value?.let { sensorDataHeartRate ->
            BluetoothUtils.adapter?.let { bluetoothAdapter ->
                val device = bluetoothAdapter.getRemoteDevice(sensorDataHeartRate.address)
                // Connects directly rather than waiting for the strap to appear, so a strap out of
                // range ends in a disconnect callback.
                device?.connectGatt(requireContext(), false, connectCallback)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connecting only after the view exists matters because the callbacks write into the
        // binding.
        startDeviceConnection()
    }

    /**
     * Releases the strap, restores the status bar and stops both streams before dropping the
     * binding, so no tick writes to a destroyed view.
     */
    override fun onDestroyView() {
        viewModel.disconnectDevice()
        // reset statusBar color
        requireActivity().resetStatusBarColor()

        timerDisposable?.dispose()
        timerDisposable = null

        calculatorDisposable?.dispose()
        calculatorDisposable = null

        binding = null
        super.onDestroyView()
    }

    /**
     * Resets the status bar again in case the fragment is detached without its view being
     * destroyed first.
     */
    override fun onDetach() {
        // reset statusBar color
        requireActivity().resetStatusBarColor()
        super.onDetach()
    }

    //Método de interpolação linear para posição da seta de indicação de zona
    private fun calculateArrow(x0: Float, xf: Float, fc0: Float, fcf: Float, fc: Float, offSet: Float): Float {
        // Linear mapping of bpm from [fc0, fcf] onto [x0, xf]; for example, x0 100, xf 200, zone
        // 120 to 140 bpm, 130 bpm and an offset of -10 give 100 + 100 * 0.5 - 10 = 140.
        return x0 + ((xf - x0) * ((fc - fc0) / (fcf - fc0))) + offSet
    }


}
