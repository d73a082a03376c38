/*
 * Holds typed references to the views of the fragment_list_one layout, whose root is a
 * FrameLayout. The layout holds seven TextViews named after weekdays, a ListView and a
 * StickyListHeadersListView, a progress bar, an empty-state text and a container. The two inflate
 * methods end in bind, which can also be called on a view that is already inflated. bind looks up
 * each child by id in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first missing id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * View Binding class for the fragment_list_one.xml layout.
 */
public final class FragmentListOneBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout and returned by getRoot; it is the same object
     * as clClasses.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Seven TextViews with one id each, button_monday through button_sunday; bind checks them in
     * alphabetical order of their names, not in weekday order.
     */
    @NonNull
    public final TextView buttonFriday;

    @NonNull
    public final TextView buttonMonday;

    @NonNull
    public final TextView buttonSaturday;

    @NonNull
    public final TextView buttonSunday;

    @NonNull
    public final TextView buttonThursday;

    @NonNull
    public final TextView buttonTuesday;

    @NonNull
    public final TextView buttonWednesday;

    /**
     * Not a child: bind assigns the root itself here, so this field and getRoot return the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout clClasses;

    @NonNull
    public final FrameLayout classesContainer;

    @NonNull
    public final ProgressBar classesProgress;

    @NonNull
    public final ListView list;

    @NonNull
    public final StickyListHeadersListView listTest;

    @NonNull
    public final TextView textViewEmpty;

    /**
     * Private, so instances come only from bind, which passes every argument non-null; the
     * constructor only stores the references.
     */
    private FragmentListOneBinding(@NonNull FrameLayout rootView,
                                   @NonNull TextView buttonFriday,
                                   @NonNull TextView buttonMonday,
                                   @NonNull TextView buttonSaturday,
                                   @NonNull TextView buttonSunday,
                                   @NonNull TextView buttonThursday,
                                   @NonNull TextView buttonTuesday,
                                   @NonNull TextView buttonWednesday,
                                   @NonNull FrameLayout clClasses,
                                   @NonNull FrameLayout classesContainer,
                                   @NonNull ProgressBar classesProgress,
                                   @NonNull ListView list,
                                   @NonNull StickyListHeadersListView listTest,
                                   @NonNull TextView textViewEmpty) {
        this.rootView = rootView;
        this.buttonFriday = buttonFriday;
        this.buttonMonday = buttonMonday;
        this.buttonSaturday = buttonSaturday;
        this.buttonSunday = buttonSunday;
        this.buttonThursday = buttonThursday;
        this.buttonTuesday = buttonTuesday;
        this.buttonWednesday = buttonWednesday;
        this.clClasses = clClasses;
        this.classesContainer = classesContainer;
        this.classesProgress = classesProgress;
        this.list = list;
        this.listTest = listTest;
        this.textViewEmpty = textViewEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListOneBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params and the returned view
        // is the layout's root rather than parent; bind depends on getting that root.
        View root = inflater.inflate(R.layout.fragment_list_one, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is fixed and only the first failure is reported. For a layout missing both list
     * and textViewEmpty, id holds R.id.list at the break because list is checked first, and
     * textViewEmpty is never searched.
     */
    @NonNull
    public static FragmentListOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // id is set before each search, so a break leaves it naming the view that was not found.
        id = R.id.button_friday;
        TextView buttonFriday = ViewBindings.findChildViewById(rootView, id);
        if (buttonFriday == null) {
            break missingId;
        }

        id = R.id.button_monday;
        TextView buttonMonday = ViewBindings.findChildViewById(rootView, id);
        if (buttonMonday == null) {
            break missingId;
        }

        id = R.id.button_saturday;
        TextView buttonSaturday = ViewBindings.findChildViewById(rootView, id);
        if (buttonSaturday == null) {
            break missingId;
        }

        id = R.id.button_sunday;
        TextView buttonSunday = ViewBindings.findChildViewById(rootView, id);
        if (buttonSunday == null) {
            break missingId;
        }

        id = R.id.button_thursday;
        TextView buttonThursday = ViewBindings.findChildViewById(rootView, id);
        if (buttonThursday == null) {
            break missingId;
        }

        id = R.id.button_tuesday;
        TextView buttonTuesday = ViewBindings.findChildViewById(rootView, id);
        if (buttonTuesday == null) {
            break missingId;
        }

        id = R.id.button_wednesday;
        TextView buttonWednesday = ViewBindings.findChildViewById(rootView, id);
        if (buttonWednesday == null) {
            break missingId;
        }

        // The root is taken by cast rather than searched, so this step never triggers break; a
        // root that is not a FrameLayout throws ClassCastException instead.
        FrameLayout clClasses = (FrameLayout) rootView;

        id = R.id.classes_container;
        FrameLayout classesContainer = ViewBindings.findChildViewById(rootView, id);
        if (classesContainer == null) {
            break missingId;
        }

        id = R.id.classes_progress;
        ProgressBar classesProgress = ViewBindings.findChildViewById(rootView, id);
        if (classesProgress == null) {
            break missingId;
        }

        id = R.id.list;
        ListView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            break missingId;
        }

        id = R.id.listTest;
        // The generic lookup casts to StickyListHeadersListView, so a view of a different class
        // under this id fails with ClassCastException, not the missing-view error.
        StickyListHeadersListView listTest = ViewBindings.findChildViewById(rootView, id);
        if (listTest == null) {
            break missingId;
        }

        id = R.id.textViewEmpty;
        TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
        if (textViewEmpty == null) {
            break missingId;
        }

        // The root is cast a second time for rootView, so rootView and clClasses hold one
        // reference.
        return new FragmentListOneBinding((FrameLayout) rootView, buttonFriday, buttonMonday,
                buttonSaturday, buttonSunday, buttonThursday, buttonTuesday, buttonWednesday,
                clClasses, classesContainer, classesProgress, list, listTest, textViewEmpty);
        }

        // Reached only via a break. getResourceName gives the package:type/name form of the
        // missing id, and it throws Resources.NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
