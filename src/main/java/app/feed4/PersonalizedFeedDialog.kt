/*
 * Shows the feed tags from a ReactionPresenter in a list, passes each tap on a tag to the
 * presenter, and asks it to save when the save view is clicked. The presenter answers through the
 * ReactionView methods: showTags fills the adapter, updateTags redraws it, onTagsSaved sends the
 * presenter's event and closes the dialog, and showError hands the error to handleError. Tags load
 * once the view is set up, and the presenter is disposed when the view is destroyed.
 */
package app.feed4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.feed.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import reaction.ReactionPresenter
import reaction.ReactionView

/**
 * The personalize-feed popup: the store's tags, each followed or dropped with a tap, and the
 * choice saved with the button.
 */
class PersonalizedFeedDialog : AppCompatDialogFragment(), ReactionView {

    /**
     * Koin is given this dialog as the presenter's parameter, which is how the presenter reaches
     * the callbacks below.
     */
    private val presenter: ReactionPresenter by inject { parametersOf(this) }
    private val analytics: Analytics by inject()
    private val screen = AnalyticsScreen.PERSONALIZE_FEED.buildDefaultParams()
    private val adapter = PersonalizedFeedAdapter { isSelected, tagId -> presenter.setTagSelected(isSelected, tagId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_personalized_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.personalized_feed_list).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.personalized_feed_save).setOnClickListener {
            // The try event is sent with the value 1 before saving starts, whether or not the save
            // then succeeds.
            analytics.sendEvent(AnalyticsEvent.PERSONALIZED_FEED_TRY.buildEventWith(1), screen)
            presenter.saveTags()
        }
        presenter.loadTags()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(screen, activity)
    }

    override fun onDestroyView() {
        presenter.dispose()
        super.onDestroyView()
    }

    override fun showTags(tags: List<Any>) = adapter.updateItems(tags)

    override fun updateTags() = adapter.notifyDataSetChanged()

    override fun onTagsSaved(event: Map<String, Any?>) {
        analytics.sendEvent(event, screen)
        dismiss()
    }

    override fun showError(error: Throwable) = error.handleError()
}
