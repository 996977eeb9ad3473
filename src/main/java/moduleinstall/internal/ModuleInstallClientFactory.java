/*
 * Builds the connection client for the module install API. buildClient returns a new b0 made from
 * the context, looper, client settings and connection callbacks, and the operations later cast
 * that client back to b0 to reach the service.
 */
package moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

import moduleinstall.internal.b0;

public final class ModuleInstallClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object options, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        return new b0(context, looper, clientSettings, callbacks, listener);
    }
}
