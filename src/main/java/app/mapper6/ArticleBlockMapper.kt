/*
 * Converts article body fragments into BlockBodyEntity blocks, then turns each block into a
 * BodyModel. The public list functions walk their input, send each structured body fragment
 * through mapBlock or each structured description through mapPost, and keep only non-null results
 * in input order. mapBlock and mapPost test the fragment's typed value variants in a fixed order
 * and build one content entity. mapList and mapParagraph both build their text runs through
 * mapTextRun and mapTextStyle. transform then dispatches on the entity's runtime type to the
 * matching injected mapper, falling back to UnknownModel.
 */
package app.mapper6

import app.enums.AdSize
import app.base.DataMapper
import app.community.ImageSize
import app.content.AdEntity
import app.content.BlockBodyEntity
import app.content.BlockElementEntity
import app.content.BulletListEntity
import app.content.DugoutEntity
import app.content.Element
import app.content.FormatEntity
import app.content.IframeEntity
import app.content.ImageEntity
import app.content.InstagramEntity
import app.content.LinkEntity
import app.content.LinkedImageEntity
import app.content.ParagraphEntity
import app.content.PollEntity
import app.content.SubtitleEntity
import app.content.TextEntity
import app.content.TwitterEntity
import app.content.UnknownBodyEntity
import app.content.YoutubeEntity
import app.fragments.BlogPostFullFragment
import app.fragments.BodyListFragment
import app.fragments.BodyParagraphElementFragment
import app.fragments.BodyParagraphFragment
import app.fragments.NewsBodyFragment
import app.fragments.StructuredBodyFragment
import app.fragments.StructuredDescriptionFragment
import app.model.BodyModel
import app.model.UnknownModel

/**
 * Holds one mapper per content kind; pollMapper serves twice, turning poll fragments into entities
 * during block mapping and poll entities into models in transform.
 */
class ArticleBlockMapper(
    private val bulletMapper: TitledBlockMapper,
    private val imageMapper: ImageSourceMapper,
    private val paragraphMapper: ElementListMapper,
    private val subtitleMapper: LabelMapper,
    private val iframeMapper: ScoreMapper,
    private val dugoutMapper: MediaMapper,
    private val youtubeMapper: MetaMapper,
    private val twitterMapper: IdNameMapper,
    private val pollMapper: PollMapper,
    private val instagramMapper: CaptionMapper,
    private val adMapper: SimpleMapper,
    private val linkedImageMapper: MediaMapper2,
    private val unknownMapper: ValueMapper,
) : DataMapper<BlockBodyEntity, BodyModel>() {
    // Only LARGE maps to a large ad; every other size falls back to SMALL
    private fun mapSize(ad: StructuredBodyFragment.AsBodyAd?) = ad?.let {
        AdEntity(
            when (ad.size) {
                ImageSize.LARGE -> AdSize.LARGE
                else -> AdSize.SMALL
            }
        )
    }

    /**
     * Keeps the fragment's type name and raw value next to the styled element; the element is null
     * when the run's value carries neither a link nor a text fragment.
     */
    private fun mapTextRun(body: BodyParagraphElementFragment): BlockElementEntity {
        return BlockElementEntity(
            body.type.name,
            body.raw,
            mapTextStyle(body.value.fragments)
        )
    }

    /**
     * Each list item becomes a ParagraphEntity whose runs go through mapTextRun in order, so a
     * list of two items with three runs each yields two paragraphs of three elements.
     */
    private fun mapList(list: BodyListFragment?) = list?.let {
        BulletListEntity(
            it.type.name,
            it.style.name,
            it.items.map { item ->
                ParagraphEntity(item.elements.map { run -> mapTextRun(run.fragments.bodyParagraphElementFragment) })
            }
        )
    }

    /**
     * Description fragments support only lists, paragraphs and polls; any other or missing value
     * still yields a block holding UnknownBodyEntity, so the block is kept rather than dropped.
     */
    private fun mapPost(post: StructuredDescriptionFragment?) = post?.let {
        val value = it.value
        BlockBodyEntity(
            it.type,
            it.raw,
            when {
                value?.asBodyList != null -> mapList(value.asBodyList?.fragments?.bodyListFragment)
                value?.asBodyParagraph != null -> mapParagraph(value.asBodyParagraph?.fragments?.bodyParagraphFragment)
                value?.asPoll != null -> pollMapper.fromPollDto(value.asPoll?.fragments?.pollFragment)
                else -> UnknownBodyEntity()
            }
        )
    }

    // A text run is either a link or plain text; anything else has no element
    private fun mapTextStyle(element: BodyParagraphElementFragment.Value.Fragments): Element? {
        // When both fragments are present the link wins; a missing format or missing flag reads as
        // false, so a link with no format is neither bold nor italic.
        return if (element.bodyLinkFragment != null) {
            LinkEntity(
                element.bodyLinkFragment?.text,
                element.bodyLinkFragment?.href,
                format = FormatEntity(bold = element.bodyLinkFragment?.format?.bold ?: false, italic = element.bodyLinkFragment?.format?.italic ?: false)
            )
        } else if (element.bodyTextFragment != null) {
            TextEntity(
                element.bodyTextFragment!!.text,
                format = FormatEntity(bold = element.bodyTextFragment?.format?.bold ?: false, italic = element.bodyTextFragment?.format?.italic ?: false)
            )
        } else null
    }

    /**
     * A missing width or height becomes 0, so an iframe with only a width of 640 maps to 640 by 0.
     */
    private fun mapIframe(iframe: StructuredBodyFragment.AsBodyIframe?) = iframe?.let {
        IframeEntity(it.source, it.width ?: 0, it.height ?: 0)
    }

    /**
     * Passes text first and source last, unlike mapLinkedImage, which builds its image from
     * source, width and height only.
     */
    private fun mapImage(image: StructuredBodyFragment.AsBodyImage?) = image?.let {
        ImageEntity(image.text, image.width ?: 0, image.height ?: 0, image.source)
    }

    /**
     * A null url stays null through the safe call instead of becoming a string.
     */
    private fun mapInstagram(instagram: StructuredBodyFragment.AsBodyInstagram?) = instagram?.let {
        InstagramEntity(instagram.url?.toString())
    }

    /**
     * The first non-null variant in this order decides the content, so linked images are checked
     * before plain images. A variant mapper can still return null, as mapTwitter does for a tweet
     * without an id, leaving the block with null content that transform maps to UnknownModel.
     */
    private fun mapBlock(op: StructuredBodyFragment?) = op?.let {
        val value = op.value
        BlockBodyEntity(
            op.type,
            op.raw,
            when {
                value?.asBodyIframe != null -> mapIframe(value.asBodyIframe)
                value?.asBodyInstagram != null -> mapInstagram(value.asBodyInstagram)
                value?.asBodyTwitter != null -> mapTwitter(value.asBodyTwitter)
                value?.asBodySubtitle != null -> mapSubtitle(value.asBodySubtitle)
                value?.asBodyLinkedImage != null -> mapLinkedImage(value.asBodyLinkedImage)
                value?.asBodyImage != null -> mapImage(value.asBodyImage)
                value?.asBodyYoutube != null -> mapYoutube(value.asBodyYoutube)
                value?.asBodyAd != null -> mapSize(value.asBodyAd)
                value?.asBodyList != null -> mapList(value.asBodyList?.fragments?.bodyListFragment)
                value?.asBodyParagraph != null -> mapParagraph(value.asBodyParagraph?.fragments?.bodyParagraphFragment)
                value?.asPoll != null -> pollMapper.fromPollDto(value.asPoll?.fragments?.pollFragment)
                else -> UnknownBodyEntity()
            }
        )
    }

    private fun mapLinkedImage(linkImage: StructuredBodyFragment.AsBodyLinkedImage?) = linkImage?.let {
        LinkedImageEntity(
            linkImage.href,
            ImageEntity(
                linkImage.image.source,
                linkImage.image.width ?: 0,
                linkImage.image.height ?: 0
            )
        )
    }

    private fun mapParagraph(paragraph: BodyParagraphFragment?) = paragraph?.let {
        ParagraphEntity(paragraph.elements.map { paragraphElement -> mapTextRun(paragraphElement.fragments.bodyParagraphElementFragment) })
    }

    private fun mapTwitter(twitter: StructuredBodyFragment.AsBodyTwitter?) = twitter?.let {
        twitter.id?.let { id -> TwitterEntity(id) }
    }

    private fun mapSubtitle(subtitle: StructuredBodyFragment.AsBodySubtitle?) = subtitle?.let {
        SubtitleEntity(subtitle.text, subtitle.level)
    }

    private fun mapYoutube(youtube: StructuredBodyFragment.AsBodyYoutube?) = youtube?.let {
        YoutubeEntity(youtube.source, youtube.width ?: 0, youtube.height ?: 0)
    }

    /**
     * The list itself must be non-null; a null fragment yields no block and is dropped, so the
     * output may be shorter than the input but keeps its order.
     */
    fun mapStructuredBody(structuredBody: List<BlogPostFullFragment.StructuredBody>) = mutableListOf<BlockBodyEntity>().apply {
        structuredBody.forEach {
            mapBlock(it.fragments.structuredBodyFragment)
                ?.let { op -> add(op) }
        }
    }

    /**
     * A null list gives an empty list through orEmpty; null description fragments are skipped and
     * the rest keep their order.
     */
    fun mapOptionalBlocks(blocks: List<BlogPostFullFragment.StructuredDescription>?) = blocks?.let {
        mutableListOf<BlockBodyEntity>().apply {
            blocks.forEach {
                mapPost(it.fragments.structuredDescriptionFragment)
                    ?.let { op -> add(op) }
            }
        }
    }.orEmpty()

    /**
     * Accepts nulls both for the list and its entries; null entries and null fragments are
     * skipped, and a null list yields an empty list.
     */
    fun mapBlockList(blocks: List<NewsBodyFragment.StructuredBody?>?) = blocks?.let {
        mutableListOf<BlockBodyEntity>().apply {
            blocks.forEach {
                mapBlock(it?.fragments?.structuredBodyFragment)
                    ?.let { op -> add(op) }
            }
        }
    }.orEmpty()

    /**
     * Same null handling as mapBlockList, but each entry goes through mapPost, so only list,
     * paragraph and poll content is recognized.
     */
    fun mapPostBlocks(blocks: List<NewsBodyFragment.StructuredDescription?>?) = blocks?.let {
        mutableListOf<BlockBodyEntity>().apply {
            blocks.forEach {
                mapPost(it?.fragments?.structuredDescriptionFragment)
                    ?.let { op -> add(op) }
            }
        }
    }.orEmpty()

    /**
     * Dispatches on the runtime type of the block's content; a null block or null content matches
     * no branch and becomes UnknownModel, while UnknownBodyEntity goes to unknownMapper instead.
     */
    override fun transform(from: BlockBodyEntity?): BodyModel? {
        val values = from?.values
        return when (values) {
            is BulletListEntity -> bulletMapper.map(values)
            is ImageEntity -> imageMapper.map(values)
            is ParagraphEntity -> paragraphMapper.map(values)
            is SubtitleEntity -> subtitleMapper.map(values)
            is YoutubeEntity -> youtubeMapper.map(values)
            is IframeEntity -> iframeMapper.map(values)
            is DugoutEntity -> dugoutMapper.map(values)
            is TwitterEntity -> twitterMapper.map(values)
            is PollEntity -> pollMapper.map(values)
            // The Instagram mapper receives the whole block, not only its content
            is InstagramEntity -> instagramMapper.map(from)
            is AdEntity -> adMapper.map(values)
            is LinkedImageEntity -> linkedImageMapper.map(values)
            is UnknownBodyEntity -> unknownMapper.map(values)
            else -> UnknownModel()
        }
    }
}
