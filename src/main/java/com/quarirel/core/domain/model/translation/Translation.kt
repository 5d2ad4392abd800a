package com.quarirel.core.domain.model.translation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "lang" maps to language; the other keys match the property names.
 */
@Serializable
class Translation(
    val translationId: Int,
    val key: String,
    val value: String,
    @SerialName("lang") val language: String
)
