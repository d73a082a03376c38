/*
 * Hosts the history screens in a fixed layout and offers a companion start helper that launches it
 * from any FragmentActivity with an explicit intent; the history view model is injected lazily,
 * resolving only on first access.
 */
package br.com.allaza.history.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.history.R
import br.com.allaza.history.viewmodel.HistoryViewModel
import org.koin.android.ext.android.inject

class PhysicalEvaluationActivity : AppCompatActivity(R.layout.physical_evaluation_activity), CiaKoinComponent {

    private val viewModel by inject<HistoryViewModel>()

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, PhysicalEvaluationActivity::class.java))
        }
    }
}
