/*
 * Reads the notification setting and alert-time setting from their upper-case JSON keys as
 * strings.
 */
package br.com.allaza.scheduling.data.model

import com.google.gson.annotations.SerializedName

data class DataSettings(@SerializedName("APP_PARNOTIFICACOES") val notification: String,
                        @SerializedName("APP_PARHORAALERTA") val timer: String)
