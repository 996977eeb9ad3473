package moduleinstall.internal;

import android.os.Parcel;
import android.os.RemoteException;

import b.l.a.b.f.a.b_2;
import b.l.a.b.f.a.c_2;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public abstract class ModuleInstallStatusListenerStub extends b_2 implements ModuleInstallStatusListener {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    /**
     * Only code 1 is handled: one status update is read through its CREATOR and forwarded. Any
     * other code returns false.
     */
    @Override
    public final boolean F(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate) c_2.zaa(parcel, ModuleInstallStatusUpdate.CREATOR);
        c_2.zab(parcel);
        onStatusUpdate(update);
        return true;
    }
}
