/*
 * Event callback variant whose logout handler does nothing unless overridden.
 */
package br.com.allaza.core.data.event

import android.content.Context

interface ClientEventCallback : CiaEventCallback {
    override fun onLogout(context: Context) {}
}
