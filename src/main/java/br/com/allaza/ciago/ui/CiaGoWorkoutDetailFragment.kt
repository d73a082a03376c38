/*
 * Shows the detail screen for one workout in a program. It fills the views from the navigation
 * arguments or from the view model's copy of the workout, and reacts to the view model's LiveData
 * for favorite, completion and cast-code requests. onCreate registers the observers and a back
 * handler. onCreateView inflates the binding, wires its buttons and runs configUI, which builds
 * the one-time parts and calls configData for the fields that can change. Leaving the screen posts
 * a fragment result saying whether a current workout exists. The binding is cleared in
 * onDestroyView, so every later access uses a null-safe call.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.data.model.enums.IntensityEnum
import br.com.allaza.ciago.databinding.CiagoWorkoutDetailFragmentBinding
import br.com.allaza.ciago.databinding.WorkoutCharacterItemCellBinding
import br.com.allaza.ciago.ui.adapter.CiaGoTeacherAdapter
import br.com.allaza.ciago.ui.dialog.TopSheetDialog
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.timetable.TimeTableManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.koin.android.ext.android.inject
import java.util.Locale

class CiaGoWorkoutDetailFragment : Fragment(), CiaKoinComponent {

    /**
     * Resolved lazily through Koin; its workoutDetailData and ciaGoCodeData are observed in
     * observeData.
     */
    private val viewModel: CiaGoViewModel by inject()
    /**
     * Non-null only between onCreateView and onDestroyView; observers may fire outside that
     * window.
     */
    private var binding: CiagoWorkoutDetailFragmentBinding? = null

    /**
     * Supplies ciaWorkout and ciaGoProgram, which every configuration step reads.
     */
    private val args: CiaGoWorkoutDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment, not once per view. They can emit while the view is gone, which is why they
        // only touch binding through safe calls.
        observeData()
        // The callback is enabled from the start, so system back never pops directly. It always
        // goes through sendResult, the same path as btnClose.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendResult()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CiagoWorkoutDetailFragmentBinding.inflate(inflater).apply {
            btnClose.setOnClickListener { sendResult() }
            // The answer arrives through ciaGoCodeData, where the observer shows the
            // TopSheetDialog.
            btnCast.setOnClickListener { viewModel.requestCode(args.ciaWorkout, args.ciaGoProgram) }
        }
        // Must run after binding is assigned, because configUI and configData do nothing while
        // binding is null.
        configUI()
        return binding!!.root
    }

    private fun sendResult() {
        // False when no detail state has been posted yet or its data lacks a currentWorkout.
        val hasCurrentWorkout = viewModel.workoutDetailData.value?.data?.currentWorkout != null
        // The same string serves as the request key and the bundle key, so the receiving listener
        // must use it for both.
        setFragmentResult(
            "CIA_GO_RELOAD_WORKOUTS",
            bundleOf("CIA_GO_RELOAD_WORKOUTS" to hasCurrentWorkout)
        )
        // The result is set before popping so the previous screen can read it when it resumes.
        findNavController().popBackStack()
    }

    // ---------------------------------------------------- PRIVATE METHODS

    private fun configUI() {
        // With a null workout id the whole UI setup is skipped and the views keep their layout
        // defaults.
        args.ciaWorkout.id?.let { workoutId ->
            val finalWorkout =
                viewModel.getWorkout(args.ciaGoProgram.id, workoutId) ?: args.ciaWorkout
            binding?.let { binding ->
                configData(finalWorkout)

                // set intensity
                val intensity = when (finalWorkout.intensity) {
                    IntensityEnum.LIGHT -> R.drawable.ic_intensity_low
                    IntensityEnum.MODERATE -> R.drawable.ic_intensity_medium
                    IntensityEnum.STRONG -> R.drawable.ic_intensity_high
                    else -> R.drawable.ic_intensity_off
                }
                binding.ivIntensity.setImageResource(intensity)

                // Set Equipments
                if (!finalWorkout.isCircuitWorkout()) {
                    binding.ivHalter.makeGone()
                    binding.ivKettlebell.makeGone()
                    binding.ivStep.makeGone()
                    binding.ivTrx.makeGone()
                    binding.line3.makeGone()
                }
                // Anything other than YES, including null, switches the icon to its inactive
                // variant.
                if (finalWorkout.halter != YesOrNoEnum.YES) {
                    binding.ivHalter.setImageResource(R.drawable.ic_halter_inactive)
                }
                if (finalWorkout.kettlebell != YesOrNoEnum.YES) {
                    binding.ivKettlebell.setImageResource(R.drawable.ic_kettlebell_off)
                }
                if (finalWorkout.step != YesOrNoEnum.YES) {
                    binding.ivStep.setImageResource(R.drawable.ic_step_inactive)
                }
                if (finalWorkout.trx != YesOrNoEnum.YES) {
                    binding.ivTrx.setImageResource(R.drawable.ic_trx_inactive)
                }

                // set thumb
                try {
                    // The landscape placeholder shows while loading and on failure.
                    // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
                    Glide.with(requireContext())
                        .load(finalWorkout.thumbLandscape)
                        .placeholder(R.drawable.placeholder_landscape)
                        .error(R.drawable.placeholder_landscape)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(DrawableImageViewTarget(binding.ivPreview))
                } catch (e: Exception) {
                    // image loading errors are ignored
                }

                // setup teachers
                if (finalWorkout.teachers.isNullOrEmpty()) {
                    // Only the header is hidden; the list still gets an adapter, with an empty
                    // list when teachers is null.
                    binding.tvTeachers.makeGone()
                }
                val teachersAdapter = CiaGoTeacherAdapter(finalWorkout.teachers ?: listOf())
                binding.rvTeachers.adapter = teachersAdapter
                // The clicked teacher is passed as the navigation argument of the teacher screen.
                teachersAdapter.onClick = {
                    val action =
                        CiaGoWorkoutDetailFragmentDirections.actionToCiaGoTeacherFragment(it)
                    findNavController().navigateSafe(action)
                }

                // Pills items
                val flexBoxParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // Each technique inflates its own pill cell, and all cells share one LayoutParams
                // instance. The flexBox comes from a freshly inflated binding, so pills are not
                // duplicated across view recreations.
                finalWorkout.techniques?.forEach {
                    WorkoutCharacterItemCellBinding.inflate(LayoutInflater.from(requireContext()))
                        .apply {
                            tvCharacter.text = it.uppercase(Locale.getDefault())
                            root.layoutParams = flexBoxParams
                        }.also {
                            binding.flexBox.addView(it.root)
                        }
                }
            }
        }
    }

    /**
     * Runs from configUI and again on every successful detail state. Listeners are replaced on
     * each call, so the latest workout is always the one acted on.
     */
    private fun configData(workout: CiaGoWorkout) {
        binding?.let { b ->
            b.tvGroup.text = args.ciaGoProgram.name?.uppercase(Locale.getDefault())
            b.tvTitle.text = workout.name?.uppercase(Locale.getDefault())
            b.tvExercise.text = workout.modality?.name
            b.tvTime.text = workout.parseWorkoutTime()
            b.tvLevel.text = workout.difficulty?.value
            // This visibility is overridden further down by the completed-tag block.
            workout.performedDate?.let { data ->
                b.tvData.text = data
                b.tvData.makeVisible()
            }
            if(workout.info!=null) {
                b.tvInfo.text = workout.info
            }else {
                b.tvInfo.makeGone()
            }
            if(workout.description!=null) {
                b.tvDescription.text = workout.description
            }else {
                b.tvDescription.makeGone()
            }

            // modality timetable handle
            with(b.tvExercise) {
                // The timetable opens only when the modality is marked available; its id is
                // converted with toInt.
                setOnClickListener {
                    if (workout.modality?.available == YesOrNoEnum.YES) {
                        TimeTableManager.start(requireActivity(), workout.modality.id.toInt())
                    }
                }
            }
            // The info icon is hidden when the modality is null or not available.
            if (workout.modality?.available != YesOrNoEnum.YES) {
                b.ivInfo.makeGone()
            }
            b.ivInfo.setOnClickListener {
                if (workout.modality?.available == YesOrNoEnum.YES) {
                    TimeTableManager.start(requireActivity(), workout.modality.id.toInt())
                }
            }

            // setup completed tag
            with(b) {
                // All three views follow the negation of isCompleted(); here tvData is shown or
                // hidden regardless of performedDate.
                tvRealized.makeVisibleOrGone(workout.isCompleted().not())
                tvData.makeVisibleOrGone(workout.isCompleted().not())
                ivCheck.makeVisibleOrGone(workout.isCompleted().not())
            }

            // setup favorite heart
            if (workout.favorite == YesOrNoEnum.YES) {
                b.ivHeart.setImageResource(R.drawable.ic_heart_fill)
            } else {
                b.ivHeart.setImageResource(R.drawable.ic_heart_outline)
            }
            b.ivHeart.setOnClickListener {
                // The result comes back through workoutDetailData, whose success branch calls
                // configData again to refresh the heart.
                viewModel.performFavorite(workout, args.ciaGoProgram)
            }

            // bind click
            b.btnStart.setOnClickListener {
                // After success, the observer starts the video screen when
                // viewModel.isCompleteWorkout is set.
                viewModel.performCompleted(workout, args.ciaGoProgram)
            }

            // validate execution requirement
            b.btnStart.isEnabled = workout.available == YesOrNoEnum.YES
            // A null availability leaves the start button disabled with its normal text. Only an
            // explicit NO changes the text and disables casting.
            if (workout.available == YesOrNoEnum.NO) {
                b.btnStart.text = getString(R.string.cia_go_requirement_workout)
                b.btnCast.isEnabled = false
            }
        }
    }

    private fun observeData() {
        // PROCESSING shows the loader; any other status, including a null state, hides it.
        viewModel.workoutDetailData.observe(this) { dataState ->
            when (dataState?.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()

                    // Update UI to reflect a change on workout
                    configData(dataState.data?.currentWorkout ?: args.ciaWorkout)

                    if (viewModel.isCompleteWorkout) {
                        // change activity to video
                        val programId = args.ciaGoProgram.id.toInt()
                        // The video screen receives the original argument workout, not the
                        // refreshed one.
                        CiaGoVideoActivity.start(requireActivity(), args.ciaWorkout, programId)
                    }
                }
                else -> {
                    binding?.loader?.makeGone()
                }
            }
        }
        // Each emission hides the loader unless it is PROCESSING. Success shows the dialog with
        // the returned data.
        viewModel.ciaGoCodeData.observe(this) {
            when (it?.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    TopSheetDialog.newInstance(it.data).show(
                        parentFragmentManager,
                        "TopSheetDialog"
                    )
                }
                else -> {
                    binding?.loader?.makeGone()
                    // Any non-success status, including null, opens the dialog without data.
                    TopSheetDialog.newInstance().show(parentFragmentManager, "TopSheetDialog")
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view.
        this.binding = null
        super.onDestroyView()
    }

}
