/*
 * Defines a Binder interface with one call, getStatus, and a Stub base class whose onTransact
 * answers it. A subclass supplies getStatus, and onTransact writes either the descriptor or that
 * status into the reply parcel.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    public static final String DESCRIPTOR = "com.quanorix.myeset.MEARemoteService";

    public String getStatus();

    public static abstract class Stub extends Binder implements IRemoteService {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes in the user call range must carry this interface token, and enforceInterface
            // throws SecurityException on a mismatch.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // The only supported call returns the status string.
            if (code == FIRST_CALL_TRANSACTION) {
                String status = this.getStatus();
                // The no-exception header goes first so the caller can check for an exception
                // before reading the string.
                reply.writeNoException();
                reply.writeString(status);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
