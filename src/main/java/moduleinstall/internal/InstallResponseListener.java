/*
 * Handles the final reply of a listener-backed install. It records the ModuleInstallResponse,
 * settles the task, then keeps or unregisters, through the client, the status listener keyed by
 * listenerKey. On success the task result is always null; the response reaches callers only
 * through the shared AtomicReference, which a continuation such as ModuleInstallResultMapper can
 * read.
 */
package moduleinstall.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.api.internal.ListenerHolders;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;

public final class InstallResponseListener extends a_2 {
    public final a0 client;
    public final TaskCompletionSource resultListener;
    public final InstallStatusListener listenerKey;
    public final AtomicReference responseRef;

    public InstallResponseListener(a0 moduleInstallClient, AtomicReference atomicReference, TaskCompletionSource taskSource, InstallStatusListener installListener) {
        this.client = moduleInstallClient;
        this.responseRef = atomicReference;
        this.resultListener = taskSource;
        this.listenerKey = installListener;
    }

    @Override
    public final void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves any earlier value in the reference untouched.
        if (moduleInstallResponse != null) {
            this.responseRef.set(moduleInstallResponse);
        }
        TaskUtil.trySetResultOrApiException(status, null, this.resultListener);
        // Returns early and keeps the listener when isSuccess() holds and the response is null or
        // zaa() is false.
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        // Otherwise release the status listener registered for this install.
        this.client.doUnregisterEventListener(ListenerHolders.createListenerKey(this.listenerKey, InstallStatusListener.class.getSimpleName()), 27306);
    }
}
