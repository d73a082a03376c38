/*
 * Defines a startup configuration step that runs with a Context, sorted by its order.
 */
package br.com.allaza.core.foundation.di

import android.content.Context

interface ModuleConfigInjector {
    fun getOrder(): Int {
        return 0
    }

    fun inject(context: Context)
}
