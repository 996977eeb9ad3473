/*
 * addExtension and setSamplingConfig return a LogWriter so calls can chain before toBytes encodes
 * the event.
 */
package app.logging.events;

/**
 * A log event that can be given extensions and sampling and turned into bytes.
 */
public interface LogWriter {
    String getClientName();

    LogWriter addExtension(LogExtension logExtension);

    byte[] toBytes(int qosTier, boolean inlineDownloadedCode);

    LogWriter setSamplingConfig(SamplingConfig conf);
}
