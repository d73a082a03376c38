/*
 * Builds AchievementViewModel with a repository over an API created from the application; asking
 * for any other class throws IllegalArgumentException.
 */
package br.com.allaza.achievement.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import br.com.allaza.achievement.data.network.AchievementApiBuilder
import br.com.allaza.achievement.data.repository.AchievementRepository
import br.com.allaza.core.viewmodel.BaseViewModelFactory

class AchievementViewModelFactory(application: Application) :
    BaseViewModelFactory(application) {

    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        // Runs on every create call, before the class check, so a rejected request still builds an
        // API.
        val api = AchievementApiBuilder.buildApi(application)

        if (vmClass.isAssignableFrom(AchievementViewModel::class.java)) {

            @Suppress("UNCHECKED_CAST")
            return AchievementViewModel(
                AchievementRepository(api)
            ) as T
        }
        throw IllegalArgumentException("ViewModel Class not found!!.")
    }

}
