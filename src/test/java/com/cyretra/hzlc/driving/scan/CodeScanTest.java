/*
 * Checks that codes reach their result screens, both codes seen by the camera and codes picked
 * from the album. ScanTestSupport.aimCamera points the camera at a generated code picture before
 * the scanner opens. awaitStart then picks up the result screen started after decoding. On the
 * album path the camera sees a blank picture and the provider lists the code picture. The pick
 * activity is built from the recorded intent and its result is delivered back by hand.
 */
package com.cyretra.hzlc.driving.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.scan.ImageTypeScanActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCodeActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCodeResultActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanResultActivity;
import com.google.zxing.BarcodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.nav.route.RouteTable;

/** Codes seen by the camera or picked from the album reach their result screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeScanTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads a TextView's text as a String, which lets the checks compare it with plain literals.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void oldScannerReadsUrlCodeAndCopiesIt() throws Exception {
        // A QR code holding a URL, so the old scanner should show its URL section.
        ScanTestSupport.aimCamera(ScanTestSupport.picture(tmp.getRoot(), "url.png", BarcodeFormat.QR_CODE, "https://example.org/page?id=7"));
        MainActivity main = startApp();
        ScanActivity scan = open(main, ScanActivity.class, RouteTable.PATH_SCAN, null);

        ScanResultActivity result = awaitStart(scan, ScanResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ly_url).getVisibility());
        // The label adds a prefix, while the copy button must place only the bare URL on the
        // clipboard.
        assertEquals("网址：https://example.org/page?id=7", text(result, R.id.tv_url));
        result.findViewById(R.id.tv_copy_url).performClick();
        ClipboardManager cm = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/page?id=7", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void newScannerLooksUpProductOfBarcode() throws Exception {
        ScanTestSupport.aimCamera(ScanTestSupport.picture(tmp.getRoot(), "ean.png", BarcodeFormat.EAN_13, "6920152400012"));
        MainActivity main = startApp();
        // Title and type are passed as extras on the routed intent, like the barcode entry in the
        // app.
        Intent extras = new Intent().putExtra("scanTitle", "条码").putExtra("scanType", 2);
        ScanCodeActivity scan = open(main, ScanCodeActivity.class, RouteTable.PATH_SCAN_CODE, extras);

        ScanCodeResultActivity result = awaitStart(scan, ScanCodeResultActivity.class);
        // The product lookup answers after the screen starts, so this waits for the brand before
        // the exact checks.
        waitFor(() -> text(result, R.id.scan_tv_brand).contains("冰红茶"));
        assertEquals("商品名称：冰红茶", text(result, R.id.scan_tv_brand));
        assertEquals("商品/品名：康师傅", text(result, R.id.scan_tv_name));
        assertEquals("条形码：6920152400012", text(result, R.id.scan_tv_bar));
    }

    @Test
    public void albumPictureIsDecodedAsWifiCode() throws Exception {
        // The camera is aimed at a blank picture, so only the album pick can produce a result.
        ScanTestSupport.aimCamera(ScanTestSupport.blank(tmp.getRoot()));
        // In Java source "\\;" is a backslash and a semicolon, so the payload escapes the
        // semicolon in the password. The expected "pass;word" below checks that it is unescaped.
        File wifi = ScanTestSupport.picture(tmp.getRoot(), "wifi.png", BarcodeFormat.QR_CODE, "WIFI:T:WPA;S:Home-5G;P:pass\\;word;;");
        MediaStoreProvider.IMAGES.clear();
        MediaStoreProvider.IMAGES.add(wifi);
        // The provider is registered after IMAGES is filled, so it serves only the Wi-Fi picture.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ScanTestSupport.allowAllFiles(tmp.newFolder("storage"));
        MainActivity main = startApp();
        ScanCodeActivity scan = open(main, ScanCodeActivity.class, RouteTable.PATH_SCAN_CODE, new Intent().putExtra("scanTitle", "二维码"));
        scan.findViewById(R.id.scan_btnAlbum).performClick();

        Intent pick = shadowOf(scan).getNextStartedActivity();
        // The recorded pick intent is not started automatically, so the album activity is built
        // from it directly.
        ImageTypeScanActivity album = Robolectric.buildActivity(ImageTypeScanActivity.class, pick).setup().get();
        RecyclerView grid = album.findViewById(R.id.scan_recyclerView_iamge);
        // Waits until the single cell is bound and has its check view before tapping it.
        waitFor(() -> grid.getChildCount() == 1 && grid.getChildAt(0).findViewById(R.id.scan_ivCheck) != null);
        grid.getChildAt(0).findViewById(R.id.scan_ivCheck).performClick();
        album.findViewById(R.id.scan_tv_confirm).performClick();
        assertTrue(album.isFinishing());
        // Hands the album's result to the scanner, which then decodes the picked file.
        shadowOf(scan).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        ScanCodeResultActivity result = awaitStart(scan, ScanCodeResultActivity.class);
        assertEquals("名称：Home-5G", text(result, R.id.scan_tv_wifi_name));
        assertEquals("密码：pass;word", text(result, R.id.scan_tv_wifi_password));
    }
}
