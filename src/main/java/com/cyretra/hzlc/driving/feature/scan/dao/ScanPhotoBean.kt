/*
 * Carries one document's pages and details between screens as a Parcelable. images, pages,
 * photoPaths, name, category and time are aliases over the six constructor fields, so writing
 * images or time changes paths or createTime.
 */
package com.cyretra.hzlc.driving.feature.scan.dao

import android.os.Parcel
import android.os.Parcelable

/**
 * The pages of one document on their way between the scan screens: the page files, the name, the
 * title, the card kind, the folder level and the creation time.
 */
class ScanPhotoBean(
    var paths: MutableList<String>? = null,
    var fileName: String = "",
    var title: String = "",
    var cardType: String = "",
    var level: Int = 0,
    var createTime: Long = 0,
) : Parcelable {

    var images: MutableList<String>?
        get() = paths
        set(value) {
            paths = value
        }
    /**
     * Both getters return the paths list itself, not a copy.
     */
    val pages: MutableList<String>? get() = paths
    val photoPaths: MutableList<String>? get() = paths
    val name: String get() = fileName
    val category: String get() = title
    var time: Long
        get() = createTime
        set(value) {
            createTime = value
        }

    /**
     * The order is the list, three strings, an int and a long. createFromParcel reads in exactly
     * this order, so changing one side needs the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(paths)
        dest.writeString(fileName)
        dest.writeString(title)
        dest.writeString(cardType)
        dest.writeInt(level)
        dest.writeLong(createTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScanPhotoBean> {
        /**
         * A null page list comes back null, but a null string comes back as an empty string,
         * matching the non-null defaults.
         */
        override fun createFromParcel(source: Parcel): ScanPhotoBean = ScanPhotoBean(
            source.createStringArrayList(), source.readString() ?: "", source.readString() ?: "",
            source.readString() ?: "", source.readInt(), source.readLong()
        )

        override fun newArray(size: Int): Array<ScanPhotoBean?> = arrayOfNulls(size)
    }
}
