package br.com.allaza.core.data.network.coroutines.adapter

import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException
import br.com.allaza.core.foundation.CiaKoinComponent

import java.util.concurrent.atomic.AtomicInteger

private const val MAX_RETRIES = 3

interface NetworkAdapterComponent : CiaKoinComponent {

    /**
     * Counts this attempt as it checks: with MAX_RETRIES of 3 the fourth call returns true. Each
     * call changes the counter.
     */
    fun isRetriesExhausted(retriesCounter: AtomicInteger): Boolean {
        return retriesCounter.incrementAndGet() > MAX_RETRIES
    }

    /**
     * Hook to process failures case by case before they reach the failure callback.
     * Returns the exception unchanged by default.
     * */
    fun process(exception: CiaHttpException): CiaHttpException = exception

}
