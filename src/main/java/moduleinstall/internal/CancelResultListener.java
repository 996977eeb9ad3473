/*
 * Completes a task from a bare status callback; DeferredInstallOperation uses it as the reply
 * listener for installModulesWithListener.
 */
package moduleinstall.internal;

import com.google.android.gms.common.api.internal.TaskUtil;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class CancelResultListener extends a_2 {
    public final TaskCompletionSource resultListener;

    public CancelResultListener(a0 moduleInstallClient, TaskCompletionSource taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onStatus(Status status) {
        // onStatus carries no payload, so a success resolves the task with null and a failure sets
        // an ApiException.
        TaskUtil.trySetResultOrApiException(status, null, this.resultListener);
    }
}
