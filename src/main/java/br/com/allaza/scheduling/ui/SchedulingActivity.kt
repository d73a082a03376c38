/*
 * An activity whose content is the activity_scheduling layout, passed to the AppCompatActivity
 * constructor; start launches it from any Activity with an explicit intent that carries no extras.
 */
package br.com.allaza.scheduling.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import br.com.allaza.scheduling.R

class SchedulingActivity : AppCompatActivity(R.layout.activity_scheduling) {
    companion object {
        fun start(activity: Activity) = activity.run {
            startActivity(Intent(this, SchedulingActivity::class.java))
        }
    }
}
