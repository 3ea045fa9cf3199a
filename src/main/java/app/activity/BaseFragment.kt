package app.activity

import androidx.fragment.app.Fragment

/**
 * The screens that BaseActivity places in its containers.
 */
abstract class BaseFragment : Fragment()
