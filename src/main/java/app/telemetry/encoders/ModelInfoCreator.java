/*
 * Rebuilds a zzya from a SafeParcel-encoded Parcel by reading field headers up to the object's end
 * position and keeping the three recognised fields. newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package app.telemetry.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;

/**
 * Android {@link android.os.Parcelable.Creator} implementation that reads a {@link zzya} from a Parcel.
 */
public final class ModelInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: null for the strings and 0 for the
        // int.
        String modelTypeString = null;
        String modelHash = null;
        int eventType = 0;
        // Returns the position where this object's data ends; the loop stops there.
        int length = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < length) {
            int param = SafeParcelReader.readHeader(parcel);
            // Field id 1 is the model type string, 2 the hash and 3 the event type. If an id
            // repeats, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(param)) {
                case 1: {
                    modelTypeString = SafeParcelReader.createString(parcel, param);
                    break;
                }
                case 2: {
                    modelHash = SafeParcelReader.createString(parcel, param);
                    break;
                }
                case 3: {
                    eventType = SafeParcelReader.readInt(parcel, param);
                    break;
                }
                default: {
                    // Unrecognised ids are skipped by their encoded length, so extra fields do not
                    // stop the read.
                    SafeParcelReader.skipUnknownField(parcel, param);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, length);
        return new zzya(modelTypeString, modelHash, eventType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzya[size];
    }
}
