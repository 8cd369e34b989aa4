/*
 * Parcels seven fields through writeToParcel and rebuilds them in CREATOR: country, flag, id,
 * logo, name, round and season. Both sides must keep the same sequence because int and string
 * slots are read by position.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class League(
    val country: String,
    val flag: String?,
    var id: Int,
    val logo: String,
    val name: String,
    val round: String,
    val season: Int
) : Parcelable {

    override fun describeContents(): Int {

        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        // flag is the only nullable string, so writeString may write null here, and its read is
        // the one without !!.
        parcel.writeString(flag)
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(round)
        parcel.writeInt(season)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
            override fun createFromParcel(parcel: Parcel): League {
                return League(
                    country = parcel.readString()!!,
                    flag = parcel.readString(),
                    id = parcel.readInt(),
                    logo = parcel.readString()!!,
                    name = parcel.readString()!!,
                    round = parcel.readString()!!,
                    season = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<League?> {
                return arrayOfNulls(size)
            }
        }
    }
}
