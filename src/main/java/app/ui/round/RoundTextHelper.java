/*
 * Builds a View's background in code from styled attributes: rounded corners (one radius or four
 * separate ones), a solid fill or a left-to-right gradient of two or three colors, a stroke that
 * may be dashed, and pressed-state variants. The constructor reads attribute values into public
 * fields. updateBackground turns those fields into a StateListDrawable or RippleDrawable, sets it
 * on the view and, for a TextView, may also set a pressed text color. Each setter stores one value
 * and calls updateBackground at once, so the two shared GradientDrawables are reconfigured on
 * every change. Two sentinels mean "unset": Color.TRANSPARENT for fill and gradient colors, and
 * Integer.MAX_VALUE for pressed, ripple and pressed-text colors.
 */
package app.ui.round;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.util.text.codec.EncodedTextDecoder;
import com.cyretra.hzlc.driving.R;

/**
 * 水波纹带圆角效果类，通过代码实现shape系列的效果
 */
public class RoundTextHelper {
    public Context context;
    public int backgroundColor; // 背景颜色
    public int startColor; // 起始渐变颜色
    public int centerColor; // 中间点颜色
    public int endColor; // 终止渐变颜色
    public int rippleColor; // 波纹颜色
    public int pressedStartColor;// 按下时起始渐变颜色
    public int pressedEndColor;// 按下时终止渐变颜色
    public int cornerRadius; // 圆角半径
    public int topLeftRadius; // 左上角半径
    public int topRightRadius; // 右上角半径
    public int bottomLeftRadius; // 左下角半径
    public int bottomRightRadius; // 右下角半径
    public int strokeWidth; // 边框宽度
    public View view;
    public int dashWidth;
    public int dashGap;
    public int strokeColor;// 边框颜色
    public int pressedStrokeColor; // 按下时的边框颜色
    public int pressedTextColor; // 按下时的字体颜色
    /**
     * Created once and reused by every updateBackground call, which rewrites its colors, corners
     * and stroke each time. It is the not-pressed layer, and also the ripple content in the solid
     * ripple case.
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    /**
     * Reused like normalDrawable and only configured when a pressed color or pressed stroke color
     * is set. Until then it stays an empty GradientDrawable that no state list refers to.
     */
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public boolean selected;
    public boolean checked;
    /**
     * When true, only the solid-fill case gets a RippleDrawable. Gradient backgrounds build the
     * same pressed state list whichever value this has.
     */
    public boolean rippleEnabled;
    /**
     * Holds x and y radius pairs in GradientDrawable's order: top-left, top-right, bottom-right,
     * bottom-left. Both drawables write into this one array with the same values.
     */
    public float[] cornerRadii = new float[8]; // 圆角半径

    /**
     * Only reads the attributes. Nothing is drawn until updateBackground runs, either called
     * directly or through any setter.
     */
    public RoundTextHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        initAttributes(context, attrs);
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onPress() {

    }

    public void onRelease() {
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Each literal index below selects an entry of the R.styleable.RoundTextView array, and
        // the field it is stored in shows which attribute it is taken to be.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // Integer.MAX_VALUE 表示未设置该颜色
        backgroundColor = typedArray.getColor(1, Color.TRANSPARENT);
        startColor = typedArray.getColor(6, Color.TRANSPARENT);
        centerColor = typedArray.getColor(0, Color.TRANSPARENT);
        endColor = typedArray.getColor(2, Color.TRANSPARENT);
        rippleColor = typedArray.getColor(3, Integer.MAX_VALUE);
        pressedStartColor = typedArray.getColor(5, Integer.MAX_VALUE);
        pressedEndColor = typedArray.getColor(4, Integer.MAX_VALUE);
        // Dimensions come back already in pixels, rounded to a whole pixel size by
        // getDimensionPixelSize. No dpToPx step is needed here, unlike in setCornerRadius and
        // setStrokeWidth.
        cornerRadius = typedArray.getDimensionPixelSize(7, 0);
        strokeWidth = typedArray.getDimensionPixelSize(19, 0);
        strokeColor = typedArray.getColor(15, Color.TRANSPARENT);
        pressedStrokeColor = typedArray.getColor(18, Integer.MAX_VALUE);
        dashWidth = typedArray.getDimensionPixelSize(16, 0);
        dashGap = typedArray.getDimensionPixelSize(17, 0);
        pressedTextColor = typedArray.getColor(20, Integer.MAX_VALUE);
        selected = typedArray.getBoolean(12, false);
        checked = typedArray.getBoolean(14, false);
        topLeftRadius = typedArray.getDimensionPixelSize(10, 0);
        topRightRadius = typedArray.getDimensionPixelSize(11, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(8, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(9, 0);
        // Defaults to true, so a solid background gets a ripple unless the attribute turns it off.
        rippleEnabled = typedArray.getBoolean(13, true);
        // Must come after every read, because a TypedArray cannot be read once it is recycled.
        typedArray.recycle();
    }

    /**
     * Sets one fill color, then the corners and stroke. The same corner and stroke logic is
     * repeated in both gradient helpers below.
     */
    private void applySolidStyle(GradientDrawable drawable, int color, int strokeColor) {
        drawable.setColor(color);
        // Any per-corner radius above zero switches to per-corner mode, and the single
        // cornerRadius is then ignored. Example: topLeft 8 with the other corners 0 gives
        // {8,8,0,0,0,0,0,0}, a single rounded corner, even if cornerRadius is 20.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        // A dashWidth of 0 draws a solid line, and a strokeWidth of 0 draws no visible border.
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    private void applyTwoColorStyle(GradientDrawable drawable, int startColor, int endColor, int strokeColor) {
        // The gradient runs horizontally from the first color on the left to the last color on the
        // right.
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(new int[]{startColor, endColor});
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    private void applyThreeColorStyle(GradientDrawable drawable, int startColor, int centerColor, int endColor, int strokeColor) {
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Three evenly spaced stops, so the center color falls at the middle of the width.
        drawable.setColors(new int[]{startColor, centerColor, endColor});
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    @SuppressLint("ObsoleteSdkInt")
    public void updateBackground() {
        // The background starts as a state list. Only the solid ripple branch swaps it for a
        // RippleDrawable, and then the state list stays empty and is dropped.
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawable = stateListDrawable;
        if (rippleEnabled) {
            /**
             * Color.TRANSPARENT 代表什么都不做，默认在这里的意思是所有的颜色都不设置，
             * 我直接判断颜色值不等于0这样的话就以后，只要不是透明的，就不能单独设置其中某一个颜色
             * */
            if (startColor != Color.TRANSPARENT && endColor != Color.TRANSPARENT) {
                // A center color set adds a third stop to the normal layer. The pressed layer
                // built below always uses a two-stop gradient, so it has no center color.
                if (centerColor != Color.TRANSPARENT) {
                    applyThreeColorStyle(normalDrawable, startColor, centerColor, endColor, strokeColor);
                } else {
                    applyTwoColorStyle(normalDrawable, startColor, endColor, strokeColor);
                }
                // The normal layer first matches the not-pressed state; the pressed layer, when
                // added, comes next, and a catch-all normal entry comes last.
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);

                // && binds before ||, so the pressed layer is added when both pressed gradient
                // colors are set, or when only a pressed stroke color is set; any unset pressed
                // color falls back to its normal value.
                if (pressedStartColor != Integer.MAX_VALUE && pressedEndColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    // Example: pressedStrokeColor and pressedStartColor are set but
                    // pressedEndColor is not. The condition holds through the stroke color, and
                    // the pressed layer blends from pressedStartColor to the normal endColor, with
                    // the pressed border.
                    applyTwoColorStyle(pressedDrawable, pressedStartColor == Integer.MAX_VALUE ? startColor : pressedStartColor,
                            pressedEndColor == Integer.MAX_VALUE ? endColor : pressedEndColor,
                            pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                // A state set either has state_pressed or lacks it, so this catch-all only matters
                // while pressed with no pressed layer. It then keeps the normal look; without it
                // the view would show no background while held.
                stateListDrawable.addState(new int[]{}, normalDrawable);
            } else {
                // Only the solid case gets a real ripple effect.
                applySolidStyle(normalDrawable, backgroundColor, strokeColor);
                // The null mask makes the ripple clip to the content layer, so it follows the
                // rounded corners. Its color comes from createRippleColorList, with rippleColor
                // for the touch states.
                drawable = new RippleDrawable(createRippleColorList(backgroundColor, rippleColor), normalDrawable, null);
            }
        } else {
            // Same gradient handling as the ripple branch above.
            if (startColor != Color.TRANSPARENT && endColor != Color.TRANSPARENT) {
                if (centerColor != Color.TRANSPARENT) {
                    applyThreeColorStyle(normalDrawable, startColor, centerColor, endColor, strokeColor);
                } else {
                    applyTwoColorStyle(normalDrawable, startColor, endColor, strokeColor);
                }
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);

                if (pressedStartColor != Integer.MAX_VALUE && pressedEndColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    applyTwoColorStyle(pressedDrawable, pressedStartColor == Integer.MAX_VALUE ? startColor : pressedStartColor,
                            pressedEndColor == Integer.MAX_VALUE ? endColor : pressedEndColor,
                            pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                stateListDrawable.addState(new int[]{}, normalDrawable);
            } else {
                // Without ripple, the solid case fakes a pressed look with a second solid layer
                // instead.
                applySolidStyle(normalDrawable, backgroundColor, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                // rippleColor becomes the pressed fill here. Example: background red, rippleColor
                // unset, pressedStrokeColor blue gives a pressed layer with a red fill and a blue
                // border.
                if (rippleColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    applySolidStyle(pressedDrawable, rippleColor == Integer.MAX_VALUE ? backgroundColor :
                            rippleColor, pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                // Same role as the catch-all in the gradient branches: normal look while pressed
                // if no pressed layer was added.
                stateListDrawable.addState(new int[]{}, normalDrawable);
            }
        }

        // Replaces whatever background the view had, on every call.
        view.setBackground(drawable);

        if (view instanceof TextView) {
            // With no pressed text color set, the TextView's text colors are left as they are,
            // including any list set by an earlier call.
            if (pressedTextColor != Integer.MAX_VALUE) {
                ColorStateList colorStateList = ((TextView) view).getTextColors();
                // The new list keeps only the current default color and the pressed color, so any
                // other state colors from the old list are dropped. The non-pressed entry comes
                // first, so a later call reads the same default color back from this list.
                int defaultColor = colorStateList.getDefaultColor();
                int[][] states = new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}};
                int[] colors = new int[]{defaultColor, pressedTextColor};
                ColorStateList colorStateList2 = new ColorStateList(states, colors);
                ((TextView) view).setTextColor(colorStateList2);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private ColorStateList createRippleColorList(int normalColor, int touchColor) {
        // The first matching entry wins. Pressed, focused and activated all take touchColor, and
        // any other state falls to the empty spec with normalColor.
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_activated}, {}}
                , new int[]{touchColor, touchColor, touchColor, normalColor});
    }

    /**
     * Each setter rebuilds the whole background at once. To change several values together, assign
     * the public fields and call updateBackground once.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updateBackground();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateBackground();
    }

    /**
     * Adds 3*i for i from 0 to 75: 3 × (75·76/2) = 3 × 2850 = 8550.
     */
    public long sumMultiplesOf3Below76() {
        long sum = 0;
        for (int i = 0; i < 76; i++) {
            sum += i * 3;
        }
        return sum;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        updateBackground();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateBackground();
    }

    public String buildTimestampedTextSix() {
        // The string is passed as it stands to EncodedTextDecoder.decode.
        String raw = "\u08ef\u08f1\u08f7\u08fd\u08f5\u08f4\u08ea\u08ed\u08f9\u08ef\u08e9\u08ec\u08fa\u08ff\u08ed\u08fd\u08ea\u08fa\u08fe\u08e3\u08f6\u08fa\u08fa\u08f6\u08ec\u08f8\u08ee\u08e5\u08f2\u08f7\u08fb\u08fd\u08fa\u08f9\u08ee\u08e9\u08fd\u08ff\u08e4\u08eb\u08f4\u08ec\u08f2\u08fc\u08e5\u08f7\u08f6\u08f0\u08fb\u08fb\u08e9\u08f3\u08fd\u08e8\u08ec\u08f3\u08ef\u08ef\u08fe\u08ea\u08f3\u08ea\u08f5\u08ec\u08f3\u08f6\u08e7\u08f2\u08e7\u08ee\u08fd\u08fc\u08eb\u08ec\u08fd\u08fe\u08e3\u08f4\u08f9\u08e8\u08fa\u08f2\u08e9\u08f3\u08ea\u08f7\u08fe\u08fa\u08f1\u08f6\u08e7\u08f1\u08fd\u08e7\u08f2\u08ed\u08f9\u08ec\u08e4\u08f5\u08f1\u08f1\u08f5\u08e3\u08f4\u08fe\u08f2\u08e7\u08ff\u08f4\u08e4\u08fa\u08e9\u08f2\u08e5\u08f3\u08e8\u08f1\u08f0\u08eb\u08f9\u08e8\u08ea\u08fc\u08fb\u08f0\u08e4\u08ee_";
        // The current time in milliseconds is appended to the decoded text, so two calls in
        // different milliseconds return different strings.
        return EncodedTextDecoder.decode(raw).append(System.currentTimeMillis()).toString();
    }

    public void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
        updateBackground();
    }

    public void setPressedEndColor(int pressedEndColor) {
        this.pressedEndColor = pressedEndColor;
        updateBackground();
    }

    public void setPressedStartColor(int pressedStartColor) {
        this.pressedStartColor = pressedStartColor;
        updateBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        // Takes dp and stores pixels. Example: at density 2, 8 is stored as 16, so getCornerRadius
        // returns 16, and passing that back here would give 32.
        this.cornerRadius = dpToPx(cornerRadius);
        updateBackground();
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        // Stored as given, in pixels, with no dp conversion. This differs from setCornerRadius,
        // which converts from dp.
        this.bottomRightRadius = bottomRightRadius;
        updateBackground();
    }

    public void setTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        updateBackground();
    }

    public void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
        updateBackground();
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        updateBackground();
    }

    /**
     * Stores the flag and rebuilds the background.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateBackground();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateBackground();
    }

    public String buildTimestampedTextFive() {
        String raw = "\u08f8\u08f2\u08e7\u08fa\u08e9\u08f9\u08e5\u08ed\u08fd\u08f2\u08f9\u08e5\u08e9\u08f6\u08e4\u08f4\u08e5\u08ea\u08f2\u08eb\u08f2\u08f9\u08fa\u08eb\u08fd\u08fe\u08fc\u08ea\u08fd\u08e6\u08eb\u08e5\u08e3\u08fd\u08f9\u08e8\u08ef\u08f1\u08fc\u08f5\u08f9\u08ec\u08fc\u08fc\u08ef\u08ea\u08fd\u08f2\u08f0\u08ed\u08e8\u08ee\u08fd\u08fd\u08e9\u08ea\u08f3\u08f9\u08f2\u08ef\u08e5\u08fb\u08f0\u08f1\u08ed\u08f4\u08f8\u08e9\u08e3\u08fe\u08e4\u08ff\u08e5\u08f8\u08f5\u08e4\u08f7\u08f6\u08f2\u08f1\u08e6\u08f8\u08ea\u08f7\u08ee\u08f2\u08e9\u08ef\u08f6\u08e6\u08e6\u08e4\u08fe\u08f2\u08fd\u08e9\u08eb\u08f9\u08ec\u08f3\u08e5\u08eb\u08e5\u08f1\u08f8\u08f4\u08eb\u08f6\u08ee\u08ec\u08f5\u08fe\u08e8\u08f6\u08fe\u08f9\u08f7\u08eb\u08ef\u08ee\u08e9\u08eb\u08fe\u08e5\u08e7\u08f7\u08f8\u08f7\u08ea\u08eb\u08ed\u08f0\u08ec\u08eb\u08ef\u08f6\u08f0\u08f9\u08ff\u08e3\u08fd\u08fa\u08ed\u08ec\u08fc\u08fe\u08fd\u08fa\u08e8\u08fd\u08f3\u08ef\u08e5\u08fd\u08e9\u08e9\u08f4\u08e6\u08e9\u08e8\u08f3\u08ed\u08fc\u08e6\u08f0\u08f1\u08f3\u08e6\u08f4\u08f7\u08fa\u08e8\u08e6\u08fd\u08eb\u08f4\u08e5\u08fe\u08f1\u08f1\u08f7\u08f2\u08ee\u08f5\u08f0\u08ff\u08fa\u08f5\u08ee\u08e9\u08fd\u08f6\u08f8\u08e5\u08f1\u08f0\u08e8\u08f6\u08ee\u08ed\u08e3\u08e4\u08e3\u08e4\u08fd\u08f2\u08ee\u08ef\u08ef\u08f9\u08ec\u08f6\u08fc\u08ec\u08e3\u08ed\u08f5\u08eb\u08e9\u08e7\u08ec\u08e8\u08e7\u08f3\u08f6\u08f4\u08e9\u08f5\u08ee\u08e8\u08ee\u08f8\u08e5\u08fd\u08f9\u08fc\u08f1\u08fd\u08fc\u08eb\u08f2\u08e3\u08ef\u08f9\u08f2\u08f5\u08f2\u08ff\u08ec\u08e5\u08ff\u08f5\u08ee\u08fc\u08ed\u08e4\u08f1\u08f5\u08f8\u08fb_";
        return EncodedTextDecoder.decode(raw).append(System.currentTimeMillis()).toString();
    }

    /**
     * Adds 4*i for i from 0 to 51: 4 × (51·52/2) = 4 × 1326 = 5304.
     */
    public long sumMultiplesOf4Below52() {
        long sum = 0;
        for (int i = 0; i < 52; i++) {
            sum += i * 4;
        }
        return sum;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public String buildTimestampedTextFour() {
        // Same pattern as the other timestamped builders: decode the fixed string, then append the
        // current time in milliseconds.
        String raw = "\u08f9\u08f6\u08e9\u08f2\u08e8\u08f8\u08f7\u08ed\u08f0\u08e8\u08ea\u08ea\u08f3\u08fa\u08f1\u08fe\u08e8\u08f3\u08e4\u08f3\u08ee\u08f1\u08f2\u08ef\u08e4\u08fb\u08fb\u08e9\u08f6\u08fe\u08f7\u08e9\u08f0\u08e7\u08e7\u08fe\u08e3\u08f0\u08ea\u08e4\u08fa\u08fd\u08ee\u08e4\u08ff\u08f6\u08f1\u08f7\u08e6\u08f9\u08fd\u08ee\u08ee\u08f9\u08eb\u08f8\u08e9\u08e7\u08f5\u08fb\u08e7\u08e6\u08f0\u08ef\u08ea\u08e3\u08fc\u08eb\u08e8\u08ef\u08f0\u08ef\u08f1\u08e7\u08e4\u08fe\u08f4\u08ef\u08e8\u08fa\u08ea\u08f3\u08e4\u08fe\u08f0\u08ef\u08f5\u08ea\u08f4\u08f7\u08f3\u08ec\u08e3\u08e8\u08eb\u08fe\u08e8\u08e9\u08f9\u08fe\u08e8\u08f3\u08eb\u08e4\u08e9\u08e6\u08f5\u08ef\u08ed\u08f3\u08f7\u08e7\u08e4\u08f9\u08f3\u08ff\u08f4\u08e6\u08f3\u08f3\u08f7\u08f3\u08e4\u08fb\u08ed\u08ff\u08fe\u08e6\u08ec\u08ec\u08e5\u08f5\u08f2\u08f2\u08f3\u08ed\u08fc\u08f1\u08fd\u08fe\u08f9\u08e3\u08eb\u08f7\u08e3\u08e3\u08fc\u08e3\u08f6\u08e7\u08ea\u08fe\u08ea\u08ec\u08fd\u08f4\u08eb\u08e4\u08f0\u08ea\u08f1\u08f8\u08fe\u08f0\u08e7\u08fd\u08f5\u08ea\u08ea\u08e6\u08e9\u08f5\u08f9\u08f9\u08ee\u08e9\u08f0\u08ff\u08eb\u08eb\u08ef\u08f8\u08f5\u08ef\u08fd\u08eb\u08f1\u08ef\u08fa\u08f7\u08f0\u08e9\u08f9\u08ed\u08ea\u08e7\u08eb\u08eb\u08f5\u08f3\u08fc\u08e6\u08f8\u08f6\u08ef\u08f4\u08f3\u08e6\u08ed\u08fc\u08ff\u08f1\u08eb\u08f4\u08f6\u08fa\u08fb\u08e5\u08ec\u08e9\u08ef\u08ea\u08e6\u08fc\u08ee\u08fa\u08f0\u08e5\u08fe\u08eb\u08e4\u08e7\u08e9\u08f1\u08f4\u08e8\u08f2\u08f0\u08f0\u08f5\u08e6\u08e7\u08e8\u08ef\u08f4\u08f4\u08fa\u08f4\u08fe\u08ed\u08fd\u08f0\u08f9\u08e5\u08fa\u08f2\u08e8\u08f4\u08f5\u08ec\u08eb\u08f3\u08ee\u08fa\u08fc\u08eb\u08e9\u08ee\u08f2\u08f4\u08fa\u08e3\u08e3\u08e5\u08fd\u08f2\u08e3\u08e9\u08ea\u08f2\u08ed\u08e8\u08f6\u08e5\u08fd\u08f0\u08f5\u08e6\u08ee\u08f6\u08fd\u08e5\u08ee\u08fb\u08f3\u08f6\u08e7\u08e6\u08f8\u08f8\u08e7\u08fa\u08f6\u08ee\u08e4\u08fb\u08e9\u08e3\u08e3\u08e7\u08f3\u08e4\u08ee\u08ee\u08f7\u08e6\u08e8\u08f0\u08ee\u08ff\u08e6\u08ff\u08fa\u08fb\u08ed\u08f5\u08ff\u08f9\u08fe\u08f5\u08f4\u08f4\u08ed\u08f8\u08f3\u08fc\u08e7\u08e7\u08eb\u08f7\u08e9\u08e8\u08f6\u08ed\u08e7\u08f6\u08e4\u08f0\u08e5\u08e8\u08f2\u08fc\u08f7\u08ea\u08f2\u08e7\u08e8\u08e4\u08e5_";
        return EncodedTextDecoder.decode(raw).append(System.currentTimeMillis()).toString();
    }

    public void setPressedStrokeColor(int pressedStrokeColor) {
        this.pressedStrokeColor = pressedStrokeColor;
        updateBackground();
    }

    /**
     * Adds 10*i for i from 0 to 20: 10 × 210 = 2100.
     */
    public long sumMultiplesOf10Below21() {
        long sum = 0;
        for (int i = 0; i < 21; i++) {
            sum += i * 10;
        }
        return sum;
    }

    public String buildTimestampedTextThree() {
        String raw = "\u08f1\u08fd\u08fe\u08e7\u08fe\u08e4\u08fe\u08fb\u08fb\u08eb\u08fc\u08ef\u08f2\u08eb\u08e9\u08e3\u08e8\u08f7\u08ed\u08ff\u08f5\u08e7\u08f3\u08ef\u08e7\u08e8\u08f7\u08ea\u08fc\u08f1\u08fc\u08eb\u08ea\u08f9\u08f8\u08f6\u08fd\u08ed\u08f1\u08f3\u08f3\u08eb\u08fb\u08ff\u08ea\u08e8\u08ff\u08e4\u08e4\u08f2\u08e6\u08e9\u08f9\u08f0\u08ea\u08f7\u08fe\u08ed\u08fc\u08ee\u08f3\u08f2\u08e5\u08ed\u08fc\u08e7\u08ea\u08fb\u08fd\u08e6\u08ee\u08ee\u08f1\u08f1\u08fe\u08f2\u08f9\u08fe\u08f5\u08f1\u08fd\u08e5\u08ec\u08fb\u08eb\u08ec\u08ea\u08f8\u08f0\u08f0\u08ee\u08e3\u08e4\u08ec\u08e7\u08e4\u08e8\u08f2\u08e8\u08f8\u08f5\u08fd\u08f1\u08e7\u08fc\u08e9\u08f3\u08ec\u08fe\u08f6\u08e7\u08f4\u08ed\u08ec\u08e8\u08fa\u08f6\u08e9\u08f1\u08f7\u08f0\u08e7\u08ef\u08fd\u08f5\u08ef\u08e3\u08ec\u08f4\u08ef\u08e9\u08fa\u08f7\u08f0\u08f6\u08f0\u08f6\u08e8\u08ec\u08e7\u08fe\u08f9\u08ea\u08f2\u08fa\u08e3\u08ef\u08ef\u08f4\u08fc\u08e5\u08e4\u08e8\u08ea\u08f6\u08f8\u08fb\u08e6\u08e6\u08ee\u08ff\u08f5\u08fe\u08f2\u08f9\u08ef\u08eb\u08ef\u08ed_";
        return EncodedTextDecoder.decode(raw).append(System.currentTimeMillis()).toString();
    }

    public void setStrokeWidth(float strokeWidth) {
        // Takes dp as a float and stores whole pixels. Example: 1.5 at density 2 gives 3.0 + 0.5 =
        // 3.5, truncated to 3.
        this.strokeWidth = dpToPx(strokeWidth);
        updateBackground();
    }

    public void setPressedTextColor(int pressedTextColor) {
        // Setting this back to Integer.MAX_VALUE rebuilds the background but leaves the text color
        // list from the last call in place.
        this.pressedTextColor = pressedTextColor;
        updateBackground();
    }

    /**
     * Adds 5*i for i from 0 to 11: 5 × 66 = 330.
     */
    public long sumMultiplesOf5Below12() {
        long sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += i * 5;
        }
        return sum;
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel.
        // Example: density 2.75 and 3 dp give 8.25 + 0.5 = 8.75, so 8. Negative results truncate
        // toward zero instead: -1 dp at density 2 gives -1.5, so -1.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Adds i for i from 0 to 70: 70·71/2 = 2485.
     */
    public int sumMultiplesOf1Below71() {
        int sum = 0;
        for (int i = 0; i < 71; i++) {
            sum += i * 1;
        }
        return sum;
    }

    public int spToPx(float sp) {
        // scaledDensity includes the user's font-size setting, so the same sp value can give more
        // pixels than dpToPx would.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Adds 3*i for i from 0 to 61: 3 × 1891 = 5673.
     */
    public long sumMultiplesOf3Below62() {
        long sum = 0;
        for (int i = 0; i < 62; i++) {
            sum += i * 3;
        }
        return sum;
    }

    /**
     * Strictly greater: 36 gives false and 37 gives true.
     */
    public boolean isAbove36(int value) {
        return value > 36;
    }

    public String buildTimestampedTextTwo() {
        String raw = "\u08ec\u08ef\u08f3\u08ef\u08ed\u08fe\u08f0\u08e4\u08e5\u08fe\u08f0\u08e6\u08f9\u08f1\u08ff\u08fd\u08e3\u08e6\u08f5\u08ef\u08fb\u08e7\u08eb\u08fe\u08fc\u08f1\u08f9\u08ee\u08f8\u08eb\u08eb\u08e3\u08f9\u08f2\u08ff\u08e9\u08fe\u08f7\u08f1\u08ed\u08e3\u08e8\u08ea\u08f9\u08ea\u08fb\u08ea\u08fb\u08e6\u08e7\u08f1\u08e8\u08e6\u08ed\u08ed\u08f8\u08f5\u08f0\u08f4\u08ee\u08fc\u08fa\u08f5\u08f2\u08e3\u08e5\u08e3\u08e4\u08f7\u08fe\u08ff\u08f0\u08fa\u08fe\u08fb\u08ed\u08f3\u08f2\u08e7\u08f8\u08f7\u08f2\u08f5\u08ed\u08f1\u08f4\u08ec\u08f5\u08f5\u08f5\u08fd\u08fb\u08ef\u08e3\u08f5\u08f2\u08fd\u08f6\u08e6\u08fc\u08f4\u08ea\u08f1\u08ed\u08f4\u08eb\u08e4\u08eb\u08f8\u08fd\u08f6\u08f1\u08f0\u08e9\u08ea\u08fa\u08e9\u08ef\u08f0\u08f0\u08e9\u08eb\u08ff\u08fc\u08f4\u08eb\u08ff\u08f3\u08e8\u08e6\u08f7\u08e9\u08fc\u08f0\u08f1\u08e6\u08e3\u08fb\u08f6\u08ed\u08f4\u08f3\u08e4\u08f6\u08f8\u08f3\u08e6\u08fc\u08e4\u08e7\u08f2\u08eb\u08f2\u08ff\u08f7\u08f3\u08f1\u08e8\u08ec\u08fe\u08fa\u08eb\u08ed\u08e7\u08eb\u08f3\u08f6\u08f9\u08eb\u08f9\u08f0\u08ea\u08f0\u08f1\u08f4\u08f6\u08f4\u08f7\u08f4\u08f8\u08e5\u08f1\u08e8\u08fa\u08e7\u08f6\u08e7\u08fc\u08ed\u08ff\u08f8\u08ee\u08f6\u08ed\u08e6\u08f9\u08f6\u08fa\u08e8\u08fb\u08ef\u08f1\u08ff\u08e7\u08e3\u08e3\u08ee\u08fa\u08ef\u08e9\u08ec\u08e6\u08ee\u08f1\u08fe\u08eb\u08e5\u08ef\u08f4\u08ee\u08ed\u08e3\u08f7\u08ee\u08e3\u08f6\u08f6\u08ee\u08f7\u08f8\u08e6\u08ed\u08f5\u08ed\u08e5\u08f3\u08fb\u08ed\u08f9\u08ed\u08eb\u08ea\u08e9\u08f2\u08fb\u08f7\u08e7\u08f5\u08f5\u08eb\u08eb\u08fc\u08f1\u08f6\u08e3\u08f9\u08ea\u08fb\u08e7\u08f6\u08f5\u08e6\u08e4\u08f6\u08f7\u08e8\u08f8\u08f2\u08f6\u08fb\u08e9\u08e5\u08f0\u08f1\u08f6\u08f6\u08eb\u08f1\u08e9\u08eb\u08ea\u08fc\u08ea\u08ec\u08f9\u08f9\u08ef\u08fc\u08fd\u08e8\u08fa\u08e3\u08e7\u08fd\u08f3\u08f8\u08e3\u08fe\u08f5\u08ef\u08fa\u08e7\u08f7\u08e9\u08fa\u08e9\u08f5\u08e6\u08f1\u08e8\u08f9\u08fc\u08e6\u08f5\u08f9\u08f7\u08fd\u08ee\u08f7\u08f3\u08f7\u08ed\u08ee\u08ee\u08fa\u08f3\u08f2\u08fd\u08fa\u08f7\u08f2\u08e9\u08ef\u08f7\u08e7\u08eb\u08f4\u08f6\u08ef\u08ea\u08f9\u08f4\u08ff\u08e8\u08e7\u08e6\u08ec\u08e6\u08fd\u08f5\u08f0\u08f8\u08e7\u08e8\u08ff\u08fb\u08f9\u08e6\u08ed\u08e9\u08f7\u08eb\u08f1\u08ef\u08f1\u08f9\u08fd\u08f4\u08f3\u08ef\u08f5\u08fb\u08f9\u08ff\u08fb\u08e5\u08f5\u08e6\u08ef\u08f3\u08ec\u08f0\u08e3\u08ea\u08f4\u08f5\u08fe\u08e6\u08f9\u08e7\u08f8\u08ff\u08ec\u08ef\u08f6_";
        return EncodedTextDecoder.decode(raw).append(System.currentTimeMillis()).toString();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRippleColor() {
        return rippleColor;
    }

    /**
     * Adds 6*i for i from 0 to 9: 6 × 45 = 270.
     */
    public long sumMultiplesOf6Below10() {
        long sum = 0;
        for (int i = 0; i < 10; i++) {
            sum += i * 6;
        }
        return sum;
    }

    /**
     * Returns pixels, since both the attribute read and setCornerRadius store pixels.
     */
    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Adds 10*i for i from 0 to 63: 10 × 2016 = 20160.
     */
    public long sumMultiplesOf10Below64() {
        long sum = 0;
        for (int i = 0; i < 64; i++) {
            sum += i * 10;
        }
        return sum;
    }

    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    /**
     * Adds 6*i for i from 0 to 77: 6 × 3003 = 18018, well within int range.
     */
    public int sumMultiplesOf6Below78() {
        int sum = 0;
        for (int i = 0; i < 78; i++) {
            sum += i * 6;
        }
        return sum;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Adds 6*i for i from 0 to 32: 6 × 528 = 3168.
     */
    public int sumMultiplesOf6Below33() {
        int sum = 0;
        for (int i = 0; i < 33; i++) {
            sum += i * 6;
        }
        return sum;
    }

    /**
     * Strictly greater: 90 gives false and 91 gives true.
     */
    public boolean isAbove90(int value) {
        return value > 90;
    }

    public int getPressedStrokeColor() {
        return pressedStrokeColor;
    }

    /**
     * Pixels, as read from the attribute or converted by setStrokeWidth.
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    /**
     * Strictly greater: 80 gives false and 81 gives true.
     */
    public boolean isAbove80(int value) {
        return value > 80;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Adds 4*i for i from 0 to 44: 4 × 990 = 3960.
     */
    public int sumMultiplesOf4Below45() {
        int sum = 0;
        for (int i = 0; i < 45; i++) {
            sum += i * 4;
        }
        return sum;
    }

    /**
     * Strictly greater: 21 gives false and 22 gives true.
     */
    public boolean isAbove21(int value) {
        return value > 21;
    }

    public String buildTimestampedTextOne() {
        String raw = "\u08f6\u08fb\u08e3\u08fb\u08ea\u08ef\u08e3\u08f9\u08fa\u08f2\u08fb\u08ec\u08f2\u08fc\u08ef\u08f6\u08fc\u08ff\u08ef\u08ed\u08e8\u08e9\u08f0\u08ec\u08fb\u08ef\u08e9\u08fd\u08fa\u08f9\u08f5\u08f8\u08ed\u08ef\u08f9\u08fa\u08e9\u08e3\u08ec\u08f7\u08ec\u08fd\u08f6\u08eb\u08ef\u08ea\u08f7\u08f3\u08f5\u08e5\u08eb\u08e7\u08fc\u08f0\u08e7\u08ef\u08f9\u08fd\u08f7\u08ea\u08f9\u08f6\u08e7\u08f8\u08ff\u08e7\u08f1\u08f8\u08eb\u08fb\u08ef\u08ff\u08e4\u08fb\u08fb\u08ed\u08f7\u08fb\u08ea\u08f2\u08f0\u08ea\u08e9\u08fd\u08fa\u08f4\u08e7\u08f2\u08f7\u08e3\u08eb\u08f6\u08e4\u08fe\u08ff\u08f2\u08f2\u08ec\u08f6\u08f2\u08f2\u08fa\u08ea\u08ed\u08f7\u08f9\u08e8\u08fc\u08ef\u08e5\u08f2\u08fb\u08ed\u08ee\u08f2\u08e7\u08fc\u08e6\u08e8\u08f1\u08f0\u08f1\u08e7\u08fc\u08f7\u08fc\u08f4\u08f3\u08f6\u08ff\u08ef\u08e4\u08fe\u08ec\u08e3\u08ee\u08ed\u08e5\u08f8\u08f4\u08ee\u08f5\u08ed\u08e3\u08f5\u08e8\u08e8\u08f2\u08fd\u08fa\u08f9\u08f9\u08e5\u08e9\u08f4\u08f2\u08e4\u08f0\u08ec\u08f2\u08e6\u08e5\u08ee\u08fc\u08f7\u08f5\u08e5\u08ea\u08fa\u08ef\u08e6\u08ed\u08e7\u08e8\u08e3\u08e8\u08ef\u08ea\u08e8\u08f5\u08e7\u08e7\u08f9\u08f4\u08e4\u08ea\u08fe\u08e3\u08ef\u08e5\u08fb\u08f3\u08e9\u08f6\u08fe\u08ed\u08e7\u08fb\u08f3\u08e7\u08e8\u08f3\u08e6\u08e9\u08ef\u08f8\u08e6\u08f2\u08e8\u08fb\u08f6\u08ea\u08f8\u08e4\u08f4\u08e3\u08ed\u08fb\u08fe\u08e3\u08e7\u08e3\u08ee\u08ee\u08f4\u08e4\u08e7\u08fe\u08eb\u08ec\u08e3\u08f4\u08ec\u08fa\u08e7\u08fe\u08e9\u08f8\u08ef\u08fe\u08f2\u08ef\u08eb\u08f1\u08f3\u08e9\u08e6\u08f5\u08ea\u08f7\u08ea\u08f4\u08ef\u08f4\u08fa\u08e8\u08f1\u08eb\u08ee\u08f7\u08e6\u08ee\u08ef\u08ef\u08f9\u08ff\u08f0\u08f0\u08f1\u08f5\u08f7\u08f8\u08f2\u08eb\u08e8\u08ec\u08ef\u08fd\u08f2\u08ed\u08ec\u08f5\u08ef\u08f1\u08ff\u08fc\u08ed\u08f8\u08e3\u08f9\u08ea\u08f2\u08ea\u08fb\u08fb\u08f0\u08e8\u08ea\u08e9\u08ea\u08e3\u08ef\u08ff\u08fa\u08f8\u08e8\u08ed\u08e7\u08eb\u08f8\u08fd\u08ee\u08fb\u08ef\u08e9\u08f5\u08fe\u08fe\u08ee\u08f9\u08f6\u08eb\u08e7\u08f2\u08f8\u08f6\u08ef\u08e9\u08fd\u08e5\u08e3\u08ea\u08e6\u08e5\u08f1\u08ed\u08fc\u08f1\u08e3\u08fb\u08fd\u08f5\u08ef\u08fc\u08f5\u08e3\u08fa\u08e5\u08e8\u08fd\u08fb\u08fe\u08e4\u08e9\u08fb\u08ea\u08f9\u08f2\u08fa\u08f4\u08f8\u08ff\u08f5\u08e7\u08f7\u08f3\u08e4\u08ee_";
        // As in the other builders, the decoder's result is extended with
        // System.currentTimeMillis() before it is turned into a String.
        return EncodedTextDecoder.decode(raw).append(System.currentTimeMillis()).toString();
    }
}
