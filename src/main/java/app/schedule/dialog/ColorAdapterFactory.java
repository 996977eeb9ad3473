/*
 * Builds a new ProjectColorAdapter each time it is invoked. CreateProjectDialog passes the shared
 * INSTANCE to LazyKt.lazy, so each dialog creates its color adapter on first use.
 */
package app.schedule.dialog;

import app.schedule.adapter.ProjectColorAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ColorAdapterFactory extends Lambda<ProjectColorAdapter> implements Function0<ProjectColorAdapter> {

    public static final ColorAdapterFactory INSTANCE = new ColorAdapterFactory();

    public ColorAdapterFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ProjectColorAdapter invoke() {
        return new ProjectColorAdapter();
    }
}
