// Stand-in for the ad mediation SDK's error for a missing id in a network's settings (the SDK's core
// is not in the tree): thrown by AdConfig2 when a key is absent, empty or 0.
package com.velvovik.mediation

import org.json.JSONException

class NotFoundIDException(name: String) : JSONException("No id for $name")
