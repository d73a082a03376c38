/*
 * Passes review calls straight to ReviewApi with the arguments unchanged, so the view model
 * depends on this class instead of on Retrofit.
 */
package br.com.allaza.review.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.review.data.domain.ReviewRequest
import br.com.allaza.review.data.network.ReviewApi
import io.reactivex.Single

/**
 * Adds no caching, retries or thread switching. Callers choose the schedulers and subscribe, and
 * each returned Single does nothing until it is subscribed.
 */
class ReviewRepository(private val api: ReviewApi) {

    fun sendReview(unitId: Int,
                   userId: Int,
                   reviewRequest: ReviewRequest): Single<APIResponse<String?>> =
        api.sendReview(unitId, userId, reviewRequest)

    fun sendNoReview(unitId: Int,
                     userId: Int,
                     reviewRequest: ReviewRequest): Single<APIResponse<String?>> =
        api.sendNoReview(unitId, userId, reviewRequest)

    fun sendLaterReview(unitId: Int,
                        userId: Int,
                        reviewRequest: ReviewRequest): Single<APIResponse<String?>> =
        api.sendLaterReview(unitId, userId, reviewRequest)
}
