/*
 * Holds one away-side record and writes it to a Parcel. createFromParcel must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Away(
    val id: Int?,
    val logo: String?,
    val name: String?,
    val winner: Any?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing id, 1 a present one
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(logo)
        parcel.writeString(name)
        // writeValue records the runtime type of winner, so readValue with the class loader can
        // rebuild it.
        parcel.writeValue(winner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Away> {
        override fun createFromParcel(parcel: Parcel): Away {
            // The marker decides whether a second int is read: id 42 is written as 1 then 42 and
            // reads back 42, while null is written as 0 alone and reads back null.
            return Away(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Away::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Away?> {
            return arrayOfNulls(size)
        }
    }
}
