// Stand-in for the ad mediation SDK's listener of a manager's ads (the SDK's core is not in the
// tree): only the type that the manager holds.
package v1

interface AdListener
