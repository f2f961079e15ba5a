/*
 * Hands out ciphers bound to a named key, optionally replacing the key or requiring user
 * authentication.
 */
package app.crypto

import javax.crypto.Cipher

interface CipherProvider {
    fun getEncryptCipher(keyAlias: String, resetKey: Boolean = false, biometry: Boolean = false): Cipher
    fun getDecryptCipher(keyAlias: String, iv: ByteArray, resetKey: Boolean = false, biometry: Boolean = false): Cipher
}
