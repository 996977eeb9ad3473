/*
 * Runs Play-services and ML Kit binding classes on their own, under a plain Application, so the
 * app's own startup never runs. The first test captures the transaction a
 * ModuleInstallServiceProxy sends to a local Binder and reads the parcel back in the order it was
 * written. The second round-trips a barcode through writeToParcel and BarcodeCreator and compares
 * the bytes of both writes. The third checks an encoder field's name and protobuf tag.
 */
package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Point;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.firebase.encoders.proto.Protobuf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.telemetry.encoders.BarcodeCreator;
import app.telemetry.encoders.ScoreEncoder;
import moduleinstall.internal.InstallResultListener;
import moduleinstall.internal.ModuleInstallServiceProxy;
import moduleinstall.internal.c_2;

/** The Play-services / ML Kit internals that can run on their own; nothing in the app starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalsTest {

    @Test
    public void serviceProxyWritesCallbackRequestListenerWithCode2() throws Exception {
        Parcel sent = Parcel.obtain();
        // The anonymous Binder cannot assign a local variable, so the transaction code is recorded
        // in this one-element array.
        int[] code = new int[1];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                code[0] = c;
                // The incoming parcel belongs to the caller, so its bytes are copied into sent to
                // be read after the call returns.
                sent.appendFrom(data, 0, data.dataSize());
                // Writes a success header into the reply, which the proxy reads after the
                // transaction.
                reply.writeNoException();
                return true;
            }
        };
        InstallResultListener callback = new InstallResultListener(null, null);
        c_2 listener = new c_2(null);
        ApiFeatureRequest request = new ApiFeatureRequest(
                Collections.singletonList(new Feature("barcode", 1L)), true, "tag", "pkg");
        // Uses the proxy on a local Binder, so the transaction is handled in-process on the same
        // thread.
        new ModuleInstallServiceProxy(service).installModulesWithListener(callback, request, listener);

        assertEquals(2, code[0]);
        // Rewinds the parcel so that reading starts at the interface token.
        sent.setDataPosition(0);
        sent.enforceInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        assertSame(callback, sent.readStrongBinder());
        // A 1 written before a parcelable marks it as present; the request follows it.
        assertEquals(1, sent.readInt());
        assertEquals(request, ApiFeatureRequest.CREATOR.createFromParcel(sent));
        assertSame(listener, sent.readStrongBinder());
    }

    @Test
    public void barcodeCreatorReadsEveryFieldBack() {
        // Fills a few constructor slots with known values and leaves the rest null, so that
        // present and absent fields both get written.
        zzyb barcode = new zzyb(256, "raw", "shown", new byte[] {1, 2}, new Point[] {new Point(3, 4)}, 4,
                new zzxu(2, "ssid", "pw", "WPA"), null, null, new zzya("home", "123", 1), null, null, null, null, null);
        Parcel first = Parcel.obtain();
        barcode.writeToParcel(first, 0);
        // Rewinds the parcel before the creator reads it.
        first.setDataPosition(0);
        zzyb read = (zzyb) new BarcodeCreator().createFromParcel(first);
        Parcel again = Parcel.obtain();
        read.writeToParcel(again, 0);
        // The byte arrays match only if the creator reads back every field, in the written order;
        // a skipped or shifted field would change the second write.
        assertArrayEquals(first.marshall(), again.marshall());
        assertEquals("raw", read.zzl());
        assertEquals("home", read.zzk().zzc());
    }

    @Test
    public void encoderFieldsCarryTheirProtobufTag() {
        assertEquals("score", ScoreEncoder.SCORE.getName());
        // The field carries protobuf tag 2 through its Protobuf annotation.
        assertEquals(2, ScoreEncoder.SCORE.getProperty(Protobuf.class).tag());
    }
}
