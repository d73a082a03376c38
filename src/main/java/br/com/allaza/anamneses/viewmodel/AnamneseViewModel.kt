/*
 * Loads the anamneses of the current session's unit and person and publishes them as a ViewState
 * through anamnesesData. fetchAnamneses reads both ids from CiaSessionManager, posts LOADING, then
 * subscribes to the repository call through the io() extension and posts SUCCESS with the list or
 * ERROR with the throwable. Each subscription is kept in a CompositeDisposable that onCleared
 * clears.
 */
package br.com.allaza.anamneses.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.anamneses.data.model.Anamnese
import br.com.allaza.anamneses.data.repository.AnamneseRepository
import br.com.allaza.core.data.model.CiaAnamnese
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AnamneseViewModel(private val repository: AnamneseRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    val anamnesesData = MutableLiveData<ViewState<List<Anamnese>>>()
    /**
     * Read once when the view model is built, so a later change of the session unit is not
     * reflected here.
     */
    val anamneses : List<CiaAnamnese>? = CiaSessionManager.unit?.anamneses

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun fetchAnamneses() {
        // With no unit or person the method returns without posting any state, so observers keep
        // whatever value they last saw.
        val unitId = CiaSessionManager.unit?.id ?: return
        val peopleId = CiaSessionManager.session?.people?.id ?: return
        anamnesesData.postValue(ViewState(status = ViewState.Status.LOADING))
        repository.fetchAnamneses(unitId, peopleId)
            .io()
            .subscribe({
                // A missing response or message is reported as SUCCESS with an empty list, not as
                // an error.
                val response = it.response?.message?.anamneses ?: listOf()
                anamnesesData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = response))
            }, {
                anamnesesData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
            })
            .addTo(disposables)
    }
}
