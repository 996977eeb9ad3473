package app.telemetry.encoders;

import java.io.IOException;

import app.support.encoding.fields.FieldTags;
import b.l.e.e.c_2;
import b.l.e.e.d_2;
import b.l.e.e.e_2;

/**
 * Encoder for LogEventStats with logEventKey, eventCount and inferenceDurationStats as tags 1, 2
 * and 3.
 */
public final class LogEventStatsEncoder implements d_2 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

  public static final c_2 LOG_EVENT_KEY = FieldTags.withTag(1, c_2.builder("logEventKey"));
  public static final c_2 EVENT_COUNT = FieldTags.withTag(2, c_2.builder("eventCount"));
  public static final c_2 INFERENCE_DURATION_STATS = FieldTags.withTag(3, c_2.builder("inferenceDurationStats"));

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Checks both argument types, then always throws.
    LogEventStats stats = (LogEventStats) obj;
    e_2 encoderContext = (e_2) context;
    throw null;
  }
}
