package credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ClientSettings;
import client.ServiceClient;

import connection.ApiClient;

import options.CredentialsOptions;
import options.CredentialsOptionsBuilder;

public final class CredentialsServiceClient extends ServiceClient {
    private final CredentialsOptions clientSettings;

    public CredentialsServiceClient(Context context, Looper looper, ClientSettings settings, CredentialsOptions options,
                                    ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 68, settings, connectionCallbacks, connectionFailedListener);

        // Null options fall back to CredentialsOptions.DEFAULT. The value is then set from
        // CredentialsApi.get() before the settings are built.
        CredentialsOptionsBuilder builder = new CredentialsOptionsBuilder(options == null ? CredentialsOptions.DEFAULT : options);
        builder.setValue(CredentialsApi.get());
        this.clientSettings = new CredentialsOptions(builder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    public final int getMinimumServiceVersion() {
        return 12800000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface.
        if (iBinder == null) return null;

        // The descriptor must match getServiceDescriptor(). A same-process binder returns its
        // local object, which is used directly without parcels.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (queryLocalInterface instanceof CredentialsServiceProxy) {
            return (CredentialsServiceProxy) queryLocalInterface;
        }
        // A remote binder is wrapped in a proxy that marshals calls through parcels.
        return new CredentialsServiceProxy(iBinder);
    }

    @Override
    protected final Bundle getExtraArgs() {
        // Sends the settings built in the constructor as a bundle.
        return this.clientSettings.toBundle();
    }
}
