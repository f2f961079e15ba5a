/*
 * Builds AES-GCM ciphers from keys kept in the Android keystore, creating the key for an alias on
 * first request. The keystore and key generator are created lazily and shared by every call on one
 * instance. resetKey deletes the alias first, so a fresh key is generated.
 */
package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeystoreCipherProvider : CipherProvider {

    private fun generateKey(keyAlias: String, biometry: Boolean): SecretKey {
        val generator = keyGenerator()
        generator.init(KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(biometry)
            .build())
        return generator.generateKey()
    }

    private val keyStoreLazy = lazy { createKeyStore() }
    private val keyGenLazy = lazy { createKeyGenerator() }

    private fun keyGenerator(): KeyGenerator = keyGenLazy.value
    private fun keyStore(): KeyStore = keyStoreLazy.value

    private fun getOrCreateKey(keyAlias: String, biometry: Boolean): SecretKey {
        // An existing alias is reused as is, so the biometry flag only takes effect when the key
        // is created; a non-secret entry under the alias fails the cast.
        return if (keyStore().isKeyEntry(keyAlias)) (keyStore().getEntry(keyAlias, null) as KeyStore.SecretKeyEntry).secretKey
        else generateKey(keyAlias, biometry)
    }

    override fun getEncryptCipher(keyAlias: String, resetKey: Boolean, biometry: Boolean): Cipher {
        if (resetKey) keyStore().deleteEntry(keyAlias)
        // No IV is passed, so the cipher supplies one at init; callers must save cipher.iv for
        // getDecryptCipher.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(keyAlias, biometry))
        return cipher
    }

    override fun getDecryptCipher(keyAlias: String, iv: ByteArray, resetKey: Boolean, biometry: Boolean): Cipher {
        if (resetKey) keyStore().deleteEntry(keyAlias)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // 128 is the GCM authentication tag length in bits.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(keyAlias, biometry), GCMParameterSpec(128, iv))
        return cipher
    }

    companion object {
        private fun createKeyGenerator() = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        private fun createKeyStore() = KeyStore.getInstance("AndroidKeyStore").apply {
            // The keystore must be loaded before use; null means no input stream or password.
            load(null)
        }

    }
}
