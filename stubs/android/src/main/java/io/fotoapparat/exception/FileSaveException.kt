// Stand-in for Fotoapparat's exceptions (Fotoapparat is served at no version). The app catches
// FileSaveException and reads `message` from the error given to the camera error callback.
package io.fotoapparat.exception

import java.io.IOException

/** The picture could not be written to the file asked for. */
class FileSaveException(cause: IOException) : RuntimeException(cause.message, cause)

/** Something went wrong with the camera itself (no matching lens, not started...). */
class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
