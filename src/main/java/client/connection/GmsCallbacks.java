/*
 * Binder interface for three callbacks: account validation with a binder and bundle, post-init
 * with a bundle, and connection info with a binder. Each callback can throw RemoteException.
 */
package client.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

/**
 * The IGmsCallbacks calls: transactions 1, 2 and 3.
 */
public interface GmsCallbacks extends IInterface {
    void onAccountValidation(int i, IBinder iBinder, Bundle bundle) throws RemoteException;

    void onPostInit(int i, Bundle bundle) throws RemoteException;

    void onConnectionInfo(int i, IBinder iBinder, zzj zzj) throws RemoteException;
}
