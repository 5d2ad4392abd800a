package app.ui.dialog2

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.lock.ui.LockFragment
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * config is read using the string constructor's layout. The handler slot holds the negative-button
 * text, and context must be a Context.
 */
class BiometricAuthenticator(val config: UsersFetchHandler): BiometricBase(config.context as Context) {

    /**
     * Starts biometric authentication.
     *
     * If the device runs Android 9.0 (API level 28) or higher and the config has a title and
     * negative button text, it uses [BiometricPrompt].
     * Otherwise it creates a key in the Android key store and uses [FingerprintManager]
     * with a cipher initialized with that key.
     *
     * A missing title or negative button text in the config is logged.
     *
     * @param biometricCallback callback that handles the different actions from [BiometricPrompt]
     * and [FingerprintManager]; it has to be a [LockFragment]
     */
    fun authenticate2(biometricCallback: BiometricCallback) {

        // A null or empty title or button text uses the fingerprint manager path instead.
        if ((config.title as String?) == null) {
            timber.log.Timber.e("Biometric Dialog title cannot be null")
        }

        if ((config.handler as String?) == null) {
            timber.log.Timber.e("Biometric Dialog negative button text cannot be null")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            !(config.title as String?).isNullOrEmpty() && !(config.handler as String?).isNullOrEmpty()) {
            val builder: BiometricPrompt.Builder = BiometricPrompt.Builder(context)
                .setTitle(config.title as String? ?: "")
                .setSubtitle(config.subtitle as String? ?: "")
                .setDescription(config.description as String? ?: "")
            // The negative button runs onCancel on the main thread.
            builder.setNegativeButton(
                (config.handler as String?) ?: "",
                context.mainExecutor
            ) { _, _ -> biometricCallback.onCancel() }
            builder.build()
                .authenticate(
                    CancellationSignal(), context.mainExecutor, BiometricPromptCallbackAdapter(
                        biometricCallback
                    )
                )
            (biometricCallback as LockFragment).revealFingerprintGroup()
        } else {
            // Each call generates a new key under this instance's keyAlias, replacing any key a
            // previous call stored under it.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            val keyGenerator = KeyGenerator.getInstance("AES",
                "AndroidKeyStore"
            )
            keyStore?.load(null)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
            // The transformation here is "AES/CBC/PKCS7Padding", the same modes that were set on
            // the key.
            cipher = Cipher.getInstance(
                "AES/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            keyStore?.load(null)
            val key =
                keyStore?.getKey(keyAlias, null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            cipher?.let { cipher ->
                val cancellationSignal = androidx.core.os.CancellationSignal()
                val callbackAdapter = BiometricCallbackAdapter(biometricCallback)
                // Without a fingerprint manager nothing is started, but
                // onFingerprintAuthenticationStarted is still called below.
                FingerprintManagerCompat.from(context).authenticate(
                    FingerprintManagerCompat.CryptoObject(cipher), 0, cancellationSignal,
                    callbackAdapter, null
                )
            }
            (biometricCallback as LockFragment).onFingerprintAuthenticationStarted()
        }
    }

    /**
     * Returns the platform [CancellationSignal] of [signal], creating it on first use and
     * cancelling it right away if [signal] was already cancelled.
     *
     * @return CancellationSignal
     */
    private fun getCancellationSignal(signal: androidx.core.os.CancellationSignal): CancellationSignal? {
        // The signal creates its platform signal under its own lock, so only one is ever created
        // for it, even under concurrent calls. A cancel that happened before the platform signal
        // existed is applied then, so the operation starts already cancelled.
        return signal.cancellationSignalObject as CancellationSignal?
    }
}
