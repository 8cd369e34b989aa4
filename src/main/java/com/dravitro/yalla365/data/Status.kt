package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

/**
 * elapsed arrives as a number, a numeric String or null, so it is kept as Any? and written with
 * writeValue. long and short must be non-null when written.
 */
data class Status(
    val elapsed: Any?,
    val long: String,
    val short: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(elapsed)
        parcel.writeString(long)
        parcel.writeString(short)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return Status(
                    elapsed = parcel.readValue(Status::class.java.classLoader),
                    long = parcel.readString()!!,
                    short = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
