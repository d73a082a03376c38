/*
 * Shows the plans of type FUTURE from the plan view model in a vertical list, and opens the parcel
 * screen for a tapped plan. The observer is registered once in onCreate with the fragment as
 * owner, so it outlives each view. The binding is set in onCreateView and cleared in
 * onDestroyView, and every UI update goes through the nullable binding, so that work is skipped
 * while no view exists. A loading state toggles the progress indicator, and an error shows a
 * dialog whose button closes the host activity.
 */
package br.com.allaza.plan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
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
import br.com.allaza.plan.databinding.CiaFuturePlanFragmentBinding
import br.com.allaza.plan.ui.adapter.PlansAdapter
import br.com.allaza.plan.viewmodel.PlanViewModel
import java.util.Locale
import org.koin.android.ext.android.inject

class FuturePlanFragment : Fragment(), CiaKoinComponent {

    private var binding: CiaFuturePlanFragmentBinding? = null
    private val viewModel: PlanViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CiaFuturePlanFragmentBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    /**
     * Builds a new adapter and layout manager on every SUCCESS emission rather than updating the
     * existing adapter; for example, a list of three plans with one FUTURE plan yields a one-item
     * adapter.
     */
    private fun configUI(items: List<CiaPlan>) {
        binding?.let { safetyBinding ->

            val filteredItems = items.filter { it.type == PlanType.FUTURE }
            safetyBinding.rvFuturePlans.makeVisibleOrGone(filteredItems.isEmpty())
            safetyBinding.tvEmptState.makeVisibleOrGone(!filteredItems.isEmpty())

            val adapter = PlansAdapter(filteredItems)
            safetyBinding.rvFuturePlans.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            safetyBinding.rvFuturePlans.adapter = adapter

            // The click handler is set after the adapter is attached, and it launches
            // ParcelActivity with the tapped plan as an intent extra.
            adapter.onClick = { plan ->
                ParcelActivity.start(requireActivity(), plan)
            }
        }
    }

    private fun observeData() {
        // The fragment, not its view lifecycle, is the owner here, so emissions can arrive while
        // the binding is null and then change nothing on screen.
        viewModel.plansLiveData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> binding?.progressIndicator?.makeVisible()
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // A SUCCESS with null data only hides the indicator and leaves the list as it
                    // was.
                    val items = it.data ?: return@observe
                    configUI(items)
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    // An ERROR with no error object hides the indicator and shows no dialog.
                    val error = it.error ?: return@observe
                    showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                }
                else -> Unit
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // Nothing is shown when the fragment has no activity; the dialog's single button finishes
        // the whole host activity, not just this fragment.
        activity?.showDefaultDialog(
            icon = R.drawable.ic_image_error,
            message = errorMessage.message,
            buttonText = getString(R.string.action_text_back).uppercase(Locale.getDefault()),
            onClick = { activity?.finish() }
        )?.show()
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding views after they are destroyed, and
        // it makes later observer calls skip UI work.
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): FuturePlanFragment {
            return FuturePlanFragment()
        }
    }
}
