package br.com.allaza.ciaon.rest.interceptors

import android.content.Context

import br.com.allaza.core.data.network.interceptor.ReceivedCookiesInterceptor

import okhttp3.Interceptor

/**
 * The legacy client's cookie keeper: core's ReceivedCookiesInterceptor, which stores the cookies
 * each answer sets in the session.
 */
class RecievedCookiesInterceptor(context: Context) : Interceptor by ReceivedCookiesInterceptor(context)
