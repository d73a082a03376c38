/*
 * Carries the screen's title through a Bundle under the key "title". toBundle writes it and
 * fromBundle reads it back, so the two must keep using the same key.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the My CiaGo block screen: the title of the list shown (favourites or performed).
 */
data class MyCiaGoBlockFragmentArgs(
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCiaGoBlockFragmentArgs {
            bundle.classLoader = MyCiaGoBlockFragmentArgs::class.java.classLoader
            // A missing or null title is treated as an error, because the argument has no default;
            // the exception names the key.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return MyCiaGoBlockFragmentArgs(title)
        }
    }
}
