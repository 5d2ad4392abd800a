package multiprofile.repository

import app.storage.DataStoreMirror
import app.storage.LocalDataStore
import app.viewers.ViewerSnapshot

/**
 * Each DataStoreMirror method forwards to one LocalDataStore method, passing the id through
 * unchanged and adding no logic: its use cases log in to a profile by deleteItem and log one out by
 * refreshItem.
 */
class MultiProfileRepositoryWrapper(
    private val delegate: LocalDataStore
) : DataStoreMirror {
    override suspend fun clearAll() {
        delegate.logoutAll()
    }

    override suspend fun refreshItem(id: Long) {
        delegate.logout(id)
    }

    override suspend fun loadAll(): List<ViewerSnapshot> {
        return delegate.getProfilesC()
    }

    override suspend fun deleteItem(id: Long) {
        delegate.logIn(id)
    }
}
