/*
 * Repeats AccountApi method for method, with the same parameter and return types for every call,
 * except that fetchStatus is absent. The parameter names differ and the methods come in a
 * different order. It is not a subtype of AccountApi, so an object typed as one cannot be passed
 * as the other unless its class implements both.
 */
package account.api

import app.cart2.AddCartItem
import app.result2.Outcome
import app.solvibex.AccessRight
import app.solvibex.AddSharedCart
import app.solvibex.SharedCart
import cart.AccessRightError
import cart.CartAccessError
import cart.CartError
import cart.CartIdAccessError
import cart.CartIdError
import cart.CartRightsError
import cart.CartShoppingError
import cart.ItemCartError
import cart.ShoppingCartError
import cart.UnauthorizedError
import cart.UserCartError
import kotlinx.coroutines.flow.Flow

/**
 * API for authentication and account management.
 */
interface AccountApiMirror {
    suspend fun login(email: String, password: String): SharedCart
    suspend fun logout(email: String, password: String): SharedCart
    suspend fun getEmail(company: String): Outcome<String, CartRightsError>
    suspend fun getCompany(email: String): Outcome<Boolean, CartIdAccessError>
    /**
     * Parameter names differ from AccountApi (here company then email, there userId then
     * preference), so callers that use named arguments must be rewritten when switching between
     * the two interfaces.
     */
    suspend fun fetchSettings(company: String, email: String): Outcome<SharedCart, CartRightsError>
    suspend fun fetchCompanies(email: String): List<SharedCart>
    suspend fun updateRoles(company: String, items: List<AccessRight>): Outcome<Boolean, UserCartError>

    suspend fun updateAvatar(username: String, config: AddCartItem): Outcome<Boolean, ItemCartError>

    suspend fun observeUsers(): Flow<Boolean>
    suspend fun getToken(): String
    suspend fun observeSync(username: String): Flow<Boolean>

    suspend fun getProfile(content: String): Outcome<Boolean, CartIdError>

    suspend fun updateLastSeen(email: String, time: Long): Outcome<Boolean, CartShoppingError>

    suspend fun getCurrentUser(): Outcome<Boolean, UnauthorizedError>

    suspend fun getFormattedName(username: String, name: String): Outcome<String, CartRightsError>

    /**
     * Takes a String named syncTime plus role names; the types match AccountApi.removeRoles, where
     * the first argument is named userId.
     */
    suspend fun removeRoles(syncTime: String, roles: List<String>): Outcome<Boolean, ItemCartError>

    suspend fun getPermissions(username: String): Outcome<Boolean, ShoppingCartError>

    suspend fun updateCompany(username: String, items: List<AddCartItem>): Outcome<Boolean, CartError>

    suspend fun saveRoles(username: String, roles: List<AccessRight>): Outcome<Boolean, AccessRightError>

    suspend fun changePassword(email: String, password: String): Outcome<Boolean, CartAccessError>

    suspend fun sendInvite(items: AddSharedCart): Outcome<Boolean, CartIdAccessError>
}
