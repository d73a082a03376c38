/*
 * Entry point that opens TimeTableActivity from any FragmentActivity, optionally passing a
 * modality id.
 */
package br.com.allaza.timetable

import androidx.fragment.app.FragmentActivity
import br.com.allaza.timetable.ui.TimeTableActivity

object TimeTableManager {

    fun start(activity: FragmentActivity, modalityId: Int? = null) {
        TimeTableActivity.start(activity, modalityId)
    }
}
