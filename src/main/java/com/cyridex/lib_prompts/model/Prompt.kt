/*
 * Passes a prompt's id, title, subtitle, text, questions and optional popularity flag between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together.
 */
package com.cyridex.lib_prompts.model

import android.os.Parcel
import android.os.Parcelable

data class Prompt(
    val id: Long,
    val title: String,
    val subtitle: String,
    val text: String,
    val questions: List<String>,
    val isPopular: Boolean?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(text)
        parcel.writeStringList(questions)
        // A presence flag precedes the value of the nullable boolean
        if (isPopular == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPopular) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prompt> {
        override fun createFromParcel(parcel: Parcel): Prompt {
            // Arguments are read in write order, and the !! calls throw if a string or list comes
            // back null. For the last argument, the presence int is read first, and the value int
            // is read only when the presence int is nonzero: 1 then 0 gives false, 1 then 1 gives
            // true, and 0 alone gives null.
            return Prompt(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Prompt?> {
            return arrayOfNulls(size)
        }
    }
}
