/*
 * Lists plans of type PREVIOUS as one page of the plans pager. It issues no request of its own and
 * only reacts to states posted to the view model's plansLiveData, which it observes from onCreate.
 * Processing shows the progress indicator. Success hides it and passes the data to configUI, which
 * filters the list and builds an adapter whose clicks open ParcelActivity for the tapped plan.
 * Error hides the indicator and shows a dialog that finishes the activity.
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
import br.com.allaza.plan.databinding.CiaPreviousPlanFragmentBinding
import br.com.allaza.plan.ui.adapter.PlansAdapter
import br.com.allaza.plan.viewmodel.PlanViewModel
import org.koin.android.ext.android.getKoinScope
import java.util.Locale

class PreviousPlanFragment : Fragment(), CiaKoinComponent {

    /**
     * Obtained from the fragment's Koin scope on first use, which is the observer registration in
     * onCreate.
     */
    private val viewModel: PlanViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the observer may fire while it is null, so
     * every access is a safe call.
     */
    private var binding: CiaPreviousPlanFragmentBinding? = null

    companion object {
        fun newInstance(): PreviousPlanFragment {
            return PreviousPlanFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed from onCreate so that states posted before the view exists are received once
        // the fragment starts.
        this.observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = CiaPreviousPlanFragmentBinding.inflate(inflater)
        return this.binding!!.root
    }

    /**
     * Keeps only PREVIOUS plans; an empty result still gets an adapter with no rows.
     */
    private fun configUI(items: List<CiaPlan>) {
        this.binding?.let { binding ->
            val itemsFilter: List<CiaPlan> = items.filter { it.type == PlanType.PREVIOUS }
            binding.rvPreviousPlans.makeVisibleOrGone(itemsFilter.isEmpty())
            binding.tvEmptState.makeVisibleOrGone(itemsFilter.isNotEmpty())

            // Each SUCCESS builds a fresh adapter over the filtered list, replacing any earlier
            // one.
            val adapter = PlansAdapter(itemsFilter)
            binding.rvPreviousPlans.adapter = adapter

            // Opens ParcelActivity for the tapped plan; requireActivity throws if the fragment is
            // detached at click time.
            adapter.onClick = { plan ->
                ParcelActivity.start(this.requireActivity(), plan)
            }
        }
    }

    private fun observeData() {
        this.viewModel.plansLiveData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    this.binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    this.binding?.progressIndicator?.makeGone()
                    // A SUCCESS with null data only hides the indicator and leaves the list as it
                    // was.
                    it.data?.let { items ->
                        this.configUI(items)
                    }
                }
                ViewState.Status.ERROR -> {
                    this.binding?.progressIndicator?.makeGone()
                    // With no error attached, ERROR just hides the indicator.
                    it.error?.let { error ->
                        this.showError(ErrorMessage.buildErrorMessage(this.requireContext(), error))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Back label is uppercased with the device's default locale; confirming finishes the activity.
     */
    private fun showError(errorMessage: ErrorMessage) {
        this.activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase(Locale.getDefault())
        ) {
            this.activity?.finish()
        }?.show()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not retained.
        this.binding = null
        super.onDestroyView()
    }

}
