/*
 * Builds a BlogPhotoEntity from a blog post photo. A missing main becomes an empty string, and
 * width and height pass through the orZero extension. toModel only forwards to buildModel.
 */
package mapper2

import app.content.BlogPhotoEntity
import app.content.MetaInfoPhotoEntity
import app.fragments.BlogPostFragment
import etalon.sports.ru.extension.orZero

object ScoreMapper {

    fun  toModel(photo:BlogPostFragment.Photo):BlogPhotoEntity{
       return buildModel(photo)
    }

    private fun buildModel(photo: BlogPostFragment.Photo):BlogPhotoEntity{
        return  BlogPhotoEntity(
            main= photo.main?:"",
            metaInfo =MetaInfoPhotoEntity(
                width= photo.metaInfo?.width.orZero(),
                height= photo.metaInfo?.height.orZero()
            )
        )
    }
}
