/*
 * Hosts the beat screens in the activity_cia_beat layout. start launches the activity from any
 * FragmentActivity with a plain explicit Intent that carries no extras.
 */
package br.com.allaza.beat.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.beat.R

class CiaBeatActivity : AppCompatActivity(R.layout.activity_cia_beat) {
    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, CiaBeatActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
