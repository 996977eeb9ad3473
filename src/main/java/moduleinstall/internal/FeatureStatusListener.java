package moduleinstall.internal;

import b.l.a.b.c.s.w.b0;
import b.l.a.b.c.s.w.k_2;
import moduleinstall.internal.a0;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.api.Status;

public final class FeatureStatusListener extends k_2.a_2 {
    public final l_2 resultListener;

    public FeatureStatusListener(a0 moduleInstallClient, l_2 taskSource) {
        this.resultListener = taskSource;
    }

    /**
     * Passes Boolean.TRUE as the result value instead of null.
     */
    @Override
    public final void o(Status status) {
        b0.trySetResultOrApiException(status, Boolean.TRUE, this.resultListener);
    }
}
