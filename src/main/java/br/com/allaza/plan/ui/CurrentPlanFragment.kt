/*
 * Shows only the plans of type CURRENT from the PlanViewModel's plansLiveData and opens
 * ParcelActivity when one is tapped. The fragment never requests data itself. It only observes, so
 * it shows whatever state the view model from the Koin scope publishes. Loading, success and error
 * states toggle a progress indicator, rebuild the list or show a dialog. Every view access goes
 * through a binding that is null outside the view's lifetime.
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
import br.com.allaza.plan.data.model.PlanType
import br.com.allaza.plan.databinding.CiaCurrentPlanFragmentBinding
import br.com.allaza.plan.ui.adapter.PlansAdapter
import br.com.allaza.plan.viewmodel.PlanViewModel
import org.koin.android.ext.android.getKoinScope
import java.util.Locale

class CurrentPlanFragment : Fragment(),
    CiaKoinComponent {

    private var binding: CiaCurrentPlanFragmentBinding? = null
    /**
     * Resolved lazily on first use in onCreate, through the same Koin scope lookup as the
     * additional-plans screen.
     */
    private val viewModel: PlanViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CiaCurrentPlanFragmentBinding.inflate(inflater)
        return binding?.root
    }

    private fun configUI(items: List<CiaPlan>) {
        binding?.let {
            // Keeps CURRENT plans in their received order. For example, plans typed CURRENT, other
            // and CURRENT yield a two-item list, and input with no CURRENT plan yields an empty
            // one.
            val currentPlans: MutableList<CiaPlan> = arrayListOf()

            items.forEach { item ->
                if (item.type == PlanType.CURRENT) {
                    currentPlans.add(item)
                }
            }

            // Visibility is decided on the filtered list, not the full input, so non-CURRENT plans
            // alone count as empty.
            it.rvPlans.makeVisibleOrGone(currentPlans.isEmpty())
            it.tvEmptState.makeVisibleOrGone(currentPlans.isNotEmpty())

            // A new adapter is created on every successful load, so the click handler is attached
            // again each time.
            val adapter = PlansAdapter(currentPlans)
            it.rvPlans.adapter = adapter
            // requireActivity runs at click time and throws if the fragment is no longer attached.
            adapter.onClick = { item ->
                ParcelActivity.start(requireActivity(), item)
            }
        }
    }

    private fun observeData() {
        viewModel.plansLiveData.observe(this) { state: ViewState<List<CiaPlan>> ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // Missing data or error ends the callback with the progress indicator already
                    // hidden.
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
     * The single dialog button finishes the hosting activity.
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
        // Cleared so the destroyed views are not retained. Callbacks arriving later skip their
        // view updates.
        binding = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): CurrentPlanFragment {
            return CurrentPlanFragment()
        }
    }


}
