/*
 * Turns a successful install task into one that carries the ModuleInstallResponse held in an
 * AtomicReference, such as the one InstallResponseListener fills. As a SuccessContinuation it runs
 * only after the earlier task succeeds, and the reference alone decides the new outcome.
 */
package moduleinstall.internal;

import moduleinstall.internal.a0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallResultMapper implements SuccessContinuation {
    public final AtomicReference responseRef;

    public ModuleInstallResultMapper(AtomicReference atomicReference) {
        this.responseRef = atomicReference;
    }

    @Override
    public final Task then(Object result) {
        AtomicReference atomicReference = this.responseRef;
        int unused = a0.zab;
        // Example: if the reply held a response, the new task resolves with it; if the reference
        // is still null, the new task fails with an ApiException of RESULT_INTERNAL_ERROR.
        return atomicReference.get() != null ? Tasks.forResult((ModuleInstallResponse) atomicReference.get()) : Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
