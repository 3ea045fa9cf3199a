/*
 * Fills a profile view binding from a signed-in user model: avatar, name, bio, country with flag,
 * rating, count and badge. init wires the info buttons once, wires bio clicks to onProfileEdit
 * when editable, and computes the flag corner radius, so bind can be called repeatedly with new
 * models. The two info buttons open the same dialog built by showInfoDialog with different
 * strings. The editable flag keeps the bio visible even when empty, and an empty bio shows a
 * placeholder string.
 */
package app.chat.ui

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.ImageTextsBinding
import app.ui.binding.ProfileBinding
import app.user.badge.bindUserBadge
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.MaterialDialog as AppDialog
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.formatNumber
import etalon.sports.ru.extension.getString as getStringRes
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import com.bumptech.glide.request.RequestOptions as ImageOptions

class UserProfileBinder(
    private val viewBinding: ProfileBinding,
    private val editable: Boolean,
    private val onProfileEdit: () -> Unit
) {

    private var model: UserAuthorizedModel? = null

    /**
     * Two density-independent pixels converted to pixels and truncated. For example, density 2.75
     * gives 5.5, which becomes 5. Used as the corner radius of the flag image.
     */
    private val dpMargin: Int

    private fun onRatingInfoClick(binding: ProfileBinding, view: View) {
        val context = binding.root.context
        // The first string resource becomes the dialog's subtitle and the second its title.
        showInfoDialog(context, etalon.sports.ru.user.ui.R.string.n, etalon.sports.ru.user.ui.R.string.m)
    }

    private fun onBioInfoClick(binding: ProfileBinding, view: View) {
        val context = binding.root.context
        showInfoDialog(context, etalon.sports.ru.user.ui.R.string.l, etalon.sports.ru.user.ui.R.string.k)
    }


    private fun onEditButtonClick(view: View) {
        onProfileEdit.invoke()
    }

    /**
     * Builds a new dialog on every call with a 6f corner radius and a custom layout. Tapping the
     * icon dismisses it.
     */
    private fun showInfoDialog(context: Context, subTitle: Int, title: Int) {
        val dialog = AppDialog(context)
        dialog.cornerRadius(6f)
        dialog.customView(
            etalon.sports.ru.user.ui.R.layout.e,
        )
        val binding = ImageTextsBinding.bind(dialog.getCustomView())

        binding.subtitleText.setText(subTitle)
        binding.titleText.setText(title)
        binding.iconView.setOnClickListener { onDialogDismissClick(dialog, it) }

        dialog.show()
    }


    private fun onDialogDismissClick(dialog: AppDialog, view: View) {
        dialog.dismiss()
    }

    fun bind(model: UserAuthorizedModel) {
        this.model = model

        // True only when a country is present, and it controls only the visibility of the country
        // text, divider and flag.
        val canEdit = model.country != null

        viewBinding.imgAvatar.loadAvatar(model.avatarUrl(), etalon.sports.ru.user.R.drawable.a)
        viewBinding.nameText.text = model.displayName

        val emptyBio = model.bio.isNullOrEmpty()

        // When editable, the bio is always visible so it can be tapped to edit. Otherwise it is
        // hidden when null or empty.
        if (editable) {
            viewBinding.txtBio.visibility = View.VISIBLE
        } else {
            viewBinding.txtBio.visibility = if (emptyBio) View.GONE else View.VISIBLE
        }

        if (emptyBio) {
            viewBinding.txtBio.text = viewBinding.root.getStringRes(etalon.sports.ru.user.ui.R.string.e)

        } else {
            viewBinding.txtBio.text = model.bio
        }

        viewBinding.txtCountry.isVisible = canEdit
        viewBinding.dividerCountry.isVisible = canEdit
        viewBinding.flagContainer.isVisible = canEdit

        // Falls back to "0" and "-" when rating or its field is null.
        viewBinding.ratingScore.text = model.rating?.score ?: "0"
        viewBinding.ratingCount.text = model.rating?.position ?: "-"

        // Country text and flag are set only when a country exists. When it is null, the views
        // keep their earlier content but are hidden above.
        model.country?.let {
            viewBinding.txtCountry.text = it.name
            viewBinding.imgFlag.loadImage(it.picture?.url, ImageOptions().apply { transform(RoundedCorners(dpMargin)) })
        }

        // count is a string. If it is null or does not parse as a Long, txtCount is left
        // unchanged. For example, "12345" is formatted and inserted into string f.
        model.count
            ?.let {
                it.toLongOrNull()?.let {
                    viewBinding.txtCount.text = viewBinding.root.context.getString(etalon.sports.ru.user.ui.R.string.f, it.formatNumber())
                }
            }
        viewBinding.txtStatus.bindUserBadge(model)


    }

    companion object {
    }

    init {
        viewBinding.ratingInfo.setOnClickListener {
            onRatingInfoClick(viewBinding, it)
        }
        viewBinding.bioInfo.setOnClickListener {
            onBioInfoClick(viewBinding, it)
        }

        // Bio taps open the editor only in editable mode.
        if (editable) {

            viewBinding.txtBio.setOnClickListener {
                onEditButtonClick(it)
            }
        }


        // Computed here, so dpMargin is set before bind can ever use it.
        dpMargin = (2 * viewBinding.root.context.resources.displayMetrics.density).toInt()

    }
}
