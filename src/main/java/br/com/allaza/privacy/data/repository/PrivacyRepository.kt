/*
 * Hands each privacy request straight to the PrivacyApi it is given, with no caching, mapping or
 * threading. Callers get the api's own Single and choose schedulers and error handling themselves.
 */
package br.com.allaza.privacy.data.repository

import br.com.allaza.privacy.data.model.ContactLGPDReponse
import br.com.allaza.privacy.data.model.ContactLGPDRequest
import br.com.allaza.privacy.data.model.TermResponse
import br.com.allaza.privacy.data.network.PrivacyApi
import io.reactivex.Single

class PrivacyRepository(private val api: PrivacyApi) {

    fun requestTerms(): Single<TermResponse> = api.requestTerms()

    fun requestPrivacy(): Single<TermResponse> = api.requestPrivacy()

    fun requestSendContact(
        idUnit: Int,
        personId: Int,
        contact: ContactLGPDRequest
    ): Single<ContactLGPDReponse> = api.requestSendContact(idUnit, personId, contact)
}
