/*
 * Sends IGmsCallbacks calls to a remote binder under that interface descriptor. Only
 * onAccountValidation writes its arguments and sends them, as one-way transaction 1.
 */
package client.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

import com.google.android.gms.internal.common.zzc;

import app.telemetry.encoders.RemoteProxy;

public final class GmsCallbacksProxy extends RemoteProxy implements GmsCallbacks {
    public GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onAccountValidation(int i, IBinder iBinder, Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The int, the binder and then the bundle are written in the same order the receiving stub
        // reads them for code 1.
        data.writeInt(i);
        data.writeStrongBinder(iBinder);
        zzc.zze(data, bundle);
        transactOneWay(1, data);
    }

    @Override
    public final void onPostInit(int i, Bundle bundle) throws RemoteException {
        throw null;
    }

    @Override
    public final void onConnectionInfo(int i, IBinder iBinder, zzj zzj) throws RemoteException {
        throw null;
    }
}
