package moduleinstall.internal;

import android.os.RemoteException;

import b.l.a.b.c.s.w.v;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import moduleinstall.internal.c_2;
import b.l.a.b.i.l_2;

/**
 * Registers the callback as a status listener with the service. FeatureStatusListener completes
 * the task, passing Boolean.TRUE as the result value.
 */
public final class StatusListenerRegistration implements v {
    public final a0 client;
    public final c_2 callback;

    public StatusListenerRegistration(a0 moduleInstallClient, c_2 statusListenerCallback) {
        this.client = moduleInstallClient;
        this.callback = statusListenerCallback;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).K()).registerStatusListener(new FeatureStatusListener(this.client, (l_2) taskSource), this.callback);
    }
}
