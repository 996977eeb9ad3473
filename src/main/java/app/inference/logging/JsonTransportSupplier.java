/*
 * Each get() asks the injected TransportFactory for the FIREBASE_ML_SDK transport carrying byte
 * arrays with json encoding, passing ByteArrayMapper.INSTANCE as the transformer.
 */
package app.inference.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import app.telemetry.encoders.ByteArrayMapper;

public final class JsonTransportSupplier implements Provider {

  public JsonTransportSupplier(TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }

  @Override
  public final Object get() {
    // Nothing is cached, and this differs from ProtoTransportSupplier only in the encoding name.
    return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayMapper.INSTANCE);
  }

  public final TransportFactory transportFactory;
}
