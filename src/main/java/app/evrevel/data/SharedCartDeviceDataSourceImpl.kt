package app.evrevel.data

import app.cart2.AddCartItem
import account.api.AccountApiMirror
import app.base.BaseRepository
import app.data.remote.TokenStore
import app.evrevel.data.remote.SharedCartRemoteDataSource
import app.solvibex.AccessRight
import app.solvibex.AddSharedCart

/**
 * The same token store is handed to BaseRepository and used by every method here, so both sides
 * read one shared token source.
 */
class SharedCartDeviceDataSourceImpl(
    private val userIdProvider: TokenStore,
    private val remoteDataSource: SharedCartRemoteDataSource,
) : BaseRepository(userIdProvider), AccountApiMirror {


    override suspend fun fetchCompanies(email: String)  = execute {
        // The token is read inside the runCall block, so each call gets the current token and
        // whatever execute does with the block also covers a failing read.
        val token = userIdProvider.readToken()
        remoteDataSource.getCarts(token,email)
    }

     override suspend fun getCompany(cartId: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.deleteCart(token,cartId)
    }

     override suspend fun removeRoles(cartId: String, itemIds: List<String>) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.deleteItemsFromCart(token,cartId,itemIds)
    }

     override suspend fun updateAvatar(cartId: String, item: AddCartItem) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.addItemToCart(token,cartId, item)
    }

     override suspend fun updateCompany(cartId: String, items: List<AddCartItem>) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.addItemsToCart(token,cartId, items)
    }

     override suspend fun logout(name: String, description: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.createCart(token,name, description)
    }

    override suspend fun updateRoles(
        cartId: String,
        list: List<AccessRight>,
    ) = execute {
        val token = userIdProvider.readToken()
        remoteDataSource.addRightsToSharedCart(token,cartId, list)
    }

     override suspend fun saveRoles(
        cartId: String,
        list: List<AccessRight>,
    ) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.cancelShareRightsFor(token,cartId, list)
    }

     /**
      * Only the token is sent here, so no cart id or user id reaches the remote call.
      */
     override suspend fun getCurrentUser() = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.changeOwnership(token)
    }

     override suspend fun getEmail(cartId: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.downloadCsv(token,cartId)
    }

     override suspend fun getFormattedName(
        cartId: String,
        type: String,
    ) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.downloadPdf(token,cartId, type)
    }

     /**
      * The second id is passed to the remote call unchanged, as is the second argument of login
      * and fetchSettings.
      */
     override suspend fun changePassword(cartId: String, userId: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.copyAccess(token,cartId, userId)
    }

     override suspend fun login(cartId: String, email: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.getCartDetail(token,cartId, email)
    }

     override suspend fun sendInvite(cart: AddSharedCart) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.updateCartInfo(token,cart)
    }

     override suspend fun fetchSettings(cartId: String, email: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.getCart(token,cartId, email)
    }

     /**
      * The selected cart id is looked up by token alone, as is the update at updateSelectedCartId.
      */
     override suspend fun getToken() = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.getSelectedCartId(token)
    }

     override suspend fun getProfile(cartId: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.updateSelectedCartId(token,cartId)
    }

     override suspend fun observeUsers() = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.getCartsSubscription(token)
    }

     /**
      * The subscription is made inside execute as the other calls are.
      */
     override suspend fun observeSync(id: String) = execute {
         // The token is still fetched, but the subscription only needs the cart id.
         userIdProvider.readToken()
        remoteDataSource.getCartSubscription(id)
    }

     /**
      * startDate is forwarded as given, with no check or conversion.
      */
     override suspend fun updateLastSeen(cartId: String, startDate: Long) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.startShopping(token,cartId, startDate)
    }

     override suspend fun getPermissions(cartId: String) = execute {
         val token = userIdProvider.readToken()
        remoteDataSource.endShopping(token,cartId)
    }
}
