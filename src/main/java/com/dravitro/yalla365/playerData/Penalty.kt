/*
 * Moves a player's penalty figures through an Android Parcel as three tagged values: missed,
 * saved, then scored. createFromParcel reads them in that same order, since swapping any two
 * writes would silently exchange the figures.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Penalties missed, saved and scored; any may be null.
 */
data class Penalty(
    val missed: Int?,
    val saved: Int?,
    val scored: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a type tag with each boxed Int, so a null count is rebuilt as null and
        // not as zero.
        parcel.writeValue(missed)
        parcel.writeValue(saved)
        parcel.writeValue(scored)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Penalty> = object : Parcelable.Creator<Penalty> {
            override fun createFromParcel(parcel: Parcel): Penalty {
                return Penalty(
                    missed = parcel.readValue(Int::class.java.classLoader) as? Int,
                    saved = parcel.readValue(Int::class.java.classLoader) as? Int,
                    scored = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Penalty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
