/*
 * Reads Parcelable extras from Intents and Bundles on any Android version: each helper uses the
 * class-checked getter on API 33 and above and the deprecated untyped getter below it, with the
 * type given once through the reified parameter.
 */
package br.com.allaza.core.exts

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Returns null when the key is absent; below API 33 a value of another type also becomes null
 * through the safe cast as? T.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
    else -> {
        // Below API 33 the element type is only inferred from the generic and is not checked at
        // runtime.
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayListExtra(key, T::class.java)
    else -> {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(key)
    }
}
