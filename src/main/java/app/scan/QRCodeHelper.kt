/*
 * Turns a scanned QR string into a shared cart and then grants access to it. getSharedCartByQRCode
 * decodes the JSON payload, and getCartByQR looks up the cart and resolves its owner's name.
 * addUserToSharedCartFromQR chooses an access right and passes it to addRightsToSharedCart. On
 * success, that calls changeSelectedCart, which checks the cart's balance before emitting the cart
 * on cartFlow. Errors are mapped to an ErrorType.ErrorCode and emitted on errorCodeFlow instead of
 * being returned; a decoding failure is also rethrown.
 */
package app.scan

import app.result2.Outcome
import app.result2.Result
import app.subscription.UserRepository
import app.di.providers.GetMobileDeviceIdUseCase
import app.evrevel.usecase.AddRightsToCartUseCase
import app.evrevel.usecase.GetCartByQrUseCase
import account.api.AccountRepository
import app.solvibex.AccessFlags
import app.solvibex.AccessRight
import app.solvibex.AddSharedCart
import cart.CartIdError
import cart.CartLookupError
import cart.UserCartError
import com.quarirel.evrevel.domain.model.EvreVelQRValue
import core.result.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import timber.log.Timber

suspend fun addRightsToSharedCart(
    addRightsToCartUseCase: AddRightsToCartUseCase,
    accountRepository: AccountRepository,
    addSharedCart: AddSharedCart,
    cartFlow: FlowCollector<AddSharedCart>,
    errorCodeFlow: FlowCollector<ErrorType.ErrorCode>,
    accessRightsSource: AccessRight
) {
    // The single access right is wrapped in a list, with the cart id, as the use case's
    // parameters.
    val query = AddRightsToCartUseCase.AddRightsToCartUseCaseParams(addSharedCart.id, listOf(accessRightsSource))
    val res = addRightsToCartUseCase.invoke(query)
    // Only a successful grant goes on to changeSelectedCart; each UserCartError is translated into
    // the matching general error code.
    when (res) {
        is Outcome.Success -> changeSelectedCart(accountRepository, addSharedCart, cartFlow, errorCodeFlow)
        is Outcome.Error -> errorCodeFlow.emit(res.code as ErrorType.ErrorCode)
        is Outcome.SpecificError -> when (res.specificError) {
            UserCartError.USERNOTFOUND -> errorCodeFlow.emit(ErrorType.ErrorCode.USER_NOT_FOUND)
            UserCartError.WRONGCARTID -> errorCodeFlow.emit(ErrorType.ErrorCode.BAD_VALUE_ERROR)
            UserCartError.CARTNOTFOUND -> errorCodeFlow.emit(ErrorType.ErrorCode.DATA_NOT_FOUND)
            UserCartError.UNAUTHORIZED -> errorCodeFlow.emit(ErrorType.ErrorCode.UNAUTHORIZED)
            UserCartError.UNKNOWN__ -> errorCodeFlow.emit(ErrorType.ErrorCode.UNKNOWN)
        }
    }
}

suspend fun addUserToSharedCartFromQR(
    userRepository: UserRepository,
    getMobileDeviceIdUseCase: GetMobileDeviceIdUseCase,
    addRightsToCartUseCase: AddRightsToCartUseCase,
    accountRepository: AccountRepository,
    addSharedCart: AddSharedCart,
    cartFlow: FlowCollector<AddSharedCart>,
    errorCodeFlow: FlowCollector<ErrorType.ErrorCode>
) {
    val currentUser = userRepository.getCurrentUser()
    // The device id is fetched even when a user is signed in, so a failed or null id emits an
    // error and no right is added in either case.
    when (val deviceIdRes = getMobileDeviceIdUseCase.invoke(Unit)) {
        is Result.Failure -> errorCodeFlow.emit(deviceIdRes.code as ErrorType.ErrorCode)
        is Result.Success -> {
            deviceIdRes.value?.let {
                // Type 1 grants the right to the signed-in user, type 2 to this device
                val id = if (currentUser != null)
                    AccessRight(currentUser.userId.toString(), 1, null)
                else
                    AccessRight(it, 2, null)
                addRightsToSharedCart(addRightsToCartUseCase, accountRepository, addSharedCart, cartFlow, errorCodeFlow, id)
            } ?: kotlin.run { errorCodeFlow.emit(ErrorType.ErrorCode.UNKNOWN) }
        }
    }
}

suspend fun changeSelectedCart(
    accountRepository: AccountRepository,
    addSharedCart: AddSharedCart,
    cartFlow: FlowCollector<AddSharedCart>,
    errorCodeFlow: FlowCollector<ErrorType.ErrorCode>
) {
    // The balance serves only as a check that the cart can be reached: its value is dropped, and
    // the original addSharedCart is emitted on success.
    val resCart = accountRepository.getBalance(addSharedCart.id)
    when (resCart) {
        is Outcome.Success -> cartFlow.emit(addSharedCart)
        is Outcome.Error -> errorCodeFlow.emit(resCart.code as ErrorType.ErrorCode)
        is Outcome.SpecificError -> when (resCart.specificError) {
            CartIdError.NOTFOUND -> errorCodeFlow.emit(ErrorType.ErrorCode.DATA_NOT_FOUND)
            CartIdError.WRONGCARTID -> errorCodeFlow.emit(ErrorType.ErrorCode.BAD_VALUE_ERROR)
            CartIdError.UNKNOWN__ -> errorCodeFlow.emit(ErrorType.ErrorCode.UNKNOWN)
        }
    }
}

suspend fun getCartByQR(
    value: EvreVelQRValue,
    getCartByQrUseCase: GetCartByQrUseCase,
    accountRepository: AccountRepository,
    errorCodeFlow: FlowCollector<ErrorType.ErrorCode>
): AddSharedCart? {
    // Only the evreVelId field of the decoded QR value is sent to the lookup.
    when (val res = getCartByQrUseCase.invoke(value.evreVelId)) {
        is Outcome.Success -> {
            // A success with no data returns null without emitting any error code, so a null
            // result alone does not mean an error was reported.
            val cart = res.data ?: return null
            // A null owner name becomes an empty string, and every access flag of the new cart
            // starts false.
            val ownerName = accountRepository.resolveName(cart.owner)
            return AddSharedCart(
                id = cart.id,
                name = cart.name,
                description = cart.description,
                owner = ownerName.orEmpty(),
                accessFlags = AccessFlags(false, false, false)
            )
        }
        is Outcome.Error -> errorCodeFlow.emit(res.code as ErrorType.ErrorCode)
        is Outcome.SpecificError -> when (res.specificError) {
            CartLookupError.NOTFOUND -> errorCodeFlow.emit(ErrorType.ErrorCode.DATA_NOT_FOUND)
            CartLookupError.WRONGCARTID -> errorCodeFlow.emit(ErrorType.ErrorCode.BAD_VALUE_ERROR)
            CartLookupError.UNKNOWN__ -> errorCodeFlow.emit(ErrorType.ErrorCode.UNKNOWN)
        }
    }
    // Reached only after one of the error branches has emitted a code.
    return null
}

suspend fun getSharedCartByQRCode(
    qrCode: String,
    getCartByQrUseCase: GetCartByQrUseCase,
    accountRepository: AccountRepository,
    errorCodeFlow: FlowCollector<ErrorType.ErrorCode>
): AddSharedCart? = try {
    // Malformed JSON, or a payload that does not match EvreVelQRValue, throws here.
    val value = Json.decodeFromString<EvreVelQRValue>(qrCode)
    getCartByQR(value, getCartByQrUseCase, accountRepository, errorCodeFlow)
} catch (e: Exception) {
    Timber.e(e)
    errorCodeFlow.emit(ErrorType.ErrorCode.UNAUTHORIZED)
    throw e
}
