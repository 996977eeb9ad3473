/*
 * Gson type token whose getType gives List<? extends VehiclelimitCity>, so a JSON array is parsed
 * into city objects instead of untyped maps.
 */
package driver.plate.citylimit;

import com.google.gson.reflect.TypeToken;
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity;

import java.util.List;

public final class CityListTypeToken extends TypeToken<List<? extends VehiclelimitCity>> {
}
