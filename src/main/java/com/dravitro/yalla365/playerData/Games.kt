/*
 * Carries a player's per-competition game figures through an Android Parcel: four nullable Ints
 * written with writeValue, then position and rating as strings. createFromParcel reads the six
 * fields in exactly this order, because the Parcel is a plain sequence with no field names.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Counts may be null for a season with no data; number is the shirt number.
 */
data class Games(
    val appearences: Int?,
    val lineups: Int?,
    val minutes: Int?,
    val number: Int?,
    val position: String?,
    val rating: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a season where number is null writes a null tag in the fourth slot;
        // readValue returns null there and as? Int keeps it, while the other counts stay as
        // written.
        parcel.writeValue(appearences)
        parcel.writeValue(lineups)
        parcel.writeValue(minutes)
        parcel.writeValue(number)
        // position and rating go through writeString, which also records a null, and rating stays
        // text with no parsing.
        parcel.writeString(position)
        parcel.writeString(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Games> = object : Parcelable.Creator<Games> {
            override fun createFromParcel(parcel: Parcel): Games {
                return Games(
                    appearences = parcel.readValue(Int::class.java.classLoader) as? Int,
                    lineups = parcel.readValue(Int::class.java.classLoader) as? Int,
                    minutes = parcel.readValue(Int::class.java.classLoader) as? Int,
                    number = parcel.readValue(Int::class.java.classLoader) as? Int,
                    position = parcel.readString(),
                    rating = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Games?> {
                return arrayOfNulls(size)
            }
        }
    }
}
