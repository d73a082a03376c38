// Stand-in for androidx.databinding:viewbinding, which is served at no version here: the two types the
// app's hand-written *Binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The root view of the layout. */
    @NonNull
    View getRoot();
}
