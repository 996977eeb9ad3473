package moduleinstall.internal;

import android.os.RemoteException;

import b.l.a.b.c.s.w.v;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Calls installModules (code 3). The task is completed with the intent response that
 * IntentResultListener receives.
 */
public final class InstallIntentOperation implements v {
    public final a0 client;
    public final ApiFeatureRequest request;

    public InstallIntentOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).K()).installModules(new IntentResultListener(this.client, (l_2) taskSource), this.request);
    }
}
