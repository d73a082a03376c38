/*
 * Hosts the profile screen in `activity_profile` and forces the light theme when it is created.
 * `start` launches it from any FragmentActivity. `viewModel` is resolved from Koin only on first
 * access.
 */
package br.com.allaza.account.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import br.com.allaza.account.R
import br.com.allaza.account.ui.viewmodel.ProfileViewModel
import org.koin.android.ext.android.getKoinScope

class ProfileActivity :
    AppCompatActivity(R.layout.activity_profile) {

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(
                Intent(activity, ProfileActivity::class.java)
            )
        }
    }

    private val viewModel: ProfileViewModel by lazy {
        // Resolved from the activity's Koin scope and then cached by `lazy`.
        getKoinScope().get<ProfileViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setDefaultNightMode` is process-wide, so it also applies to every AppCompat activity
        // opened after this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
