/*
 * Handles two message types for a GmsClientSupervisor, keyed by ConnectionRecord in message.obj.
 * Message 0 drops a bound entry from the supervisor's connection map and unbinds it first only if
 * shouldStop says so. Message 1 acts on an entry still in state 3 when it arrives. It logs a
 * timeout and then calls onServiceDisconnected on the entry as though the service had gone away.
 * Both cases hold the connection map's lock while they read and change entries. Any other message
 * returns false so the Handler can process it another way.
 */
package client.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final GmsClientSupervisor supervisor;

    public ServiceConnectionHandler(final GmsClientSupervisor owner, final SupervisorAccess access) {
        supervisor = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch(message.what) {
            case 0:
                // unbind and forget a bound connection
                synchronized(GmsClientSupervisor.getConnectionMap(supervisor)) {
                    ConnectionRecord record = (ConnectionRecord)message.obj;
                    ConnectionInfo info = (ConnectionInfo)GmsClientSupervisor.getConnectionMap(supervisor).get(record);
                    // Entries that are missing or not bound are left alone; a bound entry is
                    // always removed, even when shouldStop is false and no unbind happens.
                    if (info != null && info.isBound()) {
                        if (info.shouldStop()) {
                            info.unbind("GmsClientSupervisor");
                        }

                        GmsClientSupervisor.getConnectionMap(supervisor).remove(record);
                    }

                    return true;
                }
            case 1:
                // the service connection did not answer in time
                synchronized(GmsClientSupervisor.getConnectionMap(supervisor)) {
                    ConnectionRecord record = (ConnectionRecord)message.obj;
                    ConnectionInfo info = (ConnectionInfo)GmsClientSupervisor.getConnectionMap(supervisor).get(record);
                    // Entries in any other state are ignored, so a callback that arrived before
                    // the timeout is left as it is.
                    if (info != null && info.getState() == 3) {
                        String recordText = String.valueOf(record);
                        // 47 is the length of the message prefix appended next, so the builder
                        // needs no resize.
                        StringBuilder builder = new StringBuilder(recordText.length() + 47);
                        builder.append("Timeout waiting for ServiceConnection callback ");
                        builder.append(recordText);
                        // The exception is never thrown; it only adds a stack trace to the log
                        // entry.
                        Exception trace = new Exception();
                        Log.e("GmsClientSupervisor", builder.toString(), trace);
                        ComponentName infoName = info.getComponentName();
                        ComponentName name = infoName;
                        // The name falls back from the entry's component to the record's
                        // component, and then to the record's package with class "unknown".
                        // checkNotNull throws if that package is null too.
                        if (infoName == null) {
                            name = record.getComponentName();
                        }

                        Object componentName;
                        if (name == null) {
                            String packageName = record.getPackageName();
                            Preconditions.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        } else {
                            componentName = name;
                        }

                        info.onServiceDisconnected((ComponentName)componentName);
                    }

                    return true;
                }
            default:
                return false;
        }
    }
}
