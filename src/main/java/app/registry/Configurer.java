package app.registry;

import androidx.annotation.NonNull;

/**
 * Конфигуратор типов. Позволяет централизованно регистрировать обработчики типов
 * с помощью реализации {@link TypeRegistry}.
 */
public interface Configurer {
    /**
     * Receives a registry of any self-type and adds its handlers to it through register.
     */
    void configure(@NonNull TypeRegistry<?> registry);
}
