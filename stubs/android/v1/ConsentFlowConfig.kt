// Stand-in for the ad mediation SDK's consent flow settings (the SDK's core is not in the tree): only
// the type that the manager builder holds. No consent form is ever shown.
package v1

class ConsentFlowConfig
