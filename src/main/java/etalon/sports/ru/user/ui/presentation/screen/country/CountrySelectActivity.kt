package etalon.sports.ru.user.ui.presentation.screen.country

import app.activity.FragmentHostActivity

/**
 * The choice of the user's country.
 */
class CountrySelectActivity : FragmentHostActivity("countrysearch.CountrySelectFragment", "country_select")
