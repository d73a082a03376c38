/*
 * Shows one tab's list of timetable modalities for a single weekday, taken from fragment
 * arguments, and sends taps to the activity-scoped TimeTableViewModel and to analytics.
 * newInstance packs the items, the week and a favorite flag into arguments. onViewCreated unpacks
 * them, shows the empty and holiday messages, builds a ModalityAdapter with the current time and
 * unit data, and wires its click callbacks. Because the view model is shared with the activity,
 * the selectedItem set on a tap decides the scroll position when this view is rebuilt.
 */
package br.com.allaza.timetable.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatSmallTime
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.parseToInt
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.databinding.CiaOnModalityFragmentBinding
import br.com.allaza.timetable.ui.adapter.ModalityAdapter
import br.com.allaza.timetable.viewmodel.TimeTableViewModel
import br.com.allaza.timetable.viewmodel.TimeTableViewModelFactory
import java.util.Date

class CiaOnModalityFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance, with its
     * selectedItem and reload state.
     */
    private val viewModel: TimeTableViewModel by activityViewModels {
        TimeTableViewModelFactory(requireActivity().application)
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view.
     */
    private var binding: CiaOnModalityFragmentBinding? = null

    // Resolved lazily so the arguments set by newInstance are already available.
    private val tabType: String by lazy {
        // A missing argument bundle or flag counts as the full tab, so analytics reports the
        // favorite tab only when isFavorite was true.
        if (arguments?.getBoolean(EXTRA_TYPE) == true) TAP_FAVORITE_TAB else TAP_FULL_TAB_LABEL
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; the unit id is null when
     * there is no session.
     */
    private val analytics: AnalyticsRepository by lazy {
        AnalyticsRepository(
            context = requireContext(),
            unit = CiaSessionManager.session?.people?.unitId()
        )
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_WEEK = "EXTRA_WEEK"
        private const val EXTRA_ITEMS = "EXTRA_ITEMS"
        private const val SCREEN = "grade_horaria"
        private const val MODALITY = "modalidade"

        private const val TAP_FAVORITE = "$MODALITY.favoritar"

        private const val TAP_FULL_TAB_LABEL = "tudo"
        private const val TAP_FAVORITE_TAB = "favoritas"

        private const val TAP_MODALITY = "abriu detalhes de modalidade"
        private const val TAP_FAVORITED = "favoritou modalidade"

        fun newInstance(
            items: List<TimeTableModalities>,
            dayOfWeek: TimetableWeek,
            isFavorite: Boolean = false
        ) = CiaOnModalityFragment().apply {
            // Keys must match the ones read in onViewCreated; the default isFavorite of false
            // selects the full-tab label.
            arguments = bundleOf(
                EXTRA_ITEMS to items,
                EXTRA_WEEK to dayOfWeek,
                EXTRA_TYPE to isFavorite
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding before returning its root, so onViewCreated can reach the views
        // through it.
        return CiaOnModalityFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Missing arguments or a missing list become an empty list, which shows the
            // empty-state text below.
            val extraItems = arguments?.getParcelableArrayList<TimeTableModalities>(EXTRA_ITEMS).orEmpty()
            val timetableWeek = arguments?.getParcelable<TimetableWeek>(EXTRA_WEEK)
            val ciaData = viewModel.currentTimetableUnit

            // Hides the holiday text for an empty list, but the week branch below can still show
            // it.
            if (extraItems.isEmpty()) {
                tvEmptyState.makeVisible()
                tvHoliday.makeGone()
            }

            // Without a week no adapter is attached, so the list stays blank.
            if (timetableWeek != null) {
                // The holiday id is a string; toInt throws if it is non-empty but not numeric.
                // When getHoliday returns null, the holiday text is left unchanged.
                if (!timetableWeek.holidayId.isNullOrEmpty())
                    viewModel.getHoliday(timetableWeek.holidayId.toInt())?.let {
                        tvHoliday.text = getString(R.string.timetable_holiday_message, it)
                        tvHoliday.makeVisible()
                    }
                else tvHoliday.makeGone()

                // Read once when the view is built, so the adapter keeps this value until the view
                // is recreated.
                val currentTime = Date().formatSmallTime().parseToInt()
                val modalityAdapter = ModalityAdapter(extraItems, timetableWeek, currentTime, ciaData)

                rvModalities.apply {
                    adapter = modalityAdapter
                    modalityAdapter.onClick = {
                        viewModel.run {
                            // The tapped modality is stored on the shared view model before
                            // navigation and later becomes the scroll target when this list is
                            // rebuilt.
                            reload = true
                            selectedItem = it
                        }
                        analytics.registerTapAndValues(
                            tap = TAP_FAVORITE,
                            value = it.description.orEmpty(),
                            id = it.id.toString(),
                            type = tabType,
                            screen = SCREEN
                        )
                        analytics.registerConversionValues(
                            tag = TAP_MODALITY,
                            value = it.description.orEmpty(),
                            screen = SCREEN
                        )
                        activity?.findNavController(R.id.navHostFragment)?.navigateSafe(
                            R.id.action_to_timeTableDetailFragment,
                            TimeTableDetailFragmentArgs(
                                timeTableModality = it
                            ).toBundle()
                        )
                    }
                    // Favoriting also marks the modality as selected, so the rebuilt list scrolls
                    // back to it.
                    modalityAdapter.onFavoriteClick = { modality ->
                        viewModel.selectedItem = modality
                        viewModel.requestFavorite(modality)
                        analytics.registerTapAndValues(
                            tap = TAP_FAVORITE,
                            value = modality.description.orEmpty(),
                            id = modality.id.toString(),
                            type = tabType,
                            screen = SCREEN
                        )
                        analytics.registerConversionValues(
                            tag = TAP_FAVORITED,
                            value = modality.description.orEmpty(),
                            screen = SCREEN
                        )
                    }
                    // Reminder and history taps go straight to the view model and send no
                    // analytics.
                    modalityAdapter.onReminderClick = { modality ->
                        viewModel.requestReminder(modality)
                    }
                    modalityAdapter.onHistoryClick = { modality ->
                        viewModel.requestHistory(modality)
                    }

                    // The position comes from an equality match of the selected item in this tab's
                    // list; with no selection the list starts at the top.
                    if (viewModel.selectedItem != null)
                        scrollToPosition(extraItems.indexOf(viewModel.selectedItem))
                    else scrollToPosition(0)

                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
