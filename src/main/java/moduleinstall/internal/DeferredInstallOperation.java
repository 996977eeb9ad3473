/*
 * Starts a module install as a RemoteCall with no status listener: accept calls
 * installModulesWithListener with a CancelResultListener and a null third argument. Only the final
 * status reaches the task, with no response object.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class DeferredInstallOperation implements RemoteCall {
    public final a0 client;
    public final ApiFeatureRequest request;

    public DeferredInstallOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    /**
     * Passing null for the status listener means no ModuleInstallStatusListener is handed to the
     * service for this install.
     */
    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).installModulesWithListener(new CancelResultListener(this.client, (TaskCompletionSource) taskSource), this.request, (ModuleInstallStatusListener) null);
    }
}
