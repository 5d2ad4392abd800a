package app.ui.dialog2

import android.content.Context
import java.security.KeyStore
import java.util.UUID
import javax.crypto.Cipher

/**
 * Base class that holds the state used for biometric authentication.
 *
 * @property cipher [Cipher] object that is only set when running below API level 28. Value will remain null otherwise.
 * @property keyStore [KeyStore] object that is only set when running below API level 28. Value will remain null otherwise.
 * @property keyAlias a random alias of the generated key.
 */
open class BiometricBase (
    val context: Context
) {
    var cipher: Cipher? = null
    var keyStore: KeyStore? = null
    /**
     * A new random alias is made per instance, so separate authenticators never share a keystore
     * entry. Repeated calls on one instance reuse the same alias.
     */
    val keyAlias: String = UUID.randomUUID().toString()

}
