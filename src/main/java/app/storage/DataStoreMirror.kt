/*
 * Declares suspend operations over ViewerSnapshot records keyed by Long id.
 */
package app.storage

import app.viewers.ViewerSnapshot

interface DataStoreMirror{
    suspend fun loadAll():List<ViewerSnapshot>
    suspend fun deleteItem(id:Long)
    suspend fun clearAll()
    suspend fun refreshItem(id:Long)
}
