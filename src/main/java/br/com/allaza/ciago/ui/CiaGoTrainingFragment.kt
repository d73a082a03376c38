/*
 * Runs a guided workout whose circuits are shown one per page in a ViewPager2, driven by two Rx
 * interval timers: one for the whole workout and one for the current circuit. Pages change only
 * through the previous and next buttons. Each selected page resets the circuit timer, rebinds the
 * play button to that circuit and calls updatePosition. updatePosition stores the group and first
 * content id in the view model and posts updateViewPager, and the observer on it redraws the
 * progress dots, which are built once per circuit as rows in flexDots. Pausing disposes both
 * timers but keeps their last values, so resuming continues from them. Finishing the last page
 * calls performCompleted, and a SUCCESS state on workoutDetailData navigates to the completed
 * screen, while closing or going back first shows a confirmation dialog.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoCircuit
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.databinding.CiaDotContainerBinding
import br.com.allaza.ciago.databinding.CiaGoTrainingFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoViewPagerAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class CiaGoTrainingFragment : Fragment(), CiaKoinComponent {

    /**
     * Injected through Koin; holds the group position, the circuit id and the LiveData that
     * connect this screen to the dot strip and to updateNextCircuit.
     */
    internal val viewModel: CiaGoViewModel by inject()
    /**
     * Subscription of the current circuit's timer; it is disposed on every page change and on
     * pause, so at most one circuit timer ticks.
     */
    internal var circuitTimerDisposable: Disposable? = null
    /**
     * Subscription of the overall workout timer. Pause disposes it but leaves it non-null, so
     * onPageSelected does not restart it while paused; only onDestroyView sets it back to null.
     */
    internal var timerDisposable: Disposable? = null
    /**
     * Last second emitted by the circuit timer and the start point when startCircuitTimer runs
     * again.
     */
    internal var currentTimer: Long? = null
    /**
     * Starts true, so the first selected page starts its circuit timer at once.
     */
    internal var isPlaying = true

    private val args: CiaGoTrainingFragmentArgs by navArgs()
    private var autoScrollDisposable: Disposable? = null
    private var binding: CiaGoTrainingFragmentBinding? = null
    /**
     * Last second emitted by the overall timer; startTimer resumes after it, and it is passed as
     * minutes to the completed screen.
     */
    private var currentStatusTimer: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset before the observers attach, so the first dot row is the one selected.
        viewModel.groupPosition = 0
        viewModel.circuitId = 0
        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment rather than once per view, and their callbacks reach views only through the
        // nullable binding.
        observeData()
        // The exit path in sendResult sets CiaTheme back.
        activity?.setTheme(R.style.CiaThemeWhite)
        // Back presses go to the same confirmation as the close button instead of popping the
        // screen directly.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResult()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CiaGoTrainingFragmentBinding.inflate(inflater).apply {
            btnClose.setOnClickListener {
                sendResult()
            }
        }
        this.binding = binding
        // Runs after the binding is stored, because configUI and the pager setup read it through
        // the nullable field.
        configUI(args.ciaWorkout)
        return binding.root
    }

    private fun configUI(workout: CiaGoWorkout) {
        binding?.apply {
            tvTitle.text = workout.name
            createViewPager()
        }
    }

    private fun createViewPager() {
        val circuits = args.ciaWorkout.circuit.orEmpty()
        val fragments: MutableList<Fragment> = mutableListOf()
        // One page per circuit, in the same order as the dot rows built by addDotContainers, so a
        // page position is also a row index.
        circuits.forEach { circuit ->
            fragments.add(CiaGoCircuitFragment.newInstance(circuit))
        }
        addDotContainers()
        val adapter = CiaGoViewPagerAdapter(requireActivity(), fragments)
        binding?.apply {
            // Keeps every circuit page alive instead of recreating pages as the user moves between
            // them.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = adapter
            // With swiping off, only the previous and next buttons change the page, and both also
            // call updatePosition.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    btnPrevious.isEnabled = position > 0
                    if (position == 0) {
                        btnPrevious.isEnabled = false
                    }
                    // A new page resets its circuit timer to zero and starts it only while
                    // playing. The pause path keeps currentTimer, so resuming on the same page
                    // continues from there.
                    circuitTimerDisposable?.dispose()
                    currentTimer = 0
                    val circuit = circuits[position]
                    val contentCount = circuit.totalContents
                    // Only the first selection starts the overall timer; later pages leave it
                    // running.
                    if (timerDisposable == null) {
                        startTimer()
                    }
                    if (isPlaying) {
                        startCircuitTimer(circuit)
                    }
                    // The count picks the plural form and is also the formatted number; a null
                    // count is treated as 0.
                    val totalExercisesText = resources.getQuantityString(
                        R.plurals.cia_go_total_exercicies,
                        contentCount?.toInt() ?: 0,
                        contentCount ?: 0L
                    )

                    tvBlock.text = SpannedString(
                        SpannableStringBuilder()
                            .append(circuit.description)
                            .append(" - ")
                            .append(totalExercisesText)
                            .append("\n")
                            .append(circuit.note)
                    )

                    // With 3 circuits, positions 0 and 1 show the next label and position 2 shows
                    // the finish label, whose click completes the workout.
                    btnNext.text = getString(
                        if (position < fragments.size - 1)
                            R.string.cia_go_next
                        else R.string.cia_go_finish_circuit
                    )

                    // Rebound on every page so that the resume branch restarts the timer of the
                    // circuit now shown.
                    btnPlay.setOnClickListener {
                        if (isPlaying) {
                            isPlaying = false
                            circuitTimerDisposable?.dispose()
                            timerDisposable?.dispose()
                            btnPlay.setImageResource(R.drawable.ic_cia_go_start)
                        } else {
                            // Resuming restarts both timers from currentTimer and
                            // currentStatusTimer.
                            isPlaying = true
                            btnPlay.setImageResource(R.drawable.ic_cia_go_pause)
                            circuitTimerDisposable?.dispose()
                            startCircuitTimer(circuit)
                            startTimer()
                        }
                    }
                    updatePosition(position)
                    btnAutoAdvance.setOnClickListener {
                        // Toggles the switch, so the change listener below posts the new
                        // auto-advance state.
                        switchNext.performClick()
                    }

                    switchNext.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.updateNextCircuit.postValue(isChecked)
                    }
                }
            })
            btnPrevious.setOnClickListener {
                // Changing currentItem also triggers onPageSelected for the new page.
                viewPager.currentItem = viewPager.currentItem - 1
                updatePosition(viewPager.currentItem)
            }
            btnNext.setOnClickListener {
                if (viewPager.currentItem < fragments.size - 1) {
                    viewPager.currentItem = viewPager.currentItem + 1
                    updatePosition(viewPager.currentItem)
                } else {
                    // On the last page the click completes the workout instead of moving on;
                    // navigation then waits for a SUCCESS state in workoutDetailData.
                    viewModel.performCompleted(args.ciaWorkout, args.ciaGoProgram)
                }
            }
        }
    }

    /**
     * Does nothing when the circuit has no first content with an id. Otherwise it selects that row
     * and its first dot, posts updateViewPager for the observer to call selectDot, and re-posts
     * the switch state so updateNextCircuit matches the page.
     */
    internal fun updatePosition(groupPosition: Int) {
        args.ciaWorkout.circuit?.get(groupPosition)?.contents?.firstOrNull()?.id?.let {
            viewModel.groupPosition = groupPosition
            viewModel.circuitId = it.toInt()
            viewModel.updateViewPager.postValue(true)
            viewModel.updateNextCircuit.postValue(binding?.switchNext?.isChecked == true)
        }
    }

    internal fun startTimer() {
        // One more than the workout duration, so intervalRange emits every second from the start
        // value through the duration itself and the progress bar can reach max; a null duration
        // counts as 0.
        val duration = (args.ciaWorkout.duration ?: 0L) + 1

        val totalTimer = (args.ciaWorkout.duration ?: 0L).let {
            // For 125 seconds h is 2 and m is 5, giving 02:05; values of an hour or more wrap, so
            // 3725 also gives 02:05.
            val h = (it % 3600) / 60
            val m = (it % 60)
            String.format("%02d:%02d", h, m)
        }
        binding?.apply {
            progressTimer.max = duration.toInt()
            // Starts after currentStatusTimer, so resuming after a pause continues the elapsed count.
            val start = currentStatusTimer?.plus(1) ?: 0
            // Emits start, start+1 and so on up to duration, one per second with no initial delay.
            // A 60-second workout resumed at currentStatusTimer 20 starts at 21 with count 40 and
            // ends at 60.
            timerDisposable = Observable.intervalRange(
                start, duration - start, 0, 1, TimeUnit.SECONDS
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).unsubscribeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                val timerText = it.let { seconds ->
                    val h = (seconds % 3600) / 60
                    val m = (seconds % 60)
                    String.format("%02d:%02d", h, m)
                }
                currentStatusTimer = it
                progressTimer.progress = it.toInt()
                tvTotalTimer.text = "$timerText / $totalTimer"
            }
        }
    }

    private fun observeData() {
        // Only true posts redraw the dots, using the stored group and content id to pick the dot.
        viewModel.updateViewPager.observe(this) {
            if (it == true) {
                selectDot(viewModel.groupPosition, viewModel.circuitId)
            }
        }
        viewModel.workoutDetailData.observe(this) {
            when (it?.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // minutes carries currentStatusTimer, the last second the overall timer
                    // emitted, or 0 if it never ticked.
                    val action =
                        CiaGoTrainingFragmentDirections.actionToCiaGoCompletedTrainingFragment(
                            workout = args.ciaWorkout,
                            ciaGoProgram = args.ciaGoProgram,
                            minutes = currentStatusTimer?.toInt() ?: 0
                        )
                    findNavController().navigateSafe(action)
                }

                else -> {
                    // Any other status, or a null value, hides the loader.
                    binding?.loader?.makeGone()
                }
            }
        }
    }

    internal fun startCircuitTimer(circuit: CiaGoCircuit) {
        binding?.let { binding ->
            circuit.duration?.let {
                val duration = it + 1
                // Unlike the overall timer, this starts at the last shown second itself, so
                // resuming shows that second again. For a 30-second circuit, duration is 31 and a
                // fresh start emits 0 through 30.
                val start = currentTimer ?: 0
                circuitTimerDisposable = Observable.intervalRange(
                    start,
                    duration - start,
                    0,
                    1,
                    TimeUnit.SECONDS
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).unsubscribeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { seconds ->
                    val timerText = seconds.let { s ->
                        val h = (s % 3600) / 60
                        val m = (s % 60)
                        String.format("%02d:%02d", h, m)
                    }
                    currentTimer = seconds
                    binding.tvTimer.text = timerText
                    // The last emission equals the circuit's own duration, and it posts false to
                    // updateNextCircuit.
                    if (seconds == duration - 1) {
                        viewModel.updateNextCircuit.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Adds one row per circuit to flexDots, so a row's index equals its circuit's index; selectDot
     * relies on this through getChildAt(group).
     */
    private fun addDotContainers() {
        val circuits = args.ciaWorkout.circuit.orEmpty()
        val layoutInflater = LayoutInflater.from(requireContext())
        repeat(circuits.size) { index ->
            val dotContainerBinding = CiaDotContainerBinding.inflate(layoutInflater)
            // A circuit with null contents gets an empty row, and a content without an id gets no
            // dot, so every circuit still gets its own row.
            repeat(circuits[index].contents?.size ?: 0) {
                // The dot's view id is the content id, so selectDot can find it later
                val id = circuits[index].contents?.get(it)?.id?.toInt() ?: return@repeat
                val imageParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixels.
                imageParam.setMargins(6, 0, 6, 0)
                val image = ImageView(requireContext())
                image.id = id
                // Every dot starts with the selected drawable, and the selectDot call below turns
                // the others to the default one.
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.selected_dot
                    )
                )
                image.adjustViewBounds = true
                image.layoutParams = imageParam
                dotContainerBinding.root.addView(image)
            }
            val containerParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            containerParam.setMargins(12, 0, 12, 0)
            dotContainerBinding.root.layoutParams = containerParam
            binding?.flexDots?.addView(dotContainerBinding.root)
        }
        // Highlights the first content of the first circuit, matching the groupPosition of 0 set
        // in onCreate.
        circuits[0].contents?.firstOrNull()?.id?.let { id ->
            viewModel.circuitId = id.toInt()
            selectDot(viewModel.groupPosition, viewModel.circuitId)
        }
    }

    /**
     * index is a content id compared with view ids, not a position: with dots 11, 12 and 13 in row
     * 1, selectDot(1, 12) highlights the middle dot. Every row is cleared first, so dots in other
     * rows lose their selection.
     */
    private fun selectDot(group: Int, index: Int) {
        binding?.let { binding ->
            clearSelection()
            (binding.flexDots.getChildAt(group) as LinearLayout).run {
                repeat(this.childCount) { item ->
                    val dotView = this.getChildAt(item) as ImageView
                    if (dotView.id == index) {
                        dotView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.selected_dot
                            )
                        )
                    } else {
                        dotView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.default_dot
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets every dot in every row to the default drawable; the casts expect flexDots to hold
     * only dot rows, and those rows to hold only ImageViews.
     */
    private fun clearSelection() {
        binding?.let { binding ->
            repeat(binding.flexDots.childCount) { row ->
                (binding.flexDots.getChildAt(row) as LinearLayout).run {
                    repeat(this.childCount) { index ->
                        val dotView = this.getChildAt(index) as ImageView
                        dotView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.default_dot
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reached from both the back press and the close button. Because the dialog is not cancelable,
     * the user has to choose exit or back.
     */
    private fun sendResult() {
        val cancelWorkoutFragment = CancelWorkoutFragment()
        cancelWorkoutFragment.show(parentFragmentManager, "CancelWorkoutFragment")
        cancelWorkoutFragment.isCancelable = false
        // Exit restores the base theme, reports through the fragment result whether the view model
        // holds a current workout, and pops back to the workout block screen, keeping that screen
        // on the stack.
        cancelWorkoutFragment.onExit = {
            cancelWorkoutFragment.dismiss()
            activity?.setTheme(R.style.CiaTheme)
            setFragmentResult(
                "CIA_GO_RELOAD_WORKOUTS", bundleOf(
                    "CIA_GO_RELOAD_WORKOUTS" to (
                        viewModel.workoutDetailData.value?.data?.currentWorkout != null
                        )
                )
            )
            findNavController().popBackStack(R.id.ciaGoWorkoutBlockFragment, false)
        }
        // Back only closes the dialog; the timers were never paused, so they keep running.
        cancelWorkoutFragment.onBack = {
            cancelWorkoutFragment.dismiss()
        }
    }

    /**
     * Disposes the timers before the binding is cleared so that no tick writes to a destroyed
     * layout; setting timerDisposable to null lets a recreated view start the overall timer again.
     */
    override fun onDestroyView() {
        timerDisposable?.dispose()
        timerDisposable = null
        circuitTimerDisposable?.dispose()
        circuitTimerDisposable = null
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
        binding = null
        super.onDestroyView()
    }
}
