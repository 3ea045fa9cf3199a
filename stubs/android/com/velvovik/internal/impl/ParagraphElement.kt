// Stand-in for the ad mediation SDK's banner view as its manager names it (the SDK's core is not in
// the tree): only the banner size that the manager keys its mediators by.
package com.velvovik.internal.impl

import v1.AdSize

class ParagraphElement(val size: AdSize)
