/*
 * Adapts an Action stream by handing back the same instance.
 */
package app.flow.adapter

import connection.Action
import connection.Adapter

internal class PassthroughStreamAdapter<T> : Adapter<T, Action<T>> {

    override fun adapt(stream: Action<T>): Action<T> = stream
}
