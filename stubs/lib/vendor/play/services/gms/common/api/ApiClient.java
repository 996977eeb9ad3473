// Stand-in for the client builder of play-services-base (GoogleApiClient.Builder), whose served
// builder makes the library's own ClientSettings: this one makes the app's copy of that class.
package vendor.play.services.gms.common.api;

import android.content.Context;

import client.connection.ClientSettings;

public final class ApiClient {
    private ApiClient() {
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ClientSettings buildClientSettings() {
            return new ClientSettings.Builder().setPackageName(context.getPackageName())
                    .setHostName(context.getClass().getName()).build();
        }
    }
}
