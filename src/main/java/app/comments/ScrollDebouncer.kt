/*
 * Turns RecyclerView scroll callbacks into a stream that emits once scrolling has paused for one
 * second.
 */
package app.comments

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ScrollDebouncer : RecyclerView.OnScrollListener() {

  private var subject : Subject<Unit>? = null

  fun complete() {
    subject?.let {
      if(!it.hasComplete()) {
        it.onComplete()
      }
    }
  }

  fun createDebouncedStream(): Observable<Unit> {
    // Each call replaces the stored subject, so only the latest stream receives scroll events and
    // is completed by complete().
    return PublishSubject.create<Unit>()
        .apply { subject = this }
        .debounce(1, TimeUnit.SECONDS)
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    if(dx == 0 && dy == 0) return
    subject?.onNext(Unit)
  }

}
