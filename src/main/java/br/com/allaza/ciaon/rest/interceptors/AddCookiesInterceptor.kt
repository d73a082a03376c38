package br.com.allaza.ciaon.rest.interceptors

import android.content.Context

import br.com.allaza.core.data.network.interceptor.CookiesInterceptor

import okhttp3.Interceptor

/**
 * The legacy client's cookie sender: core's CookiesInterceptor, which adds the session's stored
 * cookies to each request.
 */
class AddCookiesInterceptor(context: Context?) : Interceptor by CookiesInterceptor()
