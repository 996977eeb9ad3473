/*
 * Asks the module install service whether the requested modules are available: accept sends
 * areModulesAvailable with the stored request and a FeatureResultListener. That listener is an
 * IStatusCallback, so the task gets only a status: null on success and an ApiException otherwise.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class FeatureAvailabilityOperation implements RemoteCall {
    public final a0 client;
    public final ApiFeatureRequest request;

    public FeatureAvailabilityOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).areModulesAvailable(new FeatureResultListener(this.client, (TaskCompletionSource) taskSource), this.request);
    }
}
