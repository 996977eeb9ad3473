/*
 * Wraps the fragment's restriction query as a zero-argument Kotlin function, so the query button's
 * handler can hand it to AppUtilKt.loadInter; invoke returns Unit.
 */
package app.traffic.inquiry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenQueryAction extends Lambda implements Function0 {
   public final TrafficInquiryFragment fragment;

   public OpenQueryAction(TrafficInquiryFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void perform() {
      this.fragment.queryRestriction();
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
