/*
 * Holds four strings, from, league, season and to, and parcels them in that order; CREATOR reads
 * them back in the same sequence.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Parameters(
    val from: String,
    val league: String,
    val season: String,
    val to: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(from)
        parcel.writeString(league)
        parcel.writeString(season)
        parcel.writeString(to)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Parameters> = object : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                // Each read uses !! because every field is non-null. Since all four are strings, a
                // changed order would still read without error but put values in the wrong fields.
                return Parameters(
                    from = parcel.readString()!!,
                    league = parcel.readString()!!,
                    season = parcel.readString()!!,
                    to = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
