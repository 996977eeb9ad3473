/*
 * Tests photo translation from the camera and from the album against a prepared device. device
 * runs before each test: it writes two solid-colour pictures and sets the camera property to the
 * scene picture. It lists the album picture in the media provider, grants the camera permission
 * and allows all-files access. The helpers chain as openCamera, optionally pickFromAlbum, then
 * translation, which waits for the result screen to answer. assertTranslatedScene then checks the
 * shown image against SCENE. albumPicture is static so that a test can overwrite the album file
 * after device has written it.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.nav.route.RouteTable;
import app.network.HostSettingInterceptor;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateTest extends AppTest {
    /**
     * Both pictures are filled with this one colour, so any pixel that differs from it on the
     * result screen was drawn by the app.
     */
    private static final int SCENE = Color.rgb(200, 40, 40);
    private static File albumPicture;

    @Before
    public void device() throws Exception {
        File scene = picture("scene.png");
        System.setProperty("app.camera.image", scene.getPath());
        albumPicture = picture("album.png");
        // IMAGES is static and persists between tests, so it is cleared before the single album
        // file is added.
        MediaStoreProvider.IMAGES.clear();
        MediaStoreProvider.IMAGES.add(albumPicture);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the device has shared storage, and the user has given the app all-files access
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static File picture(String name) throws Exception {
        // The 120-pixel width is checked again on the result screen, and the height of 90 places
        // the pixels sampled there.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(SCENE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static TranslateNewActivity openCamera() {
        return open(startApp(), TranslateNewActivity.class, RouteTable.PATH_TRANSLATE_NEW, null);
    }

    /** Opens the result screen the camera asked for and waits until the translation has answered. */
    private static TranslateActivity translation(TranslateNewActivity camera) {
        TranslateActivity screen = awaitStart(camera, TranslateActivity.class);
        // The camera must start the result screen for a result with this request code, so that the
        // done action can report back to it.
        assertEquals(998, shadowOf(camera).getNextStartedActivityForResult().requestCode);
        TextView state = screen.findViewById(R.id.translate_tv_state);
        // Remembers the waiting text so the wait ends on either outcome: the label hides on
        // success, or its text changes on failure.
        CharSequence waiting = state.getText();
        waitFor(() -> state.getVisibility() != View.VISIBLE || !state.getText().equals(waiting));
        return screen;
    }

    private static void assertTranslatedScene(TranslateActivity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.translate_tv_state).getVisibility());
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.translate_iv_photo)).getDrawable()).getBitmap();
        // The image keeps the width of the source picture.
        assertEquals(120, shown.getWidth());
        // Pixel (60,5) near the top edge still has the scene colour, while (60,45), in the middle
        // of the 90-pixel height, does not. So the result has been drawn over the middle of the
        // photo.
        assertEquals(SCENE, shown.getPixel(60, 5));
        assertNotEquals(SCENE, shown.getPixel(60, 45));
    }

    /** Picks the album's picture; the camera then starts the result screen. */
    private static TranslateNewActivity pickFromAlbum(TranslateNewActivity camera) {
        camera.findViewById(R.id.translate_album_button).performClick();
        TranslatePhotoAlbumActivity album = awaitStart(camera, TranslatePhotoAlbumActivity.class);
        ShadowActivity.IntentForResult albumStart = shadowOf(camera).getNextStartedActivityForResult();
        // The album must be started for a result with this request code, so that its pick comes
        // back to the camera.
        assertEquals(700, albumStart.requestCode);
        idle(100);
        RecyclerView grid = album.findViewById(R.id.translate_rv_photo_album);
        // The provider lists one picture, so the cell at position 0 is the album file.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.translate_iv_choose_state).performClick();
        album.findViewById(R.id.translate_tv_next_step).performClick();
        idle(100);
        assertTrue(album.isFinishing());
        // Robolectric does not deliver activity results by itself, so the album's result code and
        // intent are handed to the camera here.
        assertEquals(701, shadowOf(album).getResultCode());
        shadowOf(camera).receiveResult(albumStart.intent, 701, shadowOf(album).getResultIntent());
        return camera;
    }

    @Test
    public void capturedPictureIsTranslatedIntoTheChosenLanguage() throws Exception {
        TranslateNewActivity camera = openCamera();
        camera.findViewById(R.id.translate_ly_translation).performClick();
        idle(100);
        DialogFragment dialog = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("JSBaseDialogFragment");
        WheelView to = dialog.requireView().findViewById(R.id.translate_ry_to);
        // the wheel shows three rows with en in the middle; two rows down brings jp there
        to.scrollTo(0, 2 * to.getHeight() / 3);
        // Lets the wheel settle on the row it was scrolled to before confirm reads the choice.
        idle(200);
        dialog.requireView().findViewById(R.id.translate_tv_confirm).performClick();
        idle(100);
        // The label shows the name of the language picked on the wheel.
        assertEquals("日语", ((TextView) camera.findViewById(R.id.translate_tv_to)).getText().toString());

        camera.findViewById(R.id.translate_take_photo_button).performClick();
        TranslateActivity screen = translation(camera);
        // The result screen receives the picked code and the camera flag as extras.
        assertEquals("jp", screen.getIntent().getStringExtra("to"));
        assertTrue(screen.getIntent().getBooleanExtra("isCamera", false));
        assertTranslatedScene(screen);
        // done closes the camera too
        screen.findViewById(R.id.translate_tv_complete).performClick();
        // The finish result is delivered by hand, and the camera must finish when it receives it.
        shadowOf(camera).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void albumPictureIsTranslated() throws Exception {
        TranslateActivity screen = translation(pickFromAlbum(openCamera()));
        // Without a change on the wheel, the target language stays en.
        assertEquals("en", screen.getIntent().getStringExtra("to"));
        assertTranslatedScene(screen);
    }

    @Test
    public void albumFileThatIsNoPictureIsReportedAsFailed() throws Exception {
        // Writes non-image bytes over the same path the provider lists, so the album still offers
        // the file but it cannot be decoded.
        try (FileOutputStream out = new FileOutputStream(albumPicture)) {
            out.write("not a picture".getBytes());
        }
        TextView state = translation(pickFromAlbum(openCamera())).findViewById(R.id.translate_tv_state);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("翻译失败，请重试", state.getText().toString());
    }

    @Test
    public void unreachableServiceIsReportedAsFailed() throws Exception {
        TranslateNewActivity camera = openCamera();
        // The host property is saved so that the finally block can restore it for the tests that
        // run after this one in the same JVM.
        String host = System.getProperty(HostSettingInterceptor.PROPERTY);
        // nothing listens on port 1 of this machine, as when the phone is offline
        System.setProperty(HostSettingInterceptor.PROPERTY, "http://127.0.0.1:1");
        try {
            camera.findViewById(R.id.translate_take_photo_button).performClick();
            TextView state = awaitStart(camera, TranslateActivity.class).findViewById(R.id.translate_tv_state);
            // This waits for the failure text itself, because with a refused connection success is
            // not a possible outcome.
            waitFor(() -> state.getText().toString().equals("翻译失败，请重试"));
        } finally {
            System.setProperty(HostSettingInterceptor.PROPERTY, host);
        }
    }
}
