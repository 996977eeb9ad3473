/*
 * Adapts Kotlin callbacks for two ad loads. loadFull and loadInter each check their arguments,
 * wrap onNext in a local zero-argument Function0, and pass that wrapper with the activity to the
 * AppUtilKt method of the same name. The wrapper's invoke just runs onNext and returns Unit, so
 * the caller's callback fires whenever AppUtilKt invokes the wrapper.
 */
package app.dialog.common;

import android.app.Activity;

import app.util.AppUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdLoaderKt {


    public static final void loadFull(@NotNull Activity activity, @NotNull final Function0<Unit> onNext) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // The local class makes the callback match the Function0 type that AppUtilKt.loadFull
        // takes. onNext1 keeps the caller's callback.
        class FullAdCallback extends Lambda implements Function0 {
            public final Function0<Unit> onNext1;
            public FullAdCallback(Function0<Unit> onNext) {
                super(0);
                this.onNext1 = onNext;
            }

            public final void invokeNext() {
                onNext1.invoke();
            }

            @Override
            public Object invoke() {
                invokeNext();
                return Unit.INSTANCE;
            }
        }
        AppUtilKt.loadFull(activity, new FullAdCallback(onNext));
    }

    public static final void loadInter(@NotNull Activity activity, @NotNull final Function0<Unit> onNext) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onNext, "onNext");

        // Same wrapping as in loadFull, but passed to AppUtilKt.loadInter instead.
        class InterAdCallback extends Lambda implements Function0 {
            public final Function0<Unit> onNext1;
            public InterAdCallback(Function0<Unit> onNext) {
                super(0);
                this.onNext1 = onNext;
            }

            public final void invokeNext() {
                onNext1.invoke();
            }

            @Override
            public Object invoke() {
                invokeNext();
                return Unit.INSTANCE;
            }
        }
        AppUtilKt.loadInter(activity, new InterAdCallback(onNext));
    }
}
