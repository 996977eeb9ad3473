/*
 * Stand-in for the Baidu OCR ocr_ui crop view (not served): shows a picture file and cuts out
 * a rectangle of it.
 */
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropView extends ImageView {
    private Bitmap bitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /** Shows the picture of the file (turned upright by its EXIF degree); null clears it. */
    public void setFilePath(String path) {
        if (path == null) {
            bitmap = null;
            setImageBitmap(null);
            return;
        }
        Bitmap b = BitmapFactory.decodeFile(path);
        int degree = readPictureDegree(path);
        bitmap = b != null && degree != 0 ? rotateBitmap(b, degree) : b;
        setImageBitmap(bitmap);
    }

    /**
     * The part of the picture under the given rectangle of this view (view coordinates, scaled to
     * the picture); null when no picture is shown.
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        float sx = (float) bitmap.getWidth() / getWidth();
        float sy = (float) bitmap.getHeight() / getHeight();
        int left = Math.max(0, Math.round(frame.left * sx));
        int top = Math.max(0, Math.round(frame.top * sy));
        int right = Math.min(bitmap.getWidth(), Math.round(frame.right * sx));
        int bottom = Math.min(bitmap.getHeight(), Math.round(frame.bottom * sy));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public static int readPictureDegree(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix m = new Matrix();
        m.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
