// Stand-in for the app's backend: pushes data changes to the subscriptions that watch them.
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** One topic ("chat", "matchEvent"); each subscription is a publisher of the events that pass its filter. */
final class Events {
    private record Watcher(String topic, Predicate<Map<String, Object>> filter, Subscriber<? super Object> subscriber) {}

    private final List<Watcher> watchers = new CopyOnWriteArrayList<>();

    Publisher<Object> watch(String topic, Predicate<Map<String, Object>> filter) {
        return subscriber -> {
            Watcher watcher = new Watcher(topic, filter, subscriber);
            watchers.add(watcher);
            subscriber.onSubscribe(new Subscription() {
                @Override public void request(long n) {}
                @Override public void cancel() { watchers.remove(watcher); }
            });
        };
    }

    void publish(String topic, Map<String, Object> event) {
        for (Watcher watcher : watchers) {
            if (watcher.topic.equals(topic) && watcher.filter.test(event)) watcher.subscriber.onNext(event);
        }
    }
}
