/*
 * Hosts a developer screen that shows analytics rows in a RecyclerView fed by a view model.
 * onViewCreated installs the list adapter first and only then starts collecting viewModel.items,
 * pushing each emitted list into that adapter. onDestroyView clears the adapter again.
 */
package analytics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.devmode.R
import etalon.sports.ru.devmode.databinding.FragmentAnalyticsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnalyticsFragment : Fragment(R.layout.fragment_analytics) {

    companion object AnalyticsFragmentFactory {
        fun newInstance(): Fragment {
            return AnalyticsFragment()
        }
    }

    private val viewBinding by viewBinding(FragmentAnalyticsBinding::bind)

    private val viewModel: TestAnalyticsViewModel by viewModel()

    override fun onDestroyView() {
        // Runs before super so the binding is still reachable while the adapter is detached from
        // the view being torn down.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        subscribeToData()
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.adapter = AnalyticsListAdapter()
    }

    private fun subscribeToData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again on each
            // return; the cast below relies on setupRecycler having run first.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items ->
                    (viewBinding.recyclerView.adapter as AnalyticsListAdapter).setItems(items)
                }
            }
        }
    }
}
