package br.com.allaza.core.data.model

/**
 * The password change's answer: {"response":{"code":200,"message":"..."}}.
 */
data class PassData(
    val response: BaseResponse<String>? = null
)
