package mapper2

import app.content.Tag
import app.content.TagObjectEntity
import app.fragments.BlogPostFragment
import etalon.tribuna.com.enums.TagTypeEnum

object TagModelMapper {

    fun  toModel(tag: BlogPostFragment.Tag):Tag{
       return buildModel(tag)
    }

    /**
     * Only id and title carry over. The type is always NONE and the value is always null, whatever the
     * source tag holds.
     */
    private fun buildModel(tag: BlogPostFragment.Tag): Tag {
        return Tag(
            id = tag.id,
            title = tag.title,
            obj= TagObjectEntity(
                type= TagTypeEnum.NONE,
                value=null
            )
        )
    }
}
