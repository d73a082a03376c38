/*
 * Loads the current unit's main plans and additional plans through the repository and publishes
 * each load as a ViewState on its own LiveData: PROCESSING first, then SUCCESS with a list or
 * ERROR with the throwable. Both requests read the unit id and the session person id from
 * CiaSessionManager. A third LiveData holds the chosen plan label. All subscriptions go into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package br.com.allaza.plan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.plan.data.model.CiaPlan
import br.com.allaza.plan.data.model.PlanResponse
import br.com.allaza.plan.data.model.AdditionalPlanResponse
import br.com.allaza.plan.data.repository.PlanRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PlanViewModel(val repository: PlanRepository) : ViewModel() {
    private val disposables = CompositeDisposable()

    val plansLiveData: MutableLiveData<ViewState<List<CiaPlan>>> = MutableLiveData()
    val additionalLiveData: MutableLiveData<ViewState<List<CiaPlan>>> = MutableLiveData()
    /**
     * Starts as "VIGENTE". planSelected ignores null, so only clearData can set it to null.
     */
    val planSelectedLiveData: MutableLiveData<String?> = MutableLiveData("VIGENTE")


    fun requestPlans() {
        // If the unit or person id is missing, the method returns before posting PROCESSING, so
        // observers see no change at all.
        val idUnit = CiaSessionManager.unit?.id ?: return
        val idProfile = CiaSessionManager.session?.people?.id ?: return
        plansLiveData.postValue(ViewState(ViewState.Status.PROCESSING))
        repository.requestPlans(idUnit, idProfile)
            .io()
            .subscribe({ planResponse ->
                val planList = planResponse.response?.message?.plans ?: emptyList()
                // A missing response, message or plans list gives SUCCESS with an empty list, not
                // ERROR.
                plansLiveData.postValue(ViewState(ViewState.Status.SUCCESS, planList))
            }, {
                plansLiveData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    fun requestAdditionals() {
        val idUnit = CiaSessionManager.unit?.id ?: return
        val idProfile = CiaSessionManager.session?.people?.id ?: return
        additionalLiveData.postValue(ViewState(ViewState.Status.PROCESSING))
        repository.requestAdditionalPlans(idUnit, idProfile)
            .io()
            .subscribe({ planResponse ->
                val planList = planResponse.response?.message?.additionals ?: emptyList()
                // Same fallback as requestPlans, except it reads the additionals field instead of
                // plans.
                additionalLiveData.postValue(ViewState(ViewState.Status.SUCCESS, planList))
            }, {
                additionalLiveData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    fun planSelected(plan: String?) {
        if (plan == null) return
        planSelectedLiveData.postValue(plan)
    }

    fun clearData() {
        planSelectedLiveData.postValue(null)
    }


    override fun onCleared() {
        // Disposes pending subscriptions so their callbacks stop posting to the LiveData once the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
