/*
 * Shows a single photo full screen. Its URL and the news id come from the fragment's arguments,
 * and Glide loads the photo into the layout's photo view. The toolbar's back arrow finishes the
 * host activity. The same two arguments feed the screen's analytics parameters, and the screen is
 * tracked on every resume.
 */
package etalon.sports.ru.content.utils

import android.os.Bundle
import android.view.View
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import app.binding.PhotoViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import etalon.sports.ru.content.R

/**
 * An image of an article or a blog post (the route's photo_url) on the whole screen; the toolbar's
 * back arrow closes it.
 */
class ImageFullscreenFragment : BaseFragment() {

    private val viewBinding by viewBinding(PhotoViewBinding::bind)

    /**
     * Read once, on first use; a missing argument gives an empty string rather than null.
     */
    private val photoUrl by lazy { arguments?.getString(ARG_PHOTO_URL).orEmpty() }
    private val newsId by lazy { arguments?.getString(ARG_NEWS_ID).orEmpty() }

    override fun getLayoutId() = R.layout.fragment_image_fullscreen

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.CONTENT_IMAGE.buildPairParams(newsId, photoUrl)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        viewBinding.toolbar.setNavigationOnClickListener { activity?.finish() }
        Glide.with(viewBinding.photoView).load(photoUrl).into(viewBinding.photoView)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    companion object {
        private const val ARG_PHOTO_URL = "photo_url"
        private const val ARG_NEWS_ID = "news_id"
    }
}
