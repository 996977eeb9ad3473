/*
 * Completes the task of an areModulesAvailable call from its IStatusCallback reply.
 */
package moduleinstall.internal;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.api.internal.IStatusCallback;
import moduleinstall.internal.a0;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class FeatureResultListener extends IStatusCallback.Stub {
    public final TaskCompletionSource resultListener;

    public FeatureResultListener(a0 moduleInstallClient, TaskCompletionSource taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        // A success resolves the task with null, so callers learn availability from success or
        // failure alone, not from a value.
        TaskUtil.trySetResultOrApiException(status, null, this.resultListener);
    }
}
