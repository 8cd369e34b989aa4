/*
 * Sends both sides of a fixture through one Parcel by delegating to Away's and Home's own writers
 * and creators, each consuming its part of the shared stream.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

/**
 * away is written before home; both are written inline with no null marker.
 */
data class Teams(
    val away: Away,
    val home: Home
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        away.writeToParcel(parcel, flags)
        home.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Teams> = object : Parcelable.Creator<Teams> {
            override fun createFromParcel(parcel: Parcel): Teams {
                // Named arguments run top to bottom, so Away reads first, as writeToParcel wrote
                // it; swapping these lines would give Home's values to Away.
                return Teams(
                    away = Away.CREATOR.createFromParcel(parcel),
                    home = Home.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Teams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
