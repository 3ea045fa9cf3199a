/*
 * Shows the match teasers in a pager above a ViewPager2 of feed tabs. A FeedContainerPresenter
 * resolved with this fragment as its view drives both. onViewCreated wires the error state, the
 * teaser pager and the tab mediator, then asks the presenter to load. The presenter answers
 * through updateFilters for the tabs and insertItems or appendItems for the teasers. onDestroyView
 * disposes the presenter before detaching the state view.
 */
package feed2

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.feed.ui.FeedTabsBinding
import app.feed4.PersonalizedFeedDialog
import app.links.openLink
import app.match.status.MatchStatus
import betting.BettingType
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import errorhandling.isNetworkError
import etalon.sports.ru.feed.R
import feed.match.view.MatchPagerAdapter
import feedback.ErrorStateView
import match.center.MatchModel2
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import refresh.RefreshListener

/**
 * The feed container: the match teasers above the feed tabs, one page a tab. A page's
 * pull-to-refresh also refreshes the teasers.
 */
internal class FeedContainerFragment : BaseFragment(), BlogsFeedView, RefreshListener {

    /**
     * parametersOf(this) supplies the view that the presenter factory in feedContainerModule
     * requires.
     */
    private val presenter: FeedContainerPresenter by inject { parametersOf(this) }

    private val navigator: LoginRouter by inject()

    private val viewBinding: FeedTabsBinding by viewBinding(FeedTabsBinding::bind)

    /**
     * Read by the tab adapter and the tab mediator; only updateFilters replaces it.
     */
    private var tabs: List<TabModel> = emptyList()

    /**
     * Nullable because it exists only between onViewCreated and onDestroyView.
     */
    private var stateView: ErrorStateView? = null

    override fun getLayoutId() = R.layout.fragment_feed_tabs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the personalise item never appears.
        setHasOptionsMenu(true)
    }

    /** The menu's one item opens the personalize-feed popup. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(R.string.personalize_feed).setOnMenuItemClickListener {
            PersonalizedFeedDialog().show(childFragmentManager, null)
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reloads with reverse false and an empty deep link, the same as the first load.
        stateView = ErrorStateView(viewBinding.stateView.root, { presenter.loadData(false, "") }, { })
        viewBinding.indicator.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the dot indicator in step with the teaser page and reports the position to
                // the presenter.
                viewBinding.indicator.indicator.setSelection(position)
                presenter.onPositionSelected(position)
            }
        })
        viewBinding.pager.adapter = TabsAdapter()
        // A tab's title is its tag's title when it has one, otherwise its label resource.
        TabLayoutMediator(viewBinding.tabs, viewBinding.pager) { tab, position ->
            tab.text = tabs[position].title ?: getString(tabs[position].label)
        }.attach()
        presenter.loadData(false, "")
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        // Disposed first, so that no presenter callback touches the binding after the view is
        // gone.
        presenter.dispose()
        stateView?.detach()
        stateView = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        // A page's pull-to-refresh refreshes only the teasers here; the page reloads its own feed.
        presenter.updateTease(false)
    }

    override fun updateFilters(tabs: List<TabModel>, currentPosition: Int) {
        this.tabs = tabs
        // The adapter is notified before setCurrentItem, so the pager knows the new tab count; the
        // jump is not animated.
        viewBinding.pager.adapter?.notifyDataSetChanged()
        viewBinding.pager.setCurrentItem(currentPosition, false)
    }

    override fun insertItems(items: List<MatchModel2>, count: Int) {
        viewBinding.indicator.root.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is set on each update. A count of -1 leaves currentItem as it is, and any
        // other count selects that teaser.
        viewBinding.indicator.pager.adapter = MatchPagerAdapter(items, ::openMatch, ::openBetting, ::openLink)
        viewBinding.indicator.indicator.setCount(items.size)
        if (count != -1) viewBinding.indicator.pager.currentItem = count
    }

    /**
     * The list is the whole teaser list again, updated by the current match's events.
     */
    override fun appendItems(items: List<MatchModel2>, count: Int) {
        insertItems(items, count)
    }

    /**
     * The pages show their own progress.
     */
    override fun setRefreshing(isRefreshing: Boolean) {}

    /**
     * The betting above the feed went away: the teasers are hidden.
     */
    override fun showEmptyState() {
        viewBinding.indicator.root.visibility = View.GONE
    }

    override fun showFeedError(rerun: Boolean, throwable: Throwable?) {
        when {
            // A call without rerun hides the error state; otherwise network errors get the network
            // view and other errors the general one.
            !rerun -> stateView?.hide()
            throwable.isNetworkError() -> stateView?.showNetworkError()
            else -> stateView?.showError(throwable)
        }
    }

    private fun openMatch(match: MatchModel2) {
        startActivity(navigator.matchIntent(match.id, match.tournamentSeason?.id, match.home?.team?.id, match.away?.team?.id))
    }

    private fun openBetting(url: String, status: MatchStatus) {
        // The click is reported to the presenter before the link opens.
        presenter.clickBetting(BettingType.BETTING_ODDS, url, status)
        openLink(url)
    }

    private fun openLink(url: String) {
        activity?.openLink(url)
    }

    /**
     * One page a tab: the blogs tab shows the blogs feed, the other tabs the news of their type.
     */
    private inner class TabsAdapter : FragmentStateAdapter(this) {

        override fun getItemCount() = tabs.size

        /**
         * Ids come from the tab type's ordinal, so a page keeps its fragment when tabs move.
         * containsItem must use the same ids, and each tab type may appear only once.
         */
        override fun getItemId(position: Int) = tabs[position].feedType.ordinal.toLong()

        override fun containsItem(itemId: Long) = tabs.any { it.feedType.ordinal.toLong() == itemId }

        override fun createFragment(position: Int): Fragment = when (val type = tabs[position].feedType) {
            FeedType.BLOGS_TAB -> BlogsFeedFragment()
            else -> NewsFeedFragment.newInstance(type)
        }
    }
}
