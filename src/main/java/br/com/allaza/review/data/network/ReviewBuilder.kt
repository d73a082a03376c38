/*
 * Creates a ReviewApi through the shared buildService helper from an Android Context.
 */
package br.com.allaza.review.data.network

import android.content.Context
import br.com.allaza.core.data.network.BaseApiBuilder

object ReviewBuilder: BaseApiBuilder {
    fun buildApi(context: Context): ReviewApi = buildService(context, ReviewApi::class.java)
}
