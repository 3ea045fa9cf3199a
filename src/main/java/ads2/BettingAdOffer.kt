package ads2

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Модель рекламного предложения букмекера.
 *
 * @param url — ссылка на рекламное предложение.
 * @param logo — ссылка на изображение логотипа БК.
 * @param backgroundColor — цвет фона рекламного блока.
 * @param btnText — текст кнопки действия.
 * @param customAd — объект `NativeCustomFormatAd`, представляющий рекламное предложение с кастомным форматом.
 */
data class CustomAdBettingOffer(
    val url: String? = null,                     // Ссылка на рекламное предложение
    val logo: String? = null,                    // Логотип букмекерской конторы
    val backgroundColor: String? = null,         // Цвет фона рекламного блока
    val btnText: String? = null,                 // Текст на кнопке действия
    val customAd: NativeCustomFormatAd? = null,  // Обертка для кастомного формата рекламы
)
