/*
 * Holds the session's optional People; open, so subclasses may extend it.
 */
package br.com.allaza.core.data.store

import br.com.allaza.core.data.model.People

open class Session(val people: People? = null)
