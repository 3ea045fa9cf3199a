package app.registry;

import androidx.annotation.NonNull;

import app.handler.ValueHandler;

/**
 * Базовый интерфейс реестра типов.
 * Позволяет регистрировать обработчики {@link ValueHandler} для конкретных классов.
 * <br>
 * Используется в паре с {@link Configurer}.
 */
public interface TypeRegistry<T extends TypeRegistry<T>> {

    /**
     * Регистрирует обработчик для указанного типа.
     *
     * @param clazz     класс типа (например, {@code Object.class})
     * @param consumer  обработчик значений этого типа
     * @param <U>       тип объекта
     * @return текущий реестр (self-cast для цепочек)
     */
    @NonNull
    <U> T register(@NonNull Class<U> clazz, @NonNull ValueHandler<? super U> consumer);
}
