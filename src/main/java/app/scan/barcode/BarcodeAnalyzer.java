/*
 * Decodes QR codes from CameraX analysis frames. Each frame's luminance plane is copied into a
 * reused byte array, wrapped as a ZXing luminance source, binarized and decoded, and the outcome
 * goes to the callback passed at construction. The callback receives either the decoded text or,
 * when decoding throws, the exception's message.
 */
package app.scan.barcode;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

/**
 * 解码二维码/条形码
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    @org.jetbrains.annotations.NotNull
    public final Function1<String, Unit> resultCallback;

    /**
     * The POSSIBLE_FORMATS hint lists only QR_CODE, so other barcode formats are not searched for.
     */
    @org.jetbrains.annotations.NotNull
    public final MultiFormatReader reader;

    /**
     * Reused across frames and reallocated only when the plane size changes; it starts empty, so
     * the first frame always allocates.
     */
    @org.jetbrains.annotations.NotNull
    public byte[] buffer;

    public BarcodeAnalyzer(@org.jetbrains.annotations.NotNull Function1<? super String, Unit> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        this.resultCallback = (Function1<String, Unit>) resultHandler;
        buffer = new byte[0];

        MultiFormatReader multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(MapsKt.mapOf(new Pair<>(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.arrayListOf(BarcodeFormat.QR_CODE))));
        reader = multiFormatReader;

    }


    /**
     * 只需要Y平面，即灰度信息
     */
    private byte[] readYPlane(ImageProxy image) {
        ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
        ByteBuffer yBuffer = yPlane.getBuffer();
        yBuffer.rewind();

        int remaining = yBuffer.remaining();
        if (buffer.length != remaining) {
            Log.w("BarcodeAnalyzer", "swap buffer since size " + buffer.length + " != " + remaining);
            buffer = new byte[remaining];
        }
        int offset = 0;
        // Copies width bytes per row and skips the rowStride padding, leaving the array tightly
        // packed. Example: width 640, height 480, rowStride 704 and a 337856-byte plane (479
        // strides plus 640) gives 307200 packed bytes at the front.
        for (int i = 0; i < image.getHeight(); i++) {
            yBuffer.get(buffer, offset, image.getWidth());
            offset += image.getWidth();
            int startIndex = yBuffer.position() - image.getWidth();
            // Clamping keeps the position within the limit: after the last row, startIndex 337216
            // plus 704 would be 337920, so it is held at 337856.
            yBuffer.position(Math.min(remaining, startIndex + yPlane.getRowStride()));
        }
        return buffer;
    }


    @Override
    public void analyze(@org.jetbrains.annotations.NotNull ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");

        // YUV_420_888
        if (35 != image.getFormat()) {
            Log.e("BarcodeAnalyzer", Intrinsics.stringPlus("expect YUV_420_888, now = ", Integer.valueOf(image.getFormat())));
            image.close();
            return;
        }

        int height = image.getHeight();
        int width = image.getWidth();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(readYPlane(image), width, height, 0, 0, width, height, false);
        // The frame is closed right after its pixels are copied, before decoding; the decoder
        // reads only the copy.
        image.close();

        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Result result = reader.decode(bitmap);
            resultCallback.invoke(result.getText());
        } catch (Exception e) {
            resultCallback.invoke(e.getMessage());
        }
    }
}
