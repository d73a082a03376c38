/*
 * Starts dependency injection through CiaKoinContext and keeps a shared list of module configs for
 * lookup by type.
 */
package br.com.allaza.core.foundation

import android.content.Context

object Foundation {

    val moduleConfigs: MutableList<CiaModuleConfig> = mutableListOf()

    fun init(context: Context) {
        setupKoin(context)
    }

    private fun setupKoin(context: Context) {
        CiaKoinContext.setup(context)
    }

    /**
     * Returns the first registered config of type T in list order, or null when none matches.
     */
    inline fun <reified T: CiaModuleConfig> getModuleConfig() : T? {
        return moduleConfigs.firstOrNull { it is T } as? T
    }
}
