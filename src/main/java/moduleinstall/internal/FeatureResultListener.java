package moduleinstall.internal;

import b.l.a.b.c.s.w.b0;
import b.l.a.b.c.s.w.k_2;
import moduleinstall.internal.a0;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.api.Status;

public final class FeatureResultListener extends k_2.a_2 {
    public final l_2 resultListener;

    public FeatureResultListener(a0 moduleInstallClient, l_2 taskSource) {
        this.resultListener = taskSource;
    }

    /**
     * Passes only the status. The result value is always null.
     */
    @Override
    public final void o(Status status) {
        b0.trySetResultOrApiException(status, null, this.resultListener);
    }
}
