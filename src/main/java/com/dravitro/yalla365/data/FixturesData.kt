/*
 * Holds one fixtures result: the request name, paging, parameters, a list of Response records and
 * a result count. It parcels them inline in a fixed order that createFromParcel mirrors field by
 * field.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class FixturesData(
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(get)
        paging.writeToParcel(parcel, flags)
        parameters.writeToParcel(parcel, flags)
        // The size is written first so the reader knows how many records follow. For example,
        // three responses are written as 3 and then three records; an empty list is written as a
        // single 0.
        parcel.writeInt(response.size)
        response.forEach { it.writeToParcel(parcel, flags) }
        // results comes after the list, so it is read only once every Response has been consumed.
        parcel.writeInt(results)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FixturesData> {
        override fun createFromParcel(parcel: Parcel): FixturesData {
            return FixturesData(
                parcel.readString()!!,
                Paging.CREATOR.createFromParcel(parcel),
                Parameters.CREATOR.createFromParcel(parcel),
                mutableListOf<Response>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Response.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FixturesData?> {
            return arrayOfNulls(size)
        }
    }
}
