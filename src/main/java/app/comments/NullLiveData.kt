package app.comments

import androidx.lifecycle.LiveData

class NullLiveData<T>
/**
 * Creates a LiveData that sets itself to null
 */
private constructor() : LiveData<T>() {
    init {
        // postValue hands off to the main thread, so null arrives only after that dispatch.
        postValue(null)
    }

    companion object {
        fun <T> empty(): LiveData<T> {
            return NullLiveData()
        }
    }
}
