/*
 * Shows a four-page pager of plan categories under a toggle bar and a close button that finishes
 * the host activity. On creation it asks the view model for plans and observes the result. Success
 * hides the progress indicator and rebuilds the pager. Error shows a dialog that finishes the
 * activity. Toggle and pager stay in step both ways: tapping an item records the choice in the
 * view model and moves the pager, and scrolling the pager re-selects the toggle item at the
 * pager's index.
 */
package br.com.allaza.plan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.plan.R
import br.com.allaza.plan.databinding.CiaPlanFragmentBinding
import br.com.allaza.plan.ui.adapter.PlanPagerAdapter
import br.com.allaza.plan.viewmodel.PlanViewModel
import br.com.allaza.toggle.model.ToggleLineItem
import org.koin.android.ext.android.getKoinScope

class PlansFragment : Fragment(R.layout.cia_plan_fragment), CiaKoinComponent {

    /**
     * Resolved from the fragment's Koin scope on first access, which is the requestPlans call in
     * onCreate.
     */
    private val viewModel: PlanViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, while the observer can fire outside
     * that window, so every access uses a safe call.
     */
    private var binding: CiaPlanFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is made before observing; LiveData hands an active observer its latest
        // value, so a result posted early is still delivered.
        this.viewModel.requestPlans()
        this.observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = CiaPlanFragmentBinding.inflate(inflater)

        // The double-bang cannot fail because the binding was assigned on the previous line.
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.let {
            it.btnClose.setOnClickListener {
                this.activity?.finish()
            }
            this.configUI()
        }
    }

    /**
     * Runs from onViewCreated and again on every SUCCESS, so each call installs a new adapter and
     * adds another page listener.
     */
    private fun configUI() {
        this.binding?.let { binding ->
            val plansName = listOf(
                getString(R.string.cia_previous_plan_title),
                getString(R.string.cia_current_plan_title),
                getString(R.string.cia_future_plan_title),
                getString(R.string.cia_additional_plan_title)
            )

            // Index i is both the toggle position and the pager page. An item starts selected only
            // when its title equals the view model's selected value, e.g. a value equal to the
            // current-plan title selects index 1.
            val togglePlans = plansName.mapIndexed { i, planName ->
                ToggleLineItem(
                    title = plansName.getOrNull(i),
                    value = null,
                    bottomText = null,
                    raw = planName,
                    isSelected = plansName[i] == this.viewModel.planSelectedLiveData.value
                ) {
                    // Records the selection in the view model first, then animates the pager to
                    // the matching page.
                    this.viewModel.planSelected(it)
                    binding.viewPager.setCurrentItem(i, true)
                }
            }

            binding.togglePlans.setItems(togglePlans)
            // With four pages, a limit of 4 keeps every page fragment alive while switching.
            binding.viewPager.offscreenPageLimit = 4
            binding.viewPager.adapter =
                PlanPagerAdapter(plansName, this.childFragmentManager)
            // Opens on index 1, the current-plan page, whatever the toggle marked as selected.
            binding.viewPager.currentItem = 1

            binding.viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                // Keeps the toggle selection in sync with the visible page
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Runs on every scroll frame, clearing the toggle and re-selecting the pager's
                    // current index, so the highlight follows the page as it settles.
                    binding.togglePlans.resetSelected()
                    binding.togglePlans.select(binding.viewPager.currentItem)
                }

                override fun onPageSelected(position: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }
    private fun observeData() {
        // Bound to the fragment's lifecycle rather than the view's.
        this.viewModel.plansLiveData.observe(this) {
            when (it.status) {
                ViewState.Status.ERROR -> {
                    this.binding?.progressIndicator?.makeGone()
                    // The dialog appears only when the state carries an error; otherwise the
                    // progress indicator is just hidden.
                    it.error?.let { error ->
                        this.showError(ErrorMessage.buildErrorMessage(this.requireContext(), error))
                    }
                }
                ViewState.Status.SUCCESS -> {
                    this.binding?.progressIndicator?.makeGone()
                    // The plan data is not read here; the page fragments observe it themselves.
                    this.configUI()
                }
                else -> {}
            }
        }
    }

    /**
     * Confirming the dialog finishes the host activity; nothing is shown when the fragment has no
     * activity.
     */
    private fun showError(errorMessage: ErrorMessage) {
        this.activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase()
        ) {
            this.activity?.finish()
        }?.show()
    }

    override fun onDestroyView() {
        // Dropped before super so no reference to the destroyed view survives.
        this.binding = null
        super.onDestroyView()
    }
}
