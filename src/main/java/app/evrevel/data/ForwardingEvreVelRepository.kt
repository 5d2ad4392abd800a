package app.evrevel.data

import app.cart2.AddCartItem
import errors.CartItemError
import errors.CartItemsError
import errors.CartShareError
import errors.ClearCartsError
import errors.CreateCartError
import errors.DeleteCartError
import errors.GrantAccessError
import cart.ItemCartError
import errors.LeaveCartError
import errors.RemoveItemError
import errors.RenameCartError
import errors.RevokeAccessError
import kotlinx.coroutines.flow.Flow
import app.solvibex.AccessRight
import app.solvibex.AddEvreVel
import app.solvibex.EvreVel
import app.solvibex.EvreVelQRPreview
import account.api.AccountApi
import account.api.AccountApiMirror
import account.api.StatusApi
import app.result2.Outcome

/** Forwards QR lookups to the public data source and everything else to the account data source. */
class ForwardingEvreVelRepository(
    private val accountRepository: AccountApiMirror,
    private val publicDataSource: StatusApi
) : AccountApi {

    /**
     * Every override forwards its arguments unchanged and returns the delegate's result as is, so
     * this class adds no caching, retries or error mapping of its own.
     */
    override suspend fun addItem(cartId: String, item: AddCartItem): Outcome<Boolean, CartItemError> =
        accountRepository.addItem(cartId, item)

    override suspend fun clearCarts(): Outcome<Boolean, ClearCartsError> =
        accountRepository.clearCarts()

    override suspend fun addItems(cartId: String, items: List<AddCartItem>): Outcome<Boolean, CartItemsError> =
        accountRepository.addItems(cartId, items)

    /**
     * Both subscriptions return the delegate's flow directly, so collecting, cancelling and
     * sharing it behave exactly as they do on the account repository.
     */
    override suspend fun subscribeToCart(cartId: String): Flow<Boolean> =
        accountRepository.subscribeToCart(cartId)

    override suspend fun createShareLink(cartId: String, userId: String): Outcome<String, CartShareError> =
        accountRepository.createShareLink(cartId, userId)

    override suspend fun renameCart(cartId: String, name: String): Outcome<Boolean, RenameCartError> =
        accountRepository.renameCart(cartId, name)

    /**
     * This is the only call routed to the public data source; every other method goes to the
     * account repository.
     */
    override suspend fun getCartByQR(qr: String): Outcome<EvreVelQRPreview, ItemCartError> =
        publicDataSource.getCartByQR(qr)

    override suspend fun joinCart(cartId: String, code: String): Outcome<EvreVel, CartShareError> =
        accountRepository.joinCart(cartId, code)

    override suspend fun getToken(): String =
        accountRepository.getToken()

    override suspend fun grantAccess(cartId: String, rights: List<AccessRight>): Outcome<Boolean, GrantAccessError> =
        accountRepository.grantAccess(cartId, rights)

    override suspend fun createCart(name: String): Outcome<Boolean, CreateCartError> =
        accountRepository.createCart(name)

    override suspend fun subscribeToCarts(): Flow<Boolean> =
        accountRepository.subscribeToCarts()

    override suspend fun revokeAccess(cartId: String, rights: List<AccessRight>): Outcome<Boolean, RevokeAccessError> =
        accountRepository.revokeAccess(cartId, rights)

    /**
     * Unlike most methods here, this result is not wrapped in an Outcome, and neither are
     * getToken, getCart and findCart.
     */
    override suspend fun getCarts(userId: String): List<EvreVel> =
        accountRepository.getCarts(userId)

    /**
     * Item ids here are strings, while removeItem takes a Long id; both are passed through without
     * conversion.
     */
    override suspend fun removeItems(cartId: String, itemIds: List<String>): Outcome<Boolean, CartItemError> =
        accountRepository.removeItems(cartId, itemIds)

    override suspend fun deleteCart(cartId: String): Outcome<Boolean, DeleteCartError> =
        accountRepository.deleteCart(cartId)

    override suspend fun leaveCart(cartId: String): Outcome<Boolean, LeaveCartError> =
        accountRepository.leaveCart(cartId)

    override suspend fun removeItem(cartId: String, itemId: Long): Outcome<Boolean, RemoveItemError> =
        accountRepository.removeItem(cartId, itemId)

    override suspend fun createShareCode(cartId: String): Outcome<String, CartShareError> =
        accountRepository.createShareCode(cartId)

    override suspend fun getCart(userId: String, cartId: String): EvreVel =
        accountRepository.getCart(userId, cartId)

    override suspend fun findCart(userId: String, cartId: String): EvreVel =
        accountRepository.findCart(userId, cartId)

    /**
     * This overload takes a full AddEvreVel, and the one above takes only a name; both use the
     * same delegate and the same error type.
     */
    override suspend fun createCart(cart: AddEvreVel): Outcome<Boolean, CreateCartError> =
        accountRepository.createCart(cart)
}
