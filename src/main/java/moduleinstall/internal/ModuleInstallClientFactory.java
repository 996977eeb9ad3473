package moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

import b.l.a.b.c.s.a_2.a_3;
import moduleinstall.internal.b0;

public final class ModuleInstallClientFactory extends a_3 {
    /**
     * Builds the b0 service client. The options argument is dropped and not passed on.
     */
    @Override
    public final b.l.a.b.c.s.a_2.f_2 d(Context context, Looper looper, b.l.a.b.c.w.f_2 clientSettings, Object options, b.l.a.b.c.s.w.f_2 callbacks, b.l.a.b.c.s.w.q listener) {
        return new b0(context, looper, clientSettings, callbacks, listener);
    }
}
