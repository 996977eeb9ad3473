/*
 * Each get() asks the injected TransportFactory for the FIREBASE_ML_SDK transport of byte arrays
 * with proto encoding. It passes ByteArrayMapper.INSTANCE as the payload transformer and caches
 * nothing between calls.
 */
package app.inference.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import app.telemetry.encoders.ByteArrayMapper;

public final class ProtoTransportSupplier implements Provider {

  public ProtoTransportSupplier(TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }

  @Override
  public final Object get() {
    return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayMapper.INSTANCE);
  }

  public final TransportFactory transportFactory;
}
