package app.dao

/**
 * Shared write contract for single entities and batches of entities.
 */
interface EntityStore<T> {
    /**
     * Insert one entity.
     */
    suspend fun insert(item: T)

    /**
     * Update one entity.
     */
    suspend fun update(item: T)

    /**
     * Insert a batch of entities.
     */
    suspend fun insertAll(items: List<T>)
}
