/*
 * Adapts a ProgramGateway to the ProgramRepository interface by forwarding both calls unchanged,
 * with no caching, mapping or error handling of its own.
 */
package app.offers.data

import app.renteria.ports.ProgramGateway
import app.renteria.ports.ProgramRepository
import caldazo.model.ShoppingListEntry
import caldazo.model.ShoppingListItemState

class IndividualOffersDataSourceDelegate(
    private val delegate: ProgramGateway
) : ProgramRepository {

    override suspend fun findProgram(id: String): ShoppingListEntry=
        delegate.findProgram(id)


    override suspend fun listPrograms(): List<ShoppingListItemState> = delegate.listPrograms()
}
