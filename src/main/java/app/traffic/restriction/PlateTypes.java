/*
 * Defines the four plate type labels that PlateTypeDialog matches on. normalizeType maps an empty
 * selection to LOCAL_FUEL and returns any other value unchanged, even one that matches none of the
 * labels.
 */
package app.traffic.restriction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlateTypes {
    @NotNull
    public static final PlateTypes INSTANCE = new PlateTypes();

    @NotNull
    public static final String LOCAL_FUEL = "本地燃油车";

    @NotNull
    public static final String NONLOCAL_FUEL = "外地燃油车";

    @NotNull
    public static final String LOCAL_TRUCK = "本地货车";

    @NotNull
    public static final String NONLOCAL_TRUCK = "外地货车";

    @NotNull
    public final String normalizeType(@NotNull String selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        if (selected.length() == 0) {
            return LOCAL_FUEL;
        }
        return selected;
    }
}
