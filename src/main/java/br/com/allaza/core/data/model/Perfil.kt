/*
 * Holds one profile record with an age range, a band label and a hex color string.
 */
package br.com.allaza.core.data.model

data class Perfil (
	val id: Long,
	val descricao: String,
	val idademin: Long,
	val idademax: Long,
	val faixa: String,
	val corhexa: String
)
