package app.evrevel.data

import app.cart2.AddCartItem
import app.data.BaseRepository
import app.data.remote.TokenStore
import app.evrevel.data.remote.EvreVelRemoteDataSource
import app.solvibex.AccessRight
import app.solvibex.AddEvreVel

/**
 * The same token store is handed to BaseRepository and used by every method here, so both sides
 * read one shared token source.
 */
class EvreVelDeviceDataSourceImpl(
    private val userIdProvider: TokenStore,
    private val remoteDataSource: EvreVelRemoteDataSource,
) : BaseRepository(userIdProvider), EvreVelDeviceDataSource {


    override suspend fun getCarts(email: String)  = runCall {
        // The token is read inside the runCall block, so each call gets the current token and
        // whatever runCall does with the block also covers a failing read.
        val token = userIdProvider.readToken()
        remoteDataSource.getCarts(token,email)
    }

     override suspend fun deleteCart(cartId: String) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.deleteCart(token,cartId)
    }

     override suspend fun deleteItemsFromCart(cartId: String, itemIds: List<String>) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.deleteItemsFromCart(token,cartId,itemIds)
    }

     override suspend fun addItemToCart(cartId: String, item: AddCartItem) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.addItemToCart(token,cartId, item)
    }

     override suspend fun addItemsToCart(cartId: String, items: List<AddCartItem>) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.addItemsToCart(token,cartId, items)
    }

     override suspend fun createCart(name: String, description: String?) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.createCart(token,name, description)
    }

    override suspend fun addRightsToEvreVel(
        cartId: String,
        list: List<AccessRight>,
    ) = runCall {
        val token = userIdProvider.readToken()
        remoteDataSource.addRightsToEvreVel(token,cartId, list)
    }

     override suspend fun cancelShareRightsFor(
        cartId: String,
        list: List<AccessRight>,
    ) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.cancelShareRightsFor(token,cartId, list)
    }

     /**
      * Only the token is sent here, so no cart id or user id reaches the remote call.
      */
     override suspend fun changeOwnership() = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.changeOwnership(token)
    }

     override suspend fun downloadCsv(cartId: String) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.downloadCsv(token,cartId)
    }

     override suspend fun downloadPdf(
        cartId: String,
        type: String,
    ) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.downloadPdf(token,cartId, type)
    }

     /**
      * A null userId is passed to the remote call unchanged, as is the nullable email in
      * getCartDetail and getCart.
      */
     override suspend fun copyAccess(cartId: String, userId: String?) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.copyAccess(token,cartId, userId)
    }

     override suspend fun getCartDetail(cartId: String, email: String?) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.getCartDetail(token,cartId, email)
    }

     override suspend fun updateCartInfo(cart: AddEvreVel) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.updateCartInfo(token,cart)
    }

     override suspend fun getCart(cartId: String, email: String?) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.getCart(token,cartId, email)
    }

     /**
      * The selected cart id is looked up by token alone, as is the update at updateSelectedCartId.
      */
     override suspend fun getSelectedCartId() = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.getSelectedCartId(token)
    }

     override suspend fun updateSelectedCartId(cartId: String) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.updateSelectedCartId(token,cartId)
    }

     override suspend fun getCartsSubscription() = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.getCartsSubscription(token)
    }

     /**
      * This is the only method built on runFlowCall instead of runCall.
      */
     override suspend fun getCartSubscription(id: String) = runFlowCall {
         // The token is still fetched, but the subscription only needs the cart id.
         userIdProvider.readToken()
        remoteDataSource.getCartSubscription(id)
    }

     /**
      * startDate is forwarded as given, with no check or conversion.
      */
     override suspend fun startShopping(cartId: String, startDate: Long) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.startShopping(token,cartId, startDate)
    }

     override suspend fun endShopping(cartId: String) = runCall {
         val token = userIdProvider.readToken()
        remoteDataSource.endShopping(token,cartId)
    }
}
