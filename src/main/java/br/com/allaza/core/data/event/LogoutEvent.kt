/*
 * Event carrying the Context that logout callbacks receive.
 */
package br.com.allaza.core.data.event

import android.content.Context

data class LogoutEvent(
    val context: Context
) : Event()
