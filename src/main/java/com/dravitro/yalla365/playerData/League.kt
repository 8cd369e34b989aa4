/*
 * Holds a competition's logo and name and moves them through an Android Parcel as two strings,
 * logo then name; Statistic writes it inline, so its reads must consume exactly these two entries.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * The competition a statistics entry belongs to.
 */
data class League(
    val logo: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores a null marker, so a missing logo or name reads back as null.
        parcel.writeString(logo)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
            override fun createFromParcel(parcel: Parcel): League {
                return League(
                    logo = parcel.readString(),
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<League?> {
                return arrayOfNulls(size)
            }
        }
    }
}
