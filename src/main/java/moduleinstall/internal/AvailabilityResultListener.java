package moduleinstall.internal;

import a.b.o0;

import b.l.a.b.c.s.w.b0;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

/**
 * Forwards the status and the availability response to the task. Only onAvailabilityResponse is
 * overridden here.
 */
public final class AvailabilityResultListener extends a_2 {
    public final l_2 resultListener;

    public AvailabilityResultListener(a0 moduleInstallClient, l_2 taskSource) {
        this.resultListener = taskSource;
    }

    @Override
    public final void onAvailabilityResponse(Status status, @o0 ModuleAvailabilityResponse moduleAvailabilityResponse) {
        b0.trySetResultOrApiException(status, moduleAvailabilityResponse, this.resultListener);
    }
}
