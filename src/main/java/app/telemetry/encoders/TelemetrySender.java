/*
 * Sends encoded telemetry through the Android data transport runtime toward the CCT destination,
 * choosing a JSON or proto transport from the configured format. The constructor initialises the
 * runtime and wraps each transport in a Lazy, so each transport is created on its first use.
 * accept encodes the writer's contents into an Event and hands it to the chosen transport.
 */
package app.telemetry.encoders;

import android.content.Context;
import app.inference.logging.JsonTransportSupplier;
import app.inference.logging.ProtoTransportSupplier;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class TelemetrySender implements WriterCallback {
  public final LoggingConfig settings;
  @Nullable
  public Provider jsonTransport;
  public final Provider protoTransport;

  public TelemetrySender(Context context, LoggingConfig settings) {
    this.settings = settings;

    CCTDestination encodings = CCTDestination.INSTANCE;
    // The runtime must be initialised with the context before getInstance can hand out a factory.
    TransportRuntime.initialize(context);
    TransportFactory factory = TransportRuntime.getInstance().newFactory(encodings);
    // The JSON transport exists only when the destination supports the json encoding.
    if (encodings.getSupportedEncodings().contains(Encoding.of("json"))) {
      // When the destination offers no JSON encoding, this stays null and JSON-format events are
      // dropped.
      jsonTransport = new Lazy<>(new JsonTransportSupplier(factory));
    }

    protoTransport = new Lazy<>(new ProtoTransportSupplier(factory));
  }

  @VisibleForTesting
  public static Event createEvent(LoggingConfig settings, TypeWriter writer) {
    // The encoding comes from the same format setting that accept uses to pick the transport. A
    // writer number of 0 yields Event.ofTelemetry, and any other number yields Event.ofData.
    int encoding = settings.getFormat();
    int type = writer.getNumber();
    byte[] data = writer.toByteArray(encoding, false);
    if (type != 0) {
      return Event.ofData(data);
    }
    return Event.ofTelemetry(data);
  }

  @Override
  public final void accept(TypeWriter writer) {
    Provider transport;
    // Format 0 selects the JSON transport. If it was never created, the method returns without
    // sending; any other format uses the proto transport.
    if (settings.getFormat() == 0) {
      transport = jsonTransport;
      if (transport == null) {
        return;
      }
    } else {
      transport = protoTransport;
    }
    ((Transport) transport.get()).send(createEvent(settings, writer));
  }
}
