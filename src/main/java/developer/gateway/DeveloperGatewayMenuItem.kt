package developer.gateway

/**
 * The developer menu's row that edits the gateway address; GatewayAdapter draws it.
 */
class DeveloperGatewayMenuItem
