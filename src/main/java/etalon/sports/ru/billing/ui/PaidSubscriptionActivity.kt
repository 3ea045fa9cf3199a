package etalon.sports.ru.billing.ui

import app.activity.FragmentHostActivity

/**
 * The subscription that disables ads.
 */
class PaidSubscriptionActivity : FragmentHostActivity("subscription.SubscribeDisableAdsFragment", "paid_subscription")
