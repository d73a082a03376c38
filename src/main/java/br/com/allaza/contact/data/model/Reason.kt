/*
 * Reason model whose fields are all nullable; id defaults to 0 and isSales to false.
 */
package br.com.allaza.contact.data.model

class Reason(
    val id: Long? = 0L,
    val name: String? = null,
    val type: String? = null,
    val category: String? = null,
    val isSales: Boolean? = false
)
