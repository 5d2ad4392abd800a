/*
 * Serializable enum of the two user kinds, executive and normal.
 */
package com.quarirel.core.domain.model.user

import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    EXECUTIVE, NORMAL
}
