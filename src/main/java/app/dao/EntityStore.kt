package app.dao

/**
 * Shared write contract for single entities and batches of entities. A store whose table takes no
 * such write leaves it out, and a call of it fails.
 */
interface EntityStore<T> {
    /**
     * Insert one entity.
     */
    suspend fun insert(item: T): Unit = throw UnsupportedOperationException("insert")

    /**
     * Update one entity.
     */
    suspend fun update(item: T): Unit = throw UnsupportedOperationException("update")

    /**
     * Insert a batch of entities.
     */
    suspend fun insertAll(items: List<T>): Unit = throw UnsupportedOperationException("insertAll")
}
