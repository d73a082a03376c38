/*
 * Empty open class with no state; subclasses may extend it.
 */
package br.com.allaza.core.data.model

open class Settings()
