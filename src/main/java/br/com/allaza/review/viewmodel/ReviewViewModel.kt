/*
 * Holds the rating and notes a user enters and sends them as a review, a refusal or a
 * postponement, and each outcome is reported through its own one-shot LiveData. Each send reads
 * the unit and person ids from CiaSessionManager, posts PROCESSING, runs the repository call
 * through io(), and then posts SUCCESS with the server message or ERROR with the throwable. All
 * subscriptions go into one CompositeDisposable, which is cleared when the view model is cleared.
 */
package br.com.allaza.review.viewmodel

import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.review.data.domain.ReviewRequest
import br.com.allaza.review.data.repository.ReviewRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ReviewViewModel(private val repository: ReviewRepository): ViewModel() {

    /**
     * Free text set through updateNotes. A null value goes into the request as null.
     */
    var notes: String? = null
    private val disposables = CompositeDisposable()

    val reviewState = SingleLiveEvent<ViewState<String>>()
    val reviewLaterState = SingleLiveEvent<ViewState<String>>()
    val refusedReviewState = SingleLiveEvent<ViewState<String>>()

    /**
     * Stays at 5 unless a rating is set, and the same value goes into all three requests.
     */
    var stars: Int = 5

    fun sendReview() {
        val unitId = CiaSessionManager.unit?.id
        val userId = CiaSessionManager.session?.people?.id
        // If either id is missing, nothing is posted at all, so observers do not even get a
        // PROCESSING state.
        if (unitId != null && userId != null) {
            val review = ReviewRequest(rate = stars, notes = notes)
            reviewState.postValue(ViewState(status = ViewState.Status.PROCESSING))
            repository.sendReview(unitId, userId, review)
                .io()
                .subscribe({
                    // A missing response or message becomes an empty string, so SUCCESS always
                    // carries non-null data.
                    val message = it.response?.message.orEmpty()
                    reviewState.postValue(ViewState(status = ViewState.Status.SUCCESS, data = message))
                }, {
                    reviewState.postValue(ViewState(status = ViewState.Status.ERROR, data = null, error = it))
                })
                .addTo(disposables)
        }
    }

    fun sendNoReview() {
        val unitId = CiaSessionManager.unit?.id
        val userId = CiaSessionManager.session?.people?.id
        if (unitId != null && userId != null) {
            // The current stars and notes are sent even for a refusal.
            val review = ReviewRequest(rate = stars, notes = notes)
            refusedReviewState.postValue(ViewState(status = ViewState.Status.PROCESSING))
            repository.sendNoReview(unitId, userId, review)
                .io()
                .subscribe({
                    val message = it.response?.message.orEmpty()
                    refusedReviewState.postValue(ViewState(status = ViewState.Status.SUCCESS, data = message))
                }, {
                    refusedReviewState.postValue(ViewState(status = ViewState.Status.ERROR, data = null, error = it))
                })
                .addTo(disposables)
        }
    }

    fun sendLaterReview() {
        val unitId = CiaSessionManager.unit?.id
        val userId = CiaSessionManager.session?.people?.id
        if (unitId != null && userId != null) {
            val review = ReviewRequest(rate = stars, notes = notes)
            reviewLaterState.postValue(ViewState(status = ViewState.Status.PROCESSING))
            repository.sendLaterReview(unitId, userId, review)
                .io()
                .subscribe({
                    val message = it.response?.message.orEmpty()
                    reviewLaterState.postValue(ViewState(status = ViewState.Status.SUCCESS, data = message))
                }, {
                    reviewLaterState.postValue(ViewState(status = ViewState.Status.ERROR, data = null, error = it))
                })
                .addTo(disposables)
        }
    }

    fun updateNotes(comment: String? = null) {
        notes = comment
    }

    override fun onCleared() {
        // Calling clear disposes pending calls, so no result is posted after the view model is
        // gone.
        disposables.clear()
        super.onCleared()
    }
}
