/*
 * Pairs account state that can be read synchronously, such as user id, readiness, login status and
 * permissions, with suspending operations that return an Outcome. It also offers streams for
 * groups, counts, per-right state and the session. Implementations must also satisfy
 * SelectionChecker.
 */
package account.api

import app.cart2.AddCartItem
import app.result2.Outcome
import app.result3.Status
import app.solvibex.AccessRight
import app.solvibex.SharedCart
import app.sync.SelectionChecker
import cart.CartError
import cart.CartIdAccessError
import cart.CartIdError
import cart.CartShoppingError
import cart.ItemCartError
import cart.ShoppingCartError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for user authentication and account management operations.
 */
interface AccountRepository : SelectionChecker {
    fun getUserId(): String
    fun isReady(): Boolean

    fun isLoggedIn(): Boolean
    fun hasPermission(permission: String): Boolean
    /**
     * This call, getUpdates, refreshToken, getLocale and saveSettings return a nullable Outcome,
     * so callers must handle null as a third case besides success and failure.
     */
    suspend fun getNotifications(): Outcome<Boolean, ShoppingCartError>?
    suspend fun isAllowed(right: AccessRight): Boolean

    suspend fun resolveName(companyName: AccessRight): String?
    suspend fun getBalance(account: String): Outcome<Boolean, CartIdError>
    /**
     * A StateFlow always holds a readable current list, whereas observeCount is a plain Flow with
     * no current value to read.
     */
    fun observeGroups(): StateFlow<List<SharedCart>>
    fun observeCount(): Flow<Int>
    suspend fun syncAccount(companyId: String): Outcome<Boolean, ItemCartError>
    suspend fun getUpdates(): Outcome<Boolean, CartIdAccessError>?
    suspend fun clearCache()
    fun observeState(right: AccessRight): Flow<String>
    suspend fun refreshToken(): Outcome<Boolean, ItemCartError>?
    suspend fun getLocale(): Outcome<Boolean, CartShoppingError>?
    fun observeSession(): StateFlow<Status>
    fun setLogger(scope: CoroutineScope)
    suspend fun updateProfiles(roles: List<String>): Outcome<Boolean, ItemCartError>
    suspend fun saveSettings(configurations: List<AddCartItem>): Outcome<Boolean, CartError>?
}
