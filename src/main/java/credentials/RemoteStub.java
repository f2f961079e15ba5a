package credentials;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(String str) {
        attachInterface(this, str);
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // Codes above 0x00FFFFFF, the last user call code, are system transactions. Binder handles
        // those first.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        } else {
            // User calls must carry this interface's token, or enforceInterface throws
            // SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // System codes Binder did not handle also reach dispatchTransaction.
        return dispatchTransaction(n, parcel, parcel2, n2);
    }

    protected abstract boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2);
}
