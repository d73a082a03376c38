/*
 * Loads achievements for the signed-in person and current unit and publishes the request's
 * progress as ViewState values in achievementsData. A request posts PROCESSING, then SUCCESS with
 * the list or ERROR with the throwable. Subscriptions collect in one CompositeDisposable that
 * onCleared empties.
 */
package br.com.allaza.achievement.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.achievement.data.model.Achievement
import br.com.allaza.achievement.data.repository.AchievementRepository
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AchievementViewModel(
    val repository: AchievementRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val achievementsData: MutableLiveData<ViewState<List<Achievement>>> = MutableLiveData()

    fun requestAchievements() {
        // Without a session person id or a unit id the method returns before posting anything, so
        // observers keep their previous state.
        val people = CiaSessionManager.getSession()?.people?.id ?: return
        val unitId = CiaSessionManager.getUnit()?.id ?: return

        achievementsData.postValue(ViewState(status = ViewState.Status.PROCESSING))
        // A missing level anywhere in the response nesting yields an empty list, so SUCCESS never
        // carries null data.
        repository.requestAchievements(unitId, people)
            .io()
            .subscribe({ response ->
                achievementsData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = response.response?.message?.data?.row?.achievements ?: emptyList()))
            }, { error ->
                achievementsData.postValue(ViewState(ViewState.Status.ERROR, null, error))
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
