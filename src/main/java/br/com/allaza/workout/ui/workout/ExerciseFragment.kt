/*
 * Shows one workout exercise: its rest, series, adjustments, annotations, occurrences, descriptive
 * text and an optional looping preview or video link. onCreate loads the exercise from the
 * arguments into ExerciseViewModel and starts collectors on WorkoutViewModel's video and details
 * flows. Those collectors write each toggle into the session, then call videoStatus and
 * detailsStatus to show or hide the media and details areas. configUI fills the views once they
 * exist. The adjustment and annotation bottom sheets return an updated exercise, which is stored
 * in viewModel.exercise before the affected sections are rebuilt. The fragment owns one ExoPlayer,
 * which is rebuilt on each preview load, paused and resumed with the fragment, and released with
 * the view.
 */
package br.com.allaza.workout.ui.workout

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.exts.capitalizeWords
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.workout.R
import br.com.allaza.workout.data.local.ExerciseOccurrencePreferences
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.data.model.WorkoutExerciseMethod
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.model.WorkoutParcelType
import br.com.allaza.workout.databinding.FragmentExerciseBinding
import br.com.allaza.workout.databinding.WorkoutOccurenceItemBinding
import br.com.allaza.workout.ui.annotation.WorkoutAnnotationsBottomSheet
import br.com.allaza.workout.ui.workout.adapter.ExerciseSerieAdapter
import br.com.allaza.workout.ui.workout.adapter.WorkoutAdjustmentAdapter
import br.com.allaza.workout.ui.workout.dialog.WorkoutIsometryRestDialog
import br.com.allaza.workout.ui.workout.dialog.WorkoutRestDialog
import br.com.allaza.workout.ui.workout.viewmodel.ExerciseViewModel
import br.com.allaza.workout.ui.workout.viewmodel.WorkoutViewModel
import br.com.allaza.workout.util.VideoCache
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.random.Random

class ExerciseFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every method reaches views through
     * binding?.run, so calls outside that window do nothing.
     */
    private var binding: FragmentExerciseBinding? = null
    var onClick : ((id: String) -> Unit)? = null
    private val viewModel: ExerciseViewModel by inject()
    private val workoutViewModel: WorkoutViewModel by inject()
    /**
     * The single player behind the preview; initializePlayer releases the previous instance before
     * replacing it, and onDestroyView releases it.
     */
    private var player: ExoPlayer? = null
    /**
     * Saved from ctMethod's layout background so buildAdjustment can restore it after turning the
     * header red; a ConstantState is kept rather than a Drawable so each restore gets its own new
     * drawable.
     */
    private var methodBackground: Drawable.ConstantState? = null

    companion object {
        private const val EXTRA_EXERCISE = "exercise"
        private const val EXTRA_PARCEL = "parcel"
        private const val EXTRA_TYPE = "parcelType"

        /**
         * Only the exercise and the optional parcel type are written into the arguments bundle.
         */
        fun newInstance(
            exercise: WorkoutExercise,
            parcelType: WorkoutParcelType? = null
        ): ExerciseFragment {
            val fragment = ExerciseFragment()
            fragment.arguments = bundleOf(
                EXTRA_EXERCISE to exercise,
                EXTRA_TYPE to parcelType
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android 13 and up the typed getParcelable overload is used; older versions use the
        // untyped call with a safe cast, so a missing or wrong-typed value gives null either way.
        val exercise: WorkoutExercise? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable(EXTRA_EXERCISE, WorkoutExercise::class.java)
            else args.getParcelable<Parcelable>(EXTRA_EXERCISE) as? WorkoutExercise
        }
        viewModel.exercise = exercise

        // Same version split for the parcel; when the key is absent viewModel.parcel becomes null.
        val parcel: WorkoutParcel? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable(EXTRA_PARCEL, WorkoutParcel::class.java)
            else args.getParcelable<Parcelable>(EXTRA_PARCEL) as? WorkoutParcel
        }
        viewModel.parcel = parcel

        // Collectors start here, before any view exists, but flowWithLifecycle holds them until
        // STARTED, which follows onViewCreated, so binding is set when they first run.
        observeViewModel()
        // The flag goes on the host activity's window and is not cleared in this fragment, so the
        // screen stays on while that activity is shown.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Tied to this fragment's lifecycle; back refreshes the dashboard with the shared workout
        // parcel and then finishes the whole activity instead of popping the fragment.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.updateDashboard(workoutViewModel.workoutParcel)
                    activity?.finish()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentExerciseBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    private fun configUI() {
        binding?.run {
            // Without an exercise nothing is filled and the views keep their layout defaults.
            val exercise = viewModel.exercise ?: return

            buildAnnotation(exercise)
            // Must be captured before buildAdjustment, which may replace ctMethod's background
            // with solid red; capturing afterwards would save the red colour instead.
            methodBackground = ctMethod.background?.constantState
            buildAdjustment(exercise)
            buildSeries(exercise)

            // Only the first method's surname is shown; an empty method list gives null.
            val method = exercise.method?.firstOrNull()?.surname
            if (method.isNullOrEmpty()) tvMethod.makeGone()
            tvMethod.text = method

            btnShowVideo.paintFlags = btnShowVideo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnShowVideo.setOnClickListener {
                workoutViewModel.updateVideoStatus()
            }

            // A null pause counts as zero, which keeps the rest button hidden unless the exercise
            // is isometric.
            val seriesPause = exercise.seriesPause?.toLong() ?: 0L

            // Example: isometry YES, isometryTime 30, seriesPause 60 gives bold "EXECUTAR", then
            // at half size "ISOMETRIA 30’ | DESCANSO 60’" with a grey separator; with pause 0 only
            // "ISOMETRIA 30’" follows. Other exercises show parseMinutes of the pause in bold over
            // a half-size "DESCANSO".
            tvRest.text = buildSpannedString {
                if (exercise.isometry == YesOrNoEnum.YES) {
                    bold { append("EXECUTAR") }.appendLine()
                    scale(.5f) {
                        append("ISOMETRIA ${exercise.isometryTime ?: 0}’")
                    }
                    if ((exercise.seriesPause ?: 0) > 0) {
                        scale(.5f) {
                            color(requireContext().getColor(R.color.lightGreyCiaOn1)) {
                                append(" | ")
                            }
                        }
                        scale(.5f) {
                            append("DESCANSO ${exercise.seriesPause ?: 0}’")
                        }
                    }
                } else {
                    bold {
                        append(viewModel.parseMinutes(exercise.seriesPause?.toLong() ?: 0L))
                    }.appendLine()
                    scale(.5f) {
                        append("DESCANSO")
                    }
                }
            }

            // The two-part isometry line is left aligned; in every other case the layout's
            // alignment stays.
            if (if (exercise.isometry == YesOrNoEnum.YES && (exercise.seriesPause ?: 0) > 0) true else false) {
                binding?.tvRest?.gravity = Gravity.START
                binding?.tvRest?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }

            // Shown when there is a positive pause or isometry; otherwise both keep their layout
            // visibility.
            if (seriesPause > 0 || if (exercise.isometry == YesOrNoEnum.YES) true else false) {
                btnRest.makeVisible()
                tvRest.makeVisible()
            }

            btnRest.setOnClickListener {
                // One is added to each timer, so a restTimer of 60 passes 61; a null timer passes
                // 0. When both timers exist the isometry rest dialog opens, otherwise the plain
                // rest dialog gets both values, each tagged with the exercise id.
                val restValue = exercise.restTimer()?.plus(1L) ?: 0L
                val isometryTimer = exercise.isometryTimer()?.plus(1L) ?: 0L
                if (exercise.restTimer() != null && exercise.isometryTimer() != null)
                    WorkoutIsometryRestDialog.newInstance(restValue, isometryTimer)
                        .show(childFragmentManager, "WorkoutIsometryRestDialog ${exercise.id}")
                else WorkoutRestDialog.newInstance(restValue, isometryTimer)
                    .show(childFragmentManager, "WorkoutRestDialog ${exercise.id}")
            }

            // A null description leaves the layout text in place.
            exercise.description?.let { tv ->
                tvExercise.text = buildSpannedString {
                    bold { append(tv) }
                }
            }

            // The detail row becomes visible only when a detail string exists.
            exercise.descriptionDetail?.let {
                tvExerciseDetail.makeVisible()
                tvExerciseDetail.text =
                    buildSpannedString {
                        append(it)
                    }
            }

            // The info row appears only when buildInfo returns a value, which is word-capitalized
            // and inserted into the workout_info string.
            exercise.equipment?.buildInfo()?.let { info ->
                tvExerciseExecution.makeVisible()
                tvExerciseExecution.text = buildSpannedString {
                    append(
                        getString(
                            R.string.workout_info,
                            info.capitalizeWords()
                        )
                    )
                }
            }

            // Execution, observation and accessory blocks share one shape: a bold heading, a line
            // break, and " - " when the value is null.
            tvExecution.text = buildSpannedString {
                bold {
                    append(getString(R.string.workout_execution))
                }.appendLine()
                append(exercise.execution ?: " - ")
            }

            tvObservation.text = buildSpannedString {
                bold {
                    append(getString(R.string.workout_observation))
                }.appendLine()
                append(exercise.observation ?: " - ")
            }

            tvAcessory.text = buildSpannedString {
                bold {
                    append(getString(R.string.workout_acessory))
                }.appendLine()
                append(exercise.acessory?.name ?: " - ")
            }

            btnShowMore.paintFlags = btnShowMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnShowMore.setOnClickListener {
                workoutViewModel.updateDetailsStatus()
            }
        }
    }

    /**
     * Rerun after each adjustment result so the series list reflects the updated exercise's
     * methods and weight metric.
     */
    private fun buildSeries(exercise: WorkoutExercise?) {
        val workoutMethod: List<WorkoutExerciseMethod> = exercise?.method ?: listOf()

        val weights = exercise?.equipment?.weights
        val metric = weights?.metric
        val items = weights?.items ?: listOf()
        // Body-weight mode applies only when the exercise is flagged YES and the equipment lists
        // no weight items; YES with two weight items gives false.
        val bodyWeight = if (exercise?.bodyWeight == YesOrNoEnum.YES && items.isEmpty()) true else false

        val adapter = ExerciseSerieAdapter(
            workoutMethod,
            metric,
            bodyWeight
        )
        // Tapping a series row opens the same adjustment sheet as the settings button.
        adapter.onClick = {
            buildAdjustmentBottomSheet(exercise)
        }
        binding?.rvSeries?.adapter = adapter
    }

    /**
     * Rebinds the button, the list and its click handler on every call, so all of them point at
     * the latest exercise passed in.
     */
    private fun buildAdjustment(exercise: WorkoutExercise?) {
        binding?.run {
            btnSettings.setOnClickListener {
                buildAdjustmentBottomSheet(exercise)
            }
            val adapter = WorkoutAdjustmentAdapter(exercise?.buildAjustments() ?: listOf())
            adapter.onClick = {
                buildAdjustmentBottomSheet(exercise)
            }
            rvAdjustment.adapter = adapter

            // With no adjustments the panel is hidden and the method header takes its colour
            // instead. A later rebuild with adjustments shows the panel and restores the header.
            if ((exercise?.buildAjustments() ?: listOf()).isEmpty()) {
                ctAdjustment.makeGone()
                ctMethod.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ciaonRed
                    )
                )
            } else {
                ctAdjustment.makeVisible()
                ctMethod.background = methodBackground?.newDrawable()
            }
        }
    }

    /**
     * Returns silently when the shared workout parcel is null; the exercise is asserted non-null.
     * With isCancelable false the sheet closes only through the callbacks below.
     */
    private fun buildAdjustmentBottomSheet(workoutExercise: WorkoutExercise?) {
        val workoutParcel = workoutViewModel.workoutParcel ?: return
        val infoBottomSheet = WorkoutAdjustmentBottomSheet.newInstance(workoutExercise!!, workoutParcel)
        infoBottomSheet.isCancelable = false
        infoBottomSheet.show(parentFragmentManager, "WorkoutAdjustmentBottomSheet${workoutExercise.id}")

        // Assigned after show(); they run later, when the sheet reports a result. Confirming and
        // completing both store the returned exercise and rebuild adjustments and series from it.
        infoBottomSheet.onConfirm = {
            viewModel.exercise = it
            buildAdjustment(it)
            buildSeries(it)
            infoBottomSheet.dismiss()
        }

        infoBottomSheet.onCompleted = {
            viewModel.exercise = it
            buildAdjustment(it)
            buildSeries(it)
            infoBottomSheet.dismiss()
        }
    }

    /**
     * Rerun after each annotation change so the count and every listener use the updated exercise.
     */
    fun buildAnnotation(exercise: WorkoutExercise) {
        binding?.run {
            val size = exercise.annotations?.size ?: 0
            // The count label and empty-state button receive size == 0 while the annotations label
            // receives size > 0, so the two groups switch in opposite directions.
            tvAnnotation.makeVisibleOrGone(size == 0)
            tvAnnotations.makeVisibleOrGone(size > 0)
            btnAnnotation.makeVisibleOrGone(size == 0)
            tvAnnotation.text = size.toString()

            // All four views open the same sheet for the exercise captured in this call; onChanged
            // stores the edited exercise and reruns this method, which replaces these listeners.
            listOf(btnAnnotation, btnAnnotations, tvAnnotations, lnAnnotation).forEach {
                it.setOnClickListener {
                    val infoBottomSheet = WorkoutAnnotationsBottomSheet.newInstance(exercise)
                    infoBottomSheet.isCancelable = false
                    infoBottomSheet.onChanged = {
                        viewModel.exercise = it
                        buildAnnotation(it)
                    }
                    infoBottomSheet.show(
                        parentFragmentManager,
                        "InfoBottomSheet${exercise.equipmentId}"
                    )
                }
            }
        }
    }

    /**
     * Occurrences of type "A", matched in any case, are counted as sensor alerts; all others are
     * drawn as items. Types A, a and B give sensorsCount 2 and one drawn item.
     */
    private fun buildOccurrences(exercise: WorkoutExercise) {
        binding?.run {
            val sensorsCount = exercise.occurrences?.count { it.type.equals("A", true) } ?: 0
            val hasOtherOccurrences = (exercise.occurrences ?: emptyList()).any { !it.type.equals("A", true) }
            if (sensorsCount > 0) {
                val  prefs = ExerciseOccurrencePreferences(requireContext())
                // The alerts sheet opens on its own only while consumeFirstAccess reports a first
                // access; after that it opens through btnAlerts.
                if (prefs.consumeFirstAccess()) {
                    ExerciseAlertsBottomSheet.newInstance(exercise)
                        .show(parentFragmentManager, "ExerciseAlertsBottomSheet${exercise.id}")
                }
            }

            val inflater = LayoutInflater.from(requireContext())
            if (hasOtherOccurrences) frameOccurrences.makeVisible()
            // Cleared first because this runs each time media is built; without it, reopening the
            // video would stack duplicate items.
            flexOccurrences.removeAllViews()
            exercise.occurrences?.filter { !it.type.equals("A", true) }?.forEach { occurrence ->
                WorkoutOccurenceItemBinding.inflate(inflater).apply {
                    tvTitle.text = occurrence.title

                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // setMargins takes pixels, so these margins are 8 px at every screen density.
                    params.setMargins(8, 8, 8, 8)
                    this.root.layoutParams = params

                    // A missing id falls back to a random view id.
                    this.root.id = occurrence.id?.toInt() ?: Random.nextInt()

                    flexOccurrences.addView(this.root)
                    // Inside apply, names resolve against the item binding first and the fragment
                    // binding second. Each drawn occurrence gets the warning tint and the block
                    // overlay, and disables playback, the play button and settings.
                    ctOccurrence.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.ciaOnWarning)
                        )
                    blockView.makeVisible()
                    btnPlayVideo.isEnabled = false
                    videoView.player?.stop()
                    btnSettings.isEnabled = false
                    btnCloseAlert.makeGone()
                }
            }
            // The badge shows the sensor count and reopens the alerts sheet on demand.
            if (sensorsCount > 0) {
                ctAlerts.makeVisible()
                lbAlerts.text = sensorsCount.toString()
                btnAlerts.setOnClickListener {
                    ExerciseAlertsBottomSheet.newInstance(exercise)
                        .show(parentFragmentManager, "ExerciseAlertsBottomSheet${exercise.id}")
                }
            }
        }
    }

    /**
     * Driven by the video collector; showing builds media and occurrences, while hiding only stops
     * the player and keeps it allocated.
     */
    fun videoStatus(showVideo: Boolean) {
        binding?.run {
            // Gets the inverted flag, while the icon and text switch between up/hide and
            // down/show.
            ctMedia.makeVisibleOrGone(!showVideo)
            var newShowMoreIcon =
                if (showVideo) R.drawable.ic_workout_arrow_up else R.drawable.ic_workout_arrow_down
            var newShowMoreText =
                if (showVideo) R.string.workout_hide_video else R.string.workout_show_video
            btnShowVideo.icon = ContextCompat.getDrawable(requireContext(), newShowMoreIcon)
            btnShowVideo.text = getString(newShowMoreText)

            if (showVideo) {
                buildMedia()
            } else {
                videoView.player?.stop()
            }
        }
    }

    /**
     * Reads viewModel.exercise, so edits stored there by the sheets are used. No video with a GIF
     * loops the GIF; neither shows the coming-soon image; a video adds a play button opening
     * ExerciseVideoActivity, with the GIF or the coming-soon image above it.
     */
    private fun buildMedia() {
        binding?.run {
            val exercise =
                viewModel.exercise ?: return
            val workoutMedias = exercise.workoutMedias

            buildOccurrences(exercise)

            val videoUrl = workoutMedias?.videoUrl
            val gif = workoutMedias?.gif

            if (videoUrl.isNullOrEmpty()) {
                if (!gif.isNullOrEmpty()) {
                    configGif(gif)
                } else {
                    videoView.makeGone()
                    btnPlayVideo.makeGone()
                    ivComingSoon.makeVisible()
                }
            } else {
                btnPlayVideo.makeVisible()

                if (gif.isNullOrEmpty()) {
                    videoView.makeGone()
                    ivComingSoon.makeVisible()
                } else configGif(gif)

                btnPlayVideo.setOnClickListener {
                    ExerciseVideoActivity.start(requireActivity(), videoUrl )
                }
            }
        }
    }

    /**
     * Media is read through VideoCache's data source factory. A new player is built on each call
     * after releasing the previous one.
     */
    private fun initializePlayer(videoUrl: String) {
        val context = requireContext()
        val dataSourceFactory = VideoCache.getDataSourceFactory(context)
        // Releasing the old player before building the new one means repeated calls leave one live
        // player.
        player?.release()
        player =
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .build()

        // Attached to the view before preparing; playWhenReady starts playback as soon as the item
        // is ready.
        binding?.videoView?.player = player
        val mediaItem = MediaItem.fromUri(videoUrl)
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true
        }
    }

    /**
     * Plays the given URI as a looping, controller-less preview on a white background, scaled to
     * the view height.
     */
    private fun configGif(videoUrl: String) {
        binding?.run {
            ivComingSoon.makeGone()

            try {
                initializePlayer(videoUrl)
                videoView.makeVisible()
                videoView.useController = false
                videoView.setBackgroundColor(Color.WHITE)

                try {
                    // Returns from configGif when no player exists; otherwise the media item is
                    // set and prepared again on top of initializePlayer's setup.
                    videoView.player = player ?: return
                    player?.repeatMode = Player.REPEAT_MODE_ALL
                    videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    val mediaItem = MediaItem.fromUri(videoUrl)
                    player?.setMediaItem(mediaItem)
                    player?.playWhenReady = true
                    player?.prepare()
                    player?.play()
                } catch (e: Exception) {
                    videoView.makeGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * lnObservation gets the inverted flag; the icon and text switch between up with "less
     * details" and down with "more details".
     */
    fun detailsStatus(showDetails: Boolean) {
        binding?.run {
            lnObservation.makeVisibleOrGone(!showDetails)
            var newShowMoreIcon =
                if (showDetails) R.drawable.ic_workout_arrow_up else R.drawable.ic_workout_arrow_down
            var newShowMoreText =
                if (showDetails) R.string.workout_less_details else R.string.workout_more_details
            btnShowMore.icon = ContextCompat.getDrawable(requireContext(), newShowMoreIcon)
            btnShowMore.text = getString(newShowMoreText)
        }
    }

    /**
     * Each collector runs only while STARTED, and collectLatest cancels an unfinished handler when
     * a new value arrives. With no session value the whole handler is skipped, including the view
     * update.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            // This collector only syncs the video flag into the session; the third collector syncs
            // it as well and also updates the view.
            workoutViewModel.showVideoFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { showVideo ->
                    workoutViewModel.session.value ?: return@collectLatest
                    if (workoutViewModel.session.value!!.people == null ||
                        workoutViewModel.session.value!!.people!!.showWorkoutVideo != showVideo) {
                        workoutViewModel.session.value!!.people?.showWorkoutVideo = showVideo
                        updateSession()
                    }
                }
        }

        lifecycleScope.launch {
            workoutViewModel.showDetailsFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { showDetails ->
                    workoutViewModel.session.value ?: return@collectLatest
                    // When people is null the flag cannot be stored, yet the session is still
                    // re-registered.
                    if (workoutViewModel.session.value!!.people == null ||
                        workoutViewModel.session.value!!.people!!.showWorkoutDetail != showDetails) {
                        workoutViewModel.session.value!!.people?.showWorkoutDetail = showDetails
                        updateSession()
                    }

                    // Runs after the session write and applies the toggle to the views.
                    detailsStatus(showDetails)
                }
        }

        lifecycleScope.launch {
            workoutViewModel.showVideoFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { showVideo ->
                    workoutViewModel.session.value ?: return@collectLatest
                    if (workoutViewModel.session.value!!.people == null ||
                        workoutViewModel.session.value!!.people!!.showWorkoutVideo != showVideo) {
                        workoutViewModel.session.value!!.people?.showWorkoutVideo = showVideo
                        updateSession()
                    }

                    // Applied after the session write, so the stored flag and the visible state
                    // follow the same value.
                    videoStatus(showVideo)
                }
        }

    }

    /**
     * Returns early with no session; otherwise the current session value is registered with
     * CiaSessionManager.
     */
    fun updateSession() {
        workoutViewModel.session.value ?: return
        val people = workoutViewModel.session.value!!.people
        val session = Session(people)

        CiaSessionManager.registerSession(requireContext(), workoutViewModel.session.value!!, true)
    }

    /**
     * The player is stopped and released with the view; binding is cleared so later calls through
     * binding?. do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.stop()
        player?.release()
        binding = null
    }

    /**
     * Paired with onResume so the preview pauses while the fragment is not resumed and continues
     * afterwards.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }
}
