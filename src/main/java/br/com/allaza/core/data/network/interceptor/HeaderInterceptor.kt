/*
 * Keeps cookies in default SharedPreferences across requests. Each request gets one Cookie header
 * per stored entry, and each response's set-cookie headers are merged back into the stored set
 * before the response is returned.
 */
package br.com.allaza.core.data.network.interceptor

import android.content.Context
import android.preference.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Date

class HeaderInterceptor(
        private val context: Context
) : Interceptor {

    companion object {
        private const val PREF_COOKIES = "PREF_COOKIES"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        // Entries keep their attributes as they arrived in set-cookie, and each is sent as its own
        // Cookie header; entries containing "deleted" are left out.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(PREF_COOKIES, HashSet<String>()) as HashSet<String>

        for (cookie in preferences) {
            if (!cookie.contains("deleted")) {
                builder.addHeader("Cookie", cookie)
            }
        }

        val originalResponse = chain.proceed(builder.build())

        val cookies = originalResponse.headers("set-cookie")
        if (cookies.isNotEmpty()) {
            // A copy of the set returned by getStringSet is added to before being written back.
            val cookiesSet = HashSet<String>(PreferenceManager.getDefaultSharedPreferences(context).getStringSet(PREF_COOKIES, HashSet<String>()))
            for (header in cookies) {
                // A new value for an existing cookie name replaces the stored one.
                val name = header.substringBefore('=').trim()
                // Example: with "a=1; Path=/" stored and "a=2" arriving, the name is "a", so the
                // old entry is removed and "a=2" is added.
                cookiesSet.removeAll { it.substringBefore('=').trim() == name }
                // A header containing "deleted" still removes its name above but is not stored, so
                // it clears that cookie.
                if (!header.contains("deleted")) {
                    cookiesSet.add(header)
                }
            }

            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putStringSet(HeaderInterceptor.PREF_COOKIES, cookiesSet).apply()
            editor.commit()
        }

        // Puxa Horário UTC do servidor em response header: "Utc-Server-Time"
        val utcTime = originalResponse.header("Utc-Server-Time")
        if (utcTime != null) {
            utcTime.toDouble()
            Date().time
        }

        return originalResponse
    }

}
