/*
 * An AppCompatSpinner that also implements PrefixLayout.Spinner and adds no behaviour of its own.
 */
package br.com.allaza.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner(context: Context, attributes: AttributeSet) :
    AppCompatSpinner(context, attributes), PrefixLayout.Spinner
