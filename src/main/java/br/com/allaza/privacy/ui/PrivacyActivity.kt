/*
 * Hosts the privacy screens in the activity_privacy layout, which AppCompatActivity inflates from
 * the constructor argument. Callers open it through start.
 */
package br.com.allaza.privacy.ui

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.privacy.R

class PrivacyActivity : AppCompatActivity(R.layout.activity_privacy) {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    companion object {
        /**
         * Launches with an explicit Intent that carries no extras or flags.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, PrivacyActivity::class.java))
        }
    }
}
