/*
 * Shows the statistics list for one match, whose id comes from the fragment arguments. Once the
 * view exists, it sets up pull-to-refresh, the list and an error view, then asks the injected
 * presenter to load. The MatchView overrides showLoading, showStatistic and showError draw only
 * while a view is attached. An empty result and an error both appear in the same error view, whose
 * retry reloads the same match.
 */
package match.statistic

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.match.detail.MatchDetailPresenter
import app.match2.MatchView
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.ActionListener
import di5.DiModule
import errorhandling.handleThrowable
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.FragmentMatchStatisticBinding
import app.di3.FeatureModules as FeatureModule
import feedback.ErrorStateView
import list.adapter.SimpleMatchAdapter
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import statistics.StatisticItem
import etalon.sports.ru.base.R as BaseR

class MatchStatisticFragment : BaseFragment(), MatchView {

	/**
	 * Read from the "id" argument that newInstance stores. The cast throws if the argument is
	 * missing.
	 */
	private val matchId by lazy { arguments?.getString("id") as String }
	private val viewBinding by viewBinding(FragmentMatchStatisticBinding::bind)
	/**
	 * Assigned in onViewCreated. The callbacks that use it first check that a view exists.
	 */
	private lateinit var zeroViewHolder: ErrorStateView

	/**
	 * The adapter lives as long as the fragment, not the view, so onDestroyView detaches it.
	 */
	private val adapter by lazy {
		SimpleMatchAdapter(onNotifyListener = { sendEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) })
	}

	/**
	 * The fragment itself is passed as the injection parameter.
	 */
	private val presenter: MatchDetailPresenter by inject { parametersOf(this) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding = viewBinding
		// The first lambda reloads this match on retry. The second sends the notify-us analytics
		// event.
		zeroViewHolder = ErrorStateView(
				binding.includedLayout.root,
				{ presenter.loadMatchStatistic(matchId) },
				{ sendEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) })
		with(binding.refreshLayout) {
			setColorSchemeColors(ContextCompat.getColor(activity as Context, BaseR.color.refresh_indicator))
			setOnRefreshListener { onPullToRefresh() }
		}

		with(binding.recyclerView) {
			layoutManager = LinearLayoutManager(activity)
			adapter = this@MatchStatisticFragment.adapter
		}
		// Loads again every time the view is recreated.
		presenter.loadMatchStatistic(matchId)
	}

	override fun onDestroy() {
		// Disposed only when the fragment dies, so the presenter survives view recreation.
		presenter.dispose()
		super.onDestroy()
	}

	override fun onDestroyView() {
		// Releases the long-lived adapter from the RecyclerView that is being destroyed.
		viewBinding.recyclerView.setAdapter(null)
		super.onDestroyView()
	}

	private fun onRefresh() {
		presenter.loadMatchStatistic(matchId)
	}

	private fun onPullToRefresh() {
		// Only user pulls are tracked, because onRefresh alone sends no event.
		sendEvent(AnalyticsEvent.PTR.buildEvent())
		onRefresh()
	}

	override fun showStatistic(statistic: List<StatisticItem>?, error: Throwable?) {
		if (view != null && !isDetached) {
			// Stops the spinner whether or not data arrived.
			viewBinding.refreshLayout.isRefreshing = false
			// When the result is null or empty, the adapter keeps its previous items and only the
			// error view covers them.
			if (statistic.isNullOrEmpty()) {
				toggleZeroView(true)
			} else {
				toggleZeroView(false)
				adapter.updateItems(statistic)
			}
		}
	}

	fun closeScreen() {
		activity?.finish()
	}

	/**
	 * Отображение ошибки вместо "Нет данных"
	 */
	private fun toggleZeroView(isShow: Boolean) {
		if (isShow) {
			zeroViewHolder.showError(null)
		} else {
			zeroViewHolder.hide()
		}
	}

	override fun showLoading(loading: Boolean) {
		if (view != null && !isDetached) {
			viewBinding.progress.visibility = if (loading) View.VISIBLE else View.GONE
		}
	}

	override fun showError(show: Boolean, error: Throwable?) {
		if (view != null && !isDetached) {
			if (show) {
				// A null error returns from showError at once, leaving the views as they are.
				handleThrowable(error ?: return, object : ActionListener {
					override fun onStop() {
					}

					override fun onDestroy() {
						error.message
						zeroViewHolder.showError(error)
					}

					override fun onStart() {
					}
				})
				// The same throwable goes through a second handler, which shows the network error
				// on onStop. Which callbacks run is decided by handleThrowable.
				handleThrowable(error, object : ActionListener {
					override fun onStop() {
						zeroViewHolder.showNetworkError()
					}

					override fun onDestroy() {
						error.message
					}

					override fun onStart() {
					}
				})
			} else {
				zeroViewHolder.hide()
			}
		}
	}

	fun sendEvent(event: Map<String, Any?>) {
		// Every event is sent along with the screen parameters built from matchId.
		getAnalytics().sendEvent(event, getAnalyticsParams())
	}

	override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.MATCH_STATISTIC.buildParams(matchId)
	override fun getLayoutId() = R.layout.fragment_match_statistic
	override fun getKoinModules(): List<Module> = listOf(DiModule.getModule(), FeatureModule.getModule())

	companion object {
		fun newInstance(matchId: String) = MatchStatisticFragment().apply {
			arguments = Bundle().apply { putString("id", matchId) }
		}
	}
}
