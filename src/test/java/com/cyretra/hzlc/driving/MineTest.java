/*
 * Covers the Mine tab and the screens it opens, under Robolectric. Before each test, RxJava's
 * computation scheduler is swapped for a TestScheduler, the app is started and tab 5 is opened.
 * Tests tap the menu grid by child index and check the started screens, toasts, the clipboard,
 * stored values and what the local backend recorded. The swap is made before startApp, so any
 * scheduler the views pick up while they are created is the test clock. It is undone after each
 * test, so other tests get the real schedulers back.
 */
package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.mine.AboutUsActivity;
import com.cyretra.hzlc.driving.mine.FeedbackActivity;
import com.cyretra.hzlc.driving.mine.WebAgreeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.AppUtilKt;
import app.util.MmkvKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stub.server.AppBackend;

/** The Mine tab (tab 5) and the screens it opens. */
public class MineTest extends AppTest {
    /** Clock of the views' click throttle (extClick), moved on by hand between repeated clicks. */
    private final TestScheduler clock = new TestScheduler();
    private MainActivity main;

    @Before
    public void openMineTab() {
        // Every later request for the computation scheduler returns the hand-driven clock, so
        // click throttling never waits on real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        main = startApp();
        main.findViewById(R.id.tab_5).performClick();
        idle(0);
    }

    @After
    public void resetClock() {
        // Undoes the handler, so the swap does not leak into later test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Children of the grid are taken by position. Index 0 is the agreement, 2 is update, 3 is
     * about, 4 is feedback and 5 is revoke.
     */
    private void menu(int index) {
        ViewGroup grid = main.findViewById(R.id.menuContainer);
        grid.getChildAt(index).performClick();
        idle(0);
    }


    @Test
    public void menuShowsSixItemsAndOpensTheAgreementFromTheServer() {
        assertEquals(6, ((ViewGroup) main.findViewById(R.id.menuContainer)).getChildCount());
        menu(0);
        WebAgreeActivity page = follow(main, WebAgreeActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The agreement address is fetched before it is loaded, so the test polls until the
        // WebView has a URL.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The address must come from the local test server.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/agreement/"));
        // The loaded address is also kept in storage under user_agreement.
        assertEquals(url, MmkvKt.getMmkvString("user_agreement"));
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        menu(3);
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void feedbackValidatesThenPostsToTheBackend() {
        menu(4);
        FeedbackActivity page = follow(main, FeedbackActivity.class);
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        View submit = page.findViewById(R.id.btnSubmit);
        // Submitting with no rating chosen stops at validation and only shows a toast.
        submit.performClick();
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast());

        // Choosing rating 4 is what later arrives as feedbackType 4.
        page.findViewById(R.id.ll_rate_4).performClick();
        ((EditText) page.findViewById(R.id.etContent)).setText("题目解析很清楚");
        ((EditText) page.findViewById(R.id.etPhone)).setText("13800000000");
        // Records the size of the backend's feedback list, so the new entry can be found at this
        // index.
        int before = AppBackend.FEEDBACK.size();
        // Moves the throttle clock past its window. Without it, this second tap of the same button
        // would be dropped.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        submit.performClick();
        // The page finishes only after the post succeeds, so the toast and the backend record are
        // checked after that.
        waitFor(page::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = AppBackend.FEEDBACK.get(before);
        assertEquals(4, sent.get("feedbackType").getAsInt());
        assertEquals("题目解析很清楚", sent.get("content").getAsString());
        assertEquals("1.0.0", sent.get("appVersion").getAsString());
    }

    @Test
    public void feedbackImagePickedAfterPermissionShowsAndDeletes() {
        menu(4);
        FeedbackActivity page = follow(main, FeedbackActivity.class);
        // Grants the storage permission up front, so tapping add goes straight to the chooser.
        shadowOf(page.getApplication()).grantPermissions(AppUtilKt.getPermissionExternal());
        page.findViewById(R.id.ll_add_image).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns a content URI as the picked image, which adds one image to the count of five.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        TextView count = page.findViewById(R.id.tv_image_count);
        assertEquals("1/5", count.getText().toString());
        ViewGroup rows = page.findViewById(R.id.ll_feedback_images);
        assertEquals(2, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        // Deleting the only image brings the count back to 0 and shows the add tile again.
        rows.findViewById(R.id.iv_feedback_img_delete).performClick();
        assertEquals("0/5", count.getText().toString());
        assertTrue(page.findViewById(R.id.ll_add_image).isShown());
    }

    @Test
    public void contactDialogCopiesTheQqNumber() {
        menu(4);
        FeedbackActivity page = follow(main, FeedbackActivity.class);
        page.findViewById(R.id.tvContactService).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The dialog copies the number to the clipboard, then closes.
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutTwoStepsClearsConsentAfterThreeSeconds() {
        View logout = main.findViewById(R.id.iv_account_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // Logging out takes two confirm dialogs before anything happens.
        logout.performClick();
        idle(0);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("注销提示", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.findViewById(R.id.tv_sure).performClick();
        idle(0);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("确认注销", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.findViewById(R.id.tv_sure).performClick();
        assertEquals("已注销，3s后将自动退出应用", ShadowToast.getTextOfLatestToast());
        // Consent is still set right after confirming; it is cleared only after the three-second
        // delay, together with finishing the activity.
        assertTrue(AppUtilKt.isAgree());
        idle(3000);
        assertFalse(AppUtilKt.isAgree());
        assertTrue(main.isFinishing());
    }

    @Test
    public void revokeClearsConsentAfterThreeSeconds() {
        menu(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The revoke dialog's text names the app.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString()
                .contains(main.getString(R.string.app_name)));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("已撤销协议，3s后将自动退出应用", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertFalse(AppUtilKt.isAgree());
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateItemSaysLatestVersion() {
        menu(2);
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
