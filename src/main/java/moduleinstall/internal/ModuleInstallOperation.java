/*
 * Starts a module install whose task yields the ModuleInstallResponse directly: accept calls
 * installModulesWithListener with an InstallResultListener and a null status listener. It differs
 * from DeferredInstallOperation only in the listener, which here passes on the response instead of
 * a bare status.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class ModuleInstallOperation implements RemoteCall {
    public final a0 client;
    public final ApiFeatureRequest request;

    public ModuleInstallOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).installModulesWithListener(new InstallResultListener(this.client, (TaskCompletionSource) taskSource), this.request, (ModuleInstallStatusListener) null);
    }
}
