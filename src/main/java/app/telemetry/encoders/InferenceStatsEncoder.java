package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.DescriptorHelper;

/**
 * Shared stateless encoder for InferenceStatsEvent; tags 1 to 3 go to logEventKey, eventCount and
 * inferenceDurationStats.
 */
public final class InferenceStatsEncoder implements b.l.e.e.d_2 {
  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  public static final b.l.e.e.c_2 LOG_EVENT_KEY_DESCRIPTOR =
      DescriptorHelper.buildWithTag(1, b.l.e.e.c_2.builder("logEventKey"));
  public static final b.l.e.e.c_2 EVENT_COUNT_DESCRIPTOR =
      DescriptorHelper.buildWithTag(2, b.l.e.e.c_2.builder("eventCount"));
  public static final b.l.e.e.c_2 DURATION_STATS_DESCRIPTOR =
      DescriptorHelper.buildWithTag(3, b.l.e.e.c_2.builder("inferenceDurationStats"));

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    InferenceStatsEvent event = (InferenceStatsEvent) obj;
    b.l.e.e.e_2 context = (b.l.e.e.e_2) obj2;
    throw null;
  }
}
