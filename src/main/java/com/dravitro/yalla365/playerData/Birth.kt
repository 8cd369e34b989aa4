/*
 * Holds a player's birth details and moves them through an Android Parcel as two strings, country
 * then date; createFromParcel must read them back in that same order, because a Parcel stores
 * values in sequence with no field names.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * date stays the API's "yyyy-MM-dd" text; either field may be null.
 */
data class Birth(
    val country: String?,
    val date: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records a null itself, so a missing country or date is read back as null.
        parcel.writeString(country)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Birth> = object : Parcelable.Creator<Birth> {
            override fun createFromParcel(parcel: Parcel): Birth {
                return Birth(
                    country = parcel.readString(),
                    date = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Birth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
