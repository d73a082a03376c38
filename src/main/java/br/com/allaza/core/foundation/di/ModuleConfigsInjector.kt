/*
 * Discovers ModuleConfigInjector implementations named in the app manifest's meta-data and runs
 * them. Each meta-data key that contains the marker string is read as a class name. The class is
 * loaded by reflection and built through its no-argument constructor if it implements the
 * interface. A class that fails to load or build is logged and skipped. The collected injectors
 * then run in ascending getOrder, each receiving the same Context.
 */
package br.com.allaza.core.foundation.di

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

class ModuleConfigsInjector {
    @Throws(PackageManager.NameNotFoundException::class)
    fun inject(context: Context) {
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // If the application has no meta-data, no injector runs and the call returns quietly.
        val metaData = applicationInfo.metaData ?: return

        val configInjectors = ArrayList<ModuleConfigInjector>()

        Log.d(TAG, "ModuleConfigsInjector started injection")
        // The match uses contains rather than equals, so any key holding the marker as a substring
        // is picked up; getString gives null for non-string values, which are skipped.
        metaData.keySet().filter {
            it.contains(METADATA)
        }.map {
            metaData.getString(it)?.let { className ->
                try {
                    val moduleConfigInjector = ModuleConfigInjector::class.java
                    val configClass = Class.forName(className)
                    if (moduleConfigInjector.isAssignableFrom(configClass)) {

                        val constructor = configClass.getDeclaredConstructor()

                        val injector = constructor.newInstance() as ModuleConfigInjector
                        configInjectors.add(injector)
                    } else {
                        Log.d(TAG, "ModuleConfigsInjector: Class $configClass is not a instance of ")
                    }

                } catch (e: Exception) {
                    Log.d(TAG, e.message ?: "")
                    Log.d(TAG, "ModuleConfigsInjector: Failed to instantiate class $className")
                }
            }
        }

        // Lower getOrder values run first; an exception thrown inside an injector's inject is not
        // caught here.
        configInjectors.sortedBy { it.getOrder() }.forEach { it.inject(context) }
    }

    companion object {
        private const val METADATA = "br.com.allaza.core.foundation.di.APP_MODULE_CONFIG_INJECTOR"
        private const val TAG = "ModuleConfigsInjector::TAG"
    }
}
