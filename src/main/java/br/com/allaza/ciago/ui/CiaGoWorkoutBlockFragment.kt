/*
 * Shows one workout of a program (title, modality, time, level, intensity, equipment, performed
 * state, preview image and circuits) and lets the user open the modality's timetable, start
 * training or toggle the favorite. The views are first filled from the navigation arguments in
 * onCreateView. Each SUCCESS emitted by the view model's workoutDetailData redraws them with the
 * refreshed workout. Back press and the close button both go through sendResult, which posts a
 * reload flag to the previous screen before popping the back stack. The binding lives only between
 * onCreateView and onDestroyView, so observer code reaches views through safe calls.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.data.model.enums.IntensityEnum
import br.com.allaza.ciago.databinding.CiagoWorkoutBlockFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoWorkoutBlockAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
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

class CiaGoWorkoutBlockFragment : Fragment(), CiaKoinComponent {

    private val viewModel: CiaGoViewModel by inject()
    private val args: CiaGoWorkoutBlockFragmentArgs by navArgs()

    /**
     * Null outside the view lifecycle; every access from observer callbacks must tolerate that.
     */
    private var binding: CiagoWorkoutBlockFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment itself as lifecycle owner, so emissions can
        // arrive while no view exists; the handlers below rely on binding being null then.
        observeData()

        // Enabled from the start and bound to this fragment's lifecycle, so back presses pop the
        // stack inside sendResult after the result is posted.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResult()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CiagoWorkoutBlockFragmentBinding.inflate(inflater)
        binding?.btnClose?.setOnClickListener { sendResult() }

        // Initial render from the arguments; later SUCCESS states call configUI again with the
        // refreshed workout, re-setting texts and replacing click listeners.
        configUI(args.ciaWorkout)
        return binding!!.root
    }

    private fun configUI(workout: CiaGoWorkout) {
        binding?.apply {
            tvGroup.text = args.ciaGoProgram.name?.uppercase(Locale.getDefault())
            tvTitle.text = workout.name?.uppercase(Locale.getDefault())
            tvDescription.text = workout.description
            tvExercise.text = workout.modality?.name
            tvTime.text = workout.parseWorkoutTime()
            tvLevel.text = workout.difficulty?.value

            tvExercise.setOnClickListener {
                // The timetable opens only when the modality is explicitly available; a null
                // modality or any other value makes the tap do nothing.
                if(workout.modality?.available == YesOrNoEnum.YES) {
                    TimeTableManager.start(
                        requireActivity(),
                        workout.modality!!.id.toInt()
                    )
                }
            }

            // Also hides the icon when modality is null, because null never equals YES.
            if(workout.modality?.available != YesOrNoEnum.YES) {
               ivInfo.makeGone()
            }

            ivInfo.setOnClickListener {
                if(workout.modality?.available == YesOrNoEnum.YES) {
                    TimeTableManager.start(
                        requireActivity(),
                        workout.modality!!.id.toInt()
                    )
                }
            }

            // Unmatched or null intensity falls to the else branch, which pairs the off icon with
            // the light label, e.g. null gives ic_intensity_off with cia_intensity_light.
            val (iconin, stringIn) = when (workout.intensity) {
                IntensityEnum.MODERATE -> {
                    Pair(R.drawable.ic_intensity_medium, R.string.cia_intensity_moderate)
                }
                IntensityEnum.STRONG -> {
                    Pair(R.drawable.ic_intensity_high, R.string.cia_intensity_strong)
                }
                IntensityEnum.LIGHT -> {
                    Pair(R.drawable.ic_intensity_low, R.string.cia_intensity_light)
                }
                else -> Pair(R.drawable.ic_intensity_off, R.string.cia_intensity_light)
            }

            /* non-circuit workouts hide the equipment icons and show the intensity text */
            if(!workout.isCircuitWorkout()) {
                line3.makeGone()
                ivHalter.makeGone()
                ivStep.makeGone()
                ivTrx.makeGone()
                ivKettlebell.makeGone()
                tvIntensity.makeVisible()
            }

            tvIntensity.setText(getString(stringIn))
            ivIntensity.setImageResource(iconin)

            // Equipment icons keep their layout image unless the flag is anything other than YES,
            // including null, which swaps in the inactive image.
            if (workout.halter != YesOrNoEnum.YES) {
                ivHalter.setImageResource(R.drawable.ic_halter_inactive)
            }

            if (workout.kettlebell != YesOrNoEnum.YES) {
                ivKettlebell.setImageResource(R.drawable.ic_kettlebell_off)
            }

            if (workout.step != YesOrNoEnum.YES) {
                ivStep.setImageResource(R.drawable.ic_step_inactive)
            }

            if (workout.trx != YesOrNoEnum.YES) {
                ivTrx.setImageResource(R.drawable.ic_trx_inactive)
            }

            // Only an explicit NO hides the performed block; null or YES shows it with
            // performedDate.
            if (workout.performed == YesOrNoEnum.NO) {
                tvRealized.makeGone()
                tvData.makeGone()
                ivCheck.makeGone()
            } else {
                tvData.text = workout.performedDate
                tvRealized.makeVisible()
                tvData.makeVisible()
                ivCheck.makeVisible()
            }

            // Uses the same placeholder while loading and on failure, and caches on disk; any
            // exception thrown while building the request is caught and the view keeps its current
            // image.
            try {
                Glide.with(requireContext())
                    .load(workout.thumbLandscape)
                    .placeholder(R.drawable.placeholder_landscape)
                    .error(R.drawable.placeholder_landscape)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(DrawableImageViewTarget(binding!!.ivPreview))
            } catch (exception: Exception) {
            }

            // A null circuit list becomes an empty adapter rather than leaving the list without
            // one.
            rvCircuits.adapter = CiaGoWorkoutBlockAdapter(workout.circuit ?: emptyList())

            btnStart.setOnClickListener {
                // Carries the workout being drawn, which after a refresh is the view model's
                // currentWorkout, together with the program from the arguments.
                val action = CiaGoWorkoutBlockFragmentDirections.actionToCiaGoTrainingFragment(
                    ciaWorkout = workout,
                    ciaGoProgram = args.ciaGoProgram
                )

                findNavController().navigateSafe(action)
            }

            if (workout.favorite == YesOrNoEnum.YES) {
                ivHeart.setImageResource(R.drawable.ic_heart_fill)
            } else {
                ivHeart.setImageResource(R.drawable.ic_heart_outline)
            }

            // The heart image changes only if the view model later emits a SUCCESS on
            // workoutDetailData, which redraws this screen.
            ivHeart.setOnClickListener {
                viewModel.performFavorite(workout, args.ciaGoProgram)
            }
        }
    }

    private fun sendResult() {
        // True only when detail data has loaded with a currentWorkout; before any load, or with
        // null data, it is false.
        val reload = viewModel.workoutDetailData.value?.data?.currentWorkout != null
        // The request key and the bundle key are the same string, and the listener on the previous
        // screen must use it to read the flag.
        setFragmentResult(
            "CIA_GO_RELOAD_WORKOUTS",
            bundleOf("CIA_GO_RELOAD_WORKOUTS" to reload)
        )
        findNavController().popBackStack()
    }

    private fun observeData() {
        viewModel.workoutDetailData.observe(this, { value ->
            when (value?.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()

                    // Falls back to the argument workout when the loaded data carries none.
                    val currentWorkout = value.data?.currentWorkout ?: args.ciaWorkout
                    configUI(currentWorkout)

                    // Checked after every SUCCESS; when set, the video activity starts with the
                    // argument workout and the program id converted to Int.
                    if (viewModel.isCompleteWorkout) {
                        val programId = args.ciaGoProgram.id
                        CiaGoVideoActivity.start(requireActivity(), args.ciaWorkout, programId.toInt())
                    }
                }
                else -> {
                    binding?.loader?.makeGone()
                }
            }
        })
    }

    override fun onDestroyView() {
        // Cleared before super so observer callbacks after the view is gone find null and skip
        // view work.
        binding = null
        super.onDestroyView()
    }
}
