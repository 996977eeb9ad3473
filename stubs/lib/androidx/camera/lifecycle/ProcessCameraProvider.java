/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseBinder;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Binds use cases to the stand-in camera for as long as their owner is not destroyed. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    /**
     * Already complete on return; CameraX completes it only after camera initialization.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /**
     * Ignores the selector and starts use cases at once whatever the owner's state, keeping them
     * until ON_DESTROY; CameraX runs them only while the owner is started.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
                UseCaseBinder.bind(useCase);
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : useCases) {
                    unbind(useCase);
                }
            }
        });
        return new Camera();
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && bound.remove(useCase)) {
                UseCaseBinder.unbind(useCase);
            }
        }
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) {
            unbind(useCase);
        }
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }
}
