/*
 * Supplies a new ProjectAdapter on each invoke as a Kotlin Function0; ProjectSelectDialog hands
 * the shared INSTANCE to LazyKt.lazy, so each dialog builds one adapter on first use.
 */
package app.schedule.dialog;

import app.schedule.adapter.ProjectAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProjectAdapterFactory
extends Lambda<ProjectAdapter>
implements Function0<ProjectAdapter> {
    public static final ProjectAdapterFactory INSTANCE;

    @Override
    @NotNull
    public final ProjectAdapter invoke() {
        return new ProjectAdapter();
    }

    static {
        ProjectAdapterFactory projectAdapterFactory;
        INSTANCE = projectAdapterFactory = new ProjectAdapterFactory();
    }

    public ProjectAdapterFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }
}
