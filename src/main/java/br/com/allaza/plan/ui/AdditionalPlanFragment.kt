/*
 * Shows the list of additional plans: onCreate asks the PlanViewModel for them, then observes
 * additionalLiveData. The PROCESSING, SUCCESS and ERROR states drive a progress indicator, the
 * list or an error dialog. The binding exists only between onCreateView and onDestroyView, but the
 * observer follows the fragment's own lifecycle, so each UI step goes through the nullable binding
 * and is skipped when there is no view.
 */
package br.com.allaza.plan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.plan.R
import br.com.allaza.plan.data.model.CiaPlan
import br.com.allaza.plan.databinding.CiaAdditionalPlanFragmentBinding
import br.com.allaza.plan.ui.adapter.AdditionalPlanAdapter
import br.com.allaza.plan.viewmodel.PlanViewModel
import org.koin.android.ext.android.getKoinScope
import java.util.Locale

class AdditionalPlanFragment : Fragment(),
    CiaKoinComponent {

    private var binding: CiaAdditionalPlanFragmentBinding? = null

    /**
     * Resolved from the Koin scope on first access, which happens in onCreate.
     */
    private val viewModel: PlanViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    /**
     * A single adapter serves the whole fragment lifetime and is handed each new list, rather than
     * being rebuilt.
     */
    private val adapter: AdditionalPlanAdapter = AdditionalPlanAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requesting before observing is fine because LiveData gives a newly active observer its
        // latest value.
        viewModel.requestAdditionals()
        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CiaAdditionalPlanFragmentBinding.inflate(inflater)
        return binding?.root
    }

    private fun configUI(items: List<CiaPlan>) {
        binding?.let {
            // The list and the empty-state text get opposite conditions, so for any input one
            // receives true and the other false.
            it.rvAdditionals.makeVisibleOrGone(items.isEmpty())
            it.tvEmptState.makeVisibleOrGone(items.isNotEmpty())

            it.rvAdditionals.adapter = adapter
            adapter.plans = items
        }
    }

    private fun observeData() {
        viewModel.additionalLiveData.observe(this) { state: ViewState<List<CiaPlan>> ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // A SUCCESS without data stops after hiding the progress indicator and leaves
                    // the previous list shown.
                    val data: List<CiaPlan> = state.data ?: return@observe
                    configUI(data)
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error: Throwable = state.error ?: return@observe
                    showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                }
                else -> Unit
            }
        }
    }

    /**
     * The dialog's only button finishes the hosting activity, so an error leaves this screen
     * instead of retrying.
     */
    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
            icon = R.drawable.ic_image_error,
            message = errorMessage.message,
            buttonText = getString(R.string.action_text_back).uppercase(Locale.ROOT),
            onClick = {
                activity?.finish()
            }
        )?.show()
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not retained, and later callbacks find no
        // binding.
        binding = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): AdditionalPlanFragment {
            return AdditionalPlanFragment()
        }
    }


}
