/*
 * Server side of a Binder interface: it registers itself under a descriptor, screens incoming
 * transactions in onTransact, and hands them to handleTransaction, which subclasses override to
 * decode each call code.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements IInterface {

  protected RemoteServiceStub(String descriptor) {
    // Registers this object with the descriptor, so queryLocalInterface with the same descriptor
    // returns it directly and in-process callers can skip parceling.
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // codes above the user range are system transactions handled by Binder itself
    if (code > LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Checks the interface token written by the proxy's obtainRequestParcel; a mismatch throws
      // SecurityException before any subclass code runs.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(code, data, reply, flags);
  }

  protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    // The default returns false, meaning the code is not recognised; subclasses return true once
    // they have handled a call.
    return false;
  }
}
