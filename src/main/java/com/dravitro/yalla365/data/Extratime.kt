/*
 * Carries away and home extra-time values of any type. Each is parcelled with writeValue, which
 * tags its type, and read back in the same order: away first, then home.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Extratime(
    val away: Any?,
    val home: Any?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(away)
        parcel.writeValue(home)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Extratime> {
        override fun createFromParcel(parcel: Parcel): Extratime {
            return Extratime(
                parcel.readValue(Extratime::class.java.classLoader),
                parcel.readValue(Extratime::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Extratime?> {
            return arrayOfNulls(size)
        }
    }
}
