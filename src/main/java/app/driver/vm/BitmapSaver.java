/*
 * Renders a drawable resource into an ARGB_8888 bitmap and writes it as a PNG into the shared
 * Downloads location, either by direct file path or, on API 29+, through MediaStore. Both save
 * methods first call loadDrawable, which wraps the outcome in a DrawableResult (Empty, Failure
 * with a message, or Success with a bitmap). They then map that result and any I/O outcome onto
 * UiState values. getSignIcon stands apart and only picks a background mipmap for a category
 * string. The class keeps no instance state, so its methods can be called in any order.
 */
package app.driver.vm;

import androidx.annotation.RequiresApi;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cyretra.hzlc.driving.R;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapSaver {

    @Deprecated
    public static final int COMPRESS_QUALITY = 100;

    /**
     * Written as the mime type of the row that saveToMediaStore inserts.
     */
    @Deprecated
    @NotNull
    public static final String IMAGE_MIME_TYPE = "image/png";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Draws the drawable at its intrinsic size; a drawable without a positive intrinsic width or
     * height makes createBitmap throw, and that becomes a Failure carrying the exception message.
     */
    private final DrawableResult loadDrawable(Context context, int resId) {
        DrawableResult result;
        try {
            Drawable drawable = context.getDrawable(resId);
            if (drawable == null) {
                return DrawableResult.Empty.INSTANCE;
            }
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the whole canvas, otherwise the drawable paints into its default
            // empty rectangle and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            result = new DrawableResult.Success(bitmap);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            String message = e.getMessage();
            result = new DrawableResult.Failure(message);
        }
        return result;
    }

    /**
     * Only "车辆图解" yields bg_car_picture; every other value, including null and "交通标志", yields
     * bg_traffic_sign.
     */
    public final int getSignIcon(@Nullable String category) {
        if (!Intrinsics.areEqual(category, "交通标志")) {
            return Intrinsics.areEqual(category, "车辆图解") ? R.mipmap.bg_car_picture : R.mipmap.bg_traffic_sign;
        }
        return R.mipmap.bg_traffic_sign;
    }

    @NotNull
    public final UiState saveToDownloads(@NotNull Context context, @NotNull String fileName, int resId) {
        File file;
        FileOutputStream fileOutputStream;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // ".png" is appended here, so "sign" becomes "sign.png"; nothing is created on disk
            // until the stream opens, so the Failure and Empty paths leave no file behind.
            file = new File(dir, Intrinsics.stringPlus(fileName, ".png"));
            DrawableResult loadDrawable = loadDrawable(context, resId);
            if (loadDrawable instanceof DrawableResult.Failure) {
                return new UiState.Error(((DrawableResult.Failure) loadDrawable).getMessage());
            }
            Bitmap bitmap = null;
            if (loadDrawable instanceof DrawableResult.Empty) {
                bitmap = null;
            } else if (loadDrawable instanceof DrawableResult.Success) {
                bitmap = ((DrawableResult.Success) loadDrawable).getBitmap();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (bitmap == null) {
                return UiState.Empty.INSTANCE;
            }
            fileOutputStream = new FileOutputStream(file);
            try {
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                bitmap.compress(compressFormat, 100, fileOutputStream);
            } catch (Throwable th) {
                // Close the stream, keeping the original failure as the primary one
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            // A close failure on this success path is an IOException and so also ends up as Done.
            CloseableKt.closeFinally(fileOutputStream, null);
            return UiState.Loading.INSTANCE;
        } catch (IOException e) {
            return UiState.Done.INSTANCE;
        }
    }

    @RequiresApi(29)
    @NotNull
    public final UiState saveToMediaStore(@NotNull Context context, @NotNull ContentResolver contentResolver, @NotNull String fileName, int resId) {
        UiState done;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", IMAGE_MIME_TYPE);
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (insert == null) {
                return UiState.Empty.INSTANCE;
            }
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            if (openOutputStream == null) {
                return UiState.Empty.INSTANCE;
            }
            done = null;
            try {
                DrawableResult loadDrawable = loadDrawable(context, resId);
                if (loadDrawable instanceof DrawableResult.Failure) {
                    done = new UiState.Error(((DrawableResult.Failure) loadDrawable).getMessage());
                } else {
                    Boolean bool = null;
                    if (loadDrawable instanceof DrawableResult.Empty) {
                        bool = null;
                    } else if (loadDrawable instanceof DrawableResult.Success) {
                        DrawableResult.Success success = (DrawableResult.Success) loadDrawable;
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                        // The compress result is boxed so that a non-null value means a bitmap
                        // reached compress; both true and false map to Loading, and only the Empty
                        // branch leaves it null, which maps to UiState.Empty.
                        bool = Boolean.valueOf(success.getBitmap().compress(compressFormat, 100, openOutputStream));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (bool == null) {
                        done = UiState.Empty.INSTANCE;
                    } else {
                        done = UiState.Loading.INSTANCE;
                    }
                }
            } catch (Throwable th) {
                // Close the stream, keeping the original failure as the primary one
                CloseableKt.closeFinally(openOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(openOutputStream, null);
            return done;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return UiState.Done.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Result type consumed by the instanceof chains in the save methods; a subclass other than
     * these three would reach their NoWhenBranchMatchedException.
     */
    public static abstract class DrawableResult {
        public static final class Empty extends DrawableResult {

            @NotNull
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * The message can be null when the caught exception had none, and it is passed as is into
         * UiState.Error.
         */
        public static final class Failure extends DrawableResult {

            @Nullable
            public final String message;

            public Failure(@Nullable String message) {
                super((DefaultConstructorMarker) null);
                this.message = message;
            }

            @Nullable
            public final String getMessage() {
                return this.message;
            }
        }

        public static final class Success extends DrawableResult {

            @NotNull
            public final Bitmap bitmap;

            public Success(@NotNull Bitmap bitmap) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                this.bitmap = bitmap;
            }

            @NotNull
            public final Bitmap getBitmap() {
                return this.bitmap;
            }
        }

        public DrawableResult() {
        }

        public DrawableResult(DefaultConstructorMarker marker) {
            this();
        }
    }
}
