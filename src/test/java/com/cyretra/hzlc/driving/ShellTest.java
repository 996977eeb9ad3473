/*
 * Robolectric tests of the app shell: the consent dialog on first launch, the main screen's tab
 * pages and the double back press that exits. Splash tests read the latest dialog through
 * ShadowDialog and follow the activity it starts; main-screen tests use startApp, and the exit
 * timing rule is also checked on BackPressPolicy alone.
 */
package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.activity.SplashActivity;
import com.cyretra.hzlc.driving.mine.WebAgreeActivity;
import com.umeng.commonsdk.UMConfigure;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.exit.tabs.BackPressPolicy;
import app.exit.tabs.ExitAction;
import app.util.AppUtilKt;

public class ShellTest extends AppTest {

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() {
        SplashActivity splash = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().startsWith("欢迎使用"));
        dialog.findViewById(R.id.tv_agree).performClick();
        // Time is advanced 400 ms after agreeing before the stored consent and the started main
        // screen are checked.
        idle(400);
        assertTrue(AppUtilKt.isAgree());
        assertNotNull(follow(splash, MainActivity.class));
    }

    @Test
    public void firstLaunchDisagreeFinishes() {
        SplashActivity splash = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Refusing finishes the splash without starting any activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void privacyLinkInTheDialogOpensTheStoredAgreement() {
        SplashActivity splash = launch().get();
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.gnvq);
        ClickableSpan[] links = ((Spanned) body.getText()).getSpans(0, body.getText().length(), ClickableSpan.class);
        // The dialog body holds exactly two links; the first opens the agreement page.
        assertEquals(2, links.length);
        links[0].onClick(body);
        WebAgreeActivity page = follow(splash, WebAgreeActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The URL is not recorded at once, so the test waits until the WebView shadow has one.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/agreement/privacy.html?source=stjk"));
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // The channel is cleared first so the non-null check shows that startApp set it during
        // this launch.
        UMConfigure.channel = null;
        MainActivity main = startApp();
        assertNotNull(UMConfigure.channel);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
    }

    @Test
    public void tabsShowOnePageEachAndKeepIt() {
        MainActivity main = startApp();
        assertEquals("ViolationFragment", shownPage(main).getClass().getSimpleName());
        String[] pages = {"DriveToolFragment", "TrafficInquiryFragment", "ScheduleFragment", "MineFragment"};
        int[] tabs = {R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle(0);
            assertEquals(pages[i], shownPage(main).getClass().getSimpleName());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        main.findViewById(R.id.tab_1).performClick();
        idle(0);
        // Going back to the first tab leaves one ViolationFragment, so pages are kept and shown
        // again rather than added anew.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("ViolationFragment")).count());
        assertTrue(!main.findViewById(R.id.tab_5).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = startApp();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPolicyExitsOnlyWithinTwoSecondsOfTheHint() {
        BackPressPolicy policy = new BackPressPolicy();
        // With 10 000 as the second argument, 12 000 still exits and 12 001 only hints: a gap of
        // exactly 2000 ms counts as within the window.
        assertEquals(ExitAction.EXIT, policy.decide(12_000, 10_000));
        assertEquals(ExitAction.HINT, policy.decide(12_001, 10_000));
    }

    /**
     * Several pages can sit in the container at once, so the shown page is the first fragment
     * there that isn't hidden; null if none.
     */
    private static Fragment shownPage(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_container && !f.isHidden()).findFirst().orElse(null);
    }
}
