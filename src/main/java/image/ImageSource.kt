package image

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * The picked or cropped image as upload content: streamed from its Uri each time it is written.
 */
class ImageSource(private val context: Context, private val uri: Uri) : RequestBody() {

    /**
     * Sent as image/jpeg when the resolver does not know the type.
     */
    override fun contentType(): MediaType? =
        (context.contentResolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // The stream is opened afresh on each write, so a retried upload sends the image again. If
        // no stream is given, nothing is written.
        context.contentResolver.openInputStream(uri)?.source()?.use { sink.writeAll(it) }
    }
}
