/*
 * Turns the currently selected city name into a usable value. initialCityName falls back to the
 * first known city, while cityNameIfSelected maps an empty selection to null.
 */
package app.traffic.restriction;

import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlateCityUtilsKt {
    @NotNull
    public static final String initialCityName(@NotNull String selected, @NotNull List<VehiclelimitCity> cities) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(cities, "cities");
        // For example, ("Hangzhou", any list) gives "Hangzhou". ("", empty list) gives "". ("",
        // list whose first city has a null name) also gives "".
        if (selected.length() > 0) {
            return selected;
        }
        // Fall back to the first city's name, or "" when there is none.
        VehiclelimitCity city = CollectionsKt.firstOrNull(cities);
        String name = city == null ? null : city.getCityname();
        return name == null ? "" : name;
    }

    @Nullable
    public static final String cityNameIfSelected(@NotNull String selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        // For example, "" gives null, while any non-empty name is returned unchanged.
        if (selected.length() > 0) {
            return selected;
        }
        return null;
    }
}
