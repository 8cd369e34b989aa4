/*
 * Carries shots on target and total shots through an Android Parcel, on first and total second,
 * and reads them in the same order so the figures keep their meaning.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * on is shots on target, total all shots; either may be null.
 */
data class Shots(
    val on: Int?,
    val total: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each boxed Int, so a null count crosses the Parcel as null; readValue
        // returns it and as? Int keeps it.
        parcel.writeValue(on)
        parcel.writeValue(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Shots> = object : Parcelable.Creator<Shots> {
            override fun createFromParcel(parcel: Parcel): Shots {
                return Shots(
                    on = parcel.readValue(Int::class.java.classLoader) as? Int,
                    total = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Shots?> {
                return arrayOfNulls(size)
            }
        }
    }
}
