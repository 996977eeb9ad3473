/*
 * Registers the c_2 callback as a ModuleInstallStatusListener with the module install service
 * through registerStatusListener. A FeatureStatusListener wraps the task source, so the task
 * resolves to Boolean.TRUE when the registration status is a success and fails with an
 * ApiException otherwise.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import moduleinstall.internal.c_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusListenerRegistration implements RemoteCall {
    public final a0 client;
    public final c_2 callback;

    public StatusListenerRegistration(a0 moduleInstallClient, c_2 statusListenerCallback) {
        this.client = moduleInstallClient;
        this.callback = statusListenerCallback;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).registerStatusListener(new FeatureStatusListener(this.client, (TaskCompletionSource) taskSource), this.callback);
    }
}
