/*
 * Callback interface that receives a chosen PollOptionModel through its single onEvent method.
 */
package layout

import app.model.PollOptionModel

interface Listener {
    fun onEvent(pollOption: PollOptionModel)
}
