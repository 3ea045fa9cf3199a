// Stand-in for the ad mediation SDK's banner size under the name that its manager and bidding use
// (the SDK's core is not in the tree): the same size as AdSize2.
package v1

typealias AdSize = AdSize2
