/*
 * Completes the task of a plain install started by ModuleInstallOperation, using the service's
 * ModuleInstallResponse.
 */
package moduleinstall.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.TaskUtil;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class InstallResultListener extends a_2 {
    public final TaskCompletionSource resultListener;

    public InstallResultListener(a0 moduleInstallClient, TaskCompletionSource taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // Here the response goes straight into the task on success, null included, instead of
        // through an AtomicReference as in InstallResponseListener. A failed status gives an
        // ApiException.
        TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, this.resultListener);
    }
}
