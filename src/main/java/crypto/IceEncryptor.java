package crypto;

/**
 * Encrypts the exported app data; the export use case takes it as a constructor parameter.
 */
public interface IceEncryptor {
}
