// Stand-in for the ad mediation SDK's callback of one shown ad (the SDK's core is not in the tree):
// only the type that the manager hands on.
package v1

interface AdCallback
