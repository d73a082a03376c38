/*
 * Creates a CiaExamAPI through the buildService setup inherited from BaseApiBuilder.
 */
package br.com.allaza.exam.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object CiaExamBuilder : BaseApiBuilder {
    fun buildApi(context: Context): CiaExamAPI = buildService(context, CiaExamAPI::class.java)
}
