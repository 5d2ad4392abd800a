/*
 * Suspend contract for listing program item states and fetching one program entry by code.
 */
package app.renteria.ports

import caldazo.model.ShoppingListEntry
import caldazo.model.ShoppingListItemState

interface ProgramGateway {
    suspend fun listPrograms(): List<ShoppingListItemState>
    suspend fun findProgram(code: String): ShoppingListEntry
}
