/*
 * Hosts the check-in screen using the check_in_activity layout and gives it a CheckInViewModel
 * built from the application.
 */
package br.com.allaza.checkin.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.checkin.R
import br.com.allaza.checkin.viewmodel.CheckInViewModel
import br.com.allaza.checkin.viewmodel.CheckInViewModelFactory

class CheckInActivity : AppCompatActivity(R.layout.check_in_activity) {

    /**
     * viewModels creates the model lazily on first access and keeps it across configuration
     * changes.
     */
    private val viewModel: CheckInViewModel by viewModels {
        CheckInViewModelFactory(application = application)
    }

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, CheckInActivity::class.java))
        }
    }


}
