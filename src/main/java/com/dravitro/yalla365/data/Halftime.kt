/*
 * Parcelable pair of loosely typed away and home values; writeToParcel fills the parcel and
 * CREATOR reads it back by position.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Halftime(
    val away: Any?,
    val home: Any?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(away)
        parcel.writeValue(home)
    }

    companion object{

        @JvmField val CREATOR: Parcelable.Creator<Halftime> = object : Parcelable.Creator<Halftime> {
            override fun createFromParcel(parcel: Parcel): Halftime {
                // readValue is given this class's loader so that a value whose class the system
                // loader cannot see can still be rebuilt.
                return Halftime(away = parcel.readValue(Halftime::class.java.classLoader), home = parcel.readValue(Halftime::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Halftime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
