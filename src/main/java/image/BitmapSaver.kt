package image

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Keeps a taken picture (JPEG bytes) as a file in the app's cache, for the crop screen to open.
 */
object BitmapSaver {

    @JvmStatic
    fun saveToUri(context: Context, data: ByteArray): Uri? {
        // The name comes from the time in milliseconds, so earlier captures stay in the cache.
        val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        // A failed write throws instead of returning null.
        file.writeBytes(data)
        return Uri.fromFile(file)
    }
}
