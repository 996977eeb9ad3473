/*
 * Completes the task of a status listener registration from its IStatusCallback reply.
 */
package moduleinstall.internal;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.api.internal.IStatusCallback;
import moduleinstall.internal.a0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class FeatureStatusListener extends IStatusCallback.Stub {
    public final TaskCompletionSource resultListener;

    public FeatureStatusListener(a0 moduleInstallClient, TaskCompletionSource taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        // Unlike FeatureResultListener, a success resolves with Boolean.TRUE. A failed status
        // still fails the task with an ApiException, so the result is never FALSE.
        TaskUtil.trySetResultOrApiException(status, Boolean.TRUE, this.resultListener);
    }
}
