package ads2

import ads.AdEvent
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Модель данных для отображения нативной рекламы.
 *
 * @param url — URL рекламного предложения.
 * @param logo — URL изображения логотипа рекламодателя или продукта.
 * @param bookmakerId — идентификатор букмекера, связанный с рекламным предложением.
 * @param bookmaker — название букмекера, связанный с рекламным предложением.
 * @param backgroundColor — цвет фона рекламного блока.
 * @param textColor — цвет текста в рекламном блоке.
 * @param playBtnColor — цвет кнопки воспроизведения.
 * @param borderlineColor — цвет границ рекламного блока.
 * @param buttonColor — цвет кнопки действия.
 * @param buttonTextColor — цвет текста на кнопке действия.
 * @param ctaText — текст на кнопке действия (Call to Action).
 * @param title — заголовок рекламного блока.
 * @param mainText — основной текст или описание рекламного предложения.
 * @param image — URL изображения, используемого в рекламе.
 * @param json — JSON с параметрами рекламы.
 * @param eventListener — callback-функция, принимающая события.
 * @param adType — тип рекламы.
 * @param customAd — объект NativeCustomFormatAd, представляющий рекламное предложение с нестандартным форматом.
 */
data class CustomAdNativeModel(
    val url: String? = null,                     // URL рекламного предложения
    val logo: String? = null,                    // Логотип рекламы
    val bookmakerId: String? = null,             // Идентификатор букмекера
    val bookmaker: String? = null,               // Название букмекера
    val backgroundColor: String? = null,         // Цвет фона рекламы
    val textColor: String? = null,               // Цвет текста в рекламе
    val playBtnColor: String? = null,            // Цвет кнопки "Play"
    val borderlineColor: String? = null,         // Цвет границ рекламного блока
    val buttonColor: String? = null,             // Цвет основной кнопки
    val buttonTextColor: String? = null,         // Цвет текста на кнопке
    val ctaText: String? = null,                 // Текст кнопки действия (Call to Action)
    val title: String? = null,                   // Заголовок рекламы
    val mainText: String? = null,                // Основное описание рекламного предложения
    val image: String? = null,                   // URL изображения рекламы
    val json: String? = null,                    // JSON с параметрами рекламы
    val eventListener: (AdEvent) -> Unit,        // Callback для обработки событий
    val adType: AdType,                          // Тип рекламного предложения
    val customAd: NativeCustomFormatAd? = null,  // Обертка для нестандартного формата рекламы
)
