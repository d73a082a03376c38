/*
 * Gson model holding one text field read from the APELIDO key.
 */
package br.com.allaza.core.data.network.response

import com.google.gson.annotations.SerializedName

class ConfiguracoesAppRowLogin {
    @SerializedName("APELIDO")
    val apelido: String? = null
}
