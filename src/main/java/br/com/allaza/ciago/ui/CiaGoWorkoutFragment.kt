/*
 * Shows one workout program with its title, group, description, count, landscape image and a list
 * of its workouts, and routes each tapped workout to another screen. The program comes from the
 * view model by id, or from the navigation argument when the view model returns null. Fragment
 * results from other screens rebuild the screen through configUI. Back or close posts two reload
 * flags and pops the back stack. Every view access goes through binding?.let, so calls made while
 * no view exists do nothing.
 */
package br.com.allaza.ciago.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.databinding.CiagoWorkoutFragmentBinding
import br.com.allaza.ciago.ui.adapter.WorkoutProgramAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.koin.android.ext.android.inject
import java.util.Locale

class CiaGoWorkoutFragment : Fragment(), CiaKoinComponent {
    private val args: CiaGoWorkoutFragmentArgs by navArgs()
    private val viewModel: CiaGoViewModel by inject()
    /**
     * Set in onCreateView and cleared in onDestroyView; configUI and configFilter skip all work
     * while it is null.
     */
    private var binding: CiagoWorkoutFragmentBinding? = null

    /**
     * Becomes true after a "CIA_GO_RELOAD" result or a filter reset redraws the program, and
     * sendResult reports it under "CIA_GO_RELOAD_FILTER".
     */
    private var reload: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragmentResultListeners()

        // Bound to this fragment's lifecycle, so system back sends the same results as the close
        // button rather than plain back navigation.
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
        binding = CiagoWorkoutFragmentBinding.inflate(inflater)

        binding?.btnClose?.setOnClickListener {
            sendResult()
        }

        // The view model's copy wins when present; otherwise the program passed at navigation is
        // shown.
        val program = viewModel.getProgram(args.ciaGoProgram.id) ?: args.ciaGoProgram

        configUI(program)

        return binding!!.root
    }

    private fun sendResult() {
        // A null value, null data or null currentWorkout all give false.
        val needReloadCurrentWorkout = viewModel.workoutDetailData.value?.data?.currentWorkout != null
        setFragmentResult(
            "CIA_GO_RELOAD",
            bundleOf("CIA_GO_RELOAD" to needReloadCurrentWorkout)
        )
        setFragmentResult(
            "CIA_GO_RELOAD_FILTER",
            bundleOf("CIA_GO_RELOAD_FILTER" to reload)
        )
        // Results are set before popping, so the previous screen can receive them.
        findNavController().popBackStack()
    }

    private fun registerFragmentResultListeners() {
        setFragmentResultListener(CIA_GO_RELOAD_WORKOUTS) { _, bundle ->
            if (bundle.getBoolean(CIA_GO_RELOAD_WORKOUTS)) {
                val program = viewModel.getProgram(args.ciaGoProgram.id) ?: args.ciaGoProgram
                configUI(program)
            }
        }

        setFragmentResultListener("CIA_GO_RELOAD") { _, bundle ->
            if (bundle.getBoolean("CIA_GO_RELOAD")) {
                // Uses getProgramById, unlike the listener above; on null the screen stays
                // unchanged and reload stays false.
                val program = viewModel.getProgramById(args.ciaGoProgram.id) ?: return@setFragmentResultListener
                configUI(program)
                reload = true
            }
        }
    }

    /**
     * Runs on creation, after reload results and after a filter reset, building a new adapter and
     * click handler each time.
     */
    private fun configUI(program: CiaGoProgram) {
        binding?.let {
            it.tvTitle.text = program.name?.uppercase(Locale.getDefault())
            it.tvGroup.text = args.group?.uppercase(Locale.getDefault())

            it.tvExercises.text = program.totalLessons()

            if (program.description != null) {
                it.tvDescription.text = program.description
            } else it.tvDescription.makeGone()

            // The plural resource depends on whether the program is a circuit; a null totalClasses
            // is shown as quantity 0.
            it.tvExercises.text = resources.getQuantityString(
                    if (program.isCircuitWorkout()) R.plurals.cia_go_total_exercices else R.plurals.cia_go_total_workouts,
                    program.totalClasses ?: 0,
                    program.totalClasses ?: 0
            )

            try {
                Glide.with(requireContext())
                    .load(program.thumbLandscape)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(DrawableImageViewTarget(it.ivWorkout))
            } catch (e: Exception) { }

            // A null workout list gives an empty list.
            val programAdapter = WorkoutProgramAdapter(
                program.workouts ?: listOf(),
                isBlock = true
            )

            it.rvItems.apply {
                layoutManager = NoVerticalScrollLayoutManager(requireContext())
                adapter = programAdapter
            }

            // Each tap calls clearSelectedData, then opens the block screen for circuit workouts
            // or the detail screen otherwise, passing the workout and its program.
            programAdapter.onClick = { workout ->
                viewModel.clearSelectedData()

                if (workout.isCircuitWorkout()) {
                    findNavController()
                        .navigateSafe(
                            CiaGoWorkoutFragmentDirections.actionToCiaGoWorkoutBlockFragment(
                                workout, program
                            )
                        )
                } else {
                    findNavController()
                        .navigateSafe(
                            CiaGoWorkoutFragmentDirections.actionToCiaGoDetailFragment(
                                workout, program
                            )
                        )
                }
            }

            configFilter()
        }
    }

    private fun configFilter() {
        binding?.let {
            // True only when a saved filter exists and isDefault() returns true; a null filter
            // hides the container.
            val hasFilter = CiaSessionManager.ciaGoFilter?.isDefault() == true
            it.ctFilter.makeVisibleOrGone(hasFilter)

            // The OR keeps the existing paint flags and adds underline.
            it.btnReset.paintFlags = it.btnReset.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            it.tvFilter.text = getString(
                R.string.cia_go_filter_active, countFilter()
            )

            // Saves the default filter, then redraws from getProgramById; if that returns null,
            // nothing is redrawn and reload is not set.
            it.btnReset.setOnClickListener {
                val filter = CiaGoFilter.createDefault()

                CiaSessionManager.saveCiaGoFilter(requireContext(), filter, true)

                viewModel.getProgramById(args.ciaGoProgram.id)?.let {
                    configUI(it)
                    reload = true
                }
            }
        }
    }

    /**
     * Builds "a de b" from the workout count in the navigation argument and the count in the view
     * model's program; for example, 5 and 12 give "5 de 12", and null lists count as 0.
     */
    private fun countFilter(): String {
        val size = args.ciaGoProgram.workouts?.size ?: 0
        val workouts = viewModel.getProgramById(args.ciaGoProgram.id)?.workouts?.size ?: 0

        return "${size} de $workouts"
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Used as both the request key and the bundle key of the workouts reload result.
         */
        const val CIA_GO_RELOAD_WORKOUTS = "CIA_GO_RELOAD_WORKOUTS"
    }
}
