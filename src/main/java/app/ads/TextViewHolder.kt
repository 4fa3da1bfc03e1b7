package app.ads

import all.language.translator.hub.armeniantofinnishtranslator.R
import android.view.View
import android.widget.TextView
import r0.f0_2

/**
 * Holds a single list row; itemView must contain a TextView with id R.id.title, or the cast fails
 * at construction.
 */
class TextViewHolder(itemView: View) : f0_2(itemView) {
    val textView: TextView = itemView.findViewById<View>(R.id.title) as TextView
}
