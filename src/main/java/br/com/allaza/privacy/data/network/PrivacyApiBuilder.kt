/*
 * Turns a Context into a PrivacyApi instance through buildService, inherited from BaseApiBuilder.
 */
package br.com.allaza.privacy.data.network

import android.content.Context
import br.com.allaza.core.data.network.BaseApiBuilder

object PrivacyApiBuilder : BaseApiBuilder {
    fun buildApi(context: Context): PrivacyApi = buildService(context, PrivacyApi::class.java)
}
