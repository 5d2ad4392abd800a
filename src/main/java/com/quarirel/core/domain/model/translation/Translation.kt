/*
 * Serializable translation record of id, key, value and language, where language is read and
 * written under the name lang.
 */
package com.quarirel.core.domain.model.translation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Translation(
    @JvmField val translationId: Int,
    @JvmField val key: String,
    @JvmField val value: String,
    @SerialName("lang") @JvmField val language: String
)
