package profile.authorized

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.activity.BaseFragment
import app.activity.LoginRouter
import countrysearch.CountrySelectFragment
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.ui.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Editing the signed-in user's name, status and country (the presenter's setCity stages the photo,
 * so no city is typed here). Only the fields that differ from the shown user are handed to the
 * presenter, whose save sends them and then reports the saved user; the country is picked on the
 * country screen and comes back as its result.
 */
class ProfileEditFragment : BaseFragment(), ProfileEditView {

    private val presenter by inject<UserAuthorizedView> { parametersOf(this) }
    private val router by inject<LoginRouter>()

    private var shownUser: UserAuthorizedModel? = null
    private var country: CountryModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.txt_profile_country).setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(router.countrySelectIntent(country?.code), REQUEST_COUNTRY)
        }
        view.findViewById<View>(R.id.btn_profile_save).setOnClickListener { save() }
        // The signed-in user as cached at sign-in.
        presenter.setRefreshing(false)
    }

    override fun showUser(model: UserAuthorizedModel) {
        shownUser = model
        val view = view ?: return
        view.findViewById<EditText>(R.id.edit_profile_name).setText(model.name)
        view.findViewById<EditText>(R.id.edit_profile_status).setText(model.bio)
        showCountry(model.country)
    }

    private fun showCountry(model: CountryModel?) {
        country = model
        view?.findViewById<TextView>(R.id.txt_profile_country)?.text =
            model?.name?.ifEmpty { null } ?: getString(R.string.profile_edit_country_none)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_COUNTRY || resultCode != Activity.RESULT_OK) return
        CountrySelectFragment.countryFrom(data)?.let {
            presenter.setCountry(it)
            showCountry(it)
        }
    }

    private fun save() {
        val view = view ?: return
        val name = view.findViewById<EditText>(R.id.edit_profile_name).text.toString()
        val status = view.findViewById<EditText>(R.id.edit_profile_status).text.toString()
        if (name.isNotBlank() && name != shownUser?.name) presenter.setName(name)
        if (status != shownUser?.bio.orEmpty()) presenter.setStatus(status)
        presenter.showLoader()
    }

    override fun showUserSaved(user: UserAuthorizedModel?) {
        activity?.finish()
    }

    override fun showEvent(event: Map<String, Any?>) {
        trackEvent(event)
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_COUNTRY = 1
    }
}
