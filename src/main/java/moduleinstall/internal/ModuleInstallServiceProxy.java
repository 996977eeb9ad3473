/*
 * Sends module install requests over a Binder to the service named in the constructor. Each method
 * uses its own code: 1 for checkAvailability, 2 for installModulesWithListener, 3 for
 * installModules, 4 for areModulesAvailable and 6 for registerStatusListener. Every call writes
 * the reply callback first. The four request calls then write the ApiFeatureRequest, and
 * installModulesWithListener adds a status listener after it. The listener objects in the
 * operation classes come back through these callbacks.
 */
package moduleinstall.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Client-side proxy for the IModuleInstallService descriptor given to the superclass. Each method
 * writes its arguments into a Parcel and hands it to zac with a fixed code.
 */
public final class ModuleInstallServiceProxy extends zaa implements IInterface {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    public final void checkAvailability(ModuleInstallCallback moduleInstallCallback, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel parcel = zaa();
        zac.zae(parcel, moduleInstallCallback);
        zac.zad(parcel, apiFeatureRequest);
        // The Parcel must hold the arguments in the order the service reads them, so reordering
        // these writes breaks the call even though it still compiles.
        zac(1, parcel);
    }

    public final void installModules(ModuleInstallCallback moduleInstallCallback, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel parcel = zaa();
        zac.zae(parcel, moduleInstallCallback);
        zac.zad(parcel, apiFeatureRequest);
        zac(3, parcel);
    }

    public final void installModulesWithListener(ModuleInstallCallback moduleInstallCallback, ApiFeatureRequest apiFeatureRequest, ModuleInstallStatusListener moduleInstallStatusListener) throws RemoteException {
        Parcel parcel = zaa();
        zac.zae(parcel, moduleInstallCallback);
        zac.zad(parcel, apiFeatureRequest);
        // The status listener is written last; DeferredInstallOperation and ModuleInstallOperation
        // pass null here.
        zac.zae(parcel, moduleInstallStatusListener);
        zac(2, parcel);
    }

    /**
     * Takes the same request as checkAvailability but is answered through an IStatusCallback, so
     * the reply is a Status with no response object.
     */
    public final void areModulesAvailable(IStatusCallback statusCallback, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel parcel = zaa();
        zac.zae(parcel, statusCallback);
        zac.zad(parcel, apiFeatureRequest);
        zac(4, parcel);
    }

    /**
     * The only method without an ApiFeatureRequest: it sends just the reply callback and the
     * listener to register.
     */
    public final void registerStatusListener(IStatusCallback statusCallback, ModuleInstallStatusListener moduleInstallStatusListener) throws RemoteException {
        Parcel parcel = zaa();
        zac.zae(parcel, statusCallback);
        zac.zae(parcel, moduleInstallStatusListener);
        zac(6, parcel);
    }
}
