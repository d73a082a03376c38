/*
 * Passes fetch and send calls straight to AnamneseApi with the same arguments, so callers get its
 * Single results without mapping or caching.
 */
package br.com.allaza.anamneses.data.repository

import br.com.allaza.anamneses.data.model.AnamneseRequest
import br.com.allaza.anamneses.data.network.AnamneseApi

class AnamneseRepository(private val api: AnamneseApi) {

    fun fetchAnamneses(
        codeUnit: Int,
        userId: Int
    ) = api.fetchAnamneses(codeUnit, userId)

    fun sendAnamnese(
        codeUnit: Int,
        userId: Int,
        body: AnamneseRequest
    ) = api.sendAnamnese(codeUnit, userId, body)

}
