/*
 * Maps a nullable blog post photo to a BlogPhotoEntity by handing it to ScoreMapper, and null
 * input gives null.
 */
package mapper2

import app.base.DataMapper
import app.content.BlogPhotoEntity
import app.fragments.BlogPostFragment

class MatchInfoMapper:DataMapper<BlogPostFragment.Photo,BlogPhotoEntity>(){
    override fun  transform(
        photo:BlogPostFragment.Photo?
    ):BlogPhotoEntity?{
        return photo?.let {
            return  ScoreMapper.toModel(it)
        }
    }
}
