package credentials;

import android.os.IBinder;

/**
 * Client side of the remote credentials service: calls go out through parcels.
 */
public final class CredentialsServiceProxy extends RemoteProxy {
    CredentialsServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }
}
