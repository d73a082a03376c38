/*
 * Holds platform settings: whether an app hash is required, the controller, and a growing set of
 * required permissions that is read only as a copied snapshot.
 */
package br.com.allaza.core.foundation.di

import br.com.allaza.core.foundation.CiaModuleConfig

class PlatformConfig(
    internal val requiresAppHash: Boolean,
    val controller: PlatformController
) : CiaModuleConfig {
    private val requiredPermissions = mutableSetOf<String>()

    fun addRequiredPermission(permission: String) {
        requiredPermissions.add(permission)
    }

    val permissions: Set<String>
        get() {
            return requiredPermissions.toSet()
        }
}
