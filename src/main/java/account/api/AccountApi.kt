/*
 * Declares the suspending contract for account operations. Most calls return an Outcome that pairs
 * a success value with a call-specific error type from the cart package. login, logout,
 * fetchCompanies and getToken return plain values, and observeUsers and observeSync hand back
 * Flows. The interface holds no state and sets no call order of its own.
 */
package account.api

import app.cart2.AddCartItem
import app.result2.Outcome
import app.solvibex.AccessRight
import app.solvibex.AddSharedCart
import app.solvibex.SharedCart
import app.solvibex.SharedCartQRPreview
import cart.AccessRightError
import cart.CartAccessError
import cart.CartError
import cart.CartIdAccessError
import cart.CartIdError
import cart.CartLookupError
import cart.CartRightsError
import cart.CartShoppingError
import cart.ItemCartError
import cart.ShoppingCartError
import cart.UnauthorizedError
import cart.UserCartError
import kotlinx.coroutines.flow.Flow

/**
 * Core API for authentication and account management.
 */
interface AccountApi {
    /**
     * Login and logout take the same two strings and return a SharedCart directly, so their result
     * type has no error case.
     */
    suspend fun login(username: String, password: String): SharedCart
    suspend fun logout(username: String, password: String): SharedCart
    suspend fun getCompany(accountId: String): Outcome<Boolean, CartIdAccessError>

    suspend fun fetchSettings(userId: String, preference: String): Outcome<SharedCart, CartRightsError>

    suspend fun fetchCompanies(accountId: String): List<SharedCart>
    suspend fun updateRoles(userId: String, company: List<AccessRight>): Outcome<Boolean, UserCartError>

    suspend fun getEmail(userId: String): Outcome<String, CartRightsError>

    suspend fun updateAvatar(userId: String, config: AddCartItem): Outcome<Boolean, ItemCartError>

    suspend fun changePassword(userId: String, password: String): Outcome<Boolean, CartAccessError>

    suspend fun getProfile(userId: String): Outcome<Boolean, CartIdError>

    suspend fun updateCompany(userId: String, updates: List<AddCartItem>): Outcome<Boolean, CartError>

    suspend fun sendInvite(item: AddSharedCart): Outcome<Boolean, CartIdAccessError>

    suspend fun saveRoles(companyId: String, company: List<AccessRight>): Outcome<Boolean, AccessRightError>

    suspend fun removeRoles(userId: String, names: List<String>): Outcome<Boolean, ItemCartError>

    suspend fun getPermissions(userId: String): Outcome<Boolean, ShoppingCartError>

    /**
     * Both observe calls are suspend functions that return a Flow, so even getting the stream
     * needs a coroutine before any collection starts.
     */
    suspend fun observeUsers(): Flow<Boolean>

    suspend fun getToken(): String

    suspend fun observeSync(userId: String): Flow<Boolean>

    suspend fun updateLastSeen(companyId: String, time: Long): Outcome<Boolean, CartShoppingError>

    suspend fun getCurrentUser(): Outcome<Boolean, UnauthorizedError>

    suspend fun getFormattedName(userId: String, name: String): Outcome<String, CartRightsError>

    /**
     * Has exactly the signature of StatusApi.fetchStatus, though AccountApi does not extend
     * StatusApi.
     */
    suspend fun fetchStatus(url: String): Outcome<SharedCartQRPreview, CartLookupError>
}
