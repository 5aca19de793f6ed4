/*
 * View binding for the game details layout. Its root is itself a ComposeView, so both fields refer
 * to the same view.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;

/**
 * Unlike the generator's bindings, rootView here is a public field, so callers can read it
 * directly as well as through getRoot.
 */
public final class FragmentGameDetailsBinding implements ViewBinding {

    public final ComposeView rootView;
    public final ComposeView gameDetailsComposeView;

    private FragmentGameDetailsBinding(ComposeView rootView, ComposeView gameDetailsComposeView) {
        this.rootView = rootView;
        this.gameDetailsComposeView = gameDetailsComposeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FragmentGameDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGameDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_game_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGameDetailsBinding bind(View rootView) {
        // This fails fast with the parameter name, before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a ComposeView.
        ComposeView gameDetailsComposeView = (ComposeView) rootView;
        return new FragmentGameDetailsBinding(gameDetailsComposeView, gameDetailsComposeView);
    }
}
