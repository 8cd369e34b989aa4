/*
 * Bundles one competition's player figures for an Android Parcel. The nullable stat groups go
 * through writeParcelable, League and Team through their own writeToParcel, and createFromParcel
 * reads all twelve in exactly the written order. A nested group that wrote or read one value more
 * or less would shift every later field.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * One competition's figures for the player. team and league are written inline; the stat groups
 * may be null and are written with writeParcelable, which records the null.
 */
data class Statistic(
    val cards: Cards?,
    val dribbles: Dribbles?,
    val duels: Duels?,
    val fouls: Fouls?,
    val games: Games?,
    val goals: Goals?,
    val league: League,
    val passes: Passes?,
    val penalty: Penalty?,
    val shots: Shots?,
    val tackles: Tackles?,
    val team: Team
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the object's class name before its fields, or a null marker when
        // the group is null. readParcelable uses the given class loader to find that class and its
        // CREATOR again.
        parcel.writeParcelable(cards, flags)
        parcel.writeParcelable(dribbles, flags)
        parcel.writeParcelable(duels, flags)
        parcel.writeParcelable(fouls, flags)
        parcel.writeParcelable(games, flags)
        parcel.writeParcelable(goals, flags)
        // league is non-null and written inline without a marker, so the reader must call
        // League.CREATOR directly at this point, between goals and passes.
        league.writeToParcel(parcel, flags)
        parcel.writeParcelable(passes, flags)
        parcel.writeParcelable(penalty, flags)
        parcel.writeParcelable(shots, flags)
        parcel.writeParcelable(tackles, flags)
        // team comes last and is also inline; this is the playerData Team, with logo and name
        // only.
        team.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Statistic> = object : Parcelable.Creator<Statistic> {
            override fun createFromParcel(parcel: Parcel): Statistic {
                return Statistic(
                    cards = parcel.readParcelable(Cards::class.java.classLoader),
                    dribbles = parcel.readParcelable(Dribbles::class.java.classLoader),
                    duels = parcel.readParcelable(Duels::class.java.classLoader),
                    fouls = parcel.readParcelable(Fouls::class.java.classLoader),
                    games = parcel.readParcelable(Games::class.java.classLoader),
                    goals = parcel.readParcelable(Goals::class.java.classLoader),
                    league = League.CREATOR.createFromParcel(parcel),
                    passes = parcel.readParcelable(Passes::class.java.classLoader),
                    penalty = parcel.readParcelable(Penalty::class.java.classLoader),
                    shots = parcel.readParcelable(Shots::class.java.classLoader),
                    tackles = parcel.readParcelable(Tackles::class.java.classLoader),
                    team = Team.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Statistic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
