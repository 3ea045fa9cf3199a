package connection

/**
 * One open line of a connection, over which routines are run.
 */
interface Channel
