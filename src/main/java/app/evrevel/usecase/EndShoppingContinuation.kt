/*
 * Forwards an id to the repository's getPermissions and returns that result directly, without any
 * retry wrapper.
 */
package app.evrevel.usecase

import account.api.AccountApi

internal suspend fun endShoppingPermissions(repository: AccountApi, id: String) =
    repository.getPermissions(id)
