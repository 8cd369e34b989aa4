/*
 * Parcelable away and home pair of any type; the parcel stores values by position, so
 * writeToParcel and CREATOR must agree on away before home.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Penalty(
    val away: Any?,
    val home: Any?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(away)
        parcel.writeValue(home)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Penalty> = object : Parcelable.Creator<Penalty> {
            override fun createFromParcel(parcel: Parcel): Penalty {
                return Penalty(
                    away = parcel.readValue(Penalty::class.java.classLoader),
                    home = parcel.readValue(Penalty::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Penalty?> {
                // Gives the framework a typed array of the requested size, filled with nulls, for
                // reading an array of Penalty.
                return arrayOfNulls(size)
            }
        }
    }
}
