package app.scan.barcode;

import a.f.b.a3;
import a.f.b.h3;

import android.util.Log;

import b.l.h.a_2;
import b.l.h.c_2;
import b.l.h.d_2;
import b.l.h.i_2;
import b.l.h.k_2;
import b.l.h.n;
import b.l.h.u.j_2;

import f.g2;
import f.o2.b1;
import f.o2.y;
import f.r0;
import f.y2.w.l_2;
import f.y2.x.l0;

import java.nio.ByteBuffer;

/**
 * 解码二维码/条形码
 */
public final class BarcodeAnalyzer implements a3.a_2 {

    /**
     * Receives the decoded text, or the exception message when decoding fails.
     */
    @k.d.b.d_2
    public final l_2<String, g2> resultCallback;

    @k.d.b.d_2
    public final i_2 reader;

    @k.d.b.d_2
    public byte[] buffer;

    public BarcodeAnalyzer(@k.d.b.d_2 l_2<? super String, g2> resultHandler) {
        l0.checkNotNullParameter(resultHandler, "resultHandler");
        this.resultCallback = (l_2<String, g2>) resultHandler;
        buffer = new byte[0];

        i_2 multiFormatReader = new i_2();
        // Decoding is limited to QR codes, so other barcode formats never produce a result.
        multiFormatReader.f(b1.mapOf(new r0<>(d_2.POSSIBLE_FORMATS, y.arrayListOf(a_2.QR_CODE))));
        reader = multiFormatReader;

    }


    /**
     * 只需要Y平面，即灰度信息
     */
    private byte[] readYPlane(h3 image) {
        h3.a_2 yPlane = image.o()[0];
        ByteBuffer yBuffer = yPlane.h();
        yBuffer.rewind();

        int remaining = yBuffer.remaining();
        // The array is reused across frames and only reallocated when the plane size changes, so
        // the returned bytes are overwritten by the next frame.
        if (buffer.length != remaining) {
            Log.w("BarcodeAnalyzer", "swap buffer since size " + buffer.length + " != " + remaining);
            buffer = new byte[remaining];
        }
        int offset = 0;
        for (int i = 0; i < image.getHeight(); i++) {
            yBuffer.get(buffer, offset, image.getWidth());
            offset += image.getWidth();
            // After copying one row, step back to that row's start and advance by the row stride,
            // which skips any padding. For example, with width 640 and stride 704, each row copies
            // 640 bytes and then skips 64. The clamp keeps the seek within bounds on the last row,
            // which may be shorter than a full stride.
            int startIndex = yBuffer.position() - image.getWidth();
            yBuffer.position(Math.min(remaining, startIndex + yPlane.i()));
        }
        return buffer;
    }


    @Override
    public void d(@k.d.b.d_2 h3 image) {
        l0.checkNotNullParameter(image, "image");

        // YUV_420_888
        if (35 != image.getFormat()) {
            Log.e("BarcodeAnalyzer", l0.stringPlus("expect YUV_420_888, now = ", Integer.valueOf(image.getFormat())));
            image.close();
            return;
        }

        int height = image.getHeight();
        int width = image.getWidth();
        k_2 source = new k_2(readYPlane(image), width, height, 0, 0, width, height, false);
        // The luma bytes are already copied into buffer, so the frame can be closed before
        // decoding. Every path through this method closes the image.
        image.close();

        c_2 bitmap = new c_2(new j_2(source));
        try {
            n result = reader.d(bitmap);
            resultCallback.invoke(result.g());
        } catch (Exception e) {
            resultCallback.invoke(e.getMessage());
        }
    }
}
