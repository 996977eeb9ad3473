/*
 * Builds a new ProjectLabelAdapter each time it is invoked. CreateProjectDialog passes the shared
 * INSTANCE to LazyKt.lazy, so each dialog creates its icon adapter on first use.
 */
package app.schedule.dialog;

import app.schedule.adapter.ProjectLabelAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IconAdapterFactory extends Lambda<ProjectLabelAdapter> implements Function0<ProjectLabelAdapter> {

    public static final IconAdapterFactory INSTANCE = new IconAdapterFactory();

    public IconAdapterFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ProjectLabelAdapter invoke() {
        return new ProjectLabelAdapter();
    }
}
