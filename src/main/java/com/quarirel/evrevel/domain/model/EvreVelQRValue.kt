/*
 * Serializable holder for the single evreVelId string read from a QR value.
 */
package com.quarirel.evrevel.domain.model

import kotlinx.serialization.Serializable

@Serializable
class EvreVelQRValue(val evreVelId: String)
