/*
 * Holds one shared INSTANCE, and the private constructor prevents creating any other.
 */
package br.com.allaza.core.foundation.data.response

class CiaVoid private constructor() {
    companion object {
        val INSTANCE = CiaVoid()
    }
}
