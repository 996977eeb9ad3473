/*
 * Rebuilds a zzyu from a SafeParcel-encoded Parcel by reading field headers up to the object's end
 * position and keeping five recognised fields. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package app.telemetry.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyu;

/**
 * Android {@link android.os.Parcelable.Creator} implementation that reads a {@link zzyu} from a Parcel.
 */
public final class SummaryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields absent from the parcel keep these zero defaults.
    long time = 0L;
    int duration = 0;
    int inferenceMs = 0;
    int operationBytes = 0;
    int tct = 0;
    int length = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < length) {
      int param = SafeParcelReader.readHeader(parcel);
      // Ids 1 to 4 are ints (tct, duration, inferenceMs, operationBytes) and id 5 is the long
      // time. This is the same order the constructor takes them in. If an id repeats, the later
      // value wins.
      switch (SafeParcelReader.getFieldId(param)) {
        case 1: {
          tct = SafeParcelReader.readInt(parcel, param);
          break;
        }
        case 2: {
          duration = SafeParcelReader.readInt(parcel, param);
          break;
        }
        case 3: {
          inferenceMs = SafeParcelReader.readInt(parcel, param);
          break;
        }
        case 4: {
          operationBytes = SafeParcelReader.readInt(parcel, param);
          break;
        }
        case 5: {
          time = SafeParcelReader.readLong(parcel, param);
          break;
        }
        default: {
          // Unrecognised ids are skipped by their encoded length, so extra fields do not stop the
          // read.
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
        }
      }
    }
    // Checks that reading stopped exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, length);
    return new zzyu(tct, duration, inferenceMs, operationBytes, time);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzyu[size];
  }
}
