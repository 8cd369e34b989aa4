/*
 * Sends a venue through a Parcel as city, a presence flag followed by the id when there is one,
 * then name, and reads that sequence back in the same order.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field may be null in the API, so id is written with a 0/1 marker as in Away.
 */
data class Venue(
    val city: String?,
    val id: Int?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Venue> = object : Parcelable.Creator<Venue> {
            override fun createFromParcel(parcel: Parcel): Venue {
                return Venue(
                    city = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Venue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
