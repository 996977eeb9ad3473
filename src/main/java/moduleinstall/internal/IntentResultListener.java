package moduleinstall.internal;

import a.b.o0;

import b.l.a.b.c.s.w.b0;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class IntentResultListener extends a_2 {
    public final l_2 resultListener;

    public IntentResultListener(a0 moduleInstallClient, l_2 taskSource) {
        this.resultListener = taskSource;
    }

    /**
     * Passes the status and the intent response to the task unchanged.
     */
    @Override
    public final void onIntentResponse(Status status, @o0 ModuleInstallIntentResponse moduleInstallIntentResponse) {
        b0.trySetResultOrApiException(status, moduleInstallIntentResponse, this.resultListener);
    }
}
