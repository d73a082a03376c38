/*
 * Hosts a tabbed screen whose pages are workout lists and a personal page, with a carousel of
 * special programs above them and controls for filtering. Loading starts in onCreate. observeData
 * watches the response state and rebuilds the tabs through configTab on success or error, and
 * configTab in turn runs configSpecialItems and configFilter. Tapping the filter button calls
 * startFilter, which loads the filter view model with modalities, area data and the stored filter
 * before navigating. Child screens answer through fragment results keyed by the companion
 * constants, which trigger reloads, filtering or a review prompt, while
 * CiaSessionManager.ciaGoFilter and the view model's currentTab and isExpanded hold the state
 * shared between these paths.
 */
package br.com.allaza.ciago.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.enums.CiaGoProgramGroupType
import br.com.allaza.ciago.databinding.CiagoFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoViewPagerAdapter
import br.com.allaza.ciago.ui.adapter.SpecialProgramsAdapter
import br.com.allaza.ciago.viewmodel.CiaGoFilterViewModel
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.review.ReviewManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import kotlin.math.abs

/**
 * Keeps only the binding itself; the selected tab and the app bar state live in the view model, so
 * they outlast a rebuilt view.
 */
class CiaGoFragment : Fragment(), CiaKoinComponent {

    /**
     * Nullable so that callbacks arriving without a view do nothing; it is cleared in onDestroy.
     */
    private var binding: CiagoFragmentBinding? = null

    private val viewModel: CiaGoViewModel by inject()
    /**
     * Receives modalities, area data and the stored filter from this screen before the filter
     * destination opens.
     */
    private val filterViewModel: CiaGoFilterViewModel by inject()

    /**
     * The fetch and the result listeners are registered once per fragment instance, not once per
     * view, so returning from a child screen does not fetch again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchCiaGo()
        registerFragmentResultListeners()
    }

    /**
     * The binding is inflated without a parent and must be assigned before observeData, because
     * the observers write to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CiagoFragmentBinding.inflate(inflater)
        observeData()

        // Only the two extremes are recorded: an offset of 0 means fully expanded, and an absolute
        // offset reaching totalScrollRange (for example -180 with a range of 180) means collapsed.
        // Partial offsets keep the last value, which configTab restores with setExpanded.
        binding?.appBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                when {
                    verticalOffset == 0 -> {
                        viewModel.isExpanded = true
                    }

                    abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                        viewModel.isExpanded = false
                    }
                }
            }
        )

        // The binding was assigned at the start of this method, so it is non-null here.
        return binding!!.root
    }

    /**
     * Runs on every SUCCESS or ERROR emission, so each call builds a new adapter, tab mediator and
     * set of listeners.
     */
    private fun configTab() {
        binding?.let { binding ->
            configSpecialItems()

            binding.btnFilter.makeVisible()
            binding.btnClose.setOnClickListener {
                activity?.finish()
            }

            binding.btnFilter.setOnClickListener {
                startFilter()

                // With the training tab present, page 1 is that tab. Without it, page 1 is the
                // last tab, where the filter button is hidden, so isCircuit can only be true on
                // the training tab.
                val isFilter = binding.viewPager.currentItem == 1

                val currentDestination = this@CiaGoFragment.findNavController().currentDestination

                // Navigation happens only while this fragment is the current destination, so a
                // second tap after leaving does not fire the action from another destination.
                if (currentDestination != null && currentDestination.id == R.id.ciaGoFragment) {
                    val directions = CiaGoFragmentDirections.actionToCiaGoFilterFragment(isCircuit = isFilter)
                    findNavController().navigateSafe(direction = directions)
                }
            }

            // These are parallel lists: entry i of listTab labels page i of listFragment. The
            // order is all workouts, then the optional circuit trainings, then the personal page,
            // giving 2 or 3 pages.
            val listFragment: MutableList<Fragment> = mutableListOf()
            val listTab: MutableList<String> = mutableListOf()

            listFragment.add(CiaGoWorkoutListFragment.newInstance(CiaGoProgramGroupType.CLASSES))
            listTab.add(getString(R.string.cia_go_all_workouts))
            // The training page is added only when the session's flag is YES; a missing session,
            // config or flag skips it.
            CiaSessionManager.session?.people?.appConfig?.ciagoTraining?.let { ciagoTraining ->
                if (ciagoTraining == YesOrNoEnum.YES) {
                    listFragment.add(CiaGoWorkoutListFragment.newInstance(CiaGoProgramGroupType.TRAINING))
                    listTab.add(getString(R.string.cia_go_all_circuit_trainings))
                }
            }

            listFragment.add(MyCiaGoFragment.newInstance())
            listTab.add(getString(R.string.my_cia_go))

            // Setting the limit to the page count (2 or 3) keeps every page alive instead of
            // recreating pages while switching.
            binding.viewPager.offscreenPageLimit = listTab.size

            binding.viewPager.adapter = CiaGoViewPagerAdapter(
                fragmentActivity = requireActivity(),
                listFragment = listFragment
            )
            // ViewPager2 does not restore its own position; the page comes from
            // viewModel.currentTab further down.
            binding.viewPager.isSaveEnabled = false

            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = listTab[position]
            }.attach()

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The position is stored in the view model so that rebuilt tabs reopen the
                    // same page.
                    val position = binding.tabLayout.selectedTabPosition
                    viewModel.currentTab = position
                    binding.viewPager.currentItem = position

                    // The last index is 2 with three tabs and 1 with two tabs.
                    if (position == listTab.size - 1 /*Do not show filter on My Cia Go tab*/) {
                        binding.btnFilter.makeGone()
                        this@CiaGoFragment.binding?.ivActiveFilter?.makeGone()
                    } else {
                        binding.btnFilter.makeVisible()
                        // The marker follows filter.isDefault(); with no stored filter it is
                        // hidden.
                        CiaSessionManager.ciaGoFilter?.let { filter ->
                            binding.ivActiveFilter.makeVisibleOrGone(filter.isDefault())
                        } ?: binding.ivActiveFilter.makeVisibleOrGone(false)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // Swiping is disabled, so pages change only through the tabs.
            binding.viewPager.isUserInputEnabled = false
            // This runs after the mediator is attached, so setting the item also selects the
            // matching tab.
            binding.viewPager.currentItem = viewModel.currentTab
            binding.tabLayout.makeVisible()
            binding.appBarLayout.setExpanded(viewModel.isExpanded)

            configFilter()

            // configFilter has just set a listener on this button, and this one replaces it; both
            // save a fresh default filter to storage and reload.
            binding.btnReset.setOnClickListener {
                val ciaGoFilterDefault = CiaGoFilter.createDefault()
                CiaSessionManager.saveCiaGoFilter(
                    context = requireContext(),
                    mFilter = ciaGoFilterDefault,
                    store = true
                )
                viewModel.reload()
            }
        }
    }

    /**
     * Uses the first group of the first SPECIALS area. If the area, the group or its programs are
     * null, the section is hidden by the elvis inside also.
     */
    private fun configSpecialItems() {
        binding?.let { binding ->

            viewModel.ciaGoResponseData.value?.data?.areas?.firstOrNull { item ->
                item.type == CiaGoProgramGroupType.SPECIALS
            }?.groups?.firstOrNull().also { group ->
                group?.programs?.let { programs ->

                    binding.tvProgram.text = group.name
                    binding.ctProgram.makeVisible()

                    // At most five programs are shown; with 8 programs the carousel lists the
                    // first 5, and the rest are reachable through the "more" entry, which opens
                    // the whole group.
                    val items = programs.take(5)
                    val adapter = SpecialProgramsAdapter(items = items)
                    binding.rvPrograms.adapter = adapter
                    // Every navigation from this section clears the view model's selected data
                    // before leaving.
                    adapter.onClick = { program ->
                        viewModel.clearSelectedData()

                        val args = CiaGoWorkoutFragmentArgs(
                            ciaGoProgram = program,
                            group = group.name
                        )

                        findNavController().navigateSafe(
                            actionId = R.id.action_to_ciaGoWorkoutFragment,
                            args = args.toBundle()
                        )
                    }

                    // The "more" entry and the title row both open the block screen for the whole
                    // group.
                    adapter.onMoreClick = {
                        viewModel.clearSelectedData()

                        val args = CiaGoBlockFragmentArgs(
                            ciaGoProgramGroup = group,
                            group = group.name
                        )

                        findNavController().navigateSafe(
                            actionId = R.id.action_to_ciaGoBlockFragment,
                            args = args.toBundle()
                        )
                    }

                    binding.lnTitle.setOnClickListener {
                        viewModel.clearSelectedData()

                        val args = CiaGoBlockFragmentArgs(
                            ciaGoProgramGroup = group,
                            group = group.name
                        )

                        findNavController().navigateSafe(
                            actionId = R.id.action_to_ciaGoBlockFragment,
                            args = args.toBundle()
                        )
                    }
                } ?: binding.ctProgram.makeGone()
            }
        }
    }

    /**
     * Runs from configTab and on each ciaGoAreaData emission. isActive is false when no filter is
     * stored, which hides both the marker and the banner.
     */
    private fun configFilter() {
        binding?.let { binding ->
            val isActive = CiaSessionManager.ciaGoFilter?.isDefault() == true

            binding.ivActiveFilter.makeVisibleOrGone(isActive)
            binding.ctFilter.makeVisibleOrGone(isActive)

            // Combining with OR keeps the existing paint flags and adds underline, so repeated
            // calls change nothing further.
            binding.btnReset.paintFlags = (binding.btnReset.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            binding.tvFilter.text = getString(R.string.cia_go_filter_active, viewModel.countFilter())

            binding.btnReset.setOnClickListener {
                val ciaGoFilterDefault = CiaGoFilter.createDefault()

                CiaSessionManager.saveCiaGoFilter(
                    context = requireContext(),
                    mFilter = ciaGoFilterDefault,
                    store = true
                )

                viewModel.reload()
            }
        }
    }

    private fun observeData() {
        viewModel.ciaGoResponseData.observe(viewLifecycleOwner) { state ->
            when (state.status) {

                // Every status other than PROCESSING, SUCCESS and ERROR is ignored.
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                // An error also builds the tabs, so the screen still shows its pages when the
                // fetch fails.
                ViewState.Status.SUCCESS, ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    configTab()
                }

                else -> { }
            }
        }

        // Each emission is forwarded so the filter screen has current modalities.
        viewModel.modalityData.observe(viewLifecycleOwner) { modalities ->
            filterViewModel.setModalities(modalities = modalities)
        }

        // The filter's total counts the full data, which may arrive after the filtered answer.
        viewModel.ciaGoAreaData.observe(viewLifecycleOwner) { configFilter() }
    }

    /**
     * Runs before navigating, so the filter view model is ready when the filter screen opens.
     */
    private fun startFilter() {
        // Duplicate ids collapse; for example, modalities with ids 3, 3 and 7 give [3, 7].
        val modalities = viewModel.modalityData
            .value
            ?.distinctBy { it.id }
            ?.map { it.id }
            ?: emptyList()

        CiaSessionManager.ciaGoFilter?.let { filter ->
            if (filter.isDefault()) {
                // A stored filter for which isDefault() is true is replaced by a fresh default
                // holding every modality id and written to storage.
                val ciaGoFilterDefault = CiaGoFilter.createDefault()
                ciaGoFilterDefault.modalities.addAll(modalities)

                CiaSessionManager.saveCiaGoFilter(
                    context = requireContext(),
                    mFilter = ciaGoFilterDefault,
                    store = true
                )

                binding?.ivActiveFilter?.makeGone()
            } else {
                binding?.ivActiveFilter?.makeVisible()
            }
        } ?: binding?.ivActiveFilter?.makeVisible()

        // Area data is passed only once it has loaded.
        viewModel.ciaGoAreaData.value?.let { response ->
            filterViewModel.setData(data = response)
        }

        // This reads the filter after the replacement above, so init receives the one just saved.
        CiaSessionManager.ciaGoFilter?.let { ciaGoFilter ->
            filterViewModel.init(filter = ciaGoFilter)
        }
    }

    /**
     * Each key is both the request key and the bundle key. The action runs only when the boolean
     * is true, and a missing key reads as false and is ignored.
     */
    private fun registerFragmentResultListeners() {
        setFragmentResultListener(CIA_GO_RELOAD) { _, bundle ->
            if (bundle.getBoolean(CIA_GO_RELOAD)) {
                viewModel.reloadData()
            }
        }

        setFragmentResultListener(CIA_GO_RELOAD_FILTER) { _, bundle ->
            if (bundle.getBoolean(CIA_GO_RELOAD_FILTER)) {
                viewModel.reload()
            }
        }

        setFragmentResultListener(CIA_GO_PERFORM_REVIEW) { _, bundle ->
            if (bundle.getBoolean(CIA_GO_PERFORM_REVIEW)) {
                performReview()
            }
        }

        setFragmentResultListener(CIA_GO_LOAD_FILTER) { _, bundle ->
            if (bundle.getBoolean(CIA_GO_LOAD_FILTER)) {

                // The filter is reloaded from storage first so that ciaGoFilter reflects what the
                // filter screen saved; if it is still null, nothing is filtered.
                CiaSessionManager.loadCiaGoFilter(context = requireContext())

                val filter = CiaSessionManager.ciaGoFilter ?: return@setFragmentResultListener
                viewModel.performFilter(filter = filter)

                if (filter.isDefault()) {
                    binding?.ivActiveFilter?.makeGone()
                } else {
                    binding?.ivActiveFilter?.makeVisible()
                }
            }
        }
    }

    private fun performReview() {
        // The review starts only when every link in the chain is non-null and the flag is YES.
        CiaSessionManager.session?.people?.appConfig?.usageRatings?.available?.accomplish?.let { accomplish ->
            if (accomplish == YesOrNoEnum.YES) {
                ReviewManager.startReview(parentFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        // The binding is released here rather than when the view is destroyed, so it lasts for the
        // whole fragment.
        binding = null
        super.onDestroy()
    }

    /**
     * Screens that return results to this fragment use these constants both as the request key and
     * as the boolean's key in the bundle.
     */
    companion object {
        const val CIA_GO_RELOAD = "CIA_GO_RELOAD"
        const val CIA_GO_RELOAD_FILTER = "CIA_GO_RELOAD_FILTER"
        const val CIA_GO_PERFORM_REVIEW = "CIA_GO_PERFORM_REVIEW"
        const val CIA_GO_LOAD_FILTER = "CIA_GO_LOAD_FILTER"
    }
}
