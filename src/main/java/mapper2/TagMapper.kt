/*
 * Maps a nullable blog post tag to a Tag through TagModelMapper, returning null when the tag is
 * null.
 */
package mapper2

import app.base.DataMapper
import app.content.Tag
import app.fragments.BlogPostFragment

class TagMapper:DataMapper<BlogPostFragment.Tag,Tag>(){
    override fun  transform(
        tag:BlogPostFragment.Tag?
    ):Tag?{
        return tag?.let {
            return TagModelMapper.toModel(it)
        }
    }
}
