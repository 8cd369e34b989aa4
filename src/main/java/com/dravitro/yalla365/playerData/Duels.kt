/*
 * Moves a player's duel counts through an Android Parcel, total before won, and rebuilds them in
 * the same order; a mismatch would silently swap the two figures.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Duels won out of total; either may be null.
 */
data class Duels(
    val total: Int?,
    val won: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used rather than writeInt because either count may be null; the tag it
        // writes lets readValue return that null again.
        parcel.writeValue(total)
        parcel.writeValue(won)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Duels> = object : Parcelable.Creator<Duels> {
            override fun createFromParcel(parcel: Parcel): Duels {
                return Duels(
                    total = parcel.readValue(Int::class.java.classLoader) as? Int,
                    won = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Duels?> {
                return arrayOfNulls(size)
            }
        }
    }
}
