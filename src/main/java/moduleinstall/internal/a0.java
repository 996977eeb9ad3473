/*
 * Registers the module-install API once, as static fields, and binds a GoogleApi client to it with
 * no options and default settings.
 */
package moduleinstall.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * The module-install client. Its operations run on the b0 service client that
 * ModuleInstallClientFactory builds.
 */
public final class a0 extends GoogleApi {
    /**
     * One shared key that identifies this API's connected client.
     */
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api API = new Api("ModuleInstall.API", new ModuleInstallClientFactory(), CLIENT_KEY);
    public static int zab;

    public a0(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
