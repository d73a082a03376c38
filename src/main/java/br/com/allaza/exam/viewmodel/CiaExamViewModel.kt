/*
 * Loads the current user's exam documents and uploads new exam files for the gym unit held by
 * CiaSessionManager, publishing PROCESSING, SUCCESS or ERROR states through observable data. The
 * unit and user are read once, when the ViewModel is built. If either is null, getExams and
 * createExamRegister do nothing and post no state. Each request runs through io(), and its
 * subscription is added to disposables, which onCleared clears.
 */
package br.com.allaza.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.exam.data.model.CiaDocument
import br.com.allaza.exam.data.repository.CiaExamRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CiaExamViewModel(
    private val repository: CiaExamRepository
): ViewModel() {
    /**
     * Holds the request subscriptions so that onCleared can cancel in-flight work and stop later
     * result callbacks from posting.
     */
    private val disposables = CompositeDisposable()

    val unit: GymLocality? = CiaSessionManager.unit
    val user: People? = CiaSessionManager.session?.people

    val examsData: MutableLiveData<ViewState<List<CiaDocument>>> = MutableLiveData()
    val uploadData: SingleLiveEvent<ViewState<String>> = SingleLiveEvent()

    fun getExams() {
        if (unit != null && user != null) {
            examsData.postValue(ViewState(ViewState.Status.PROCESSING))
            repository.getExams(unit.id, user.id)
                .io()
                .subscribe({ result ->
                    val exams = result.response?.message?.documents
                    // A missing response, message or documents list still gives SUCCESS, with an
                    // empty list instead of an error.
                    examsData.postValue(ViewState(ViewState.Status.SUCCESS, exams ?: emptyList()))
                }, { throwable ->
                    examsData.postValue(ViewState(ViewState.Status.ERROR, error = throwable))
                })
                .addTo(disposables)
        }
    }

    fun getExamsHistory() {
        if (unit != null && user != null) {
            repository.getExamsHistory(unit.id, user.id)
        }
    }

    fun createExamRegister(base64: String, type: String, isImage: Boolean = true) {
        if (unit != null && user != null) {
            // The mime type only labels the data URI. For example, isImage=false with content
            // "AB\nCD" gives "data:application/pdf;base64,ABCD".
            val mime = if (isImage) "image/jpeg" else "application/pdf"
            // Data URI with line breaks and backslashes stripped from the encoded content
            val dataUri = "data:$mime;base64,${base64.replace("\n", "").replace("\\", "")}"
            // The whole data URI goes out as a text/plain body, not as raw file bytes.
            val vBase64 = RequestBody.create("text/plain".toMediaTypeOrNull(), dataUri)

            uploadData.postValue(ViewState(ViewState.Status.PROCESSING))
            repository.createExamRegister(unit.id, user.id, type, vBase64)
                .io()
                .subscribe({ result ->
                    uploadData.postValue(ViewState(ViewState.Status.SUCCESS, result.response?.message ?: ""))
                }, { throwable ->
                    uploadData.postValue(ViewState(ViewState.Status.ERROR, error = throwable))
                })
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
