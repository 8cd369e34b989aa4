/*
 * Lets the half kick-off times cross a Parcel. writeValue writes a type tag before each value and
 * readValue uses that tag, so a null or a boxed number comes back with its own type. first must be
 * written and read before second.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Kick-off times of each half in epoch seconds, or null before that half starts.
 */
data class Periods(
    val first: Any?,
    val second: Any?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(first)
        parcel.writeValue(second)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Periods> = object : Parcelable.Creator<Periods> {
            override fun createFromParcel(parcel: Parcel): Periods {
                return Periods(
                    first = parcel.readValue(Periods::class.java.classLoader),
                    second = parcel.readValue(Periods::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Periods?> {
                return arrayOfNulls(size)
            }
        }
    }
}
