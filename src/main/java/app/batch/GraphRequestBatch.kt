package app.batch

import android.os.Handler
import com.facebook.GraphRequest
import java.util.AbstractList
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Represents a collection of GraphRequests that are processed together.
 *
 * After instantiation the batch can be modified by any of the
 * "List&lt;GraphRequest&gt;" methods.
 */
class GraphRequestBatch : AbstractList<GraphRequest> {

  /**
   * The caller's collection is copied, so later changes to it do not reach this batch. Each batch
   * takes the next value of the shared counter as its id.
   */
  constructor(requests: Collection<GraphRequest>) {
    this.requests = ArrayList<GraphRequest>(requests)
    // The first batch created in the process gets "1". The atomic counter keeps ids unique when
    // batches are built on several threads.
    batchId = Companion.idCounter.incrementAndGet().toString()
  }

  constructor(vararg requests: GraphRequest) {
    this.requests = ArrayList<GraphRequest>(requests.asList())
    batchId = Companion.idCounter.incrementAndGet().toString()
  }

  /**
   * There is no public setter, so this stays null unless this class assigns it.
   */
  var batchApplicationId: String? = null
    private set

  val batchId: String

  val callbacks: MutableList<Callback> = ArrayList<Callback>()

  var requests: MutableList<GraphRequest>
    private set

  private var timeoutInMilliseconds = 0

  /**
   * Worked out again on every read by the shared helper; it is not cached here.
   */
  val responses: List<BatchResponse>
    /**
     * Gets all responses corresponding to this batch.
     *
     * @return a list of [BatchResponse] objects
     */
    get() = GraphRequest.j(this)

  val state: BatchState
    get() = GraphRequest.m(this)

  val timeout: Int
    get() = timeoutInMilliseconds

  var handler: Handler? = null

  override fun add(index: Int, element: GraphRequest) {
      requests.add(index, element)
  }

  override fun add(element: GraphRequest): Boolean { return requests.add(element) }

  /**
   * A callback already present (by equals) is not added again, so each one is notified at most
   * once.
   */
  fun addCallback(callback: Callback) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback)
    }
  }

  override fun clear() { requests.clear() }

  /**
   * AbstractList implements this through get and size, so it searches the backing requests list.
   */
  public override fun contains(element: GraphRequest): Boolean { return super.contains(element) }

  override fun get(index: Int): GraphRequest { return requests[index] }

  public override fun indexOf(element: GraphRequest): Int { return super.indexOf(element) }

  public override fun lastIndexOf(element: GraphRequest): Int { return super.lastIndexOf(element) }

  override fun removeAt(index: Int): GraphRequest { return requests.removeAt(index) }

  override val size: Int get() { return requests.size }

  override fun set(index: Int, element: GraphRequest): GraphRequest { return requests.set(index, element) }

  /**
   * AbstractList removes through its iterator, which ends up in removeAt on the backing list.
   */
  public override fun remove(element: GraphRequest): Boolean { return super.remove(element) }

  /**
   * Interface that represents a callback method for events that occur during processing of a batch.
   */
  fun interface Callback {
    /**
     * A method that will be called after the entire batch has been processed.
     *
     * @param batch
     * the GraphRequestBatch representing the batch.
     */
    fun onBatchCompleted(batch: GraphRequestBatch?)
  }

  /**
   * Interface that represents a callback method for a batch that wants to notify about progress.
   */
  interface OnProgressCallback : Callback {
    /**
     * A method that notifies about the progress of the batch.
     *
     * @param batch
     * the GraphRequestBatch representing the batch
     *
     * @param current
     * the current value of progress
     *
     * @param max
     * the maximum value of progress
     */
    fun onBatchProgress(batch: GraphRequestBatch?, current: Long, max: Long)
  }

  companion object {
    /**
     * One counter is shared by every batch in the process.
     */
    private val idCounter = AtomicInteger()
  }
}
