/*
 * Describes how the module-install client reaches its remote service. The constructor fixes the
 * GmsClient settings, and the start action names the intent used to bind. Once bound, the service
 * binder is wrapped in a ModuleInstallServiceProxy, whose remote interface the descriptor names.
 */
package moduleinstall.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Service client of the module-install API; getService() gives the ModuleInstallServiceProxy.
 */
public final class b0 extends GmsClient {
    public b0(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 308, clientSettings, callbacks, listener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        return iBinder == null ? null : new ModuleInstallServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Interface name for the bound service; it pairs with the callback name used in a_2.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
