/*
 * Shows one workout parcel as swipeable exercise pages with a row of dots, a running timer and
 * buttons that mark exercises done or finish the workout. onCreate loads the parcel into
 * WorkoutViewModel from the intent id, gives the same object to ExerciseViewModel and calls
 * completeWorkout, then builds the title, the timer, the pages and the dots. Marking an exercise
 * toggles its flag on that shared parcel, pushes the dashboard and moves to the next page or the
 * first pending exercise; with none pending it sends the workout. Two flows, collected while
 * STARTED, merge the loaded dashboard into session storage and hand the finished result to
 * WorkoutResumeViewModel before opening WorkoutExerciseActivity.
 */
package br.com.allaza.workout.ui.workout

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.changeNavigationBarColor
import br.com.allaza.core.exts.changeStatusBarColor
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeInvisible
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.resetStatusBarColor
import br.com.allaza.core.exts.setLightStatusBar
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.toNumber
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.data.model.WorkoutParcelType
import br.com.allaza.workout.databinding.FragmentWorkoutParcelBinding
import br.com.allaza.workout.databinding.WorkoutDotContainerBinding
import br.com.allaza.workout.ui.complete.WorkoutExerciseActivity
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutResumeViewModel
import br.com.allaza.workout.ui.workout.viewmodel.ExerciseViewModel
import br.com.allaza.workout.ui.workout.viewmodel.WorkoutViewModel
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Koin-backed screen; callers should open it through the companion start so the three extras it
 * reads are present.
 */
class WorkoutParcelActivity : AppCompatActivity(), CiaKoinComponent {

    private lateinit var binding: FragmentWorkoutParcelBinding

    /**
     * Held so onDestroy can stop the once-per-second ticks started in startTimer.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Its workoutParcel, seconds, dashboard and flags are read and written by every handler in
     * this class, so it is the shared state of the screen.
     */
    internal val viewModel: WorkoutViewModel by inject()
    internal val resumeViewModel: WorkoutResumeViewModel by inject()
    private val exerciseViewModel: ExerciseViewModel by inject()

    private lateinit var viewPagerAdapter: ExerciseViewPager

    /**
     * One fragment per exercise whose id is non-null, in list order; its size drives the pager and
     * the isLast check, while the dots are built from the full exercise list.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWorkoutParcelBinding.inflate(layoutInflater)

        changeStatusBarColor(R.color.lightGrayColor2)
        setLightStatusBar(true)
        changeNavigationBarColor(R.color.ciaLightGray)

        // A missing extra falls back to parcel id 0.
        viewModel.getParcel(intent.getLongExtra(PARCEL_DATA, 0))

        val workoutId = intent.getIntExtra(WORKOUT_ID, 0)

        // Runs right after getParcel so both view models refer to the same parcel object, and
        // toggles made here are seen by updateDashboard and sendWorkout.
        exerciseViewModel.parcel = viewModel.workoutParcel

        viewModel.workoutId = workoutId

        // The answer to this call is handled by the completeWorkoutFlow collector set up in
        // observeViewModel.
        exerciseViewModel.completeWorkout(workoutId)

        // The parcel's updatedAt is only rewritten when it differs from today's numeric date.
        val date = Date().toNumber()

        if (viewModel.workoutParcel?.updatedAt != date) {
            viewModel.workoutParcel?.updatedAt = date
        }

        // Collectors are registered before the content view is set; flowWithLifecycle delays
        // delivery until STARTED, so binding is ready by then.
        observeViewModel()

        setContentView(binding.root)

        // The title is built here and again inside configUI once the pager exists.
        buildTitle()
        startTimer()
        configExercises()
    }

    private fun configExercises() {
        val exercises = viewModel.workoutParcel?.exercises.orEmpty()
        // API 33 and later use the typed lookup; older versions cast with as?, so a missing or
        // different extra yields null.
        val workoutParcelType =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(PARCEL_TYPE, WorkoutParcelType::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(PARCEL_TYPE) as? WorkoutParcelType
            }

        // Exercises without an id get no page, so page indices match exercise indices only while
        // every exercise has one.
        exercises.forEach {
            if (it.id != null) {
                fragments.add(
                    ExerciseFragment.newInstance(it, workoutParcelType).apply {
                        // Tapping the video in a page opens the player with that exercise's URL.
                        onClick = { videoURL ->
                            ExerciseVideoActivity.start(this@WorkoutParcelActivity, videoURL)
                        }
                    },
                )
            }
        }

        // The adapter is created only after the fragment list is complete.
        viewPagerAdapter = ExerciseViewPager(this, fragments)
        configUI()
    }

    private fun buildTitle() {
        binding.apply {
            tvTitle.text = getString(R.string.workout_training, viewModel.workoutParcel?.parcel)
            // For example, 3 completed out of 8 exercises fills the two placeholders with 3 and 8;
            // with no parcel the total is 0.
            tvSubtitle.text =
                getString(
                    R.string.workout_exercises_finisheds,
                    viewModel.countCompleted(),
                    viewModel.workoutParcel?.exercises?.size ?: 0,
                )
            // Clears the cached exercises of this parcel (id 0 when absent) before sending;
            // nothing is sent when workoutId is null.
            btnComplete.setOnClickListener {
                loader.makeGone()
                viewModel.removeExerciseCache(viewModel.workoutParcel?.id ?: 0)
                viewModel.workoutId?.let {
                    exerciseViewModel.sendWorkout(it)
                }
            }
        }
    }

    private fun configUI() {
        binding.apply {
            buildTitle()
            // Saves the current marks to the dashboard before leaving; without a parcel the tap
            // does nothing.
            btnClose.setOnClickListener {
                val parcel = viewModel.workoutParcel ?: return@setOnClickListener
                exerciseViewModel.updateDashboard(parcel)
                onBackPressed()
            }

            viewPager.adapter = viewPagerAdapter
            viewPager.setCurrentItem(0)

            viewPager.isNestedScrollingEnabled = true
            // On every page change the exercise at that index is looked up in the parcel list to
            // refresh the dots and the button style, and isLast is set from the fragment count.
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.workoutParcel?.exercises?.let { list ->
                            val exercise = list[position]
                            selectDot(position, exercise)
                            viewModel.isLast = position == fragments.size - 1
                        }
                    }
                },
            )

            // Keeps the mark-done button drawn above the pager.
            btnCompleted.bringToFront()
            btnCompleted.setOnClickListener {
                goToNextExercise()
            }

            // Dots are added after the adapter is set, and the first one is selected there.
            addDotContainers()
        }
    }

    // Moves to the next page, or wraps to the first pending exercise; -1 when none is pending.
    private fun calculateNextPosition(current: Int, total: Int): Int {
        // Example with 5 pages: from 2 it returns 3; from 4 it scans the list and returns the
        // index of the first pending exercise, such as 1, or -1 when all are completed; with total
        // 0 the current index comes back unchanged.
        var nextPosition = current
        if (total == 0) return nextPosition

        if (nextPosition < fragments.size - 1) {
            nextPosition += 1
        } else {
            viewModel.workoutParcel?.exercises?.let { list ->
                nextPosition = 0

                list.forEach { item ->
                    if (!item.completed) {
                        return nextPosition
                    }
                    nextPosition++
                }

                nextPosition = -1
            }
        }

        return nextPosition
    }

    private fun goToNextExercise() {
        binding.apply {
            // Read before any change so the toggle targets the exercise on screen.
            val currentPosition = viewPager.currentItem

            viewModel.workoutId?.let {
                viewModel.workoutParcel?.exercises?.let { list ->
                    val parcel = viewModel.workoutParcel ?: return@apply
                    // Leaves the whole block when the current index has no exercise in the list.
                    val exercise = viewModel.workoutParcel?.exercises?.getOrNull(currentPosition) ?: return@apply

                    // A toggle, not a set: tapping on a completed exercise marks it pending again.
                    viewModel.workoutParcel?.exercises?.get(currentPosition)?.completed = !exercise.completed

                    // The dashboard is updated on every tap, before deciding whether the workout
                    // is over.
                    exerciseViewModel.updateDashboard(parcel)

                    // When nothing is pending the workout is sent and the pager stays where it is;
                    // the result arrives on finishWorkoutFlow.
                    if (viewModel.countPending() == 0) {
                        exerciseViewModel.parcel = viewModel.workoutParcel
                        exerciseViewModel.sendWorkout(it)
                        return@goToNextExercise
                    }

                    // Resets every dot to its completed or pending image before the new one is
                    // highlighted.
                    clearSelection()
                    val next = calculateNextPosition(currentPosition, viewModel.countPending())
                    binding.viewPager.setCurrentItem(next)
                    val item = list[next]
                    selectDot(next, item)
                    // Rebuilds the title so the completed count in the subtitle follows the
                    // toggle.
                    updateCompleted()
                }
            }
        }
    }

    private fun updateCompleted() {
        buildTitle()
    }

    /**
     * Builds one dot per exercise, including those without a page, into flexDots.
     */
    private fun addDotContainers() {
        viewModel.workoutParcel?.exercises?.let { list ->
            val inflater = LayoutInflater.from(this)
            list.forEachIndexed { position, workoutExercise ->
                val dotBinding = WorkoutDotContainerBinding.inflate(inflater)

                dotBinding.root.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // setMargins takes pixels, so the gap is 6 px on each side regardless of
                        // screen density.
                        setMargins(6, 0, 6, 0)
                    }

                // The view id comes from the exercise id as an Int, or a random Int when the
                // exercise has none.
                dotBinding.root.id = if (workoutExercise.id != null) workoutExercise.id!!.toInt() else Random.nextInt()
                // Each dot captures its own index, so tapping it jumps the pager straight to that
                // page.
                dotBinding.root.setOnClickListener {
                    binding.viewPager.setCurrentItem(position)
                }

                binding.flexDots.addView(dotBinding.root)
            }

            // When there is at least one exercise, the first dot starts out as selected.
            list.firstOrNull()?.let { selectDot(0, it) }
        }
    }

    /**
     * Highlights the dot at position and styles the mark-done button for that exercise.
     */
    private fun selectDot(position: Int, item: WorkoutExercise) {
        binding.apply {
            clearSelection()
            (flexDots.getChildAt(position) as? ConstraintLayout).let { container ->
                val imageActive: ImageView? = container?.findViewById(R.id.ivActive)
                // The active marker only shows when the pager already sits on this position;
                // otherwise it is kept hidden.
                if (position == viewPager.currentItem) {
                    imageActive?.makeVisible()
                } else {
                    imageActive?.makeInvisible()
                }
            }
            // The button style follows the passed exercise, not the dot.
            checkCompleted(item)
        }
    }

    private fun clearSelection() {
        binding.apply {
            (0 until flexDots.childCount).forEach {
                // Every child of flexDots is taken to be a dot container, and child i is paired
                // with exercise i, which holds because both come from the same list.
                val container = (flexDots.getChildAt(it) as ConstraintLayout)
                val imageDot = container.findViewById<ImageView>(R.id.ivDot)
                val imageActive = container.findViewById<ImageView>(R.id.ivActive)
                imageActive.makeInvisible()
                val item = viewModel.workoutParcel?.exercises?.get(it)

                if (item != null && item.completed) {
                    imageDot.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@WorkoutParcelActivity,
                            R.drawable.exercise_dot_completed,
                        ),
                    )
                } else {
                    imageDot.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@WorkoutParcelActivity,
                            R.drawable.exercise_dot,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Green background, white text and the done icon for a completed exercise; light gray, dark
     * gray text and the pending icon otherwise.
     */
    private fun checkCompleted(item: WorkoutExercise) {
        binding.apply {
            if (item.completed) {
                btnCompleted.background =
                    ContextCompat.getDrawable(
                        this@WorkoutParcelActivity,
                        R.drawable.rounded_container_green,
                    )
                tvCompleted.setTextColor(
                    ContextCompat.getColor(
                        this@WorkoutParcelActivity,
                        R.color.white,
                    ),
                )
                ivCompleted.setImageResource(R.drawable.ic_workout_done)
            } else {
                btnCompleted.background =
                    ContextCompat.getDrawable(
                        this@WorkoutParcelActivity,
                        R.drawable.rounded_corner_lightgray,
                    )
                tvCompleted.setTextColor(
                    ContextCompat.getColor(
                        this@WorkoutParcelActivity,
                        R.color.darkGrayColor,
                    ),
                )
                ivCompleted.setImageResource(R.drawable.ic_workout_pending)
            }
        }
    }

    // Counts up once per second from the saved elapsed seconds.
    private fun startTimer() {
        // intervalRange(start, count, delay, period) emits count values from start with no initial
        // delay: starting from 0 it counts 0, 1, ... 10799, three hours, while a saved value of
        // 120 resumes at 120.
        timerDisposable =
            Observable.intervalRange(
                viewModel.seconds,
                10800,
                0,
                1,
                TimeUnit.SECONDS,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Saving each tick lets the finish handler pass the elapsed time to the resume
                    // screen.
                    viewModel.seconds = it
                    binding.tvTimer.text = viewModel.parseTimer(it)
                }
    }

    private fun observeViewModel() {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, and
        // collectLatest cancels a handler still running when a new value arrives.
        lifecycleScope.launch {
            exerciseViewModel.completeWorkoutFlow.flowWithLifecycle(
                this@WorkoutParcelActivity.lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest {
                when (it) {
                    is CiaResult.Success<APIResponse<WorkoutDashboard>> -> {
                        binding.apply {
                            // A successful load reveals the complete button and timer and
                            // re-enables the controls.
                            btnComplete.makeVisible()
                            ctTimer.makeVisible()
                            loader.makeGone()
                            enableButtons()
                        }

                        viewModel.workoutLoaded = true

                        // Merges marks: for each incoming exercise, the parcel with the same id in
                        // the previous dashboard is found and the exercise with the same
                        // exerciseItemId checked; a completed mark there forces completed here,
                        // and no mark is ever cleared.
                        it.value.response?.message?.let { dashboard ->
                            dashboard.data?.parcels?.forEach { parcel ->
                                parcel.exercises?.forEach { item ->
                                    val parcels = viewModel.dashboard?.data?.parcels?.firstOrNull { p ->
                                        p.id == parcel.id
                                    }
                                    val mark = parcels?.exercises?.firstOrNull {
                                        it.exerciseItemId == item.exerciseItemId
                                    }
                                    if (mark != null && mark.completed) {
                                        item.completed = true
                                    }
                                }
                            }

                            // After the merge the dashboard replaces the stored one and its Gson
                            // JSON is registered in the session.
                            viewModel.dashboard = dashboard
                            val workout = Gson().toJson(dashboard)
                            CiaSessionManager.registerWorkout(
                                this@WorkoutParcelActivity,
                                workout,
                                true,
                            )
                        }
                    }

                    is CiaResult.Failure -> {
                        binding.loader.makeGone()
                        enableButtons()
                        // Uses the server message when present and a fixed message otherwise; the
                        // dialog's action closes the screen.
                        val msg = it.error?.message ?: "Não foi possível carregar seu treino."
                        showError(msg)
                    }

                    is CiaResult.Loading -> {
                        binding.loader.makeGone()
                    }

                    else -> Unit
                }
            }
        }

        lifecycleScope.launch {
            exerciseViewModel.finishWorkoutFlow.flowWithLifecycle(
                this@WorkoutParcelActivity.lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest {
                when (it) {
                    is CiaResult.Success<APIResponse<WorkoutDashboard>> -> {
                        // The controls are re-enabled before navigating away.
                        enableButtons()

                        it.value.response?.message?.let { message ->
                            viewModel.dashboard = message

                            message.data?.let { data ->
                                resumeViewModel.apply {
                                    parcel = viewModel.workoutParcel
                                    workout = data
                                    totalCompleted = viewModel.countCompleted()
                                    // A missing progress counts as 0, so anything below 100 marks
                                    // the result as a partial resume.
                                    isResume = (data.progress ?: 0) < 100
                                    timer = viewModel.seconds
                                }
                                // The resume view model must be filled before the next screen
                                // starts, since that screen reads it.
                                WorkoutExerciseActivity.start(this@WorkoutParcelActivity)
                                this@WorkoutParcelActivity.finishAfterTransition()
                            }
                        }
                    }

                    is CiaResult.Failure -> {
                        binding.loader.makeGone()
                        enableButtons()
                        val msg = it.error?.message ?: "Não foi possível finalizar seu treino."
                        showError(msg)
                    }

                    is CiaResult.Loading -> {
                        binding.loader.makeGone()
                        enableButtons()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Turns the mark-done and close buttons back on after a result or failure.
     */
    private fun enableButtons() {
        binding.apply {
            btnCompleted.isEnabled = true
            btnClose.isEnabled = true
        }
    }

    private fun showError(msg: String) {
        // The back label is uppercased for the dialog's single action, which finishes this
        // activity.
        val backText = getString(R.string.action_text_back).uppercase()
        showDefaultDialog(R.drawable.ic_image_error, msg, backText) {
            finish()
        }.show()
    }

    override fun onDestroy() {
        // Stops the timer so no tick touches the binding after destruction.
        timerDisposable?.dispose()
        timerDisposable = null
        // Resets the shared elapsed time and load flag so the next opening of this screen starts
        // from zero.
        viewModel.seconds = 0
        viewModel.workoutLoaded = false
        resetStatusBarColor()
        setLightStatusBar(false)
        super.onDestroy()
    }

    companion object {
        const val PARCEL_DATA = "parcelData"
        const val PARCEL_TYPE = "parceltype"
        const val WORKOUT_ID = "workoutId"

        /**
         * Keys used here must match those read in onCreate and configExercises.
         */
        fun start(activity: Activity, parcelId: Long, parcelType: WorkoutParcelType?, workoutId: Int) {
            val intent = Intent(activity, WorkoutParcelActivity::class.java)
            intent.putExtra(PARCEL_DATA, parcelId)
            // The cast selects the Parcelable overload of putExtra and still allows a null type.
            intent.putExtra(PARCEL_TYPE, parcelType as Parcelable?)
            intent.putExtra(WORKOUT_ID, workoutId)
            activity.startActivity(intent)
        }
    }
}
