/*
 * Carries pass accuracy and pass total through an Android Parcel, accuracy first; createFromParcel
 * reads in the same order, so the percentage cannot end up in the total.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * accuracy is a percentage; either value may be null.
 */
data class Passes(
    val accuracy: Int?,
    val total: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both values go through writeValue, whose type tag lets a null figure survive; readValue
        // returns it, and as? Int yields null for it.
        parcel.writeValue(accuracy)
        parcel.writeValue(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Passes> = object : Parcelable.Creator<Passes> {
            override fun createFromParcel(parcel: Parcel): Passes {
                return Passes(
                    accuracy = parcel.readValue(Int::class.java.classLoader) as? Int,
                    total = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Passes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
