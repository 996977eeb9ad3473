/*
 * Erase key that deletes once on press and keeps deleting while held. Touch down fires onErase
 * immediately and schedules a repeat and a single haptic tick 750 ms later. The repeat then
 * reposts itself every 100 ms until touchHeld goes false on release, cancel or detach.
 */
package com.cyretra.hzlc.driving.feature.convert.view;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class CalcEraseButton extends AppCompatTextView {
   @Nullable
   public Eraseinterface eraseListener;
   /**
    * Built with the no-argument constructor, so it posts to the looper of the thread that created
    * the view, normally the main thread.
    */
   public final Handler handler = new Handler();
   public final Runnable hapticRunnable = new Runnable() {
      @Override
      public void run() {
         // performHapticFeedback(0) is HapticFeedbackConstants.LONG_PRESS. The check skips it when
         // the finger lifted before 750 ms passed.
         if (CalcEraseButton.this.touchHeld) {
            CalcEraseButton.this.performHapticFeedback(0);
         }

      }
   };
   public final Runnable repeatRunnable = new Runnable() {
      @Override
      public void run() {
         if (CalcEraseButton.this.eraseListener != null && CalcEraseButton.this.touchHeld) {
            CalcEraseButton.this.eraseListener.onErase();
            // Reposting from inside run forms a 100 ms chain that breaks only when touchHeld turns
            // false or the listener is cleared.
            CalcEraseButton.this.handler.postDelayed(this, 100L);
         }

      }
   };
   public boolean touchHeld;

   public CalcEraseButton(Context context) {
      this(context, (AttributeSet)null, 0);
   }

   public CalcEraseButton(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CalcEraseButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void onDetachedFromWindow() {
      // Cancels pending callbacks so nothing erases after the view leaves the window.
      this.touchHeld = false;
      this.handler.removeCallbacks(this.repeatRunnable);
      this.handler.removeCallbacks(this.hapticRunnable);
      super.onDetachedFromWindow();
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      // Called first so the base view still handles pressed state and click dispatch.
      boolean handled = super.onTouchEvent(event);
      // Returning true for ACTION_DOWN keeps the rest of the gesture coming here.
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
         // With no listener, ACTION_DOWN posted nothing, and clearing touchHeld below stops any
         // runnable that still fires.
         if (this.eraseListener != null) {
            this.handler.removeCallbacks(this.repeatRunnable);
            this.handler.removeCallbacks(this.hapticRunnable);
         }

         this.touchHeld = false;
         return true;
      } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
         this.touchHeld = true;
         if (this.eraseListener != null) {
            // Start repeating erase and haptic feedback after a long press
            this.handler.postDelayed(this.repeatRunnable, 750L);
            this.handler.postDelayed(this.hapticRunnable, 750L);
            // The first erase happens at once; the 750 ms delay applies only to the repeats.
            this.eraseListener.onErase();
         }

         return true;
      } else {
         return handled;
      }
   }

   public void setOnEraseListener(@Nullable Eraseinterface listener) {
      this.eraseListener = listener;
   }

   public interface Eraseinterface {
      void onErase();
   }
}
