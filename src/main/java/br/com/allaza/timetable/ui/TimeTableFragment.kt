/*
 * Shows a weekly class timetable for the session's unit. On creation it loads the session filter
 * into the activity-scoped view model and requests the timetable. Observers on the week,
 * selected-week and favorite LiveData then rebuild the day selector and the tab pager. A day tap,
 * a filter choice or a unit change writes back to the view model, and its LiveData redraws the
 * lists through updateItemsForDay. Unit and filter changes are also stored in CiaSessionManager,
 * and both the close button and the back press finish the hosting activity.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.PeriodEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.ui.UnitBottomSheet
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.TimetableFragmentBinding
import br.com.allaza.timetable.ui.adapter.WeekAdapter
import br.com.allaza.timetable.ui.viewpager.TimeTableViewPager
import br.com.allaza.timetable.viewmodel.FilterViewModel
import br.com.allaza.timetable.viewmodel.TimeTableViewModel
import br.com.allaza.timetable.viewmodel.TimeTableViewModelFactory

class TimeTableFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so outside that window it is null and
     * every use goes through a safe call.
     */
    private var binding: TimetableFragmentBinding? = null

    /**
     * Shared with the activity, so reload, weekIndex, tabIndex and the selected week outlive this
     * fragment's view and can be changed by code outside this file.
     */
    private val viewModel: TimeTableViewModel by activityViewModels {
        TimeTableViewModelFactory(requireActivity().application)
    }

    /**
     * Scoped to this fragment, unlike viewModel; here it is only used to reset the filter when the
     * current unit is picked again.
     */
    private val filterViewModel: FilterViewModel by viewModels {
        TimeTableViewModelFactory(requireActivity().application)
    }

    /**
     * Lazy, so requireContext runs on first use after attach; the unit id is read from the session
     * at that moment and is not refreshed afterwards.
     */
    private val analytics by lazy {
        AnalyticsRepository(requireContext(), CiaSessionManager.session?.people?.unitId())
    }

    private val args: TimeTableFragmentArgs by navArgs<TimeTableFragmentArgs>()

    // The detail screen for the modality argument is opened only once per fragment instance.
    private var modalityOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the flag before the first request keeps onResume from reloading the items
        // straight after this initial load.
        viewModel.reload = false
        viewModel.setFilter(CiaSessionManager.filter)
        viewModel.requestTimetable()
        analytics.registerScreenName(SCREEN)

        // Tied to this fragment's lifecycle so the callback is removed with it; back finishes the
        // activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToOrigin()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after reloadItems, and the selected week is then pushed again
        // through setItem so the selectedWeekData observer redraws the day.
        if (viewModel.reload) {
            viewModel.reloadItems()
            viewModel.reload = false
            viewModel.selectedWeekData.value
                ?.let {
                    viewModel.setItem(it)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val infBinding = TimetableFragmentBinding.inflate(inflater).also {
            binding = it
        }
        return infBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        binding?.apply {
            btnClose.setOnClickListener {
                backToOrigin()
            }

            tvUnit.text = viewModel.unitName
            setupUnitSelector()

            btnFilter.setOnClickListener {
                openFilterBottomSheet()
            }
        }
    }

    private fun setupUnitSelector() {
        binding?.apply {
            val unit = CiaSessionManager.unit
            // The selector is only offered to a headquarters unit with branches, when the shown unit is one of them
            val hasPermission = unit?.isMatriz() == true
                    && !unit?.subsidiaries.isNullOrEmpty()
                    && (unit?.name == viewModel.unitName
                    || unit?.subsidiaries?.any { it.name.equals(viewModel.unitName, true) } == true)

            // Shows or hides the underline and the arrow together, the cues that the unit name can
            // be tapped.
            val updContainer: (Boolean) -> Unit = { visibility ->
                if (visibility) {
                    line.makeVisible()
                    ivArrow.makeVisible()
                } else {
                    line.makeGone()
                    ivArrow.makeGone()
                }
            }

            // Listeners are only attached in this branch; showChangeUnit repeats the headquarters
            // check itself before it opens the sheet.
            if (hasPermission) {
                tvUnit.setOnClickListener { showChangeUnit() }
                line.setOnClickListener { showChangeUnit() }
                ivArrow.setOnClickListener { showChangeUnit() }
                updContainer(true)
                tvUnit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_transparent), null)
            } else {
                updContainer(false)
            }

            tvUnit.text = viewModel.unitName
        }
    }

    private fun showChangeUnit() {
        // Only the headquarters-with-branches part of the selector rule is checked here, not
        // whether the shown unit belongs to it.
        val hasPermission = CiaSessionManager.unit?.isMatriz() == true
                && CiaSessionManager.unit?.subsidiaries.isNullOrEmpty().not()
        if (hasPermission) {
            val bottomSheet = UnitBottomSheet()
            // After a unit is picked, the sheet is dismissed, the timetable is reloaded for the
            // session's preferred unit and the selector is rebuilt for the new unit name.
            bottomSheet.onClick = {
                bottomSheet.dismiss()
                reloadTimeTable()
                setupUnitSelector()
            }
            bottomSheet.show(
                this@TimeTableFragment.parentFragmentManager,
                "UnitBottomSheet"
            )
        }
    }

    /**
     * Compares the session unit with the preferred unit. For example, with unit id 10 and
     * preferred id 12, the units list is searched for id 12 and a filter for that unit is saved;
     * if no entry matches, nothing is reloaded. Equal ids take the reset branch for the current
     * unit.
     */
    private fun reloadTimeTable() {
        val preferredUnit = CiaSessionManager.preferredUnit
        val unit = CiaSessionManager.unit
        if (unit?.id != preferredUnit?.id) {
            val localityValue = CiaSessionManager.units
                ?.find { it.id == preferredUnit?.id }

            if (localityValue != null) {
                val groups = localityValue.groups?.toMutableList()

                // Each profile's group is collected through a set, so profiles sharing a group
                // yield one entry in first-seen order; this list is passed as profiles.
                val modalities = localityValue.profiles
                    ?.map {
                        it.group
                    }
                    ?.toSet()
                    ?.toMutableList()

                // No periods argument is given here, so FilterDTO's default applies, unlike the
                // reset branch which lists all three periods.
                val filterDto = FilterDTO(
                    unit = localityValue,
                    modalitites = groups,
                    allModalitites = true,
                    allProfiles = true,
                    profiles = modalities
                )

                // Saved to the session before setFilter, because openFilterBottomSheet seeds the
                // sheet from CiaSessionManager.filter.
                CiaSessionManager.saveFilter(requireContext(), filterDto, true)
                CiaSessionManager.registerPreferredUnit(
                    requireContext(),
                    localityValue,
                    true
                )

                viewModel.setFilter(filterDto)
                viewModel.requestTimetable()
            }
        } else {
            // The same unit was picked again, so the filter is reset to all of its groups and
            // profiles and all three periods, and the fragment-scoped filter state is reset too.
            val groups = unit?.groups?.toMutableList()

            val shift = listOf(
                PeriodEnum.MORNING,
                PeriodEnum.EVENING,
                PeriodEnum.NIGHT_TIME
            )
                .toMutableList()

            val modalities = unit?.profiles
                ?.map {
                    it.group
                }
                ?.toSet()
                ?.toMutableList()

            val filter = FilterDTO(
                unit = unit,
                modalitites = groups,
                allModalitites = true,
                allProfiles = true,
                profiles = modalities,
                periods = shift
            )

            // The preferred unit is only re-registered when a unit exists; the filter is still
            // built and requested with a null unit.
            unit?.let { currentUnit ->
                CiaSessionManager.registerPreferredUnit(
                    requireContext(),
                    currentUnit,
                    true
                )
            }

            filterViewModel.resetFilter()
            viewModel.setFilter(filter)
            viewModel.requestTimetable()
        }
    }

    private fun openFilterBottomSheet() {
        // The sheet starts from the saved session filter, or an empty FilterDTO when none is
        // saved.
        val newFilter = CiaSessionManager.filter ?: FilterDTO()
        val filterBottomSheet = FilterBottomSheet.newInstance(newFilter)
        filterBottomSheet.show(this@TimeTableFragment.parentFragmentManager, "FilterBottomSheet")

        // Read when the sheet opens, so the callback compares against the unit shown at opening
        // time, not at confirmation.
        val currentFilter = viewModel.filterData.value
        val currentUnitId = currentFilter?.unit?.id

        // For the same unit, the new filter is applied to the week already loaded, with no new
        // request; for another unit, the timetable is requested for that unit id. If the new
        // filter has no unit, it is stored but nothing is requested.
        filterBottomSheet.onClick = { newFilterDTO ->
            viewModel.selectedItem = null
            val filter = newFilterDTO

            if (currentUnitId == filter.unit?.id) {
                viewModel.setFilter(filter)
                applyFilterAndUpdateUI(filter)
            } else {
                viewModel.setFilter(filter)
                filter.unit?.let { unit ->
                    viewModel.requestTimetable(unit.id)
                }
            }

            binding?.tvUnit?.text = viewModel.unitName
            setupUnitSelector()
        }

        // Logged when the sheet is opened, not when a filter is confirmed.
        analytics.registerTap(FILTER, SCREEN)
    }

    private fun applyFilterAndUpdateUI(filter: FilterDTO) {
        binding?.tvUnit?.text = viewModel.unitName
        // With no selected week it returns early, leaving the tabs and the filter icon as they
        // were.
        val selectedWeek = viewModel.selectedWeekData.value ?: return
        // Returns the filtered items and the favorites among them as a pair.
        val (filteredItems, favorites) = viewModel.filterTimetableItems(filter, selectedWeek)

        if (filter.hasFilter()) {
            binding?.ivActiveFilter?.makeVisible()
        } else {
            binding?.ivActiveFilter?.makeGone()
        }

        setupTabs(selectedWeek, filteredItems, favorites)
    }

    /**
     * Builds a new pager adapter on each call and reopens the tab saved in viewModel.tabIndex.
     */
    private fun setupTabs(
        dayOfWeek: TimetableWeek,
        allItems: List<TimeTableModalities>,
        favoriteItems: List<TimeTableModalities>
    ) {
        binding?.apply {
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate them.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = TimeTableViewPager(
                dayOfWeek,
                allItems,
                favoriteItems,
                requireContext(),
                this@TimeTableFragment.childFragmentManager
            )
            viewPager.currentItem = viewModel.tabIndex

            tabLayout.setupWithViewPager(viewPager)
            tabLayout.makeVisible()

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Fires repeatedly while a swipe is in progress; the stored position is what
                    // the next rebuild reopens. Position 0 logs the all tab, 1 the hour tab,
                    // anything else favorites.
                    viewModel.tabIndex = position
                    when (position) {
                        0 -> analytics.registerTap(TAP_TAB_ALL, SCREEN)
                        1 -> analytics.registerTap(TAP_TAB_HOUR, SCREEN)
                        else -> analytics.registerTap(TAP_TAB_FAV, SCREEN)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                }
            })
        }
    }

    /**
     * Navigates only when the current destination is this fragment, so an emission that arrives
     * while another destination is on top does not navigate. The flag is set before navigating.
     */
    private fun openModalityIfNeeded(items: List<TimeTableModalities>) {
        if (modalityOpened) return
        val modalityToOpen = items.find { it.id == args.modalityId }
        modalityToOpen?.let { modality ->
            findNavController().currentDestination
                ?.takeIf { it.id == R.id.timeTableFragment }
                ?.let {
                    modalityOpened = true
                    findNavController().navigate(
                        TimeTableFragmentDirections.actionToTimeTableDetailFragment(modality, true)
                    )
                }
        }
    }

    private fun setupWeekSelector(week: List<TimetableWeek>) {
        binding?.apply {
            // The highlighted day starts at viewModel.weekIndex, which survives view recreation
            // because the view model is activity-scoped.
            val adapter = WeekAdapter(items = week, selectedPosition = viewModel.weekIndex)
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            rvWeek.layoutManager = layoutManager
            rvWeek.adapter = adapter

            rvWeek.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logged on every scroll state change, so one drag that settles and stops can
                    // log more than once.
                    analytics.registerScroll(SCROLL_DAYS, SCREEN)
                }
            })

            // Setting the item updates selectedWeekData, whose observer calls updateItemsForDay
            // for the tapped day.
            adapter.onClick = { item, index ->
                viewModel.weekIndex = index
                viewModel.setItem(item)
                analytics.registerTap(TAP_DAY, SCREEN)
            }
        }
    }

    /**
     * With an active filter, the filtered path reads the week from selectedWeekData rather than
     * from dayOfWeek. Otherwise the day's sorted items are shown, with favorites being those
     * marked YES.
     */
    private fun updateItemsForDay(dayOfWeek: TimetableWeek) {
        val filter = viewModel.filterData.value
        if (filter != null && filter.hasFilter()) {
            applyFilterAndUpdateUI(filter)
            binding?.ivActiveFilter?.makeVisible()
        } else {
            val newItems = viewModel.getSortedItemsForDay(dayOfWeek)
            val newFavoriteItems = newItems.filter { it.favorite == YesOrNoEnum.YES }
            binding?.ivActiveFilter?.makeGone()
            setupTabs(dayOfWeek, newItems, newFavoriteItems)
        }
    }

    private fun observeData() {
        // Observers use viewLifecycleOwner, so a recreated view receives the latest data again;
        // every binding access is null-safe.
        viewModel.selectedWeekData.observe(viewLifecycleOwner) { selectedWeek ->
            val allItems = viewModel.timeTableItemsData.value ?: emptyList()
            // When a modality id was passed in, this observer also forwards to the detail screen.
            if (args.modalityId > 0) {
                openModalityIfNeeded(allItems)
            }
            selectedWeek?.let {
                updateItemsForDay(it)
            }
        }

        // On success it hides the loader, shows the filter button, builds the day selector and
        // shows the selected week; an active filter is then applied to it.
        viewModel.weekData.observe(viewLifecycleOwner) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()
                ViewState.Status.SUCCESS -> {
                    binding?.apply {
                        loader.makeGone()
                        btnFilter.makeVisible()
                    }

                    val weeks = viewState.data ?: emptyList()
                    setupWeekSelector(weeks)
                    // Falls back to the first week when none is selected; the fallback is only
                    // displayed, not stored in the view model.
                    val selectedWeek = viewModel.selectedWeekData.value ?: weeks.firstOrNull()
                    selectedWeek?.let { updateItemsForDay(it) }

                    viewModel.filterData.value?.let { filter ->
                        if (filter.hasFilter()) {
                            applyFilterAndUpdateUI(filter)
                        }
                    }
                }
                // On error only the loader is hidden, and the filter button keeps its current
                // visibility.
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                }
                else -> {}
            }
        }

        // A change in favorites re-renders the selected day so the favorites tab matches; any
        // status other than processing or success just hides the loader.
        viewModel.favoriteData.observe(viewLifecycleOwner) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    val selectedWeek = viewModel.selectedWeekData.value
                    selectedWeek?.let { updateItemsForDay(it) }
                }
                else -> {
                    binding?.loader?.makeGone()
                }
            }
        }
    }

    private fun backToOrigin() {
        // Sets the review flag in the session before finishing; the close tap is logged through
        // registerScroll with the close label.
        CiaSessionManager.setShowReview(true)
        analytics.registerScroll(TAP_CLOSE, SCREEN)
        activity?.finish()
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing holds views after they are destroyed while the
        // fragment itself lives on.
        binding = null
        super.onDestroyView()
    }

    /**
     * Screen and event labels passed to the analytics calls in this fragment.
     */
    companion object {
        private const val SCREEN = "grade_horaria"
        private const val TAP_DAY = "dia"
        private const val SCROLL_DAYS = "dias_da_semana"
        private const val FILTER = "filtro"
        private const val MODALITY = "modalidade"
        private const val TAP_TAB_ALL = "tudo"
        private const val TAP_TAB_HOUR = "horario"
        private const val TAP_TAB_FAV = "favoritas"
        private const val TAP_CLOSE = "fechar"
    }
}
