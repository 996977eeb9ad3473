/*
 * Wraps a LogSource and turns its log record into JSON or protobuf bytes. Callers may attach an
 * extension and a SamplingConfig, then call toBytes. toBytes stamps the sampling info onto the
 * source and encodes the source's record using ProtoConfig.CONFIG. getClientName reads the name
 * from the record's client metadata.
 */
package app.logging.events;

import java.io.UnsupportedEncodingException;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Implementation of the {@link LogWriter} interface.
 */
public final class LogEventBuilder implements LogWriter {
    public final LogSource source;
    /**
     * After setSamplingConfig this object is shared with the caller, and every call to toBytes
     * mutates it.
     */
    public SamplingConfig sampling = new SamplingConfig();

    public LogEventBuilder(LogSource source, int unused) {
        this.source = source;
        Setup.initialize();
    }

    public static LogWriter create(LogSource source) {
        return new LogEventBuilder(source, 0);
    }

    @Override
    public final String getClientName() {
        ClientMetadata clientMetadata = source.getRecord().getClientMetadata();
        // Returns "NA" when the metadata is missing or its name is null or empty.
        return clientMetadata != null && !StringUtils.isNullOrEmpty(clientMetadata.getName())
                ? Preconditions.checkNotNull(clientMetadata.getName())
                : "NA";
    }

    @Override
    public final LogWriter addExtension(LogExtension logExtension) {
        source.setExtension(logExtension);
        return this;
    }

    @Override
    public final byte[] toBytes(int qosTier, boolean inlineDownloadedCode) {
        // qosTier ^ 1 equals 1 only when qosTier is 0. So 0 gives true, while 1 gives 0 and 2
        // gives 3, both false, which matches the JSON branch below.
        sampling.setJsonFormat(1 == (qosTier ^ 1));
        sampling.setFlag(Boolean.FALSE);
        // Must run before encoding so that the encoded record carries the sampling info.
        source.setSamplingInfo(sampling.build());
        try {
            Setup.initialize();
            // 0 selects JSON output, any other value protobuf
            if (qosTier == 0) {
                LogRecord record = source.getRecord();
                return new JsonDataEncoderBuilder().configureWith(ProtoConfig.CONFIG)
                        .ignoreNullValues(true)
                        .build()
                        .encode(record)
                        .getBytes("utf-8");
            }
            LogRecord record = source.getRecord();
            ProtobufEncoder.Builder encoder = new ProtobufEncoder.Builder();
            ProtoConfig.CONFIG.configure(encoder);
            return encoder.build().encode(record);
        } catch (UnsupportedEncodingException e) {
            // Rethrown unchecked, because every Java platform must support the UTF-8 charset.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final LogWriter setSamplingConfig(SamplingConfig conf) {
        sampling = conf;
        return this;
    }
}
