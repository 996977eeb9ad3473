/*
 * Starts a module install that reports through a status listener: accept sends
 * installModulesWithListener with an InstallResponseListener for the final reply, the request, and
 * the c_2 callback as the status listener. The InstallResponseListener gets the same
 * AtomicReference, which it fills with any ModuleInstallResponse. It also gets the
 * InstallStatusListener, which becomes the key for unregistering the event listener when the
 * install fails or the response's zaa() is true.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import moduleinstall.internal.c_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class FeatureInstallOperation implements RemoteCall {
    public final a0 holder;
    /**
     * Shared with the InstallResponseListener built in accept, which stores any non-null response
     * from the service here.
     */
    public final AtomicReference resultRef;
    /**
     * Not sent to the service; it is used only to build the listener key for unregistering.
     */
    public final InstallStatusListener listener;
    public final ApiFeatureRequest request;
    /**
     * Sent to the service as the third argument of installModulesWithListener, the
     * ModuleInstallStatusListener slot.
     */
    public final c_2 callback;

    public FeatureInstallOperation(a0 moduleInstallClient, AtomicReference atomicReference, InstallStatusListener installListener, ApiFeatureRequest apiFeatureRequest, c_2 statusListenerCallback) {
        this.holder = moduleInstallClient;
        this.resultRef = atomicReference;
        this.listener = installListener;
        this.request = apiFeatureRequest;
        this.callback = statusListenerCallback;
    }

    /**
     * Fields are copied to locals before the listener is built. serviceClient must be a b0 and
     * taskSource a TaskCompletionSource, or the casts throw ClassCastException.
     */
    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        a0 moduleInstallClient = this.holder;
        AtomicReference atomicReference = this.resultRef;
        InstallStatusListener installListener = this.listener;
        ApiFeatureRequest apiFeatureRequest = this.request;
        c_2 statusListenerCallback = this.callback;
        ((ModuleInstallServiceProxy) ((b0) serviceClient).getService()).installModulesWithListener(new InstallResponseListener(moduleInstallClient, atomicReference, (TaskCompletionSource) taskSource, installListener), apiFeatureRequest, statusListenerCallback);
    }
}
