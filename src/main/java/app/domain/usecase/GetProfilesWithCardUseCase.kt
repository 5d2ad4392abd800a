package app.domain.usecase

import app.cardcollection.CardCollectionItem
import app.cardcollection.CardDetails
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.storage.DataStoreMirror
import core.result.queryRetry
import kotlin.collections.firstOrNull
import kotlinx.coroutines.CoroutineDispatcher
import rpc.messages.CompanyProto.CompanyRegistration.CustomerTier

/**
 * Use case that loads all profiles and maps each one to a [CardCollectionItem].
 * Delivery profiles get no card details.
 */
class GetProfilesWithCardUseCase(
    private val multiProfileRepository: DataStoreMirror,
    dispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, List<CardCollectionItem>>(dispatcher) {

    override suspend fun perform(payload: Unit): Result<List<CardCollectionItem>> {
        // The load is wrapped in queryRetry with times = 3.
        val profiles = queryRetry (times=3){ multiProfileRepository.loadAll() }
        val items = profiles.map {
            val itemId = it.calculation.id
            val orderId = it.calculation.userId
            val accountId = it.calculation.userId
            // Delivery profiles get item type 3 and all other profiles get 2.
            val type = if(it.settings.options.first == CustomerTier.DELIVERY) 3 else 2
            val card = if(it.settings.options.first != CustomerTier.DELIVERY) {

                val tags = it.settings.tags
                // A tag of 22 characters is preferred as the card number
                val number = tags.firstOrNull {
                    it.length == 22
                } ?: tags.firstOrNull()
                if(number != null) {
                    // The hint joins name and path with a space. For example, "Gold" and "main"
                    // give "Gold main".
                    CardDetails(cardHolder = it.settings.name + " " + it.settings.path,
                        companyName = it.settings.options.second,
                        cardNumber = number)
                } else null
            }else null
            CardCollectionItem(
                itemId = itemId,
                orderId = orderId,
                accountId = accountId,
                card = card,
                itemType = type,
                lastLogin = it.calculation.timestamp
            )
        }

        // An empty profile list gives an empty item list.
        return Result.Success(items)
    }

    /** The profiles alone, none where the load fails (the form the settings' profile labels call). */
    suspend operator fun invoke(): List<CardCollectionItem> = (invoke(Unit) as? Result.Success)?.value.orEmpty()
}
