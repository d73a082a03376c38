/*
 * Declares no fields, so Gson deserializing into it keeps none of the payload.
 */
package br.com.allaza.checkin.data.model

class ReserveResponse
