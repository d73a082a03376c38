/*
 * Builds a weekly schedule per room for one timetable modality taken from the fragment arguments,
 * and hands it to RoomScheduleAdapter. configUI collects the distinct rooms from the classes. For
 * each room it then sorts that room's class hours into the seven weekday codes. The binding lives
 * from onViewCreated to onDestroyView.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.ClassRoomData
import br.com.allaza.timetable.data.model.HourDayDTO
import br.com.allaza.timetable.data.model.HourDurationDTO
import br.com.allaza.timetable.data.model.RoomScheduleDTO
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.TimetableTeachersFragmentBinding
import br.com.allaza.timetable.ui.adapter.RoomScheduleAdapter

class RoomFragment : Fragment(R.layout.timetable_teachers_fragment) {

    private var binding: TimetableTeachersFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding = TimetableTeachersFragmentBinding.bind(view)
        this.configUI()
    }

    private fun configUI() {
        // A missing item is not popped here; every step below tolerates null, and the adapter then
        // gets an empty list.
        val data = this.arguments?.getParcelable<TimeTableModalities>(EXTRA_ITEM)

        this.binding?.let { binding ->
            val roomsList = mutableListOf<ClassRoomData>()
            val rooms = mutableListOf<RoomScheduleDTO>()
            val weeks = listOf("DOM", "SEG", "TER", "QUA", "QUI", "SEX", "SAB")

            // Rooms are unique by id, keeping the first room object seen for each id, in class
            // order.
            data?.classes?.distinctBy { it.room.id }?.forEach { roomsList.add(it.room) }
            roomsList.forEach { room ->
                val classes = data?.classes?.filter { it.room.id == room.id }
                val daysList = mutableListOf<HourDayDTO>()

                // Weekday matching ignores case here, and every room gets all seven days, with
                // empty hour lists where nothing runs. For example, classes marked seg and SEG at
                // the same hour and time collapse into one SEG entry when their HourDurationDTO
                // values are equal.
                weeks.forEach { day ->
                    val hoursList = classes?.filter { it.weekDay.equals(day, true) }
                        ?.map { HourDurationDTO(it.hour, it.time) }
                        ?.toSet()
                        ?.sortedBy { it.hour } ?: emptyList()

                    daysList.add(HourDayDTO(day, hoursList))
                }

                // The all-day flag and the times list belong to the modality, so every room
                // carries the same values.
                rooms.add(
                    RoomScheduleDTO(
                        room,
                        daysList.toList(),
                        data?.allDay == YesOrNoEnum.YES,
                        data?.times ?: emptyList()
                    )
                )
            }

            binding.rvTeachers.adapter = RoomScheduleAdapter(rooms)
        }
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_ITEM = "EXTRA_ITEM"

        fun newInstance(item: TimeTableModalities) = RoomFragment().apply {
            arguments = bundleOf(EXTRA_ITEM to item)
        }
    }
}
