/*
 * Generic screen state holding a loading flag, an optional HTTP error and optional data.
 */
package br.com.allaza.weightloss.data.state

import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException

data class WeightLossState<T>(
    val isLoading: Boolean = false,
    val error: CiaHttpException? = null,
    val iddle: Void? = null,
    val data: T? = null,
)
