/*
 * Builds PostMapper from its whole tree of real sub-mappers, with no fakes. It then maps News
 * items that differ only in title and body. One test fixes that a title with blanks around it is
 * trimmed and the body is kept. The other fixes that a blank title with a single non-paragraph
 * block gives an empty body and a hidden model.
 */
package app.mapper6

import app.content.BlockBodyEntity
import app.content.News
import app.content.ParagraphEntity
import app.content.TopCommentListEntity
import app.convert.ChildCommentModelDataMapper
import app.convert.CommentModelDataMapper
import app.user.mapper.UserFragmentMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A news item read from the backend becomes the article screen's model through PostMapper.
 */
class PostMapperTest {

    /**
     * One instance is passed to both comment mappers and to PostMapper itself.
     */
    private val userMapper = UserFragmentMapper()
    private val logoMapper = LogoMapper()
    private val imageMapper = ImageSourceMapper()
    /**
     * The same instance serves TitledBlockMapper and ArticleBlockMapper.
     */
    private val elementListMapper = ElementListMapper(
        ContentItemMapper(LinkMapper(SizeMapper()), TextMapper(SizeMapper()), UnknownMapper())
    )
    private val mapper = PostMapper(
        PhotoMapper(),
        TagMapper(TagPlayerMapper(logoMapper), TagTeamMapper(logoMapper), TagTournamentMapper(logoMapper)),
        ArticleBlockMapper(
            TitledBlockMapper(elementListMapper), imageMapper, elementListMapper, LabelMapper(),
            ScoreMapper(), MediaMapper(), MetaMapper(), IdNameMapper(),
            PollMapper(TextBlockMapper(), OptionMapper(TextBlockMapper())), CaptionMapper(),
            SimpleMapper(), MediaMapper2(imageMapper), ValueMapper()
        ),
        CommentModelDataMapper(ChildCommentModelDataMapper(userMapper), userMapper),
        userMapper
    )

    /**
     * All other News fields are fixed, so only the title and the body decide the outcome; the body
     * is copied into a new ArrayList.
     */
    private fun news(title: String, body: List<BlockBodyEntity>) = News(
        id = "n1",
        title = title,
        source = "source",
        author = "author",
        structuredBody = ArrayList(body),
        topLevelCommentList = TopCommentListEntity(),
        link = null,
        advertisement = false,
        url = "url",
        isEditorial = false,
        isUGC = false,
        ugcType = null
    )

    @Test
    fun titledNewsKeepsItsBodyAndOpens() {
        // map returns a nullable model; the !! requires a model for this input.
        val model = mapper.map(news("  Title  ", listOf(BlockBodyEntity("paragraph", "", ParagraphEntity()))))!!

        assertEquals("Title", model.title)
        assertEquals(1, model.structuredBody.size)
        assertFalse(model.isHidden)
    }

    @Test
    fun blankTitleWithLoneNonParagraphBlockIsEmptyAndUnclickable() {
        // The title is a single space and the only block is an image, built from just a type and
        // empty raw text.
        val model = mapper.map(news(" ", listOf(BlockBodyEntity("image", ""))))!!

        assertTrue(model.structuredBody.isEmpty())
        assertTrue(model.isHidden)
    }
}
