/*
 * Binds the developer layout to a fragment's view; requireView throws when the fragment has no
 * view.
 */
package app.devmenu

import androidx.fragment.app.Fragment
import etalon.sports.ru.devmode.databinding.FragmentDeveloperBinding

internal val BINDING_FACTORY = {
	fragment: Fragment ->
	FragmentDeveloperBinding.bind(fragment.requireView())
}
