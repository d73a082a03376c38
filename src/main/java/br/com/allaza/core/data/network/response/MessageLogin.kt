/*
 * Gson model linking the message object to the person record under DATAPACK.
 */
package br.com.allaza.core.data.network.response

import com.google.gson.annotations.SerializedName

class MessageLogin {
    @SerializedName("DATAPACK")
    var dataPackLogin: DataPackLogin? = null
}
