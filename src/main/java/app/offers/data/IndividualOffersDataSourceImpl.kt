/*
 * Loads programs through MeetingItemClient and reads a token from TokenStore before each request.
 * Both calls run inside BaseRepository.execute, so its result and error handling applies to each,
 * and their return types follow from what execute returns.
 */
package app.offers.data

import app.renteria.ports.ProgramGateway
import app.data.remote.TokenStore
import app.meetings.mapping.MeetingItemClient
import app.base.BaseRepository
import caldazo.model.ShoppingListEntry

class IndividualOffersDataSourceImpl(
    private val remote : TokenStore,
    private val repository : MeetingItemClient
) : BaseRepository(remote) , ProgramGateway{

    override suspend fun listPrograms()= execute{
        val token = remote.readToken()
       repository.getItems(token)
    }

    override suspend fun findProgram(id: String): ShoppingListEntry = execute{
        val token = remote.readToken()
        repository.getItem(token,id)
    }
}
