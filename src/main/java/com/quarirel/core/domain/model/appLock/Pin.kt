/*
 * Stores the app lock PIN id and code, plus flags that enable PIN and biometric unlock.
 */
package com.quarirel.core.domain.model.appLock

class Pin {
    var pinId: Int =  -1
    var pinCode: String = ""
    var biometricEnabled: Boolean = false
    var pinEnabled: Boolean = false
}
