/*
 * Gives a LinearLayout the rounded background set in XML by passing the work to a RoundTextHelper.
 * The helper builds the background at construction and is told when the view attaches and
 * detaches.
 */
package com.cyretra.hzlc.driving.view.customview.roundview;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.round.RoundTextHelper;

/**
 * 圆角/渐变/描边背景的 LinearLayout，属性见 R.styleable.RoundTextView，由 RoundTextHelper 绘制。
 */
public class RoundLinearLayout extends android.widget.LinearLayout {
    private final RoundTextHelper helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built after super returns; the one-argument constructor reaches here with null attrs.
        helper = new RoundTextHelper(this, context, attrs);
        helper.updateBackground();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        helper.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Called before super, the reverse of attach.
        helper.onDetach();
        super.onDetachedFromWindow();
    }
}
