/*
 * Serializable group reference whose groupId is read from and written as idGroup.
 */
package com.quarirel.core.domain.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    @SerialName("idGroup") val groupId: Long
)
