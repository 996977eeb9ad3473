/*
 * Robolectric tests for the unit-conversion screen, the stand-alone Calculator model and an Excel
 * tip page. Every test starts the app in @Before; screens are opened through the AppTest helpers
 * with intent extras, driven by clicking views and checked mostly by the texts they show. Picking
 * a unit goes through a SelectUnitActivity started for a result, whose result is handed back by
 * hand.
 */
package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.convert.ExcelTipActivity;
import com.cyretra.hzlc.driving.feature.convert.SelectUnitActivity;
import com.cyretra.hzlc.driving.feature.convert.UnitConversionActivity;
import com.cyretra.hzlc.driving.feature.convert.utils.Expression;

import org.junit.Before;
import org.junit.Test;

import app.model.Calculator;
import app.nav.route.RouteTable;

/** The unit converter and the Excel tips, opened by their route paths. */
public class ConvertTest extends AppTest {
    private MainActivity main;

    @Before
    public void start() {
        main = startApp();
    }

    /**
     * The "type" extra chooses which conversion the screen shows.
     */
    private UnitConversionActivity converter(int type) {
        return open(main, UnitConversionActivity.class, RouteTable.PATH_UNIT_CONVERSION, new Intent().putExtra("type", type));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void keys(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /** Opens the top unit's list, taps the row at the position and hands the choice back; returns the row's name. */
    private static String pickTopUnit(UnitConversionActivity page, int position) {
        page.findViewById(R.id.tv_top_select).performClick();
        // The request is peeked before follow so the same intent can be passed to receiveResult
        // afterwards.
        Intent request = shadowOf(page).peekNextStartedActivityForResult().intent;
        SelectUnitActivity select = follow(page, SelectUnitActivity.class);
        RecyclerView list = select.findViewById(R.id.rcv_unit);
        // A RecyclerView binds no view holders until measured and laid out; the 4000-pixel height
        // keeps later rows such as position 12 inside the laid-out area, so
        // findViewHolderForAdapterPosition doesn't return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        row.performClick();
        // The chooser's result code and intent are delivered to the converter by hand, as if it
        // had finished.
        shadowOf(page).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return name;
    }

    @Test
    public void keypadConvertsTemperature() {
        UnitConversionActivity page = converter(9);
        assertEquals("温度换算", text(page, R.id.tv_title));
        keys(page, R.id.calc_btn_1, R.id.calc_btn_0, R.id.calc_btn_0);
        assertEquals("100", text(page, R.id.tv_top_value));
        // 212.0 is 100 × 9/5 + 32, so the top field converts as Celsius into the lower one as
        // Fahrenheit.
        assertEquals("212.0", text(page, R.id.tv_down_value));
    }

    @Test
    public void pickedTopUnitConvertsAgain() {
        UnitConversionActivity page = converter(6);
        keys(page, R.id.calc_btn_1);
        assertEquals("0.001", text(page, R.id.tv_down_value));
        assertEquals("英里", pickTopUnit(page, 12));
        assertEquals("mi", text(page, R.id.tv_top_unit));
        // One mi shows as 1.609344 below, while one of the default top unit showed 0.001, so
        // picking a unit recomputes the lower value from the current input.
        assertTrue(text(page, R.id.tv_down_value).startsWith("1.609344"));
    }

    @Test
    public void pebibyteIsTwoToTheFiftiethBytes() {
        UnitConversionActivity page = converter(4);
        assertEquals("拍字节（PB）", pickTopUnit(page, 6));
        keys(page, R.id.calc_btn_1);
        assertEquals("PB", text(page, R.id.tv_top_unit));
        // 2^50 / 2^10 = 2^40 = 1099511627776; Double.toString writes values of 10^7 and above in E
        // notation.
        assertEquals("1.099511627776E12", text(page, R.id.tv_down_value));
    }

    @Test
    public void eraseHeldThenCancelledStopsErasing() {
        UnitConversionActivity page = converter(9);
        keys(page, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_3);
        View erase = page.findViewById(R.id.calc_btn_erase);
        // Pressing erase removes one digit at once ("123" to "12"); holding it 800 ms may remove
        // more, so the text is read only after the cancel.
        erase.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("12", text(page, R.id.tv_top_value));
        idle(800);
        erase.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        String left = text(page, R.id.tv_top_value);
        idle(2000);
        // Two more seconds idle must leave the text unchanged: cancelling the touch ends the
        // repeated erasing.
        assertEquals(left, text(page, R.id.tv_top_value));
    }

    @Test
    public void calculatorEvaluatesWithPrecedenceAndRejectsDivisionByZero() {
        // A one-element array lets the anonymous listener store the latest result.
        String[] shown = new String[1];
        Calculator calculator = new Calculator();
        calculator.setListener(new Calculator.Listener() {
            @Override
            public void onResultChanged(String result) {
                shown[0] = result;
            }

            @Override
            public void onExpressionChanged(String expression) {
            }
        });
        calculator.onDigit(2);
        calculator.onOperator(Expression.Operator.ADD);
        calculator.onDigit(3);
        calculator.onOperator(Expression.Operator.MULTIPLY);
        // Pressing × after 2 + 3 shows the running value 5, and equals after 4 gives 2 + 3 × 4 =
        // 14, so multiplication binds tighter.
        assertEquals("5", shown[0]);
        calculator.onDigit(4);
        calculator.onEquals();
        assertEquals("14", shown[0]);
        calculator.onToggleSign();
        assertEquals("-14", shown[0]);

        calculator.onDigit(1);
        calculator.onOperator(Expression.Operator.DIVIDE);
        calculator.onDigit(0);
        calculator.onEquals();
        assertEquals("Invalid Expression", shown[0]);
        calculator.onClear();
        calculator.onDigit(1);
        calculator.onOperator(Expression.Operator.DIVIDE);
        calculator.onDigit(0);
        // Pressing + after 1 ÷ 0 evaluates the pending division and reports the same error without
        // equals.
        calculator.onOperator(Expression.Operator.ADD);
        assertEquals("Invalid Expression", shown[0]);
    }

    @Test
    public void excelTipThreeShowsItsTitleAndPicture() {
        // The "syjq_index" extra selects which tip the page shows; the image is checked by the
        // resource it was created from.
        ExcelTipActivity page = open(main, ExcelTipActivity.class, RouteTable.PATH_EXCEL_TIP, new Intent().putExtra("syjq_index", 3));
        assertEquals("常用快捷键汇总，码住！", text(page, R.id.tv_title));
        ImageView picture = page.findViewById(R.id.iv_syjq);
        assertEquals(R.mipmap.excel_syjq_3, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
