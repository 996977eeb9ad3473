/*
 * Completes the task of an installModules call with the ModuleInstallIntentResponse from the
 * service.
 */
package moduleinstall.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.TaskUtil;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class IntentResultListener extends a_2 {
    public final TaskCompletionSource resultListener;

    public IntentResultListener(a0 moduleInstallClient, TaskCompletionSource taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onIntentResponse(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) {
        // On success the task result is the response as received, which the annotation allows to
        // be null. On failure the task fails with an ApiException that carries the status. An
        // already completed task is left as it is.
        TaskUtil.trySetResultOrApiException(status, moduleInstallIntentResponse, this.resultListener);
    }
}
