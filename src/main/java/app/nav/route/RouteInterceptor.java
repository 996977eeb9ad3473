/*
 * Declares a single check that takes a non-null Context and Intent and returns a boolean.
 */
package app.nav.route;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface RouteInterceptor {
    boolean intercept(@NotNull Context context, @NotNull Intent intent);
}
