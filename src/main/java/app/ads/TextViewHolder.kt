/*
 * Holds one list row and keeps its title TextView for binding.
 */
package app.ads

import all.language.translator.hub.armeniantofinnishtranslator.R
import android.view.View
import android.widget.TextView
import recycler.RecyclerHolder

class TextViewHolder(itemView: View) : RecyclerHolder(itemView) {
    val textView: TextView = itemView.findViewById<View>(R.id.title) as TextView
}
