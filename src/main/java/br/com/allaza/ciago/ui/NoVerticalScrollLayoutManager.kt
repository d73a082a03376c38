/*
 * A vertical LinearLayoutManager that reports it cannot scroll vertically, so its list never
 * scrolls.
 */
package br.com.allaza.ciago.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoVerticalScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
