package app.evrevel.data

import app.cart2.AddCartItem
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
import app.solvibex.AccessRight
import app.solvibex.AddSharedCart
import app.solvibex.SharedCart
import app.solvibex.SharedCartQRPreview
import account.api.AccountApi
import account.api.AccountApiMirror
import account.api.StatusApi
import app.result2.Outcome

/** Forwards QR lookups to the public data source and everything else to the account data source. */
class ForwardingSharedCartRepository(
    private val accountRepository: AccountApiMirror,
    private val publicDataSource: StatusApi
) : AccountApi {

    /**
     * Every override forwards its arguments unchanged and returns the delegate's result as is, so
     * this class adds no caching, retries or error mapping of its own.
     */
    override suspend fun updateAvatar(cartId: String, item: AddCartItem): Outcome<Boolean, ItemCartError> =
        accountRepository.updateAvatar(cartId, item)

    override suspend fun getCurrentUser(): Outcome<Boolean, UnauthorizedError> =
        accountRepository.getCurrentUser()

    override suspend fun updateCompany(cartId: String, items: List<AddCartItem>): Outcome<Boolean, CartError> =
        accountRepository.updateCompany(cartId, items)

    /**
     * Both subscriptions return the delegate's flow directly, so collecting, cancelling and
     * sharing it behave exactly as they do on the account repository.
     */
    override suspend fun observeSync(cartId: String): Flow<Boolean> =
        accountRepository.observeSync(cartId)

    override suspend fun getFormattedName(cartId: String, userId: String): Outcome<String, CartRightsError> =
        accountRepository.getFormattedName(cartId, userId)

    override suspend fun changePassword(cartId: String, name: String): Outcome<Boolean, CartAccessError> =
        accountRepository.changePassword(cartId, name)

    /**
     * This is the only call routed to the public data source; every other method goes to the
     * account repository.
     */
    override suspend fun fetchStatus(qr: String): Outcome<SharedCartQRPreview, CartLookupError> =
        publicDataSource.fetchStatus(qr)

    override suspend fun fetchSettings(cartId: String, code: String): Outcome<SharedCart, CartRightsError> =
        accountRepository.fetchSettings(cartId, code)

    override suspend fun getToken(): String =
        accountRepository.getToken()

    override suspend fun updateRoles(cartId: String, rights: List<AccessRight>): Outcome<Boolean, UserCartError> =
        accountRepository.updateRoles(cartId, rights)

    override suspend fun getProfile(name: String): Outcome<Boolean, CartIdError> =
        accountRepository.getProfile(name)

    override suspend fun observeUsers(): Flow<Boolean> =
        accountRepository.observeUsers()

    override suspend fun saveRoles(cartId: String, rights: List<AccessRight>): Outcome<Boolean, AccessRightError> =
        accountRepository.saveRoles(cartId, rights)

    /**
     * Unlike most methods here, this result is not wrapped in an Outcome, and neither are
     * getToken, login and logout.
     */
    override suspend fun fetchCompanies(userId: String): List<SharedCart> =
        accountRepository.fetchCompanies(userId)

    /**
     * Item ids here are strings; they are passed through without conversion.
     */
    override suspend fun removeRoles(cartId: String, itemIds: List<String>): Outcome<Boolean, ItemCartError> =
        accountRepository.removeRoles(cartId, itemIds)

    override suspend fun getCompany(cartId: String): Outcome<Boolean, CartIdAccessError> =
        accountRepository.getCompany(cartId)

    override suspend fun getPermissions(cartId: String): Outcome<Boolean, ShoppingCartError> =
        accountRepository.getPermissions(cartId)

    override suspend fun updateLastSeen(cartId: String, itemId: Long): Outcome<Boolean, CartShoppingError> =
        accountRepository.updateLastSeen(cartId, itemId)

    override suspend fun getEmail(cartId: String): Outcome<String, CartRightsError> =
        accountRepository.getEmail(cartId)

    override suspend fun login(userId: String, cartId: String): SharedCart =
        accountRepository.login(userId, cartId)

    override suspend fun logout(userId: String, cartId: String): SharedCart =
        accountRepository.logout(userId, cartId)

    /**
     * This takes a full AddSharedCart and passes it to the same delegate.
     */
    override suspend fun sendInvite(cart: AddSharedCart): Outcome<Boolean, CartIdAccessError> =
        accountRepository.sendInvite(cart)
}
