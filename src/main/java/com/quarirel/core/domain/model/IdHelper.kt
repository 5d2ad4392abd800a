/*
 * Pairs a required object id with an optional secondary id.
 */
package com.quarirel.core.domain.model

class IdHelper(val objectId: String, val secondaryId: String?)
