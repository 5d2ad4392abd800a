/*
 * Forwards the params' id and businessId to fetchSettings, returning its result.
 */
package app.evrevel.usecase

import account.api.AccountApi

internal suspend fun getCartExecuteContinuation(repository: AccountApi, it: GetCartUseCase.GetCartUseCaseParams) = repository.fetchSettings(it.id, it.businessId)
