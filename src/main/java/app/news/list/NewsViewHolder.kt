/*
 * Specialises the shared news holder for NewsModel items by adding a publication date and a
 * coloured label to the footer. The constructor finds the article, footer and comment sections by
 * view id, binds them and passes them with the callbacks to the base class, narrowing the click
 * callback to NewsModel. bind runs the base binding first, then writes the date and picks at most
 * one label. Each visible label gets a freshly built background that uses a corner radius computed
 * once per holder.
 */
package app.news.list

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.ArticleBinding
import app.binding.FooterBinding
import app.binding.GroupBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.comment2.ListItemStyle
import app.model.NewsModel
import app.news.NewsDetailBinding
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.news.R
import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction
import news.NewsViewHolder as BaseNewsViewHolder

class NewsViewHolder constructor(
    view: View,
    linkListener: (String) -> Unit,
    onClickListener: (NewsModel) -> Unit,
    onPollListener: (String, String, String, String?) -> Unit,
    onCommentListener: (ObjectType, String, ListItemStyle) -> Unit,
    reactionListener: (moderation.ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onShareListener: (title : String, url: String, description : String) -> Unit,
) : BaseNewsViewHolder(
    view,
    ArticleBinding.bind(view.findViewById(R.id.ltNewsContent)),
    FooterBinding.bind(view.findViewById(R.id.ltNewsSocial)),
    GroupBinding.bind(view.findViewById(R.id.ltNewsComment)),
    linkListener,
    { onClickListener(it as NewsModel) },
    onPollListener,
    onCommentListener,
    reactionListener,
    onShareListener,
) {

    private val viewBinding: NewsDetailBinding by viewBinding(NewsDetailBinding::bind)

    private var currentNews: NewsModel? = null

    override val objectType: ObjectType
        get() = ObjectType.NEWS

    private fun createLabelBackground(cornerRadius: Float, color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the right-hand corners are rounded.
            cornerRadii = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
        }
    }

    private val cornerRadius = lazy {
        // Converts CORNER_SIZE from dp to pixels and truncates to a whole pixel: a density of
        // 2.625 gives 10.5, which becomes 10f.
        itemView.context.resources.displayMetrics.density.times(CORNER_SIZE).toInt().toFloat()
    }

    private fun bindLabels(context: Context, news: NewsModel) {
        // Branches are tested in order, so an editorial item gets the editorial label even if it
        // is also flagged as UGC or advertisement, and an advertisement with a null or empty link
        // falls through to the hidden case.
        when {
            news.isEditorial -> showLabel(
                text = context.getString(etalon.sports.ru.content.R.string.label_editorial),
            )
            // A UGC item whose ugcType is null or empty hides the label instead of showing an
            // empty one.
            news.isUgc -> showLabel(
                visible = !news.ugcType.isNullOrEmpty(),
                text = news.ugcType,
                backgroundColor = etalon.sports.ru.base.R.color.label_ugc_background,
            )
            news.isAdvertisement && !news.link.isNullOrEmpty() -> showLabel(
                text = context.getString(etalon.sports.ru.content.R.string.label_advertisement),
                backgroundColor = etalon.sports.ru.base.R.color.label_advertisement_background,
                textColor = etalon.sports.ru.content.R.color.label_advertisement_text,
            )
            else -> showLabel(visible = false)
        }
    }

    private fun showLabel(
        visible: Boolean = true,
        text: String? = null,
        @ColorRes backgroundColor: Int = etalon.sports.ru.base.R.color.label_background,
        @ColorRes textColor: Int = etalon.sports.ru.content.R.color.label_text,
    ) = with(viewBinding.footerBinding.title) {
        isVisible = visible
        // Text and colours are written only when the label is shown, so a hidden label keeps
        // whatever the recycled view held last; that text does not appear while the label stays
        // hidden.
        if (isVisible) {
            this.text = text
            background = createLabelBackground(
                cornerRadius = cornerRadius.value,
                color = ContextCompat.getColor(itemView.context, backgroundColor),
            )
            setTextColor(ContextCompat.getColor(itemView.context, textColor))
        }
    }

    fun bind(news: NewsModel) {
        // The base binding runs first, so the date and label below are applied after it.
        super.bind(news)

        currentNews = news

        with(viewBinding.footerBinding) {
            leadText.text = news.published.formatDate()
            root.context.let { context ->
                bindLabels(
                    context = context,
                    news = news,
                )
            }
        }
    }

    companion object {
        private const val CORNER_SIZE = 4
    }
}
