/*
 * Gives access to city vehicle-restriction data from two sources. getCityLimits returns the local
 * city list through CityLimitLoader. queryCityLimits forwards a city name and query type, together
 * with apiKey, to the remote API service, passing the caller's Continuation through so the result
 * arrives as a Kotlin suspend call.
 */
package app.traffic.restriction;

import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity;
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitQuery;

import app.network.ApiClient;
import driver.plate.citylimit.CityLimitLoader;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityLimitRepository {
    @NotNull
    public static final String apiKey = "YOUR_APP_KEY";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final List<VehiclelimitCity> getCityLimits() {
        // The list comes either from DriverConfig's stored list or from the bundled asset,
        // whichever CityLimitLoader finds.
        return CityLimitLoader.INSTANCE.loadVehicleLimitCities();
    }

    public final Object queryCityLimits(@NotNull String cityName, @NotNull String queryType, @NotNull Continuation<? super VehiclelimitQuery> continuation) {
        // A new ApiClient is built on every query, and the service's return value, a result or a
        // suspension marker, is passed straight back.
        return new ApiClient(2).getApiService().queryVehicleLimit(apiKey, cityName, queryType, continuation);
    }

    /**
     * Declares no members, so the static Companion instance carries no state.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
