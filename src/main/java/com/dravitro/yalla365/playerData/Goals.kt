/*
 * Carries assist and goal totals through an Android Parcel, assists first and total second, and
 * reads them back in that order so the two counts cannot swap.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * assists and total may be null when the API has no figure.
 */
data class Goals(
    val assists: Int?,
    val total: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each boxed Int, so a null figure is read back as null; the as? Int cast
        // leaves it null.
        parcel.writeValue(assists)
        parcel.writeValue(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Goals> = object : Parcelable.Creator<Goals> {
            override fun createFromParcel(parcel: Parcel): Goals {
                return Goals(
                    assists = parcel.readValue(Int::class.java.classLoader) as? Int,
                    total = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Goals?> {
                return arrayOfNulls(size)
            }
        }
    }
}
