/*
 * Gives callers two entry points into the history screens. Each function only forwards the given
 * activity to one screen's start method and does nothing else.
 */
package br.com.allaza.history

import androidx.fragment.app.FragmentActivity

import br.com.allaza.history.ui.HistoryActivity
import br.com.allaza.history.ui.PhysicalEvaluationActivity

object HistoryManager {
    /** My activity records. */
    fun start(activity: FragmentActivity) {
        HistoryActivity.start(activity)
    }

    /** My physical evaluations. */
    fun startEvaluation(activity: FragmentActivity) {
        PhysicalEvaluationActivity.start(activity)
    }
}
