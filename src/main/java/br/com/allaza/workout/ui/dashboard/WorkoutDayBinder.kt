/*
 * Binds each calendar day cell: the day number, with an asterisk for holidays, and for days of the
 * shown month a parcel label and a background chosen by whether the day has history and whether it
 * is today.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import br.com.allaza.core.exts.formatSmallDate
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.ui.dashboard.calendar.DayViewContainer
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class WorkoutDayBinder(
	private val workoutData: WorkoutData?,
	private val fragment: WorkoutDashboardFragment
) : MonthDayBinder<DayViewContainer> {

	override fun create(view: View) = DayViewContainer(view)

	override fun bind(container: DayViewContainer, data: CalendarDay) {
		val tvCalendarDay = container.container.calendarDayText
		val lnParcel = container.container.lnParcel
		val tvParcel = container.container.tvParcel
		val ivRealized = container.container.ivRealized

		// Cells are reused, so the parcel row and the text color are reset first.
		lnParcel.makeGone()
		tvCalendarDay.backgroundTintList = null

		tvCalendarDay.setTextColor(Color.parseColor("#9A172E"))

		val dtf = DateTimeFormatter.ofPattern("dd/MM/yy")
		// Gives a two-digit day, month and year separated by slashes, the form that history dates
		// and today are compared against.
		val currentDate =
			String.format(Locale("pt", "BR"), dtf.format(data.date))

		val itemHistory =
			workoutData?.history?.find { it.date == currentDate }

		val today = Date().formatSmallDate()

		tvCalendarDay.text = data.date.dayOfMonth.toString()

		val spannableString = SpannableStringBuilder()
		spannableString.append(data.date.dayOfMonth.toString())

		// The asterisk is added even for days outside the shown month.
		if (itemHistory != null && itemHistory.holidayId != null)
			spannableString.append("*")

		tvCalendarDay.text = SpannedString(spannableString)

		if (data.position == DayPosition.MonthDate) {
			tvCalendarDay.setTextColor(Color.WHITE)

			// Falls back to the suggested parcel when the day has no realized one; it is set even
			// when the row stays hidden.
			tvParcel.text = itemHistory?.realizedParcel
				?: workoutData?.suggestedParcel

			if (itemHistory != null) {
				lnParcel.makeVisible()

				// Today with history gets the filled white container and dark red text; other
				// history days get the other white drawable.
				if (today == itemHistory.date) {
					tvCalendarDay.background = ContextCompat.getDrawable(
						fragment.requireContext(),
						R.drawable.rounded_container_white_8dp
					)

					tvCalendarDay.setTextColor(
						ContextCompat.getColor(fragment.requireContext(), R.color.darkRed)
					)
				} else {
					tvCalendarDay.background = ContextCompat.getDrawable(
						fragment.requireContext(),
						R.drawable.rounded_courners_white_8dp
					)
				}

				if (itemHistory.holidayId != null) {
					// The tint stays on the view until the start of the next bind clears it.
					tvCalendarDay.backgroundTintList =
						ColorStateList.valueOf(
							ContextCompat.getColor(fragment.requireContext(), R.color.orange)
						)
				}

			} else if (today == currentDate) {
				// Today without history still shows the parcel row, with the realized icon hidden
				// and cleared.
				lnParcel.makeVisible()
				ivRealized.makeGone()
				tvCalendarDay.background = ContextCompat.getDrawable(
					fragment.requireContext(),
					R.drawable.rounded_container_white_8dp
				)

				tvCalendarDay.setTextColor(
					ContextCompat.getColor(fragment.requireContext(), R.color.orange)
				)

				ivRealized.setImageDrawable(null)
			} else {
				lnParcel.makeGone()
				tvCalendarDay.background = null
			}
		} else {
			// Days from adjacent months show only the number.
			lnParcel.makeGone()
			tvCalendarDay.background = null
		}
	}
}
