package multiprofile.repository

import app.storage.DataStoreMirror
import app.storage.LocalDataStore
import app.viewers.ViewerSnapshot

/**
 * Each DataStoreMirror method forwards to one LocalDataStore method, passing the id through
 * unchanged and adding no logic.
 */
class MultiProfileRepositoryWrapper(
    private val delegate: LocalDataStore
) : DataStoreMirror {
    override suspend fun clearAll() {
        delegate.logoutAll()
    }

    override suspend fun refreshItem(id: Long) {
        delegate.logIn(id)
    }

    override suspend fun loadAll(): List<ViewerSnapshot> {
        return delegate.getProfilesC()
    }

    override suspend fun deleteItem(id: Long) {
        delegate.logout(id)
    }
}
