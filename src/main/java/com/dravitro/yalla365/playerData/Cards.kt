/*
 * Carries a player's red and yellow card counts through an Android Parcel; red is written before
 * yellow, and createFromParcel reads them in that order because the Parcel keeps no field names.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Card counts; either may be null.
 */
data class Cards(
    val red: Int?,
    val yellow: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a type tag before each boxed Int, so a null count survives the trip;
        // readValue returns null for it and as? Int keeps it null.
        parcel.writeValue(red)
        parcel.writeValue(yellow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Cards> = object : Parcelable.Creator<Cards> {
            override fun createFromParcel(parcel: Parcel): Cards {
                return Cards(
                    red = parcel.readValue(Int::class.java.classLoader) as? Int,
                    yellow = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Cards?> {
                return arrayOfNulls(size)
            }
        }
    }
}
