package app.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The photo of a news item with its label, the first row of the article. It travels in an intent
 * as a Parcelable, written as one Serializable.
 */
data class PhotoLabelModel(val photo: PhotoModel? = null, val label: LabelModel? = null) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoLabelModel> {
            override fun createFromParcel(source: Parcel): PhotoLabelModel =
                source.readSerializable() as PhotoLabelModel

            override fun newArray(size: Int): Array<PhotoLabelModel?> = arrayOfNulls(size)
        }
    }
}
