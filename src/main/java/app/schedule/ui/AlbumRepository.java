/*
 * Reads the device's external image collection and turns each row into a PhotoAlbumBean whose path
 * is a content URI string, not a file path. Only the row ID and MIME type are projected, and rows
 * come back newest first by date added. A null cursor yields an empty list, and any Exception
 * while querying or reading is swallowed so the caller gets a partial list.
 */
package app.schedule.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyretra.hzlc.driving.feature.schedule.bean.PhotoAlbumBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlbumRepository {

    @NotNull
    public final List<PhotoAlbumBean> loadImages(@NotNull ContentResolver resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        List<PhotoAlbumBean> list = new ArrayList<>();
        try {
            String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE};
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
            Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
            if (cursor == null) {
                return list;
            }
            Throwable cause = null;
            try {

                // Looked up once before the loop; if the ID column is missing this throws, the
                // cursor is still closed, and the outer catch returns the empty list.
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(columnIndexOrThrow);
                    // For a row ID of 42 this is the collection URI with "/42" appended, and that
                    // string is what gets stored as the path.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    PhotoAlbumBean bean = new PhotoAlbumBean();
                    bean.setPath(contentUri.toString());
                    list.add(bean);
                }
            } catch (Throwable throwable) {
                cause = throwable;
                // Rethrown so closeFinally can close the cursor while keeping this as the primary
                // failure; an Exception then lands in the outer catch, while an Error escapes the
                // method.
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, cause);
            }
        } catch (Exception exception) {
            // A failed query returns whatever was read so far.
        }
        return list;
    }

}
