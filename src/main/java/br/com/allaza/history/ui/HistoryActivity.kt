/*
 * Hosts the history screen by passing the history_activity layout id to the AppCompatActivity
 * constructor, and holds the shared HistoryViewModel, which Koin injects lazily.
 */
package br.com.allaza.history.ui

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.history.R
import br.com.allaza.history.viewmodel.HistoryViewModel

import org.koin.android.ext.android.inject

class HistoryActivity : AppCompatActivity(R.layout.history_activity),
    CiaKoinComponent {

    private val viewModel: HistoryViewModel by inject()

    companion object {
        // Opens this activity from any FragmentActivity with an explicit intent that carries no
        // extras.
        fun start(
            activity: FragmentActivity
        ) {
            activity.startActivity(
                Intent(activity, HistoryActivity::class.java)
            )
        }
    }
}
