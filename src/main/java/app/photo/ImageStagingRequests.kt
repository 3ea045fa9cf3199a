package app.photo

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.batch.HttpMethod
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.l0_2
import java.io.File
import java.io.FileNotFoundException

/**
 * Static methods for creating GraphRequests that are used to stage photos in the graph
 */
object ImageStagingRequests {

  /**
   * Creates a new Request configured to stage a photo in the graph.
   *
   * @param accessToken the access token to use, or null
   * @param imageUri the file:// or content:// Uri pointing to the photo
   * @param callback a callback that will be called when the request is completed
   *
   * @return a Request that is ready to execute
   */
  @JvmStatic
  @Throws(FileNotFoundException::class)
  fun createFromUri(
    accessToken: AccessToken?,
    imageUri: Uri,
    callback: GraphRequest.b?,
  ): GraphRequest {
    // A Uri that passes the first check but has no path is not uploaded as a file. It falls
    // through to the second check.
    val path: String? = imageUri.getPath()
    if (l0_2.V(imageUri) && path != null) {
      return createFromFile(accessToken, File(path), callback)
    } else if (l0_2.S(imageUri)) {
      // The mime type is always "image/png", whatever format the content actually has.
      val parameters

      = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
      // Capacity 1, since the only entry is "file".
      val bundle: Bundle = Bundle(1)
      bundle.putParcelable("file", parameters)

      return GraphRequest(
          accessToken,
          "me/staging_resources",
          bundle,
          HttpMethod.POST,
          callback)
    }

    // Any other Uri ends here. FacebookException is unchecked, so it is not listed in @Throws.
    throw FacebookException("The image Uri must be either a file:// or content:// Uri")
  }

  /**
   * Creates a new Request configured to stage a photo in the graph.
   *
   * @param accessToken the access token to use, or null
   * @param file the file to upload
   * @param callback a callback that will be called when the request is completed
   *
   * @return a Request that is ready to execute
   */
  @JvmStatic
  @Throws(FileNotFoundException::class)
  fun createFromFile(
    accessToken: AccessToken?,
    file: File?,
    callback: GraphRequest.b?,
  ): GraphRequest {
    // Throws FileNotFoundException if the file cannot be opened for reading. The descriptor is not
    // closed in this method.
    val descriptor: ParcelFileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val parameters

    = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
    val bundle: Bundle = Bundle(1)
    bundle.putParcelable("file", parameters)

    return GraphRequest(
        accessToken,
        "me/staging_resources",
        bundle,
        HttpMethod.POST,
        callback)
  }
}
