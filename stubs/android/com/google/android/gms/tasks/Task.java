// Stand-in for the Google Play services Task, which no registry here serves: a task handed out
// already finished, with a result or a failure; each listener runs at once on the caller's thread.
// Only the members that the app calls are here.
package com.google.android.gms.tasks;

public final class Task<T> {

  private final T result;
  private final Exception exception;

  private Task(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  /** A task finished with this result; used by the other stand-ins. */
  public static <T> Task<T> forResult(T result) {
    return new Task<>(result, null);
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public T getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
    if (exception == null) {
      listener.onSuccess(result);
    }
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    if (exception != null) {
      listener.onFailure(exception);
    }
    return this;
  }

  /** A finished task is never cancelled: the listener is not called. */
  public Task<T> addOnCanceledListener(OnCanceledListener listener) {
    return this;
  }
}
