/*
 * Starts the achievements screen in one call that forwards the caller's FragmentActivity to
 * AchievementActivity.start.
 */
package br.com.allaza.achievement

import androidx.fragment.app.FragmentActivity
import br.com.allaza.achievement.ui.AchievementActivity

object AchievementManager {
    /**
     * Start AchievementActivity
     *
     * @param activity FragmentActivity
     */
    fun startAchievement(activity: FragmentActivity) {
        AchievementActivity.start(activity)
    }
}
