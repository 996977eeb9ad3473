package client.connection;

import vendor.play.services.gms.common.annotation.PublicApi;

/**
 * Public base for RemoteCallback.Stub. It only adds a public constructor.
 */
@PublicApi
public abstract class RemoteCallbackBase extends RemoteCallback.Stub {
    @PublicApi
    public RemoteCallbackBase() {
    }
}
