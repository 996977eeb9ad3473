/*
 * Wraps the fragment's plate-type picker call as a zero-argument Kotlin function, so a click
 * handler can hand it to AppUtilKt.loadInter; invoke returns Unit.
 */
package app.traffic.inquiry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPlateTypeAction extends Lambda implements Function0 {
   public final TrafficInquiryFragment fragment;

   public OpenPlateTypeAction(TrafficInquiryFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void perform() {
      this.fragment.showPlateTypePicker();
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
