/*
 * Plain data holder pairing a numeric id with a text description.
 */
package br.com.allaza.core.data.model

data class Sala(
    val id: Long,
    val descricao: String
)
