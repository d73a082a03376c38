/*
 * Collects one user's answers to a single anamnese and submits them. buildResponse must run first:
 * it stores the anamnese and seeds quizResponseData with one ResponseItem per question.
 * updateResponse and updateNotes then edit those items by question id, and hasResponse reads them.
 * updateUI flags a changed answer until updateStatusUI resets it. sendResponse wraps the list and
 * the anamnese id in a request and posts LOADING, then SUCCESS or ERROR, to anamnesesData.
 */
package br.com.allaza.anamneses.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.anamneses.data.model.AnamneseItem
import br.com.allaza.anamneses.data.model.AnamneseRequest
import br.com.allaza.anamneses.data.model.ResponseItem
import br.com.allaza.anamneses.data.repository.AnamneseRepository
import br.com.allaza.core.data.model.CiaAnamnese
import br.com.allaza.core.data.model.CiaAnamneseQuestion
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.LinkedList

class QuizViewModel(private val repository: AnamneseRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Shared state: the items edited by the update methods are the ones passed to the request in
     * sendResponse.
     */
    val quizResponseData = LinkedList<ResponseItem>()
    val anamnesesData = MutableLiveData<ViewState<Any>>()
    val updateUI =  MutableLiveData(false)
    var anamnese : CiaAnamnese? = null

    init {
        quizResponseData.clear()
    }

    /**
     * Calling this again discards every earlier answer, since the list is cleared before
     * reseeding.
     */
    fun buildResponse(anamnese: CiaAnamnese){
        quizResponseData.clear()
        this.anamnese = anamnese
        anamnese.questions?.forEach {
            val item = ResponseItem(id = it.id, question = it.description)
            // Duplicates are skipped only as far as ResponseItem's equality decides.
            if (!quizResponseData.contains(item)) {
                quizResponseData.add(item)
            }
        }
    }

    fun updateResponse(id: Int, response: String, notes: String){
        // The first item with this id is used; an unknown id returns with no change and no UI
        // signal.
        val item = quizResponseData.find {
            it.id == id
        } ?: return
        val index = quizResponseData.indexOf(item)
        // An empty string is stored as empty, so an empty argument clears the previous answer.
        item.response = if (response.isNotEmpty()) response else ""
        item.notes = if (notes.isNotEmpty()) notes else ""
        quizResponseData[index] = item
        // Observers see true after every answer; updateStatusUI sets it back with setValue, which
        // must run on the main thread.
        updateUI.postValue(true)
    }

    /**
     * Unlike updateResponse, this keeps the answer and does not raise updateUI.
     */
    fun updateNotes(id: Int, notes: String){
        val item = quizResponseData.find {
            it.id == id
        } ?: return
        val index = quizResponseData.indexOf(item)
        item.notes = if (notes.isNotEmpty()) notes else ""
        quizResponseData[index] = item
    }

    fun hasResponse(question: CiaAnamneseQuestion) : Boolean {
        val item = quizResponseData.find {
            it.id == question.id
        }
        // False when the question has no item or its response is null or empty; a response of ""
        // gives false, "Sim" gives true.
        return item?.response.isNullOrEmpty().not()
    }

    fun updateStatusUI() {
        updateUI.value = false
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns silently without posting state when the unit, person or anamnese id is missing, for
     * example if buildResponse was never called.
     */
    fun sendResponse() {
        val unitId = CiaSessionManager.unit?.id ?: return
        val peopleId = CiaSessionManager.session?.people?.id ?: return
        anamnese?.id?.let{ anamneseId ->
            val anamnese = AnamneseItem(
                id = anamneseId,
                items = quizResponseData
            )

            val request = AnamneseRequest(
                anamnese = anamnese
            )

            anamnesesData.postValue(ViewState(status = ViewState.Status.LOADING))
            repository.sendAnamnese(unitId, peopleId, request)
                .io()
                .subscribe({
                    // SUCCESS carries no data; observers only learn that the submission completed.
                    anamnesesData.postValue(ViewState( status = ViewState.Status.SUCCESS))
                }, {
                    anamnesesData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                })
                .addTo(disposables)
        }
    }

}
