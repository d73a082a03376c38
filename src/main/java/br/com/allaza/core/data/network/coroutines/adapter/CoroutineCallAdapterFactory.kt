/*
 * Selects the call adapter for Retrofit service methods: only methods that return Call are
 * handled, each getting a BodyAdapter for the call's type argument, and empty responses are
 * allowed exactly when that argument's raw type is CiaVoid.
 */
package br.com.allaza.core.data.network.coroutines.adapter

import br.com.allaza.core.foundation.data.response.CiaVoid

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CoroutineCallAdapterFactory(
    private val shouldProcessFailures: Boolean = false
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): BodyAdapter? {

        if (getRawType(returnType) != Call::class.java) {
            // Returning null lets Retrofit try the next registered factory.
            return null
        }

        val upperBound = getParameterUpperBound(0, returnType as ParameterizedType)

        return BodyAdapter(
            type = upperBound,
            allowsEmptyResponse = getRawType(upperBound) == CiaVoid::class.java,
            shouldProcessFailures = shouldProcessFailures
        )
    }
}
