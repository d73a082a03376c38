/*
 * Shows the details of one timetable modality passed in the fragment arguments, and closes itself
 * through the navigation controller when no item was given. onViewCreated binds the layout and
 * then calls configUI. configUI fills the text fields, then either shows the all-day text or
 * builds a seven-day hour list for HourDayAdapter. configTimes runs first, so the time chips in
 * flexTimes exist in every case and their colors can be handed to the adapter. The binding is held
 * only between onViewCreated and onDestroyView.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.HourColor
import br.com.allaza.timetable.data.model.HourDayDTO
import br.com.allaza.timetable.data.model.HourDurationDTO
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.ModalityDetailFragmentBinding
import br.com.allaza.timetable.databinding.ModalityTimeItemBinding
import br.com.allaza.timetable.ui.adapter.HourDayAdapter

class ClassDetailFragment : Fragment(R.layout.modality_detail_fragment) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; every use goes through ?.let, so nothing
     * runs against a destroyed view.
     */
    private var binding: ModalityDetailFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding = ModalityDetailFragmentBinding.bind(view)
        this.configUI()
    }

    private fun configUI() {
        val data = this.arguments?.getParcelable<TimeTableModalities>(EXTRA_ITEM)
        // Null when there is no session or no person, and only an explicit true selects the adult
        // description below; null and false both show childInfo.
        val isAdult = CiaSessionManager.getSession()?.people?.isAdult()

        if (data == null) {
            findNavController().popBackStack()
            return
        }

        this.binding?.let { binding ->
            val times = this.configTimes(data)

            binding.tvCalories.text = getString(R.string.cia_timetable_calories, data.caloriesHour)
            binding.tvDescription.text = if (isAdult == true) data.adultInfo else data.childInfo
            binding.tvFeatures.text = data.parseBenefits()
            binding.tvGain.text = data.getRecomendation()
            binding.tvMuscleGroup.text = data.parseMuscleGroup()
            binding.tvLocal.text = data.parseLocal()

            // An all-day modality shows only textAllDay and returns before the hour list and its
            // adapter are built.
            if (data.allDay == YesOrNoEnum.YES) {
                binding.rvHours.makeGone()
                binding.tvTitle.makeVisible()
                binding.tvTitle.text = data.textAllDay
                return
            }

            binding.tvTitle.makeGone()
            binding.rvHours.makeVisible()

            val hours = mutableListOf<HourDayDTO>()
            // Each of the seven weekday codes gets one entry in this order, with an empty hours
            // list when no class falls on it; weekDay must match a code exactly, case included.
            // For example, SEG classes at 08:00 and 07:00 give a SEG entry of 07:00 then 08:00,
            // and toSet folds repeats whose HourDurationDTO values are equal.
            listOf("DOM", "SEG", "TER", "QUA", "QUI", "SEX", "SAB").forEach { weekday ->
                val dto = HourDayDTO(
                    weekDay = weekday,
                    hours = data.classes?.filter { it.weekDay == weekday }
                        ?.map { HourDurationDTO(it.hour, it.time) }
                        ?.toSet()
                        ?.sortedBy { it.hour } ?: emptyList()
                )

                // Skips a day entry already equal to one in the list.
                if (!hours.contains(dto))
                    hours.add(dto)
            }

            // isAllDay is always false here, since the all-day case returned above; the colors
            // from configTimes give the adapter the same time-to-drawable pairs used for the
            // chips.
            val adapter = HourDayAdapter(
                hours,
                data.times ?: emptyList(),
                isAllDay = data.allDay == YesOrNoEnum.YES,
                hours = times
            )
            binding.rvHours.adapter = adapter
        }
    }

    /**
     * Inflates one chip per entry of data.times into flexTimes, showing convertTime with a colored
     * bullet, and returns the time-to-drawable pairs. The result is an empty list when times is
     * null or the binding is gone.
     */
    private fun configTimes(data: TimeTableModalities): List<HourColor> {
        val colors = mutableListOf<HourColor>()

        this.binding?.let { binding ->
            data.times?.forEachIndexed { index, item ->
                val timeBinding = ModalityTimeItemBinding.inflate(LayoutInflater.from(requireContext()))
                timeBinding.tvTime.text = item.convertTime()

                // Index 0 and any index from 4 up use orange, so five times are colored orange,
                // green, blue, red, orange.
                val color = when (index) {
                    1 -> R.drawable.rounded_green_courners_8dp
                    2 -> R.drawable.rounded_blue_courners_8dp
                    3 -> R.drawable.rounded_red_courners_8dp
                    else -> R.drawable.rounded_orange_courners_8dp
                }

                colors.add(HourColor(item.time, color))
                timeBinding.bullet.background = ContextCompat.getDrawable(requireContext(), color)

                binding.flexTimes.addView(timeBinding.root)
            }
        }

        return colors
    }

    override fun onDestroyView() {
        // Dropping the binding before super stops the fragment from keeping the old view hierarchy
        // after it is destroyed.
        this.binding = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_ITEM = "EXTRA_ITEM"

        /**
         * Stores the item under EXTRA_ITEM, which configUI reads back as a Parcelable.
         */
        fun newInstance(item: TimeTableModalities) = ClassDetailFragment().apply {
            arguments = bundleOf(EXTRA_ITEM to item )
        }
    }
}
