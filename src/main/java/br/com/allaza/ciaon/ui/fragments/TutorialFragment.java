/*
 * One onboarding page, built by newInstance and shown in sequence with its siblings. The page
 * index travels in the fragment arguments, while the list of tutorial items sits in a static field
 * that every instance shares. onViewCreated looks up the item for its index, fills the text and
 * background image, and labels the button as finish on index 2 or skip otherwise. The button logs
 * an analytics event, opens LoginActivity and closes the host activity.
 */
package br.com.allaza.ciaon.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Models.Tutorial;
import br.com.allaza.ciaon.ui.authentication.LoginActivity;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontTextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class TutorialFragment extends Fragment {

    private static final String ARG_POSITION = TutorialFragment.class.getName() + ".position";
    /**
     * Static, so each newInstance call replaces the list for every page, including pages already
     * created; it is not saved in the arguments, so it is null in a process where newInstance has
     * not run.
     */
    static List<Tutorial> mlist;
    private Bundle bundle;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * The position goes into the arguments and survives fragment recreation, while the list is
     * only kept in the static field.
     */
    public static TutorialFragment newInstance(int position, List<Tutorial> list) {


        TutorialFragment myFragment = new TutorialFragment();

        Bundle args = new Bundle();

        args.putInt(ARG_POSITION, position);
        myFragment.setArguments(args);
        mlist = list;
        return myFragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // When the list is null, the text and image keep their inflated defaults; a position past
        // the list's end throws from get.
        Tutorial mTemp = mlist != null ? mlist.get(getPosition()) : null;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.getContext());

        FontTextView textView = view.findViewById(R.id.textItem);

        ImageView imageView = view.findViewById(R.id.imgbackgound);
        if (mTemp != null) {
            textView.setText(mTemp.getTutorialTile());

            imageView.setImageDrawable(mTemp.getBackgroundImage());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }


        FontButton buttonNext = view.findViewById(R.id.skip);

        // Index 2 is treated as the last page and gets the finish label; every other index shows
        // the skip label.
        if (getPosition() == 2) {
            buttonNext.setText(getString(R.string.Finalizar));
        } else {
            buttonNext.setText(getString(R.string.pular));
        }
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), LoginActivity.class);
                // The event name uses the 1-based page number, so position 0 logs
                // "pular1_onboarding".
                mFirebaseAnalytics.logEvent("pular" + (getPosition() + 1) + "_onboarding", bundle);
                startActivity(i);
                // Finishing the host activity after starting login keeps the user from pressing
                // back into the onboarding pages.
                getActivity().finish();

            }
        });
    }


    /**
     * Falls back to 0 when the arguments lack the position key.
     */
    private int getPosition() {
        return getArguments().getInt(ARG_POSITION, 0);
    }
}
