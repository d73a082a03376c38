/*
 * Builds one day's timetable list from the fragment arguments, a TimetableWeek and a list of
 * modalities. buildHours turns each class on that week's date into a ModalityHour row, folds
 * all-day modalities into one combined row, sorts by hour, drops rows whose string form repeats
 * and hands the result to HourlyAdapter with the current time and a today flag. Adapter callbacks
 * find the modality by id, then either ask the activity-scoped view model to favorite it or store
 * it as selected and open the detail screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package br.com.allaza.timetable.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import br.com.allaza.core.exts.formatSmallTime
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.parseToInt
import br.com.allaza.core.exts.toDayOfWeek
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.ModalityHour
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.CiaOnHourFragmentBinding
import br.com.allaza.timetable.ui.adapter.HourlyAdapter
import br.com.allaza.timetable.viewmodel.TimeTableViewModel
import br.com.allaza.timetable.viewmodel.TimeTableViewModelFactory
import java.util.Date

class TimeTableHourFragment : Fragment() {

    /**
     * Nullable so onDestroyView can release the view tree; buildHours returns early while it is
     * null.
     */
    private var binding: CiaOnHourFragmentBinding? = null

    /**
     * Scoped to the activity, so the favorite request and the reload and selectedItem values set
     * below go to the view model the activity holds.
     */
    private val viewModel: TimeTableViewModel by activityViewModels {
        TimeTableViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CiaOnHourFragmentBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            buildHours()
        }
    }

    private fun buildHours() {
        val mBinding = binding ?: return
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // untyped call and a cast; a missing or wrong-typed week ends the method before any
        // adapter is set.
        val week: TimetableWeek = (if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable(
            EXTRA_WEEK, TimetableWeek::class.java
        )
        else arguments?.getParcelable<Parcelable>(EXTRA_WEEK) as? TimetableWeek) ?: return

        // Periods are stripped from today's weekday text before the case-insensitive comparison
        // with week.day further down.
        val dayOfWeek = Date().toDayOfWeek().replace(".", "")
        val timeTableModalities: List<TimeTableModalities> =
            ((if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelableArrayList(
                EXTRA_ITEMS,
                TimeTableModalities::class.java
            ) else arguments?.getParcelableArrayList(
                EXTRA_ITEMS
            )) ?: emptyList())
        // Current time as an integer, parsed the same way as the row hours that are sorted below,
        // and passed to the adapter.
        val timeNow = Date().formatSmallTime().parseToInt()
        val list = mutableListOf<ModalityHour>()
        // Reads the same argument list again and builds a single all-day row from the first
        // all-day modality; it stays null when no modality is all-day.
        val modalityHourDay =
            ((if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelableArrayList(
                EXTRA_ITEMS,
                TimeTableModalities::class.java
            ) else arguments?.getParcelableArrayList(
                EXTRA_ITEMS
            )) ?: emptyList()).find { it.allDay == YesOrNoEnum.YES }?.run {
            ModalityHour(
                this.id,
                this.description,
                this.modalityGroup?.name,
                null,
                this.parseLocal(),
                allDay = YesOrNoEnum.YES,
                color = this.color,
            )
        }
        timeTableModalities.forEach {
            val info = it.getInfo()
            val id = it.id
            val description = it.description
            val modality = it.modalityGroup?.name
            val favorite = it.favorite
            if (it.allDay == YesOrNoEnum.YES) {
                // Each all-day modality, including the one that seeded the row, is appended to the
                // shared row's allDayItems instead of getting a row of its own.
                modalityHourDay?.allDayItems?.add(
                    ModalityHour(
                        id,
                        description,
                        modality,
                        null,
                        it.parseLocal(),
                        allDay = YesOrNoEnum.YES,
                        color = it.color,
                    )
                )
            } else {
                // Only classes whose date equals the selected week's date become rows, one row per
                // matching class.
                it.classes?.forEach ttc@{ ttc ->
                    if (ttc.date == week.date) {
                        val hour = ttc.hour
                        val room = ttc.room.description
                        // Only the first teacher's name is kept; null when the list is empty.
                        val teacher = ttc.teachers.firstOrNull()?.name
                        val reserveControl = ttc.reserveControl
                        val prescribed = ttc.prescribed
                        list.add(
                            ModalityHour(
                                id,
                                description,
                                modality,
                                hour,
                                room,
                                info,
                                teacher,
                                favorite = favorite,
                                prescribed = prescribed,
                                reserveControl = reserveControl
                            )
                        )
                    }
                }
            }
        }
        modalityHourDay?.let { list.add(it) }
        // sortedBy places null keys first, so the all-day row, built with a null hour, and any
        // hour that parses to null come before the timed rows.
        val hours = list.sortedBy { it.hour?.parseToInt() }
        val uniqueHour = hashSetOf<String>()
        val onlyUniqueHours = mutableListOf<ModalityHour>()
        hours.forEach {
            // HashSet.add returns false for a string it already holds, so a later row whose
            // toString equals an earlier one is dropped and the earliest in sorted order is kept.
            if (uniqueHour.add(it.toString())) {
                onlyUniqueHours.add(it)
            }
        }
        val today = week.day.equals(dayOfWeek, true)
        val hourlyAdapter = HourlyAdapter(onlyUniqueHours, timeNow, today).apply {
            mBinding.rvHours.adapter = this
            // Both callbacks search the full argument list by id; an id with no match does
            // nothing.
            onFavoriteClick = { id ->
                timeTableModalities.firstOrNull { item -> item.id == id }?.run {
                    viewModel.requestFavorite(this)
                }
            }
            onClick = { id ->
                timeTableModalities.firstOrNull { item -> item.id == id }?.let {
                    // The view model gets the item and the reload flag before navigation, while
                    // the same item also travels to the detail screen as navigation arguments.
                    viewModel.reload = true
                    viewModel.selectedItem = it
                    val navDirections = TimeTableDetailFragmentArgs(it)
                    activity?.findNavController(
                        R.id.navHostFragment
                    )?.navigateSafe(
                        R.id.action_to_timeTableDetailFragment,
                        args = navDirections.toBundle()
                    )
                }
            }
        }
        // With no modalities the heading and list are hidden, though the empty adapter is still
        // attached.
        if (timeTableModalities.isEmpty()) {
            mBinding.tvHour.makeGone()
            mBinding.rvHours.makeGone()
        }
    }

    companion object {
        private const val EXTRA_ITEMS: String = "EXTRA_ITEMS"
        private const val EXTRA_TYPE: String = "EXTRA_TYPE"
        private const val EXTRA_WEEK: String = "EXTRA_WEEK"
        private const val MODALITY: String = "modalidade"
        private const val SCREEN: String = "grade_horaria"
        private const val TAP_FAVORITE: String = "modalidade.favoritar"
        private const val TAP_FAVORITED: String = "favoritou modalidade"
        private const val TAP_MODALITY: String = "abriu detalhes de modalidade"
        private const val TAP_TAB_ALL: String = "tudo"
        private const val TAP_TAB_FAV: String = "favoritas"

        /**
         * The bundle keys match those read in buildHours, which expects the items back as a
         * parcelable array list.
         */
        fun newInstance(items: List<TimeTableModalities>, dayOfWeek: TimetableWeek) =
            TimeTableHourFragment().apply {
                arguments = bundleOf(EXTRA_ITEMS to items, EXTRA_WEEK to dayOfWeek)
            }
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

}
