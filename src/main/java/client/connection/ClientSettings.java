/*
 * Holds the settings for a client connection: an optional account, base scopes, per-API scope
 * holders, a client version, an optional view, package and host names, sign-in options and a
 * session id that can be set later. The constructor computes allScopes once as the union of the
 * base scopes and every holder's scopes, so the getter does no work. getScopesForApi instead
 * builds the union for one API on each call. Builder gathers the account, scopes and names, and
 * build fills the rest with a null map, version 0 and no view. createDefault takes its settings
 * from ApiClient.Builder.
 */
package client.connection;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import com.google.android.gms.common.annotation.KeepForSdk;
import vendor.play.services.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.signin.SignInOptions;

@VisibleForTesting
@KeepForSdk
public final class ClientSettings {

    @Nullable
    public final Account account;
    public final Set scopes;
    public final Set allScopes;
    /**
     * Kept as the map passed in, not copied, so later changes to it show in getScopeMap and
     * getScopesForApi but not in allScopes.
     */
    public final Map scopeMap;
    public final int clientVersion;

    @Nullable
    public final View view;

    public final String packageName;

    public final String hostName;
    public final SignInOptions availability;

    /**
     * Null until setSessionId is called; it is the only field that can change after construction.
     */
    public Integer sessionId;

    @KeepForSdk
    public ClientSettings(@NonNull Account account, @NonNull Set<Scope> set, @NonNull Map<Api<?>, ScopeHolder> map, int i, @Nullable View view, @NonNull String str, @NonNull String str2, @Nullable SignInOptions options) {
        this(account, set, map, i, view, str, str2, options, false);
    }

    public ClientSettings(@Nullable Account account, @NonNull Set set, @NonNull Map map, int i, @Nullable View view, @NonNull String str, @NonNull String str2, @Nullable SignInOptions options, boolean z) {
        this.account = account;
        // A null set becomes an empty set, so getScopes and the union below never see null.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.scopeMap = map == null ? Collections.emptyMap() : map;
        this.view = view;
        this.clientVersion = i;
        this.packageName = str;
        this.hostName = str2;
        // A null options value falls back to SignInOptions.zaa, the same default the Builder
        // starts with.
        this.availability = options == null ? SignInOptions.zaa : options;
        // Example: base scopes {A} and holders {B} and {A, C} give allScopes {A, B, C}, because
        // the HashSet drops the repeated A.
        HashSet set1 = new HashSet(this.scopes);
        Iterator iter = this.scopeMap.values().iterator();
        while (iter.hasNext()) {
            set1.addAll(((ScopeHolder) iter.next()).scopes);
        }
        this.allScopes = Collections.unmodifiableSet(set1);
    }

    @NonNull
    @KeepForSdk
    public static ClientSettings createDefault(@NonNull Context context) {
        return (new ApiClient.Builder(context)).buildClientSettings();
    }

    @Nullable
    @KeepForSdk
    public Account getAccount() {
        return this.account;
    }

    @Deprecated
    @Nullable
    @KeepForSdk
    public String getAccountName() {
        return this.account != null ? this.account.name : null;
    }

    @NonNull
    @KeepForSdk
    public Account getAccountOrDefault() {
        // With no account, a new placeholder Account is built on every call rather than cached.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    @NonNull
    @KeepForSdk
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @NonNull
    @KeepForSdk
    public Set<Scope> getScopesForApi(@NonNull Api<?> api) {
        ScopeHolder holder = (ScopeHolder) this.scopeMap.get(api);
        // Example: base {A} and a holder with {B} return a new set {A, B}. A missing holder or one
        // with no scopes returns the shared base set itself.
        if (holder != null && !holder.scopes.isEmpty()) {
            HashSet set = new HashSet(this.scopes);
            set.addAll(holder.scopes);
            return set;
        }
        return this.scopes;
    }

    @KeepForSdk
    public int getClientVersion() {
        return this.clientVersion;
    }

    @NonNull
    @KeepForSdk
    public String getPackageName() {
        return this.packageName;
    }

    @NonNull
    @KeepForSdk
    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @KeepForSdk
    @Nullable
    public View getView() {
        return this.view;
    }

    @NonNull
    public final SignInOptions getAvailability() {
        return this.availability;
    }

    @Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final String getHostName() {
        return this.hostName;
    }

    @NonNull
    public final Map getScopeMap() {
        return this.scopeMap;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @KeepForSdk
    public static final class Builder {
        @Nullable public Account account;
        public ArraySet scopes;
        public String packageName;
        public String hostName;
        public SignInOptions availability;

        public Builder() {
            // Starts with the same default options the constructor substitutes for null.
            this.availability = SignInOptions.zaa;
        }

        @NonNull
        @KeepForSdk
        public ClientSettings build() {
            // The null map becomes an empty map, so allScopes equals the builder's scopes.
            return new ClientSettings(this.account, this.scopes, (Map)null, 0, (View)null, this.packageName, this.hostName, this.availability, false);
        }

        @NonNull
        @KeepForSdk
        @CanIgnoreReturnValue
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public final Builder addScopes(@NonNull Collection collection) {
            // The set is created on first use; if addScopes is never called, build passes null,
            // which the constructor turns into an empty set.
            if (this.scopes == null) {
                this.scopes = new ArraySet();
            }

            this.scopes.addAll(collection);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public final Builder setHostName(@NonNull String hostName) {
            this.hostName = hostName;
            return this;
        }
    }
}
