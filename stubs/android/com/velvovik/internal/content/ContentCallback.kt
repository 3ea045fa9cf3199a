// Stand-in for the ad mediation SDK's callback of a banner's content (the SDK's core is not in the
// tree): only the type that the manager hands on.
package com.velvovik.internal.content

interface ContentCallback
