package crypto;

/**
 * Decrypts imported app data; the import use case takes it as a constructor parameter.
 */
public interface Decryptor {
}
