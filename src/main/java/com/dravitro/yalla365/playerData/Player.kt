/*
 * Carries a player's profile through an Android Parcel: age as a tagged value, then the Birth
 * fields written directly into the same Parcel, then five strings. createFromParcel mirrors this
 * sequence and hands the Parcel to Birth.CREATOR at the point where Birth's own two strings sit.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * weight and height are texts such as "68 kg" and may be null; birth is written inline.
 */
data class Player(
    val age: Int?,
    val birth: Birth,
    val firstname: String?,
    val height: String?,
    val lastname: String?,
    val photo: String?,
    val weight: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(age)
        // birth is written inline with no null marker or class name, which works only because
        // birth is non-null and the reader calls Birth.CREATOR directly at this position.
        birth.writeToParcel(parcel, flags)
        parcel.writeString(firstname)
        parcel.writeString(height)
        parcel.writeString(lastname)
        parcel.writeString(photo)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Player> = object : Parcelable.Creator<Player> {
            override fun createFromParcel(parcel: Parcel): Player {
                return Player(
                    age = parcel.readValue(Int::class.java.classLoader) as? Int,
                    birth = Birth.CREATOR.createFromParcel(parcel),
                    firstname = parcel.readString(),
                    height = parcel.readString(),
                    lastname = parcel.readString(),
                    photo = parcel.readString(),
                    weight = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }
    }
}
