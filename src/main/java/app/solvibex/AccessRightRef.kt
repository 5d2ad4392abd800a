package app.solvibex

import payload.Payload

import java.util.Objects

// Holds either a payload or an access right together with its timestamp
class AccessRightRef {
	val payload: Any
	/**
	 * Stays 0 when built from a Payload. Only the AccessRight constructor sets it.
	 */
	var timestamp: Long = 0

	constructor(payload: Payload) {
		Objects.requireNonNull(payload, "null reference")
		this.payload = payload
	}

	constructor(value: AccessRight, timestamp:Long) {
		this.payload = value
		this.timestamp = timestamp
	}
}
