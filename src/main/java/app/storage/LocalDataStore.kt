package app.storage

import app.viewers.ViewerSnapshot

/**
 * All operations suspend, so callers must run them from a coroutine.
 */
interface LocalDataStore{
    suspend fun loadAll():List<ViewerSnapshot>
    suspend fun deleteItem(id:Long)
    suspend fun clearAll()
    suspend fun refreshItem(id:Long)
}
