/*
 * Groups one entry's text and time fields with a Sala, a Modalidade and a Perfil; only professores
 * is nullable, defaulting to null.
 */
package br.com.allaza.core.data.model

data class Modality (

	val id : Long,
	val turma : String,
	val diasemana : String,
	val horario : String,
	val duracao : Long,
	val proximohorario : String,
	val acontecendo : String,
	val sala : Sala,
	val modalidade : Modalidade,
	val professores : Any? = null,
	val perfil : Perfil
)
