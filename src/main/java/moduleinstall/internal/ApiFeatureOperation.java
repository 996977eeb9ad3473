package moduleinstall.internal;

import android.os.RemoteException;

import b.l.a.b.c.s.w.v;
import moduleinstall.internal.a0;
import moduleinstall.internal.b0;
import b.l.a.b.i.l_2;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Calls checkAvailability (code 1). The task is completed with the availability response that
 * AvailabilityResultListener receives.
 */
public final class ApiFeatureOperation implements v {
    public final a0 client;
    public final ApiFeatureRequest request;

    public ApiFeatureOperation(a0 moduleInstallClient, ApiFeatureRequest apiFeatureRequest) {
        this.client = moduleInstallClient;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        ((ModuleInstallServiceProxy) ((b0) serviceClient).K()).checkAvailability(new AvailabilityResultListener(this.client, (l_2) taskSource), this.request);
    }
}
