/*
 * Receives the availability reply from the module install service and turns it into the outcome of
 * a pending task.
 */
package moduleinstall.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.TaskUtil;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class AvailabilityResultListener extends a_2 {
    public final TaskCompletionSource resultListener;

    public AvailabilityResultListener(a0 moduleInstallClient, TaskCompletionSource taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onAvailabilityResponse(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // A successful status sets the ModuleAvailabilityResponse, even a null one, as the task
        // result, and any other status fails the task with an ApiException. The try form leaves an
        // already completed task as it is.
        TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.resultListener);
    }
}
