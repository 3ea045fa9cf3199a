// Stand-in for the ad mediation SDK's settings of one agent (the SDK's core is not in the tree):
// whether full-screen ads play muted.
package com.velvovik.internal.mediation

class MediationConfig {
    var isMuted: Boolean = false
}
