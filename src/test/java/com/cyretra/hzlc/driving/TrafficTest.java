/*
 * Tests the traffic-restriction query on tab 3. The helpers must run in order on the same
 * MainActivity. openTab selects the tab, pickPlateType sets the plate type, and pickCity selects a
 * row in the city dialog and checks its highlight. query presses the button, waits until a start
 * is recorded and follows it to the result activity. A second pickCity and query can reuse the
 * earlier plate type, because main keeps its selections.
 */
package com.cyretra.hzlc.driving;

import static com.cyretra.hzlc.driving.ExamTest.clickItem;
import static com.cyretra.hzlc.driving.ExamTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.driver.TrafficRestrictionResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The traffic-limit tab (tab 3) against the JisuAPI vehiclelimit stand-in. */
public class TrafficTest extends AppTest {

    @Test
    public void queryShowsTodaysRuleForEachCityChosen() {
        MainActivity main = openTab();
        pickPlateType(main);
        pickCity(main, 0);
        TrafficRestrictionResultActivity beijing = query(main);
        assertEquals("北京", text(beijing, R.id.traffic_tv_query_city));
        assertEquals("本地货车", text(beijing, R.id.traffic_tv_query_type));
        // Indexed by ISO day of week minus one: Monday (1) gives index 0 and "1和6", and Saturday
        // and Sunday give "无". The expected rule therefore follows the date on which the test
        // runs.
        String[] weekdays = {"1和6", "2和7", "3和8", "4和9", "5和0", "无", "无"};
        assertEquals(weekdays[LocalDate.now().getDayOfWeek().getValue() - 1], text(beijing, R.id.traffic_tv_today_rule));
        assertEquals("五环路以内道路（不含五环路）", text(beijing, R.id.traffic_tv_restriction_area));

        // The second query runs on the same main, so it keeps the plate type chosen above and
        // changes only the city.
        pickCity(main, 5);
        TrafficRestrictionResultActivity guiyang = query(main);
        assertEquals("贵阳", text(guiyang, R.id.traffic_tv_query_city));
        // The rule follows the parity of the day of the month: on the 15th (odd) the expected rule
        // is "0和2和4和6和8", on the 16th "1和3和5和7和9".
        String parity = LocalDate.now().getDayOfMonth() % 2 == 1 ? "0和2和4和6和8" : "1和3和5和7和9";
        assertEquals(parity, text(guiyang, R.id.traffic_tv_today_rule));
        assertEquals("单日单号通行，双日双号通行", text(guiyang, R.id.tv_summary));
    }

    @Test
    public void queryWithoutACityAsksForOne() {
        MainActivity main = openTab();
        pickPlateType(main);
        // The query runs without a city ever being picked.
        main.findViewById(R.id.traffic_bt_query).performClick();
        idle(0);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // With no city, only a toast appears and no result screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static MainActivity openTab() {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_3).performClick();
        idle(0);
        return main;
    }

    private static void pickPlateType(MainActivity main) {
        main.findViewById(R.id.traffic_rl_plate_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The choice counts only after confirm; the assertion below shows the main screen's label
        // picked it up.
        dialog.findViewById(R.id.traffic_rl_local_truck).performClick();
        dialog.findViewById(R.id.traffic_tv_confirm).performClick();
        assertEquals("本地货车", text(main, R.id.traffic_tv_plate_type));
    }

    private static void pickCity(MainActivity main, int position) {
        main.findViewById(R.id.traffic_rl_city).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.traffic_rv_city_list);
        clickItem(list, position);
        idle(100);
        // Only the tapped city is highlighted.
        int accent = main.getColor(com.baidu.ocr.ui.R.color.colorAccent);
        // Only rows attached to the list are checked. Each row's adapter position is compared with
        // the tapped position, since child index and adapter position can differ once the list has
        // scrolled.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int colour = ((TextView) row.findViewById(R.id.traffic_tv_city_name)).getCurrentTextColor();
            // Compares two booleans, so the check fails if the tapped row lacks the accent colour
            // or any other row has it.
            assertEquals(list.getChildAdapterPosition(row) == position, colour == accent);
        }
        dialog.findViewById(R.id.traffic_tv_confirm).performClick();
    }

    private static TrafficRestrictionResultActivity query(MainActivity main) {
        main.findViewById(R.id.traffic_bt_query).performClick();
        // The result screen starts only after the lookup answers, so this waits for a recorded
        // start before following it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, TrafficRestrictionResultActivity.class);
    }
}
