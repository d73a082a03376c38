/*
 * Wraps a calendar day cell and exposes its layout binding so binders can reach its child views.
 */
package br.com.allaza.workout.ui.dashboard.calendar

import android.view.View

import br.com.allaza.workout.databinding.CalendarDayLayoutBinding

import com.kizitonwose.calendar.view.ViewContainer

class DayViewContainer(
    view: View
) : ViewContainer(view) {
    val container: CalendarDayLayoutBinding = CalendarDayLayoutBinding.bind(view)
}
