/*
 * Implements a key-driven calculator. Each button handler edits the number being typed, an
 * Expression of numbers and operators, and a few mode flags, then pushes the result and expression
 * text to the Listener. An operator or equals moves the typed number into the expression and
 * evaluates it. After equals or an error, the next key first wipes the old expression. One shared
 * NumberFormat formats both lines and supplies evaluate's precision and rounding.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyretra.hzlc.driving.feature.convert.utils.Expression;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import support.StringOutline;

public class Calculator {
    public static final int ZERO = 0,NONE = -1;

    /**
     * NONE when there is no error; ZERO after evaluation threw ArithmeticException.
     */
    public int errorCode;

    /**
     * True while currentValue is being typed; false means it holds a computed result or nothing,
     * so the next digit starts a fresh number.
     */
    public boolean entering;
    /**
     * True right after equals, which makes the expression line end with " =".
     */
    public boolean resultPending;

    @Nullable
    public BigDecimal currentValue;

    @NonNull
    public NumberFormat formatter = NumberFormat.getInstance();

    @NonNull
    public Expression expression = new Expression();

    /**
     * NONE means no point was typed, 0 means a point with no digits after it, and n>0 counts the
     * typed fraction digits, so "3.40" is held as 3.40 with 2.
     */
    public int decimalPlaces = NONE;

    /**
     * False after a commit or error, which tells beginNewEntry to wipe the old expression once on
     * the next key.
     */
    public boolean expressionReset;

    public Listener listener;

    //* 默认的 NumberFormat 不足以满足「计算器」的需求，需要配置：
    //* * 最大整数位数
    //* * 最大小数位数
    {
        formatter.setMaximumIntegerDigits(Integer.MAX_VALUE);
        formatter.setMaximumFractionDigits(10);
    }

    /**
     * On ArithmeticException this returns before the flag reset, because showError resets entering
     * and decimalPlaces itself.
     */
    private void evaluate() {
        try {
            currentValue = expression.evaluate(
                    true,
                    formatter.getMaximumFractionDigits(),
                    formatter.getRoundingMode()
            );
        } catch (ArithmeticException e) {
            showError(ZERO);
            return;
        }
        decimalPlaces = NONE;
        entering = false;
    }

    private void beginNewEntry(){
        if (!expressionReset) {
            expression.clear();
            expressionReset = true;
            resultPending = false;
            updateExpressionDisplay();
        }
    }

    /**
     * Returns true when an error was showing; onClear, onEquals, onBackspace and onOperator then
     * stop, so that key only dismisses the error.
     */
    private boolean clearErrorState() {
        if (errorCode != NONE) {
            errorCode = NONE;
            updateDisplay();
            return true;
        }
        return false;
    }

    private void clearCurrent() {
        // 如果当前处于错误状态，先清除错误再操作，即便操作不做任何事情
        clearErrorState();
        if (!entering) {
            currentValue = null;
            entering = true;
            decimalPlaces = NONE;
        }
    }

    private void commitEntry(){
        // Not entering while an operator is pending means "5 +" was followed directly by equals,
        // so the dangling operator is dropped and 5 is evaluated.
        if (!entering && !expression.operators.isEmpty()) {
            expression.operators.remove(expression.operators.size() - 1);
        } else {
            currentValue = currentValue != null ? currentValue : BigDecimal.ZERO;
            expression.numbers.add(currentValue);
        }
        evaluate();
        // On error, showError has already posted "Invalid Expression", which updateDisplay would
        // overwrite.
        if (errorCode == NONE) {
            resultPending = true;
            decimalPlaces = NONE;
            updateDisplay();
        }
        expressionReset = false;
        updateExpressionDisplay();
    }

    private String formatCurrent(){
        if (currentValue == null) {
            return "";
        }
        // UNNECESSARY throws if rounding is needed, so currentValue must never carry more fraction
        // digits than decimalPlaces allows; NONE maps to scale 0.
        String s = currentValue.setScale(
                Math.max(0, decimalPlaces),
                RoundingMode.UNNECESSARY
        ).toPlainString();
        if (decimalPlaces==0) {
            s=StringOutline.appendChar(s,'.');
        }
        return s;
    }

    //重置
    private void reset() {
        expression.clear();
        currentValue = null;
        decimalPlaces = NONE;
        errorCode = NONE;
        resultPending = false;
        entering = false;
        expressionReset = true;
    }

    // 显示错误
    private void showError(int errorCode) {
        this.errorCode = errorCode;
        currentValue = null;
        decimalPlaces = NONE;
        entering = false;
        expressionReset = false;
        if (listener != null) {
            listener.onResultChanged("Invalid Expression");
        }
    }

    // 更新显示
    private void updateDisplay(){
        String s = null;
        BigDecimal value = currentValue != null ? currentValue : BigDecimal.ZERO;
        if (value != null) {
            // Raising the minimum keeps typed trailing zeros, so 1.50 with 2 places shows as 1.50
            // rather than 1.5; the old minimum is restored because the same formatter also formats
            // the expression.
            if (decimalPlaces > 0 && formatter.getMinimumFractionDigits() < decimalPlaces) {
                // 保留小数位，为此，只好修改 formatter （暂时）
                int mininum = formatter.getMinimumFractionDigits();
                formatter.setMinimumFractionDigits(decimalPlaces);
                s = formatter.format(value);
                formatter.setMinimumFractionDigits(mininum);
            } else if (decimalPlaces == 0 && formatter.getMinimumFractionDigits() == 0
                    && formatter instanceof DecimalFormat) {
                // 保留小数点：临时把小数点加到后缀前
                DecimalFormat decimalFormat = (DecimalFormat) formatter;
                // The locale's own separator is used so the trailing point matches the one the
                // formatter prints elsewhere; only the suffix for the value's sign is altered.
                char decimalSeparator = decimalFormat
                        .getDecimalFormatSymbols()
                        .getDecimalSeparator();
                if (value.compareTo(BigDecimal.ZERO)>=0)  {
                    String res = decimalFormat.getPositiveSuffix();
                    decimalFormat.setPositiveSuffix(decimalSeparator + res);
                    s = formatter.format(value);
                    decimalFormat.setPositiveSuffix(res);
                } else {
                    String res = decimalFormat.getNegativeSuffix();
                    decimalFormat.setNegativeSuffix(decimalSeparator + res);
                    s = formatter.format(value);
                    decimalFormat.setNegativeSuffix(res);
                }
            } else {
                s = formatter.format(value);
            }
        }
        if (listener != null) {
            listener.onResultChanged(s);
        }
    }

    private void updateExpressionDisplay() {
        String expr = expression.format(formatter);
        if (resultPending) {
            expr= StringOutline.appendSuffix(expr," =");
        }
        if (listener != null) {
            listener.onExpressionChanged(expr);
        }
    }

    // Clear 按钮
    public void onClear() {
        beginNewEntry();
        if (clearErrorState()) return;
        reset();
        updateDisplay();
        updateExpressionDisplay();
    }

    // Point 按钮
    public void onDecimalPoint() {
        beginNewEntry();
        clearCurrent();
        // A second point press is ignored, because decimalPlaces is no longer NONE.
        if (decimalPlaces == NONE) {
            currentValue = currentValue != null ? currentValue : BigDecimal.ZERO;
            decimalPlaces = 0; // 开始输入小数
            updateDisplay();
        }
    }

    // 数字 0-9 按钮
    public void onDigit(int digit) {
        beginNewEntry();

        clearCurrent();

        String expr = formatCurrent();
        // Example: with 0 places the text is "12.", the point is found and decimalPlaces becomes 1
        // before the digit is added; without a point it stays NONE.
        if (expr.indexOf('.') != -1) {
            decimalPlaces += 1;
        }

        expr = StringOutline.appendDigit(expr,digit);
        currentValue = new BigDecimal(expr);
        updateDisplay();
    }

    // Equals 按钮
    public void onEquals() {
        beginNewEntry();

        if (clearErrorState()) return;

        commitEntry();
    }

    // Del 按钮
    public void onBackspace() {
        beginNewEntry();
        if (clearErrorState()) return;

        resultPending = false;
        if (!entering) {
            // 当前显示的是结果，Del 清空当前数并切换到“逐位退一”模式
            currentValue = null;
            entering = true;
        } else if (currentValue != null) {
            String currentExpr = formatCurrent();

            // 有数，逐位退一
            currentExpr = currentExpr.substring(0, currentExpr.length() - 1);

            try {
                currentValue = new BigDecimal(currentExpr);
                // Example: "1.25" with 2 becomes "1.2" with 1, and "1." with 0 becomes "1" with
                // -1, which equals NONE now that the point is gone.
                if (decimalPlaces >= 0) {
                    decimalPlaces--;
                }
            } catch (NumberFormatException e) {
                // 可能退为空（或者退为负号，原本是负数）
                currentValue = null;
                decimalPlaces = NONE;
            }
        } else if (!expression.isEmpty()) {
            // 为空，并表达式非空，退为上一个数，上一个操作符移除
            currentValue = expression.numbers.remove(expression.numbers.size() - 1);
            expression.operators.remove(expression.operators.size() - 1);
            // The restored number's scale becomes decimalPlaces so formatCurrent can rebuild its
            // text, and scale 0 maps back to NONE.
            decimalPlaces = currentValue.scale();
            if (decimalPlaces == 0) {
                decimalPlaces = NONE; // 表示未输入
            }
            updateExpressionDisplay();
        }
        updateDisplay();
    }

    // 操作符按钮
    public void onOperator(@NonNull Expression.Operator operator) {
        beginNewEntry();
        if (clearErrorState()) return;

        resultPending = false;
        decimalPlaces = NONE;
        // Operators pressed back to back replace one another, so "5 +" followed by × gives "5 ×".
        if (!entering && !expression.operators.isEmpty()) {
            expression.operators.set(expression.operators.size() - 1, operator);
        } else {
            currentValue = currentValue != null ? currentValue : BigDecimal.ZERO;
            expression.numbers.add(currentValue);
            // Evaluating before the operator is added shows the running total, so "2 + 3" displays
            // 5 when × is pressed.
            evaluate();
            expression.operators.add(operator);
        }
        // An error stays on screen until the next key clears it.
        if (errorCode == NONE) updateDisplay();
        updateExpressionDisplay();
    }

    // 切换正负号按钮
    public void onToggleSign() {
        // There is no beginNewEntry here, so toggling after equals negates the result and leaves
        // the expression line in place.
        clearErrorState();
        // Right after an operator the shown value is the running total, so a fresh empty entry is
        // started and the sign change leaves that total alone.
        if (!entering && !resultPending && !expression.isEmpty()) {
            currentValue = null;
            entering = true;
            decimalPlaces = NONE;
        }
        if (currentValue!=null && currentValue.compareTo(BigDecimal.ZERO)!=0) {
            currentValue = currentValue.negate();
        }
        updateDisplay();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Receives the formatted result line, or "Invalid Expression", and the expression line;
     * nothing is sent while no listener is set.
     */
    public interface Listener {
        void onResultChanged(String result);
        void onExpressionChanged(String expression);
    }
}
