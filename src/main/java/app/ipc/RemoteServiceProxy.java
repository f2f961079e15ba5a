/*
 * Client side of a Binder interface. obtainRequestParcel starts a request with the interface token
 * for this descriptor; subclasses then write their arguments and call transact, which sends the
 * call and returns the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {

  private final IBinder binder;

  private final String descriptor;

  protected RemoteServiceProxy(IBinder remote, String desc) {
    binder = remote;
    descriptor = desc;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  protected final Parcel transact(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply, so success means the reply is
      // positioned at the return values.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      // The request parcel is always recycled here, so callers must not touch it after transact;
      // the returned reply belongs to the caller, who must recycle it.
      data.recycle();
    }
  }

  protected final Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }
}
