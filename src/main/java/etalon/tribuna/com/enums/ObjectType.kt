package etalon.tribuna.com.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of object that a comment belongs to; stored by its constant name, and put into a
 * push's extras as a Parcelable that carries that name.
 */
enum class ObjectType : Parcelable {
    COMMENT,
    NEWS,
    CHAT,
    BLOGPOST,
    UNKNOWN;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectType> = object : Parcelable.Creator<ObjectType> {
            override fun createFromParcel(source: Parcel): ObjectType = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ObjectType?> = arrayOfNulls(size)
        }
    }
}
