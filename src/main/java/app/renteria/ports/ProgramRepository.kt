/*
 * Declares the same two suspend program lookups as the gateway, in reverse order.
 */
package app.renteria.ports

import caldazo.model.ShoppingListEntry
import caldazo.model.ShoppingListItemState

interface ProgramRepository {
    suspend fun findProgram(code: String): ShoppingListEntry
    suspend fun listPrograms(): List<ShoppingListItemState>
}
