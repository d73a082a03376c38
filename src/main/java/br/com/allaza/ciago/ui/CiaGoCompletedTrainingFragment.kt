/*
 * Shows a summary screen after a workout ends, filled from the navigation arguments: modality,
 * circuit name, today's date, circuit count and minutes. It also offers a favorite toggle and
 * sharing. The injected view model is observed from onCreate, and its workout-detail state
 * switches the loader and refreshes the heart icon. Sharing swaps in share-only visuals, captures
 * the workout container as an image, opens a chooser and then restores the layout. Every exit
 * (system back, back icon, back text and close button) goes through sendResult before returning to
 * the Cia Go screen.
 */
package br.com.allaza.ciago.ui

import android.content.Intent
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
import br.com.allaza.ciago.databinding.CiaGoCompletedTrainingFragmentBinding
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.blackStatusBarColor
import br.com.allaza.core.exts.formatDateTime
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.resetStatusBarColor
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.utils.ScreenshotBuilder
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import java.util.Date

class CiaGoCompletedTrainingFragment : Fragment(), CiaKoinComponent {

    /**
     * Set only between onCreateView and onDestroyView, where it is nulled so the view is not
     * retained; that is why callbacks reach it through safe calls.
     */
    private var binding: CiaGoCompletedTrainingFragmentBinding? = null
    private val viewModel: CiaGoViewModel by inject()
    /**
     * Holds screenshot subscriptions; cleared in onDestroyView so a pending capture cannot touch a
     * destroyed view.
     */
    private val disposables = CompositeDisposable()

    private val args by navArgs<CiaGoCompletedTrainingFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets position state on the injected view model to the first group and circuit.
        viewModel.apply {
            groupPosition = 0
            circuitId = 0
        }

        // Observation starts before any view exists, so states that arrive while binding is null
        // change nothing on screen.
        observeData()

        activity?.apply {
            setTheme(R.style.CiaThemeWhite)
            // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
            // destroyed; system back posts the same results as the on-screen buttons.
            onBackPressedDispatcher.addCallback(this@CiaGoCompletedTrainingFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendResult()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().blackStatusBarColor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CiaGoCompletedTrainingFragmentBinding.inflate(inflater)
        configUI()

        // configUI has just run against the freshly inflated binding, so it is non-null here.
        return binding?.root!!
    }

    private fun configUI() {
        val bind = binding ?: return

        bind.apply {
            tvModality.text = args.workout.modality?.name
            tvCircuit.text = args.workout.name
            tvDate.text = Date().formatDateTime()
            tvExercises.text = args.workout.totalCircuits()

            // The value is reduced modulo 3600 and then divided by 60, so it is read as seconds
            // with whole hours dropped: 4000 gives 400, then 6; 3700 gives 1.
            val minutes = (args.minutes % 3600) / 60

            // Zero-padded to two digits, so 6 shows as "06".
            tvMinutes.text = String.format("%02d", minutes)


            // Sets the first heart state from the passed workout; a later SUCCESS state replaces
            // it.
            checkFavorite(args.workout)

            ivBack.setOnClickListener {
                sendResult()
            }

            tvBack.setOnClickListener {
                sendResult()
            }

            btnClose.setOnClickListener {
                sendResult()
            }

            btnShare.setOnClickListener {
                share()
            }

            ivShare.setOnClickListener {
                share()
            }

        }
    }

    private fun observeData() {
        viewModel.workoutDetailData.observe(this) { state ->
            when (state?.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // Falls back to the navigation workout when the success data has no current
                    // workout.
                    checkFavorite(state.data?.currentWorkout ?: args.workout)
                }

                else -> binding?.loader?.makeGone()
            }
        }
    }

    /**
     * The click listener is rebound on each call, so a tap always acts on the most recently shown
     * workout.
     */
    private fun checkFavorite(workout: CiaGoWorkout) {
        if (workout.favorite == YesOrNoEnum.YES) {
            binding?.btnFavorite?.setImageResource(R.drawable.ic_heart_fill)
        } else {
            binding?.btnFavorite?.setImageResource(R.drawable.ic_heart_outline)
        }

        binding?.btnFavorite?.setOnClickListener {
            viewModel.performFavorite(workout, args.ciaGoProgram)
        }
    }

    private fun share() {
        // Does nothing if the fragment is detached or its view is gone.
        val activity = activity ?: return
        val binding = this.binding ?: return

        // Shows the share background and logo and hides the helper, so the capture contains only
        // share visuals.
        binding.apply {
            ivShareBg.makeVisible()
            ivLogoTemp.makeVisible()
            ctHelper.makeGone()
        }

        // Only the ctWorkout container is captured, not the whole screen.
        val screenshot = ScreenshotBuilder.takeAndStoreScreenshot(
            binding.ctWorkout, activity
        )

        // The three views are restored on every outcome; finally also runs after a caught
        // IllegalArgumentException or a successful chooser launch.
        screenshot.subscribe({
            try {
                val intent = ScreenshotBuilder.shareIntent(it, activity)
                startActivity(Intent.createChooser(intent, activity.getString(R.string.cia_go)))
            } catch (e: IllegalArgumentException) {
                binding.apply {
                    ivShareBg.makeGone()
                    ivLogoTemp.makeGone()
                    ctHelper.makeVisible()
                }
            } finally {
                binding.apply {
                    ivShareBg.makeGone()
                    ivLogoTemp.makeGone()
                    ctHelper.makeVisible()
                }
            }
        }, {
            // The error path restores the same views, since no share takes place.
            binding.apply {
                ivShareBg.makeGone()
                ivLogoTemp.makeGone()
                ctHelper.makeVisible()
            }
        }).addTo(disposables)
    }

    override fun onDetach() {
        // Undoes the black status bar set in onViewCreated.
        requireActivity().resetStatusBarColor()
        super.onDetach()
    }

    // Notifies the Cia Go screen to reload its filter and ask for a review, then returns to it.
    private fun sendResult() {
        setFragmentResult(
            "CIA_GO_RELOAD_FILTER",
            bundleOf("CIA_GO_RELOAD_FILTER" to true)
        )
        setFragmentResult(
            "CIA_GO_PERFORM_REVIEW",
            bundleOf("CIA_GO_PERFORM_REVIEW" to true)
        )

        // Passing false keeps ciaGoFragment on the stack, so it becomes the visible screen.
        findNavController().popBackStack(R.id.ciaGoFragment, false)
    }

    override fun onDestroyView() {
        // clear rather than dispose leaves the container usable if the view is created again.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
