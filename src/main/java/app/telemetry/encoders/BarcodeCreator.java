/*
 * Rebuilds a zzyb object from a Parcel laid out in the SafeParcelable format. createFromParcel
 * reads the object header, then loops over field headers and dispatches on each field id. Ids 1 to
 * 6 carry two ints, two strings, a byte array and an array of Points. Ids 7 to 15 each hold one
 * nested parcelable, read through that type's own CREATOR. The gathered values go to the zzyb
 * constructor once the whole object has been read, and newArray supplies typed zzyb arrays.
 */
package app.telemetry.encoders;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end marks where this object's bytes stop, so the loop reads no further even
        // if the parcel holds more data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int valueFormat = 0;
        int valueType = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        zzxu wifi = null;
        zzxx urlBookmark = null;
        zzxy geoPoint = null;
        zzya phone = null;
        zzxz sms = null;
        zzxv email = null;
        zzxr calendarEvent = null;
        zzxs contactInfo = null;
        zzxt driverLicense = null;
        while (parcel.dataPosition() < end) {
            // Each pass reads one field header holding the id and size; ids may arrive in any
            // order, and a repeated id overwrites the earlier value.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    valueFormat = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    continue;
                case 5:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    continue;
                case 6:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 7:
                    wifi = SafeParcelReader.createParcelable(parcel, header, zzxu.CREATOR);
                    continue;
                case 8:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, header, zzxx.CREATOR);
                    continue;
                case 9:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, zzxy.CREATOR);
                    continue;
                case 10:
                    phone = SafeParcelReader.createParcelable(parcel, header, zzya.CREATOR);
                    continue;
                case 11:
                    sms = SafeParcelReader.createParcelable(parcel, header, zzxz.CREATOR);
                    continue;
                case 12:
                    email = SafeParcelReader.createParcelable(parcel, header, zzxv.CREATOR);
                    continue;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, zzxr.CREATOR);
                    continue;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, zzxs.CREATOR);
                    continue;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, zzxt.CREATOR);
                    continue;
                default:
                    // An unknown id is skipped using the size in its header, which keeps the
                    // reader aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // ensureAtEnd fails if reading did not stop exactly at end, as when a field ran past the
        // object's bytes.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep 0 or null, and the arguments follow field ids 1 to 15
        // in order.
        return new zzyb(valueFormat, rawValue, displayValue, rawBytes, cornerPoints, valueType, wifi,
                urlBookmark, geoPoint, phone, sms, email, calendarEvent, contactInfo, driverLicense);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzyb[size];
    }
}
