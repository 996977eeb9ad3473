package moduleinstall.internal;

import android.os.RemoteException;

import b.l.a.b.c.s.w.v;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Makes the same service call as DeferredInstallOperation, also with a null listener. Here the
 * task takes the install response through InstallResultListener.
 */
public final class ModuleInstallOperation implements v {
    public final a0 client;
    public final ApiFeatureRequest request;

    public ModuleInstallOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).K()).installModulesWithListener(new InstallResultListener(this.client, (l_2) taskSource), this.request, (ModuleInstallStatusListener) null);
    }
}
