/*
 * Passes the service's status updates on to an app InstallStatusListener: each update goes to the
 * ListenerHolder, which calls the listener through its notifier.
 */
package moduleinstall.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Status listener that hands each update to the InstallStatusListener its holder keeps.
 */
public final class c_2 extends ModuleInstallStatusListenerStub {
    /**
     * The holder must wrap an InstallStatusListener, because the notifier casts to it.
     */
    public final ListenerHolder holder;

    public c_2(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onStatusUpdate(ModuleInstallStatusUpdate update) {
        holder.notifyListener(new ListenerHolder.Notifier() {
            @Override
            public void notifyListener(Object listener) {
                ((InstallStatusListener) listener).onInstallStatusUpdated(update);
            }

            @Override
            public void onNotifyListenerFailed() {
            }
        });
    }
}
