/*
 * Loads a person's history and physical evaluations for the current session unit and publishes
 * them as ViewState events: PROCESSING first, then SUCCESS or ERROR. fetchHistory keeps the full
 * history and builds the modality filter list, which filterBy later narrows after a short delay.
 * fetchEvaluation also writes modalitiesData and modalityData, so whichever response arrives last
 * decides their contents. All subscriptions share one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package br.com.allaza.history.viewmodel

import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.base.ItemFilter
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.history.data.History
import br.com.allaza.history.data.HistoryModality
import br.com.allaza.history.data.HistoryRepository
import br.com.allaza.history.data.PhysicalEvaluationResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Sentinel placed first in the modality list. filter recognizes it by equality and then
     * returns the whole history.
     */
    private val ALL_MODALITY = HistoryModality(-928, "TODAS")

    val historyData: SingleLiveEvent<ViewState<List<History>>> = SingleLiveEvent<ViewState<List<History>>>()
    val modalitiesData: MutableList<ItemFilter> = mutableListOf<ItemFilter>()
    /**
     * Kept intact so each filter starts from the full fetched history rather than from the last
     * filtered result.
     */
    private val allHistoryData: MutableList<History> = mutableListOf<History>()
    val evaluationsData: MutableList<ItemFilter> = mutableListOf<ItemFilter>()
    val evaluationData: SingleLiveEvent<ViewState<PhysicalEvaluationResponse>> = SingleLiveEvent<ViewState<PhysicalEvaluationResponse>>()

    /**
     * Starts at the sentinel, so the full history counts as selected until filterBy or
     * fetchEvaluation changes it.
     */
    var modalityData: ItemFilter? = ALL_MODALITY

    fun fetchHistory() {
        // Without a session person or unit, the call returns silently and posts no state.
        val people = CiaSessionManager.session?.people ?: return
        val unit = CiaSessionManager.unit ?: return

        historyData.postValue(ViewState(ViewState.Status.PROCESSING))
        val request = repository.requestHistory(unit.id, people.id)

        request.io().subscribe({ response ->
            val data = response.response?.message?.history ?: emptyList()

            modalitiesData.clear()
            allHistoryData.clear()

            allHistoryData.addAll(data)
            modalitiesData.add(ALL_MODALITY)

            // Builds the filter list in order of first appearance. It skips entries without a
            // modality and any modality already present by equality, so modalities A, B, A give
            // ALL, A, B.
            data.forEach { history ->
                history.modality?.let {
                    if (modalitiesData.contains(it).not()) {
                        modalitiesData.add(it)
                    }
                }
            }

            historyData.postValue(ViewState(ViewState.Status.SUCCESS, allHistoryData))
        }, { throwable ->
            historyData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
        }).addTo(disposables)
    }

    fun fetchEvaluation(evaluationId: Int? = null) {
        val people = CiaSessionManager.session?.people ?: return
        val unit = CiaSessionManager.unit ?: return

        evaluationData.postValue(ViewState(ViewState.Status.PROCESSING))

        // A given id requests that single evaluation; otherwise all evaluations are requested.
        val request = if (evaluationId != null) {
            repository.requestEvaluation(unit.id, people.id, evaluationId)
        } else {
            repository.requestEvaluations(unit.id, people.id)
        }

        request.io().subscribe({ response ->
            val data = response.response?.message?.evalutations ?: emptyList()

            // Becomes null when the response lacks it.
            modalityData = response.response?.message?.physicalEvaluation
            modalitiesData.clear()
            evaluationsData.clear()

            data.forEach { evaluation ->
                if (modalitiesData.contains(evaluation).not()) {
                    modalitiesData.add(evaluation)
                }
            }

            evaluationData.postValue(ViewState(ViewState.Status.SUCCESS, response.response?.message))
        }, { throwable ->
            evaluationData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
        }).addTo(disposables)
    }

    fun filterBy(modality: HistoryModality) {
        modalityData = modality

        historyData.postValue(ViewState(ViewState.Status.PROCESSING))

        // Waits 400 ms on the main thread before filtering. The error handler filters too, so
        // PROCESSING is followed by a result even if the delay fails.
        Single.just(1)
                .delay(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    filter(modality)
                }, {
                    filter(modality)
                }).addTo(disposables)
    }

    private fun filter(modality: HistoryModality) {
        if (modality == ALL_MODALITY) {
            historyData.postValue(ViewState(ViewState.Status.SUCCESS, allHistoryData))
        } else {
            // Entries with no modality never match a specific filter. Before any successful fetch
            // the list is empty, so SUCCESS carries an empty list.
            val data = allHistoryData.filter { it.modality?.id == modality.id }
            historyData.postValue(ViewState(ViewState.Status.SUCCESS, data))
        }
    }

    override fun onCleared() {
        // Disposing pending requests and delays keeps callbacks from posting after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }

}
