/*
 * Contract for entities with a string id, a content comparison, and a key and change payload that
 * have defaults.
 */
package com.quarirel.core.domain.model

interface IEntityIdentifiable<T> {
    fun getKey(entity: T): Any? = getId()

    fun getId(): String

    fun isSameEntity(o: T): Boolean

    fun getChangePayload(o: T): Any? = null
}
