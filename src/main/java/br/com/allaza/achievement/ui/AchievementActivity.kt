/*
 * Hosts the achievement screen, whose layout comes from the constructor argument; start launches
 * it from any FragmentActivity with an explicit intent that carries no extras.
 */
package br.com.allaza.achievement.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.achievement.R

class AchievementActivity : AppCompatActivity(R.layout.cia_activity_achievement) {
    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, AchievementActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
