/*
 * Logs through TLog in onCreateView, onAttach and onDetach, and calls init once the host activity
 * is created. onCreateView returns null, so the fragment supplies no view of its own.
 */
package com.elnomex.help.splash.language.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnomex.help.utils.TLog;

public class LanguageFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TLog.d("NearMeListFragment");
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The init call comes after super, as the lifecycle requires.
        init();
    }

    private void init() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TLog.d("NearMeListFragment onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TLog.d("NearMeListFragment onAttach");
    }


}
