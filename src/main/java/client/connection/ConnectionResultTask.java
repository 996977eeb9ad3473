/*
 * Turns a connection outcome into a ConnectionResult for the subclass. A nonzero errorCode, or a
 * zero code with isServiceConnected returning false, sets the client to state 1 and then calls
 * onResult. A zero code on a connected service does nothing in deliverResult.
 */
package client.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

public abstract class ConnectionResultTask extends TaskCallback {
    public final BaseGmsClient client;
    public final int errorCode;
    @Nullable
    public final Bundle extras;

    @BinderThread
    public ConnectionResultTask(final BaseGmsClient client, final int errorCode, final Bundle extras) {
        super(client, true);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract boolean isServiceConnected();

    public abstract void onResult(final ConnectionResult result);

    @Override
    public final void deliverResult(Object value) {
        ConnectionResult result;
        if (errorCode != 0) {
            BaseGmsClient.setState(client, 1, null);
            PendingIntent pendingIntent;
            if (extras != null) {
                // The PendingIntent comes from the "pendingIntent" key of extras; without extras
                // the result carries none.
                pendingIntent = (PendingIntent)extras.getParcelable("pendingIntent");
            } else {
                pendingIntent = null;
            }

            result = new ConnectionResult(errorCode, pendingIntent);
            this.onResult(result);
        } else if (!this.isServiceConnected()) {
            BaseGmsClient.setState(client, 1, null);
            result = new ConnectionResult(8, (PendingIntent)null);
            this.onResult(result);
        }

    }

    @Override
    public final void onDeliveryFailed() {
    }
}
