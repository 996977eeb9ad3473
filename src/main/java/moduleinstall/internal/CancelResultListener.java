package moduleinstall.internal;

import b.l.a.b.c.s.w.b0;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.api.Status;

public final class CancelResultListener extends a_2 {
    public final l_2 resultListener;

    public CancelResultListener(a0 moduleInstallClient, l_2 taskSource) {
        this.resultListener = taskSource;
    }

    /**
     * Only the status is used. The task always receives null as its result value.
     */
    @Override
    public final void onStatus(Status status) {
        b0.trySetResultOrApiException(status, null, this.resultListener);
    }
}
