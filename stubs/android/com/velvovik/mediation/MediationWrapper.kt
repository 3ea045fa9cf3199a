// Stand-in for the ad mediation SDK's wrapper of one ad network (the SDK's core is not in the tree):
// only the type that MediationListener names. No network is ever wrapped.
package com.velvovik.mediation

abstract class MediationWrapper
