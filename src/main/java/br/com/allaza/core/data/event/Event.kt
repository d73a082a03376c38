/*
 * Sealed root of the events, so the dispatcher's when can cover each subclass.
 */
package br.com.allaza.core.data.event

sealed class Event()
