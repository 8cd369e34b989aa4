/*
 * Holds an id, logo, name and untyped winner value and parcels them in the order id, logo, name,
 * winner, which CREATOR reads back the same way.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Home(
    val id: Int,
    val logo: String,
    val name: String,
    val winner: Any?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeValue(winner)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                return Home(
                    id = parcel.readInt(),
                    logo = parcel.readString()!!,
                    name = parcel.readString()!!,
                    winner = parcel.readValue(Home::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Home?> {
                return arrayOfNulls(size)
            }
        }
    }
}
