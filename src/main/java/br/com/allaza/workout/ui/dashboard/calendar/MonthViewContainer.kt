/*
 * Wraps a calendar month header view, cast to ViewGroup so its title children can be reached.
 */
package br.com.allaza.workout.ui.dashboard.calendar

import android.view.View
import android.view.ViewGroup

import com.kizitonwose.calendar.view.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val titlesContainer = view as ViewGroup
}
