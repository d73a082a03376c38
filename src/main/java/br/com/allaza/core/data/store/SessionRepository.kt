/*
 * Returns CiaSessionManager's current Session, throwing NullPointerException when there is none.
 */
package br.com.allaza.core.data.store

import android.content.Context

class SessionRepository(
    private val context: Context
) {

    fun getSession(): Session {
        return CiaSessionManager.getSession(context)!!
    }

}
