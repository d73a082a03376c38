/*
 * Starts the exam flow by passing the calling activity to ExamActivity.start.
 */
package br.com.allaza.exam

import androidx.fragment.app.FragmentActivity
import br.com.allaza.exam.ui.ExamActivity

object ExamManager {
    fun start(activity: FragmentActivity) {
        ExamActivity.start(activity)
    }
}
