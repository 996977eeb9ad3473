package client.connection;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.internal.IStatusCallback;

/**
 * Public base for IStatusCallback.Stub. It only adds a public constructor.
 */
@KeepForSdk
public abstract class RemoteCallbackBase extends IStatusCallback.Stub {
    @KeepForSdk
    public RemoteCallbackBase() {
    }
}
