/*
 * Supplies the calendar's month header view as a MonthViewContainer; bind leaves the header
 * unchanged for every month.
 */
package br.com.allaza.workout.ui.dashboard

import android.view.View
import br.com.allaza.workout.ui.dashboard.calendar.MonthViewContainer
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder

class MonthHeaderBinder : MonthHeaderFooterBinder<MonthViewContainer> {

	override fun create(view: View) = MonthViewContainer(view)

	override fun bind(container: MonthViewContainer, data: CalendarMonth) { }
}
