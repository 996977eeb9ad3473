package moduleinstall.internal;

import a.b.o0;

import b.l.a.b.c.s.w.b0;
import b.l.a.b.c.s.w.o;
import moduleinstall.internal.a0;
import moduleinstall.internal.a_2;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResponseListener extends a_2 {
    public final a0 client;
    public final l_2 resultListener;
    public final b.l.a.b.c.y.a_2 listenerKey;
    public final AtomicReference responseRef;

    public InstallResponseListener(a0 moduleInstallClient, AtomicReference atomicReference, l_2 taskSource, b.l.a.b.c.y.a_2 installListener) {
        this.client = moduleInstallClient;
        this.responseRef = atomicReference;
        this.resultListener = taskSource;
        this.listenerKey = installListener;
    }

    @Override
    public final void onInstallResponse(Status status, @o0 ModuleInstallResponse moduleInstallResponse) {
        // Store the response before completing the task, so anything reading the reference on
        // completion already finds it. A null response leaves any earlier value in place.
        if (moduleInstallResponse != null) {
            this.responseRef.set(moduleInstallResponse);
        }
        // The task itself gets null; the response is reachable only through the reference.
        b0.trySetResultOrApiException(status, null, this.resultListener);
        // Returns early and keeps the listener when N() holds and the response is null or y() is
        // false.
        if (status.N() && (moduleInstallResponse == null || !moduleInstallResponse.y())) {
            return;
        }
        // Otherwise release the status listener registered for this install.
        this.client.s(o.createListenerKey(this.listenerKey, b.l.a.b.c.y.a_2.class.getSimpleName()), 27306);
    }
}
