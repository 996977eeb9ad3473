/*
 * Receiving side of ModuleInstallStatusListener: zaa handles incoming code 1 by reading a
 * ModuleInstallStatusUpdate from the Parcel with its CREATOR and passing it to the subclass's
 * onStatusUpdate.
 */
package moduleinstall.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public abstract class ModuleInstallStatusListenerStub extends zab implements ModuleInstallStatusListener {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false without reading the Parcel, so it is not handled here.
        if (code != 1) {
            return false;
        }
        ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate) zac.zaa(parcel, ModuleInstallStatusUpdate.CREATOR);
        zac.zab(parcel);
        onStatusUpdate(update);
        return true;
    }
}
