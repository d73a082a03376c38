/*
 * Fills a month header's seven weekday labels with short pt-BR day names, starting on Monday.
 */
package br.com.allaza.workout.ui.dashboard

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import br.com.allaza.workout.ui.dashboard.calendar.MonthViewContainer
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class MonthTitleBinder : MonthHeaderFooterBinder<MonthViewContainer> {

	override fun create(view: View) = MonthViewContainer(view)

	override fun bind(container: MonthViewContainer, data: CalendarMonth) {
		// A non-null tag marks the container as already labelled, so rebinding it for another
		// month skips this work.
		if (container.titlesContainer.tag == null) {
			container.titlesContainer.tag = data.yearMonth
			// Child i gets weekday i counting from Monday; more than seven children, or any child
			// that is not a TextView, throws.
			container.titlesContainer.children.map { it as TextView }
				.forEachIndexed { index, textView ->
					textView.text = daysOfWeek(DayOfWeek.MONDAY)[index].getDisplayName(
						TextStyle.SHORT,
						Locale("pt", "BR")
					).replace(".", "")
				}

		}
	}
}
