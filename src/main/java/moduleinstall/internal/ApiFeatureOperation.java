/*
 * Runs a module availability check as a RemoteCall: accept casts the connected client to b0, takes
 * its service as a ModuleInstallServiceProxy and calls checkAvailability with the stored request.
 * An AvailabilityResultListener wrapping the task source completes the task when the reply
 * arrives.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class ApiFeatureOperation implements RemoteCall {
    public final a0 client;
    public final ApiFeatureRequest request;

    public ApiFeatureOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).checkAvailability(new AvailabilityResultListener(this.client, (TaskCompletionSource) taskSource), this.request);
    }
}
