/*
 * Base class for use cases called like functions that return one CiaResult.
 */
package br.com.allaza.core.foundation.data.domain.usecase

import br.com.allaza.core.foundation.data.response.CiaResult

abstract class UseCase<Params, out Type> {

    abstract suspend operator fun invoke(params: Params): CiaResult<Type>
}
