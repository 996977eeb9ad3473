/*
 * Gives module-install callbacks a base in which all four results are ignored. A listener subclass
 * overrides only the reply it expects, and every other reply is dropped.
 */
package moduleinstall.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Callback base whose methods do nothing; each result listener overrides the one it waits for.
 */
public class a_2 extends zab implements ModuleInstallCallback {
    public a_2() {
        // The callback interface name handed to the base; it names the remote callback interface
        // that these methods answer.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    /**
     * Empty, so a bare status reply is dropped unless a subclass overrides it.
     */
    @Override
    public void onStatus(Status status) {
    }

    @Override
    public void onAvailabilityResponse(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
    }

    @Override
    public void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
    }

    @Override
    public void onIntentResponse(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) {
    }
}
