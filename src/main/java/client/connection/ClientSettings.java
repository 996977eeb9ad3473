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

import support.annotation.MaybeNull;
import support.annotation.NotNull;
import support.collection.CompactSet;
import vendor.play.services.gms.common.annotation.PublicApi;
import vendor.play.services.gms.common.api.ApiClient;
import vendor.play.services.gms.common.api.ApiDescriptor;
import vendor.play.services.gms.common.testing.TestAccessible;
import vendor.play.services.gms.options.ClientOptions;

/**
 * Settings handed to a client connection. The scopes and allScopes sets are read-only. The map is
 * stored as passed in, and sessionId is the only field that can change later.
 */
@TestAccessible
@PublicApi
public final class ClientSettings {

    @Nullable
    public final Account account;
    public final Set scopes;
    /**
     * Union of the scopes set and every ScopeHolder's scopes, taken once in the constructor.
     * Holders that change afterwards are not reflected here.
     */
    public final Set allScopes;
    public final Map scopeMap;
    public final int clientVersion;

    @Nullable
    public final View view;

    public final String packageName;

    public final String hostName;
    public final ClientOptions availability;

    /**
     * Stays null until setSessionId is called.
     */
    public Integer sessionId;

    @PublicApi
    public ClientSettings(@NotNull Account account, @NotNull Set<Scope> set, @NotNull Map<ApiDescriptor<?>, ScopeHolder> map, int i, @Nullable View view, @NotNull String str, @NotNull String str2, @Nullable ClientOptions options) {
        this(account, set, map, i, view, str, str2, options, false);
    }

    public ClientSettings(@Nullable Account account, @NotNull Set set, @NotNull Map map, int i, @Nullable View view, @NotNull String str, @NotNull String str2, @Nullable ClientOptions options, boolean z) {
        this.account = account;
        // A null set becomes the empty set. The unmodifiable wrapper is a view, so later changes
        // to the caller's set still show through it.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.scopeMap = map == null ? Collections.emptyMap() : map;
        this.view = view;
        this.clientVersion = i;
        this.packageName = str;
        this.hostName = str2;
        this.availability = options == null ? ClientOptions.DEFAULT : options;
        // Starts from a copy so the union never writes into the scopes view. For example, scopes
        // {A} with holders {B} and {A, C} gives {A, B, C}.
        HashSet set1 = new HashSet(this.scopes);
        Iterator iter = this.scopeMap.values().iterator();
        while (iter.hasNext()) {
            set1.addAll(((ScopeHolder) iter.next()).scopes);
        }
        this.allScopes = Collections.unmodifiableSet(set1);
    }

    @NotNull
    @PublicApi
    public static ClientSettings createDefault(@NotNull Context context) {
        return (new ApiClient.Builder(context)).buildClientSettings();
    }

    @MaybeNull
    @PublicApi
    public Account getAccount() {
        return this.account;
    }

    @Deprecated
    @MaybeNull
    @PublicApi
    public String getAccountName() {
        return this.account != null ? this.account.name : null;
    }

    @NotNull
    @PublicApi
    public Account getAccountOrDefault() {
        // Builds a new placeholder account on every call when none is set, so the result is never
        // null.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    @NotNull
    @PublicApi
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @NotNull
    @PublicApi
    public Set<Scope> getScopesForApi(@NotNull ApiDescriptor<?> api) {
        // Only an API whose holder has scopes gets a fresh mutable set holding both. Every other
        // API gets the shared read-only scopes set.
        ScopeHolder holder = (ScopeHolder) this.scopeMap.get(api);
        if (holder != null && !holder.scopes.isEmpty()) {
            HashSet set = new HashSet(this.scopes);
            set.addAll(holder.scopes);
            return set;
        }
        return this.scopes;
    }

    @PublicApi
    public int getClientVersion() {
        return this.clientVersion;
    }

    @NotNull
    @PublicApi
    public String getPackageName() {
        return this.packageName;
    }

    @NotNull
    @PublicApi
    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @PublicApi
    @MaybeNull
    public View getView() {
        return this.view;
    }

    @NotNull
    public final ClientOptions getAvailability() {
        return this.availability;
    }

    @MaybeNull
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @MaybeNull
    public final String getHostName() {
        return this.hostName;
    }

    @NotNull
    public final Map getScopeMap() {
        return this.scopeMap;
    }

    public final void setSessionId(@NotNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @PublicApi
    public static final class Builder {
        @Nullable public Account account;
        public CompactSet scopes;
        public String packageName;
        public String hostName;
        public ClientOptions availability;

        public Builder() {
            this.availability = ClientOptions.DEFAULT;
        }

        @NotNull
        @PublicApi
        public ClientSettings build() {
            // The map is always null, the version 0 and the view null. If addScopes was never
            // called, scopes is null and becomes the empty set.
            return new ClientSettings(this.account, this.scopes, (Map)null, 0, (View)null, this.packageName, this.hostName, this.availability, false);
        }

        @NotNull
        @PublicApi
        @CanIgnoreReturnValue
        public Builder setPackageName(@NotNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        @NotNull
        @CanIgnoreReturnValue
        public final Builder addScopes(@NotNull Collection collection) {
            // The set is created on first use, so a Builder with no added scopes holds null.
            if (this.scopes == null) {
                this.scopes = new CompactSet();
            }

            this.scopes.addAll(collection);
            return this;
        }

        @NotNull
        @CanIgnoreReturnValue
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        @NotNull
        @CanIgnoreReturnValue
        public final Builder setHostName(@NotNull String hostName) {
            this.hostName = hostName;
            return this;
        }
    }
}
