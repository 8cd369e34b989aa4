/*
 * Moves blocks and total tackles through an Android Parcel, blocks first; createFromParcel reads
 * them in that order, so the writes and reads must change together.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * blocks and total may be null when the API has no figure.
 */
data class Tackles(
    val blocks: Int?,
    val total: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue adds a type tag to each boxed Int, so a null figure comes back as null from
        // readValue and stays null after as? Int.
        parcel.writeValue(blocks)
        parcel.writeValue(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Tackles> = object : Parcelable.Creator<Tackles> {
            override fun createFromParcel(parcel: Parcel): Tackles {
                return Tackles(
                    blocks = parcel.readValue(Int::class.java.classLoader) as? Int,
                    total = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Tackles?> {
                return arrayOfNulls(size)
            }
        }
    }
}
