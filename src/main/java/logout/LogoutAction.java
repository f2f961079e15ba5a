package logout;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Run when the failed-attempt limit is reached.
 */
public interface LogoutAction {
    void run() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;
}
