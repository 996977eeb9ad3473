/*
 * Provides the list of restricted cities. The list stored in DriverConfig is returned when it is
 * non-empty. Otherwise the bundled limitCityData.json asset is read with readAssetText, parsed by
 * Gson using CityListTypeToken, stored back into DriverConfig and returned, so later calls are
 * served from the stored list.
 */
package driver.plate.citylimit;

import com.google.gson.Gson;
import com.cyretra.hzlc.driving.app.MyApplication;
import com.cyretra.hzlc.driving.feature.driver.bean.DriverConfig;
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityLimitLoader {
    @NotNull
    public static final CityLimitLoader INSTANCE = new CityLimitLoader();

    @NotNull
    public final List<VehiclelimitCity> loadVehicleLimitCities() {
        List<VehiclelimitCity> cities = DriverConfig.getInstance().getCityLists();
        List<VehiclelimitCity> emptyCities = new ArrayList<>();
        // A null list and an empty list both trigger a reload from the asset.
        if (cities == null || cities.size() == 0) {
            List<VehiclelimitCity> parsedCities;
            try {
                Type listType = new CityListTypeToken().getType();
                String json = readAssetText("limitCityData.json");
                Object parsed = new Gson().fromJson(json, listType);
                // If the asset could not be read, readAssetText returns "", Gson yields null, and
                // this check throws, which the catch turns into an empty result.
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson<List<Veh…mitCity>>(json, listType)");
                parsedCities = (List<VehiclelimitCity>) parsed;
            } catch (Exception e) {
                e.printStackTrace();
                // The empty list is not stored, so the next call tries the asset again.
                return emptyCities;
            }
            // A failure to cache still returns the parsed list.
            try {
                DriverConfig.getInstance().setCityLists(parsedCities);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return parsedCities;
        }
        return cities;
    }

    @NotNull
    public final String readAssetText(@Nullable String fileName) {
        BufferedReader bufferedReader;
        StringBuilder builder = new StringBuilder();
        try {
            // Opens the asset through the application-wide context, so it works without an
            // Activity.
            bufferedReader = new BufferedReader(new InputStreamReader(MyApplication.Companion.getCONTEXT().getAssets().open(fileName)));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine drops line terminators and lines are joined with no separator, which
                // leaves JSON valid because its line breaks are only whitespace.
                builder.append(line);
            }
        } catch (Exception e) {
            // On an open or read failure the text read so far is returned, which may be "".
            e.printStackTrace();
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.toString()");
        return sb;
    }
}
