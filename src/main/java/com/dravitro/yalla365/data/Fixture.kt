/*
 * Bundles one match's details with nested Periods, Status and Venue. Each nested object writes its
 * fields inline rather than via writeParcelable, so createFromParcel calls each nested CREATOR at
 * the matching position in the stream.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Fixture(
    val date: String,
    val id: Int,
    val periods: Periods,
    val referee: String?,
    val status: Status,
    val timestamp: Int,
    val timezone: String,
    val venue: Venue
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(id)
        periods.writeToParcel(parcel, flags)
        // referee may be null; writeString stores the null and readString returns it.
        parcel.writeString(referee)
        status.writeToParcel(parcel, flags)
        parcel.writeInt(timestamp)
        parcel.writeString(timezone)
        venue.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fixture> {
        override fun createFromParcel(parcel: Parcel): Fixture {
            // date and timezone are read with !!, which is safe only because writeToParcel always
            // writes them as non-null strings.
            return Fixture(
                parcel.readString()!!,
                parcel.readInt(),
                Periods.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                Status.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                Venue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Fixture?> {
            return arrayOfNulls(size)
        }
    }
}
