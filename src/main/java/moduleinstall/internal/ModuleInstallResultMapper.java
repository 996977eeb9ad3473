package moduleinstall.internal;

import moduleinstall.internal.a0;
import b.l.a.b.i.j_2;
import b.l.a.b.i.k_2;
import b.l.a.b.i.n;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a finished task to the install response held in the shared reference. The incoming result
 * is ignored.
 */
public final class ModuleInstallResultMapper implements j_2 {
    public final AtomicReference responseRef;

    public ModuleInstallResultMapper(AtomicReference atomicReference) {
        this.responseRef = atomicReference;
    }

    @Override
    public final k_2 a(Object result) {
        AtomicReference atomicReference = this.responseRef;
        int unused = a0.zab;
        // An empty reference produces an ApiException with RESULT_INTERNAL_ERROR, never a null
        // result.
        return atomicReference.get() != null ? n.forResult((ModuleInstallResponse) atomicReference.get()) : n.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
