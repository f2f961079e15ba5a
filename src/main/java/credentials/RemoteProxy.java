/*
 * Base for client-side binder proxies. Subclasses get a request parcel that already starts with
 * the interface token and pass it to transactAndReadException. That method makes a synchronous
 * call and rethrows any exception the remote side wrote.
 */
package credentials;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    protected final void transactAndReadException(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, TransactionFlags.FLAG_NONE);
            // readException rethrows an exception recorded in the reply. The finally block
            // recycles both parcels, so the caller must not touch the request afterwards.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
