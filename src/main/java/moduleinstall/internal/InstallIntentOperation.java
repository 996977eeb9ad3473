/*
 * Requests module installation through installModules, whose reply carries a
 * ModuleInstallIntentResponse. accept sends the stored request with an IntentResultListener, which
 * passes that response to the task on success.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class InstallIntentOperation implements RemoteCall {
    public final a0 client;
    public final ApiFeatureRequest request;

    public InstallIntentOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    /**
     * Unlike the installModulesWithListener calls, installModules takes no status listener
     * argument.
     */
    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).installModules(new IntentResultListener(this.client, (TaskCompletionSource) taskSource), this.request);
    }
}
