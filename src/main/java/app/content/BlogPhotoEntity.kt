package app.content

import androidx.room.Embedded
import n6.c_2

/**
 * When embedded with BlogEntity's photo_ prefix, metaInfo columns start photo_metaInfo_.
 */
data class BlogPhotoEntity(
    @c_2("main") val main: String,
    @c_2("metaInfo") @Embedded(prefix = "metaInfo_") val metaInfo: MetaInfoPhotoEntity,
)
