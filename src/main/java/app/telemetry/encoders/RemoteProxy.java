/*
 * Wraps an IBinder and its interface descriptor for Binder calls. obtainRequestParcel starts a
 * request stamped with the descriptor's interface token. Either transact method sends that
 * request, rethrows any exception the remote side wrote into the reply, and recycles the request.
 */
package app.telemetry.encoders;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder binder;

  public final String descriptor;

  public RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return this.binder;
  }

  /**
   * Both parcels are recycled here on every path, so the caller must not touch the request
   * afterwards.
   */
  public final void transactOneWay(int code, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(code, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }

  public final Parcel obtainRequestParcel() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(this.descriptor);
    return request;
  }

  /**
   * The reply is returned unrecycled and becomes the caller's to recycle. If readException throws
   * a RuntimeException, the reply is recycled here before the exception is rethrown.
   */
  public final Parcel transactAndReadParcel(int code, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(code, parcel, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
  }
}
