/*
 * Builds a weekly schedule per teacher for one timetable modality taken from the fragment
 * arguments, and hands it to TeacherScheduleAdapter. configUI first gathers the teachers of all
 * classes. For each teacher it then sorts the hours of the classes they teach into the seven
 * weekday codes. The binding lives from onViewCreated to onDestroyView, and a missing item simply
 * leaves the list empty.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.HourDayDTO
import br.com.allaza.timetable.data.model.HourDurationDTO
import br.com.allaza.timetable.data.model.TeacherData
import br.com.allaza.timetable.data.model.TeacherScheduleDTO
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.TimetableTeachersFragmentBinding
import br.com.allaza.timetable.ui.adapter.TeacherScheduleAdapter

class TeacherClassFragment : Fragment(R.layout.timetable_teachers_fragment) {

    private var binding: TimetableTeachersFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding = TimetableTeachersFragmentBinding.bind(view)
        this.configUI()
    }

    private fun configUI() {
        val data = this.arguments?.getParcelable<TimeTableModalities>(EXTRA_ITEM)

        this.binding?.let { binding ->
            val teachersList = mutableListOf<TeacherData>()
            val teachers = mutableListOf<TeacherScheduleDTO>()
            val weeks = listOf("DOM", "SEG", "TER", "QUA", "QUI", "SEX", "SAB")

            // Teachers are collected in order of first appearance, and a class with several
            // teachers adds each of them. Uniqueness here uses TeacherData equality, while the
            // filter below matches classes by id.
            data?.classes?.forEach { cls ->
                cls.teachers.forEach { teacher ->
                    if (!teachersList.contains(teacher))
                        teachersList.add(teacher)
                }
            }

            // A class taught by two teachers appears in both of their schedules.
            teachersList.forEach { teacher ->
                val classes = data?.classes?.filter { timeTableClass ->
                    timeTableClass.teachers.any { it.id == teacher.id }
                }

                val daysList = mutableListOf<HourDayDTO>()
                // Weekday matching ignores case, and all seven days are added even when empty.
                // Hours are deduplicated by HourDurationDTO equality and then sorted by hour.
                weeks.forEach { day ->
                    val hoursList = classes?.filter { it.weekDay.equals(day, true) }
                        ?.map { HourDurationDTO(it.hour, it.time) }
                        ?.toSet()
                        ?.sortedBy { it.hour } ?: emptyList()

                    daysList.add(HourDayDTO(day, hoursList))
                }

                // The all-day flag and the times list come from the modality, so they are the same
                // for every teacher.
                teachers.add(
                    TeacherScheduleDTO(
                        teacher,
                        daysList.toList(),
                        data?.allDay == YesOrNoEnum.YES,
                        data?.times ?: emptyList()
                )
                )
            }

            binding.rvTeachers.adapter = TeacherScheduleAdapter(teachers)
        }
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_ITEM = "EXTRA_ITEM"

        fun newInstance(item: TimeTableModalities) = TeacherClassFragment().apply {
            arguments = bundleOf(EXTRA_ITEM to item)
        }
    }
}
