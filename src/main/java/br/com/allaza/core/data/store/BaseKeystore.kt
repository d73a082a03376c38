/*
 * Base for classes that persist an object encrypted in app-private storage. store turns the object
 * into JSON, encrypts it through KeyStoreWrapper and writes the cipher text and the key text to
 * two separate files, so both names are needed to read it back.
 */
package br.com.allaza.core.data.store

import android.content.Context
import com.google.gson.Gson
import java.io.FileOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

abstract class BaseKeystore(protected val context: Context) {

    protected var keystoreWrapper = KeyStoreWrapper(context)

    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    protected fun store(data: Any, fileNam: String, fileSymKey: String) {
        // A plain Gson is used, so EnumTypeAdapterFactory does not apply to these values.
        val json = Gson().toJson(data)

        // When encrypt returns null, nothing is written and no error is raised, so existing files
        // keep their old content.
        val encryptedObject = this.keystoreWrapper.encrypt(json)
        if (encryptedObject != null) {
            // MODE_PRIVATE replaces any earlier content, and both files are opened before either
            // is written.
            val dataStream: FileOutputStream = this.context.openFileOutput(fileNam, Context.MODE_PRIVATE)
            val dataKeyStream: FileOutputStream = this.context.openFileOutput(fileSymKey, Context.MODE_PRIVATE)
            dataStream.use {
                it.write(encryptedObject.encryptedData.toByteArray())
            }
            dataKeyStream.use {
                it.write(encryptedObject.encryptedKey.toByteArray())
            }
        }
    }
}
