/*
 * Holds one shared base URL constant and a singleton instance for the scan API.
 */
package app.scan.api;

import org.jetbrains.annotations.NotNull;

public final class ApiConstants {
    @NotNull public static final String URL_JI_SU = "https://api.jisuapi.com/";
    @NotNull public static final ApiConstants INSTANCE = new ApiConstants();
}
