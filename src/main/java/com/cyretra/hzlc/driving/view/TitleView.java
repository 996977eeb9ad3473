/*
 * Builds a 48 dp title bar in code, with no layout file, from three TextViews in a FrameLayout
 * pinned by gravity to the start, the centre and the end. The title text can come from
 * android:text in XML or from setTitle. Clicks go to listener fields that callers may set or
 * replace at any time. The right-hand menu stays hidden until setMenuText gives it text.
 */
package com.cyretra.hzlc.driving.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button on the left and the title in the middle. Tapping the title
 * runs the title listener (e.g. rename); back runs the back listener, or finishes the screen.
 */
public class TitleView extends FrameLayout {

    /**
     * Back, title and menu clicks all share this one callback shape.
     */
    public interface Listener {
        void onClick();
    }

    private final TextView backView;
    private final TextView titleView;
    private Listener backListener;
    private Listener titleListener;
    private final TextView menuView;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels; the same value sets each child's height and, divided by four, the 12 dp
        // side padding.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        backView = new TextView(context);
        backView.setText("返回");
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(height / 4, 0, height / 4, 0);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
        menuView = new TextView(context);
        menuView.setGravity(Gravity.CENTER);
        menuView.setPadding(height / 4, 0, height / 4, 0);
        menuView.setVisibility(GONE);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        if (attrs != null) {
            // Reads only the platform text attribute, so a layout can set the title through
            // android:text.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = a.getText(0);
            // The TypedArray is recycled as soon as its one value has been read.
            a.recycle();
            if (text != null) {
                titleView.setText(text);
            }
        }
        // A back listener, once set, replaces the default. Without one, only an Activity context
        // gets onBackPressed, and any other context makes the tap do nothing.
        backView.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick();
            } else if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).onBackPressed();
            }
        });
        titleView.setOnClickListener(v -> {
            if (titleListener != null) {
                titleListener.onClick();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * Same as setTitle, so code that calls setText on the bar still sets the title.
     */
    public void setText(CharSequence title) {
        setTitle(title);
    }

    public void setBackListener(Listener listener) {
        backListener = listener;
    }

    public void setTitleListener(Listener listener) {
        titleListener = listener;
    }

    /** Shows a text button on the right. */
    public void setMenuText(CharSequence text) {
        menuView.setText(text);
        menuView.setVisibility(VISIBLE);
    }

    /**
     * Can be called before setMenuText, but the menu stays GONE until text is set.
     */
    public void setMenuListener(Listener listener) {
        menuView.setOnClickListener(v -> listener.onClick());
    }
}
