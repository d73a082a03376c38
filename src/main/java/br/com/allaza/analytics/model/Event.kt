/*
 * Declares an empty Event type with no members or behaviour.
 */
package br.com.allaza.analytics.model

class Event
