/*
 * Receives IGmsCallbacks transactions and decodes the arguments for codes 1, 2 and 3. It then
 * passes them to the matching abstract callback: account validation, post-init or connection info.
 */
package client.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

public abstract class GmsCallbacksStub extends zzb implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each branch reads its fields in the order the sender wrote them, then writes a
        // no-exception reply and returns true.
        if (i == 1) {
            int readInt = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            zzc.zzb(parcel);
            onAccountValidation(readInt, binder, bundle);
            parcel2.writeNoException();
            return true;
        } else if (i == 2) {
            int readInt = parcel.readInt();
            Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            zzc.zzb(parcel);
            onPostInit(readInt, bundle);
            parcel2.writeNoException();
            return true;
        } else if (i != 3) {
            return false;
        } else {
            int readInt = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            zzj info = (zzj) zzc.zza(parcel, zzj.CREATOR);
            zzc.zzb(parcel);
            onConnectionInfo(readInt, binder, info);
            parcel2.writeNoException();
            return true;
        }
    }
}
