/*
 * Binds one NewsContent to a list row built from three bindings: the article body, a social footer
 * and a comment snippet. bind stores the item in content, then fills title, view counter, image,
 * reaction state and count, description or poll, and the snippet, in that order. The click
 * handlers are wired once in init and read content at tap time, so bind must run before any tap or
 * the lateinit access throws. Each tap goes to a constructor callback together with objectType,
 * which every subclass supplies. Subclasses may also replace requestOptions, bindImage and
 * bindDescription.
 */
package news

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArticleBinding
import app.binding.FooterBinding
import app.binding.GroupBinding
import app.comment2.ListItemStyle
import app.device.ScreenMetrics
import app.model.BodyModel
import app.model.PollModel
import app.model.PollOptionModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.content.R
import app.model.PhotoModel
import etalon.sports.ru.extension.applyWidth
import etalon.sports.ru.extension.getString
import etalon.sports.ru.extension.highlight
import etalon.sports.ru.extension.isZero
import etalon.sports.ru.extension.loadAvatar
import etalon.tribuna.com.enums.ObjectType
import layout.Listener
import moderation.ModerationAction
import reaction.UserReaction
import text.appendDescription

abstract class NewsViewHolder(view: View,
                              private val contentViewBinding: ArticleBinding,
                              private val contentSocialViewBinding: FooterBinding,
                              private val newsCommentViewBinding: GroupBinding,
                              private val linkListener: (String) -> Unit,
                              private val onClickListener: (NewsContent) -> Unit,
                              private val onPollListener: (String, String, String, String) -> Unit,
                              onCommentListener: (ObjectType, String, ListItemStyle) -> Unit,
                              reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
                              onShareListener: (String, String, String) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * Set by bind and read by every click handler; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: NewsContent
    /**
     * Assigned in init and used by loadImage; a subclass override replaces the center-crop plus
     * rounded-corner transform.
     */
    open val requestOptions: RequestOptions
    /**
     * Built once per holder: an ellipsis, a space, then the read-more string; buildEllipsizedText
     * copies it into a new builder on each call.
     */
    private val ellipsisSpanable: StringBuilder = StringBuilder()
            .append("\u2026 ")
            .append(itemView.getString(R.string.news_list_lead_read_more))

    /**
     * Shows count in the footer counter and hides it at zero, e.g. 5 shows "5" while 0 removes the
     * view from the layout.
     */
    private fun setReactCount(count: Int) {
        with(contentSocialViewBinding) {
            title.text = count.toString()
            title.visibility = if (count != 0) View.VISIBLE else View.GONE

            // Attach the following view to the counter only while the counter is shown
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            constraintSet.connect(R.id.reactionEnd, ConstraintSet.START,
                    if (count == 0) R.id.iconReaction else R.id.txtReactCount, ConstraintSet.END)
            // Writes the edited copy of the constraints back to the footer root; without this the
            // connect call changes nothing on screen.
            constraintSet.applyTo(root)
        }
    }

    init {
        // Corner radius is 6 dp converted to pixels and truncated by toInt, e.g. density 2.0 gives
        // 12 px.
        requestOptions = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners((6 * view.context.resources.displayMetrics.density).toInt()))

        // Taps on a hidden item are ignored instead of opening it.
        contentViewBinding.root.setOnClickListener { if (!content.isHidden) onClickListener(content) }

        with(contentSocialViewBinding) {
            // Like icon: the action comes from the selection state before this tap. Tapping a
            // selected like sends DELETE, tapping like while dislike is selected sends REVERSE,
            // otherwise RATE.
            fourthIcon.setOnClickListener {
                reactionListener(when {
                    fourthIcon.isSelected -> ModerationAction.DELETE
                    thirdIcon.isSelected -> ModerationAction.REVERSE
                    else -> ModerationAction.RATE
                }, objectType, content.id, UserReaction.LIKE, 1)
                // Selection flips only after the callback, and the opposite icon is always
                // cleared, so at most one of the two stays selected; reactCount is not changed
                // here.
                fourthIcon.isSelected = !fourthIcon.isSelected
                thirdIcon.isSelected = false
            }
            // Mirrors the like handler with the two icons' roles swapped, e.g. tapping dislike
            // while like is selected sends REVERSE.
            thirdIcon.setOnClickListener {
                reactionListener(when {
                    thirdIcon.isSelected -> ModerationAction.DELETE
                    fourthIcon.isSelected -> ModerationAction.REVERSE
                    else -> ModerationAction.RATE
                }, objectType, content.id, UserReaction.DISLIKE, 1)
                thirdIcon.isSelected = !thirdIcon.isSelected
                fourthIcon.isSelected = false
            }
            // The action bar and the snippet layout below both open comments for the same id and
            // differ only in ListItemStyle.
            actionBar.setOnClickListener { onCommentListener(objectType, content.id, ListItemStyle.ICON) }
            secondIcon.setOnClickListener { onShareListener(content.id, content.title, content.url) }
        }
        newsCommentViewBinding.layout.setOnClickListener { onCommentListener(objectType, content.id, ListItemStyle.SNIPPET) }
    }

    abstract val objectType: ObjectType

    /**
     * FULL or hidden content gets unlimited lines, SHORT or a teaser that should not hide gets 3
     * lines with an ellipsized tail, and the rest is hidden. With the NONE lead that bind passes,
     * an empty title gives 3 lines and a non-empty title hides the summary.
     */
    private fun updateTeaser(binding: ArticleBinding, mvt: MVTModel) {
        with(binding) {
            if (mvt.leadType == LeadType.FULL || content.isHidden) {
                summary.maxLines = Integer.MAX_VALUE
            } else if (mvt.leadType == LeadType.SHORT || !shouldHideTeaser(mvt)) {
                summary.maxLines = 3
                summary.setEllipsizedText(buildEllipsizedText())
            } else {
                summary.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first comment is shown, and only when the list is non-empty and the model allows
     * comments; the group and its clickable layout follow the same flag.
     */
    private fun bindComments(binding: GroupBinding, comments: List<CommentModel>, mvt: MVTModel) {
        with(binding) {
            val hasComments = comments.isNotEmpty() && mvt.isComment

            group.visibility = if (hasComments) View.VISIBLE else View.GONE
            layout.visibility = if (hasComments) View.VISIBLE else View.GONE

            if (hasComments) {
                val model = comments.first()
                image.loadAvatar(model.user.avatarUrl, model.user.avatarPlaceholder)
                source.text = model.user.name
                author.text = model.text
            }
        }
    }

    /**
     * Returns a new builder on each call, so rows do not share spans; highlight is applied to the
     * read-more string.
     */
    private fun buildEllipsizedText(): SpannableStringBuilder = SpannableStringBuilder().apply {
        append(ellipsisSpanable)
        highlight(itemView.getString(R.string.news_list_lead_read_more))
    }

    /**
     * True only for a NONE lead on a titled item, e.g. NONE with title "Goal" gives true, NONE
     * with an empty title gives false.
     */
    private fun shouldHideTeaser(mvt: MVTModel) = mvt.leadType == LeadType.NONE && content.title.isNotEmpty()

    enum class LeadType {
        FULL,
        SHORT,
        NONE
    }

    /**
     * Defaults are a full lead and no comment snippet; bind sets both values explicitly.
     */
    data class MVTModel(val leadType: LeadType = LeadType.FULL, val isComment: Boolean = false)
    companion object {
        /**
         * View counts from 1 to 19 keep the normal views icon; bind switches to the popular icon
         * at 20 and above.
         */
        private val reactCountRange = 1..19
    }

    /**
     * Loads the options, marks the option already voted for when voteInfo has one, and passes each
     * vote on as content id, poll id, option id and option text.
     */
    private fun bindPoll(binding: ArticleBinding, poll: PollModel, contentId: String) {
        binding.pollGroup.setValueList(poll.options)
        val vote = poll.voteInfo?.votedOption
        vote?.optionId?.let { binding.pollGroup.setPollResult(it) }
        binding.pollGroup.setPollListener(object : Listener {
            override fun onEvent(option: PollOptionModel) = onPollListener(contentId, poll.pollId, option.optionId, option.text)
        })
    }

    /**
     * An empty description hides both summary and poll. Otherwise updateTeaser sets line limits
     * first, then the first block decides: a poll replaces the summary, a NONE teaser that should
     * hide hides both, and anything else is rendered as text, replacing the ellipsized text that
     * updateTeaser set.
     */
    open fun bindDescription(viewBinding: ArticleBinding,
                             contentId: String,
                             structuredDescription: List<BodyModel>,
                             leadType: MVTModel) {

        if (structuredDescription.isNotEmpty()) {
            updateTeaser(viewBinding, leadType)
            val body = structuredDescription.firstOrNull()
            if (body is PollModel) {
                bindPoll(viewBinding, body, contentId)
                viewBinding.pollGroup.visibility = View.VISIBLE
                viewBinding.summary.visibility = View.GONE
            } else if (leadType.leadType == LeadType.NONE && shouldHideTeaser(leadType) && !content.isHidden) {
                viewBinding.summary.visibility = View.GONE
                viewBinding.pollGroup.visibility = View.GONE
            } else {
                viewBinding.summary.setTeaserText(structuredDescription, leadType)
                viewBinding.pollGroup.visibility = View.GONE
                viewBinding.summary.visibility = View.VISIBLE
            }
        } else {
            viewBinding.summary.visibility = View.GONE
            viewBinding.pollGroup.visibility = View.GONE
        }
    }

    fun bind(content: NewsContent) {
        this.content = content
        contentViewBinding.footnote.text = content.title
        // Set before the branches; a negative count matches none of them, so it keeps this raw
        // number and the icon is not set.
        contentSocialViewBinding.subtitle.text = content.viewCount.toString()
        if (content.viewCount.isZero()) {
            // Zero shows the empty-views string instead of "0".
            contentSocialViewBinding.subtitle.text = contentSocialViewBinding.root.getString(R.string.news_list_views_empty)
            contentSocialViewBinding.firstIcon.setImageResource(BaseR.drawable.ic_views)
        } else if (content.viewCount in reactCountRange) {
            contentSocialViewBinding.subtitle.text = content.viewCount.toString()
            contentSocialViewBinding.firstIcon.setImageResource(BaseR.drawable.ic_views)
        } else if (content.viewCount >= 20) {
            contentSocialViewBinding.subtitle.text = content.viewCount.toString()
            contentSocialViewBinding.firstIcon.setImageResource(R.drawable.ic_views_popular)
        }

        bindImage(contentViewBinding.image, content.photo)
        // Selection mirrors content.reaction, so after bind at most one icon is selected and the
        // click handlers start from that state.
        contentSocialViewBinding.fourthIcon.isSelected = content.reaction == UserReaction.LIKE
        contentSocialViewBinding.thirdIcon.isSelected = content.reaction == UserReaction.DISLIKE
        setReactCount(content.reactCount)
        // Every bind uses a NONE lead without comments. The teaser is therefore hidden whenever a
        // title exists and the content is not hidden, and the comment snippet is always hidden.
        val mvt = MVTModel(LeadType.NONE, isComment = false)
        bindDescription(contentViewBinding, content.id, content.structuredDescription, mvt)
        bindComments(newsCommentViewBinding, content.comments, mvt)
    }

    /**
     * A null photo or an empty URL hides the image; otherwise the width is computed from the
     * margins and the photo's width and height before Glide loads it.
     */
    open fun bindImage(imgNews: ImageView, model: PhotoModel?) {
        if (model == null || model.url.isNullOrEmpty()) {
            imgNews.visibility = View.GONE
        } else {
            val param = imgNews.layoutParams as ViewGroup.MarginLayoutParams
            imgNews.applyWidth(ScreenMetrics.calculateItemWidth(param, model.width, model.height))
            imgNews.visibility = View.VISIBLE
            loadImage(imgNews, model)
        }
    }

    fun loadImage(view: ImageView, photo: PhotoModel) {
        Glide.with(view).load(photo.url).apply(requestOptions).into(view)
    }

    /**
     * Hands release to the poll view; bind never calls this itself.
     */
    fun releasePoll(){
        contentViewBinding.pollGroup.release()
    }

    /**
     * Rebuilds the text from the description blocks, with link taps routed to linkListener; only a
     * SHORT lead appends the ellipsis and read-more tail.
     */
    fun TextView.setTeaserText(description: List<BodyModel>, leadType: MVTModel) {
        val spannableStringBuilder = SpannableStringBuilder()

        appendDescription(spannableStringBuilder, false, description, linkListener)

        if (leadType.leadType == LeadType.SHORT) {
            spannableStringBuilder.append(buildEllipsizedText())
        }

        text = spannableStringBuilder
    }
}
