/*
 * Describes one modality as plain data; most fields are strings, and only observacao and
 * recomendacao are nullable, defaulting to null.
 */
package br.com.allaza.core.data.model

data class Modalidade (

	val id : Long,
	val descricao : String,
	val favorita : String,
	val prescrita : String,
	val realizada : String,
	val ocorretodoodia : String,
	val caloriasporhora : Long,
	val exclusiva : String,
	val gestante : String,
	val possuitreino : String,
	val observacao : Any? = null,
	val recomendacao : Any? = null,
	val informacao : String,
	val urlfoto : String
)
