/*
 * Holds a current and a total count and moves them through a Parcel as two ints, current first and
 * then total.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Paging(
    val current: Int,
    val total: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(total)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Paging> = object : Parcelable.Creator<Paging> {
            override fun createFromParcel(parcel: Parcel): Paging {
                // Reads follow the written order: with 2 and 5 written, current gets 2 and total
                // gets 5, giving Paging(2, 5).
                return Paging(
                    current = parcel.readInt(),
                    total = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Paging?> {
                return arrayOfNulls(size)
            }
        }
    }
}
