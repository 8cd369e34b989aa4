/*
 * Moves a player's dribble counts through an Android Parcel, attempts first and success second;
 * createFromParcel reads them in that order, so reordering either side swaps the two numbers.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Successful and attempted dribbles; either may be null.
 */
data class Dribbles(
    val attempts: Int?,
    val success: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each boxed Int, so a null attempts or success count is written as null,
        // and readValue hands back null instead of zero.
        parcel.writeValue(attempts)
        parcel.writeValue(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Dribbles> = object : Parcelable.Creator<Dribbles> {
            override fun createFromParcel(parcel: Parcel): Dribbles {
                return Dribbles(
                    attempts = parcel.readValue(Int::class.java.classLoader) as? Int,
                    success = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Dribbles?> {
                return arrayOfNulls(size)
            }
        }
    }
}
