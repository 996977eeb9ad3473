/*
 * Robolectric tests that run the scan flow end to end on a generated picture and check the
 * identification shown for several content types. capture draws a solid-colour image and hands it
 * to ScanTestSupport.aimCamera. It then grants the camera permission, opens the camera screen by
 * route, takes one or more shots and starts verification on the preview. Expected results reflect
 * the picture's size or main colour, so each test's assertions follow from its own width, height
 * and colour.
 */
package com.cyretra.hzlc.driving.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoResultActivity;
import com.cyretra.hzlc.driving.view.TitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.nav.route.RouteTable;
import app.scan.dialog.IdentifyTextDialog;

/** A captured page is identified (one kind per group: image classification, card OCR, text OCR). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyTest extends AppTest {
    /**
     * A fresh folder per test, so the fixed file name scene.png never meets a file from another
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The camera sees a plain picture of one colour; captures it and opens the page preview for the kind. */
    private ScanPhotoPreviewActivity capture(int contentType, Color colour, int w, int h) throws Exception {
        return capture(contentType, colour, w, h, 1);
    }

    /** The same with several pages taken in the camera's multi-page mode. */
    private ScanPhotoPreviewActivity capture(int contentType, Color colour, int w, int h, int pages) throws Exception {
        // TYPE_INT_RGB has no alpha, so every pixel is exactly the given colour, e.g. #FF0000 for
        // Color.RED.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        g.dispose();
        File file = new File(tmp.getRoot(), "scene.png");
        ImageIO.write(img, "png", file);
        ScanTestSupport.aimCamera(file);
        // Granted before the camera screen opens, so its permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startApp();
        ScanCameraNewActivity camera = open(main, ScanCameraNewActivity.class, RouteTable.PATH_SCAN_CAMERA,
                new Intent().putExtra("contentType", contentType));
        if (pages > 1) {
            camera.findViewById(R.id.scan_rb_take_more).performClick();
            // Each tap is followed by a wait until the counter reads the number of shots so far,
            // so a shot is finished before the next tap; shots is a separate effectively final
            // copy for the lambda.
            for (int i = 1; i <= pages; i++) {
                camera.findViewById(R.id.scan_take_photo_button).performClick();
                String shots = String.valueOf(i);
                waitFor(() -> ((TextView) camera.findViewById(R.id.scan_tv_phone_number)).getText().toString().equals(shots));
            }
            camera.findViewById(R.id.scan_tv_more_next).performClick();
        } else {
            camera.findViewById(R.id.scan_take_photo_button).performClick();
        }
        ScanPhotoPreviewActivity preview = awaitStart(camera, ScanPhotoPreviewActivity.class);
        // Starts identification; the result page or dialog comes later, so callers wait for it.
        preview.findViewById(R.id.scan_tv_immediate_verification).performClick();
        return preview;
    }

    private static String resultText(ScanPhotoResultActivity result) {
        return ((TextView) result.findViewById(R.id.scan_tv_photo_result_message)).getText().toString();
    }

    @Test
    public void animalPictureIsClassified() throws Exception {
        ScanPhotoPreviewActivity preview = capture(44, Color.RED, 320, 240);
        ScanPhotoResultActivity result = awaitStart(preview, ScanPhotoResultActivity.class);
        assertEquals("动物识别结果", ((TitleView) result.findViewById(R.id.scan_ll_result_top_title)).getTitle().toString());
        // Both the 320x240 size and the red #FF0000 in the message come from the captured picture.
        assertEquals("火烈鸟：图片 320x240，主色红色（#FF0000）。", resultText(result));
    }

    @Test
    public void vehicleCertificateIsRead() throws Exception {
        ScanPhotoPreviewActivity preview = capture(7, Color.GREEN, 300, 200);
        ScanPhotoResultActivity result = awaitStart(preview, ScanPhotoResultActivity.class);
        assertEquals("车辆合格证识别结果", ((TitleView) result.findViewById(R.id.scan_ll_result_top_title)).getTitle().toString());
        assertTrue(resultText(result), resultText(result).contains("车辆制造企业名称：上汽通用五菱\n"));
        // Checked by contains, as the message has further lines; the first assertion prints the
        // whole text when it fails.
        assertTrue(resultText(result).contains("车架号：LSV00000000060000       车身颜色：绿色\n"));
    }

    @Test
    public void textOfPageIsExtracted() throws Exception {
        ScanPhotoPreviewActivity preview = capture(9, Color.BLUE, 200, 100);
        waitFor(() -> preview.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IdentifyTextDialog));
        IdentifyTextDialog dialog = null;
        // The loop keeps the last IdentifyTextDialog found among the fragments.
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof IdentifyTextDialog) {
                dialog = (IdentifyTextDialog) f;
            }
        }
        assertEquals("图片尺寸 200x100主色 蓝色 #0000FF", dialog.getWordsResults().get(0).getWords());
        // Recreating the screen with the dialog open must not throw; nothing further is asserted.
        preview.recreate();
        idle(0);
    }

    @Test
    public void textOfTwoPagesIsPagedFromTheFirst() throws Exception {
        ScanPhotoPreviewActivity preview = capture(9, Color.BLUE, 200, 100, 2);
        // The dialog is added with the empty tag, which is how this test finds it.
        waitFor(() -> preview.getSupportFragmentManager().findFragmentByTag("") instanceof IdentifyTextDialog);
        IdentifyTextDialog dialog = (IdentifyTextDialog) preview.getSupportFragmentManager().findFragmentByTag("");
        waitFor(() -> dialog.getWordsResults().size() == 2);
        View view = dialog.requireView();
        assertEquals("1/2", ((TextView) view.findViewById(R.id.scan_tv_photo_number)).getText().toString());
        // The first page can't go back; after next the counter reads 2/2 and back is enabled.
        assertFalse(view.findViewById(R.id.scan_iv_back_photo).isEnabled());
        view.findViewById(R.id.scan_iv_next_photo).performClick();
        assertEquals("2/2", ((TextView) view.findViewById(R.id.scan_tv_photo_number)).getText().toString());
        assertTrue(view.findViewById(R.id.scan_iv_back_photo).isEnabled());
    }
}
