/*
 * Implements CiaExamAPI by forwarding each call unchanged to the injected api, with no caching,
 * threading or error mapping. The returned Single is the API's own, so the request runs only when
 * a caller subscribes.
 */
package br.com.allaza.exam.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.exam.data.CiaExam
import br.com.allaza.exam.data.model.CiaDocumentData
import br.com.allaza.exam.data.network.CiaExamAPI

import io.reactivex.Single

import okhttp3.RequestBody

class CiaExamRepository(
    private val api: CiaExamAPI
): CiaExamAPI {

    override fun getExams(unitId: Int, userId: Int): Single<APIResponse<CiaDocumentData>> {
        return this.api.getExams(unitId, userId)
    }

    override fun getExamsHistory(unitId: Int, userId: Int): Single<APIResponse<CiaExam>> {
        return this.api.getExamsHistory(unitId, userId)
    }

    /**
     * The parameter named body is passed by position to the interface's json argument.
     */
    override fun createExamRegister(
        codunit: Int,
        codPerson: Int,
        type: String,
        body: RequestBody
    ): Single<APIResponse<String>> {
        return this.api.createExamRegister(codunit, codPerson, type, body)
    }
}
