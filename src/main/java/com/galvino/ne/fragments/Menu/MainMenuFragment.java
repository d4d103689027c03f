/*
 * Turns the menu's buttons into navigation. Edit profile, change password and help desk pop the
 * menu off the back stack, then add their screen over the main container with its own back-stack
 * entry. Sign-out clears the stored login, starts LoginActivity and finishes this activity, while
 * close only pops. onDestroyView hides MainActivity's menu frame, and it casts the host to
 * MainActivity.
 */
package com.galvino.ne.fragments.Menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvino.ne.R;
import com.galvino.ne.activities.LoginActivity;
import com.galvino.ne.activities.MainActivity;
import com.galvino.ne.fragments.ChangePasswordFragment;
import com.galvino.ne.fragments.EditProfileFragment;
import com.galvino.ne.fragments.HelpDeskFragments.FAQsFragment;
import com.galvino.ne.general.LoginSharedPreferences;

/**
 * The main menu, shown in MainActivity's mainMenuFrameLayout: a chosen entry opens in the main
 * container and the menu closes.
 */
public class MainMenuFragment extends Fragment implements View.OnClickListener {

    public View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_menu, container, false);

        view.findViewById(R.id.menuEditProfileButton).setOnClickListener(this);
        view.findViewById(R.id.menuChangePasswordButton).setOnClickListener(this);
        view.findViewById(R.id.menuHelpDeskButton).setOnClickListener(this);
        view.findViewById(R.id.menuSignOutButton).setOnClickListener(this);
        view.findViewById(R.id.menuCloseButton).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Clicks on ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.menuEditProfileButton:
                open(new EditProfileFragment());
                break;
            case R.id.menuChangePasswordButton:
                open(new ChangePasswordFragment());
                break;
            case R.id.menuHelpDeskButton:
                open(new FAQsFragment());
                break;
            case R.id.menuSignOutButton:
                new LoginSharedPreferences().removeLogin(getActivity());
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishing the host means Back from the login screen does not return to it.
                getActivity().finish();
                break;
            case R.id.menuCloseButton:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    // closes the menu and opens the chosen screen in the main container
    private void open(Fragment fragment) {
        // Both the pop and the commit are queued and run in order, so the menu's entry is removed
        // first and the new screen's entry is what Back removes next. Because the new screen is
        // added rather than replaced, the screen beneath it stays in place.
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack("").commit();
    }

    @Override
    public void onDestroyView() {
        // however the menu closes (a choice, its close button, Back), its frame goes with it
        ((MainActivity) getActivity()).mainMenuFrameLayout.setVisibility(View.GONE);
        super.onDestroyView();
    }
}
