package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class que representa a mensagem de retorno.
 *
 * @property people Estado atual da pessoa.
 *
 */
data class Message(
    @SerializedName("pessoa")
    val people: People? = null
)
