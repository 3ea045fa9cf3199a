// Stand-in for the ad mediation SDK's bid request (the SDK's core is not in the tree): only the type
// that the bidding units take. No bid is ever requested.
package com.velvovik.mediation.bidding

class BidRequest
