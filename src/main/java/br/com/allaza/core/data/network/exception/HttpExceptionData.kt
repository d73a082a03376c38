/*
 * Wraps a failed HTTP call as an exception carrying a status code, an error category, optional
 * parsed error details and the underlying throwable, which also becomes the exception's cause.
 * Parcelable is implemented by hand, so writeToParcel and CREATOR must handle the fields in the
 * same order, and getErrorType gives a category for any Throwable.
 */
package br.com.allaza.core.data.network.exception

import android.os.Parcel
import android.os.Parcelable

data class HttpExceptionData(
        val code: Int = 0,
        val type: HttpErrorType,
        val httpError: HttpErrorData? = null,
        val throwable: Throwable
) : Exception(throwable), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HttpExceptionData> = object : Parcelable.Creator<HttpExceptionData> {
            override fun createFromParcel(parcel: Parcel): HttpExceptionData {
                return HttpExceptionData(
                        parcel.readInt(),
                        HttpErrorType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else HttpErrorData.CREATOR.createFromParcel(parcel),
                        parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<HttpExceptionData?> {
                return arrayOfNulls(size)
            }
        }

        fun getErrorType(throwable: Throwable): HttpErrorType {
            return if (throwable is HttpExceptionData)
                throwable.type
            else
                HttpErrorType.UNKNOWN
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(type.name)
        // A 0/1 flag comes before the optional error details so createFromParcel knows whether to
        // read them; without it every later read would be shifted.
        if (httpError == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            httpError?.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(throwable)
    }

}
