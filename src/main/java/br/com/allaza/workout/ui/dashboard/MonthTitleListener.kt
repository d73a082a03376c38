/*
 * Updates the dashboard's month title whenever the calendar reports a month: the full pt-BR month
 * name, then " DE ", then the year.
 */
package br.com.allaza.workout.ui.dashboard

import android.text.SpannableStringBuilder
import android.text.SpannedString
import br.com.allaza.core.exts.capitalizeWords
import br.com.allaza.workout.databinding.FragmentWorkoutDashboardBinding
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.format.TextStyle
import java.util.Locale

class MonthTitleListener(
	private val binding: FragmentWorkoutDashboardBinding
) : (CalendarMonth) -> Unit {
	override fun invoke(monthItem: CalendarMonth) {
		// The builder is copied into an immutable SpannedString before it is set.
		binding.tvMonth.text = SpannedString(
			SpannableStringBuilder().append(
				monthItem.yearMonth.month.getDisplayName(
					TextStyle.FULL,
					Locale("pt", "BR")
				)
			).append(" DE ")
				.append(monthItem.yearMonth.year.toString().capitalizeWords())
		)
	}
}
