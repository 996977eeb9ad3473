/*
 * Rebuilds a zzo from a safe-parcel. The object header gives the end position, a loop reads field
 * headers until that end, and the two values read are passed to the zzo constructor in x, y order.
 */
package app.telemetry.encoders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;

/**
 * Reads field ids 2 and 3 as doubles into a zzo; absent fields stay 0.0.
 */
public final class PointCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double x = 0.0;
        double y = 0.0;
        // A field id that appears twice is read twice, and the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    x = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    y = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, so extra fields do
                    // not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzo(x, y);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
