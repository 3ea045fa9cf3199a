package app.handler;

/**
 * Handles the values of one type, registered for that type in a {@link app.registry.TypeRegistry}.
 *
 * @param <T> the type of the values
 */
public interface ValueHandler<T> {

    void handle(T value);
}
