/*
 * Exposes one entry call that launches AnamneseActivity from a caller's activity.
 */
package br.com.allaza.anamneses

import androidx.fragment.app.FragmentActivity

import br.com.allaza.anamneses.ui.AnamneseActivity

object AnamnesesManager {
    fun start(activity: FragmentActivity) {
        AnamneseActivity.start(activity)
    }
}
