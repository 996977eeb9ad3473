/*
 * Wraps the fragment's city-picker call as a zero-argument Kotlin function, so a click handler can
 * hand it to AppUtilKt.loadInter; invoke returns Unit.
 */
package app.traffic.inquiry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCityAction extends Lambda implements Function0 {
   public final TrafficInquiryFragment fragment;

   public OpenCityAction(TrafficInquiryFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void perform() {
      this.fragment.showCityPicker();
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
