/*
 * Passed to a JSON or protobuf encoder builder through configureWith(CONFIG), configure registers
 * one encoder for each logged class. Each class appears only once in the list, so the order of the
 * calls has no effect on the result. Encoders are found by a value's class when it is written.
 */
package app.logging.events;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import app.telemetry.encoders.InferenceEvent;

/**
 * Registers the encoder of each logged type with a JSON or protobuf encoder builder.
 */
public final class ProtoConfig implements Configurator {
    /**
     * Shared instance; the class keeps no state, so one object can configure any number of
     * builders.
     */
    public static final ProtoConfig CONFIG = new ProtoConfig();

    @Override
    public final void configure(EncoderConfig config) {
        config.registerEncoder(Api.class, ApiEncoder.INSTANCE);
        config.registerEncoder(DetectorCall.class, DetectorCallEncoder.INSTANCE);
        config.registerEncoder(DetectorError.class, DetectorErrorEncoder.INSTANCE);
        config.registerEncoder(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        config.registerEncoder(DurationStats.class, DurationStatsEncoder.INSTANCE);
        config.registerEncoder(ErrorCode.class, ErrorCodeEncoder.INSTANCE);
        config.registerEncoder(ErrorReport.class, ErrorReportEncoder.INSTANCE);
        // Here and at ResultKey, TimingStats and StageEvent, the class and encoder names don't
        // match, so go by these pairings rather than the names. Some encoders expose instance
        // instead of INSTANCE.
        config.registerEncoder(ReservedToken.class, ErrorResultEncoder.instance);
        config.registerEncoder(ErrorStatus.class, ErrorStatusEncoder.INSTANCE);
        config.registerEncoder(ErrorSummary.class, ErrorSummaryEncoder.INSTANCE);
        config.registerEncoder(EventTypeRecord.class, EventTypeEncoder.INSTANCE);
        config.registerEncoder(ResultKey.class, ImageCallEncoder.instance);
        config.registerEncoder(ImageRequest.class, ImageRequestEncoder.INSTANCE);
        // InferenceEvent is the one class registered here that comes from app.telemetry.encoders.
        config.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
        config.registerEncoder(LogEventCount.class, LogEventCountEncoder.INSTANCE);
        config.registerEncoder(TimingStats.class, LogEventStatsEncoder.instance);
        config.registerEncoder(ModelEvent.class, ModelEventEncoder.INSTANCE);
        config.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        config.registerEncoder(OptionEvent.class, OptionEventEncoder.INSTANCE);
        config.registerEncoder(OptionsError.class, OptionsErrorEncoder.INSTANCE);
        config.registerEncoder(SdkInfo.class, SdkInfoEncoder.INSTANCE);
        config.registerEncoder(StageEvent.class, StageDeviceEncoder.instance);
        config.registerEncoder(TimedError.class, TimedErrorEncoder.instance);
    }
}
