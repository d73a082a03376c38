/*
 * Base class for use cases called like functions that return a flow of CiaResult values.
 */
package br.com.allaza.core.foundation.data.domain.usecase

import br.com.allaza.core.foundation.data.response.CiaResult
import kotlinx.coroutines.flow.Flow

abstract class FlowableUseCase<in Params, out Type> {

    abstract suspend operator fun invoke(params: Params): Flow<CiaResult<Type>>
}
