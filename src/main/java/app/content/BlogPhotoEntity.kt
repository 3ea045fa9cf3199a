/*
 * Blog photo: a main string plus metadata that Room stores under the metaInfo_ column prefix.
 */
package app.content

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class BlogPhotoEntity(
    @SerializedName("main") val main: String,
    @SerializedName("metaInfo") @Embedded(prefix = "metaInfo_") val metaInfo: MetaInfoPhotoEntity,
)
