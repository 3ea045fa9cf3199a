/*
 * Copies the image onto a bitmap from Glide's pool and strokes a circle of the given width and
 * colour over it. equals, hashCode and the disk cache key all depend on width and colour only, so
 * two instances with the same values share cached results.
 */
package app.device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that draws a round border of the given width and colour around the image.
 */
class BorderTransformation(
    private val borderWidth: Int,
    private val borderColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The result keeps the source's size; outWidth and outHeight are not used.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
        // The stroke is centred on the circle's path, so half the width comes off each side to
        // keep it inside the shorter edge. For example, a 100x80 bitmap with width 10 gets radius
        // (80-10)/2 = 35, and the stroke spans 30 to 40 from the centre.
        val radius = (minOf(result.width, result.height) - borderWidth) / 2f
        canvas.drawCircle(result.width / 2f, result.height / 2f, radius, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is BorderTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() * 31 + borderWidth * 17 + borderColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        // Eight bytes hold the two ints in order, so a change in either width or colour gives a
        // different cache key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array())
    }

    private companion object {
        const val ID = "app.device.BorderTransformation"
    }
}
