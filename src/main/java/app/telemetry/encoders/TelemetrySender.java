package app.telemetry.encoders;

import android.content.Context;

public final class TelemetrySender implements WriterCallback {
  public final LoggingConfig settings;
  @a.b.o0
  public b.l.e.g.b_2 jsonTransport;
  public final b.l.e.g.b_2 protoTransport;

  public TelemetrySender(Context context, LoggingConfig settings) {
    this.settings = settings;

    b.l.a.a.l.a_2 encodings = b.l.a.a.l.a_2.INSTANCE;
    // Must run before getInstance() below.
    b.l.a.a.m.t.initialize(context);
    b.l.a.a.i_2 factory = b.l.a.a.m.t.getInstance().e(encodings);
    // The JSON transport exists only when the destination supports the json encoding.
    if (encodings.a().contains(b.l.a.a.c_2.of("json"))) {
      jsonTransport = new b.l.e.c.w<>(new JsonTransportProvider(factory));
    }

    // Always created, so every nonzero format has a transport.
    protoTransport = new b.l.e.c.w<>(new ProtoTransportProvider(factory));
  }

  @a.b.g1
  public static b.l.a.a.d_2 createEvent(LoggingConfig settings, TypeWriter writer) {
    int encoding = settings.getFormat();
    int type = writer.getNumber();
    byte[] data = writer.toBytes(encoding, false);
    if (type != 0) {
      return b.l.a.a.d_2.ofData(data);
    }
    return b.l.a.a.d_2.ofTelemetry(data);
  }

  @Override
  public final void accept(TypeWriter writer) {
    b.l.e.g.b_2 transport;
    // Format 0 needs the JSON transport; if it was never created, the event is dropped without
    // error.
    if (settings.getFormat() == 0) {
      transport = jsonTransport;
      if (transport == null) {
        return;
      }
    } else {
      transport = protoTransport;
    }
    ((b.l.a.a.h_2) transport.get()).a(createEvent(settings, writer));
  }
}
