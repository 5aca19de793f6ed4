/*
 * View binding for the game screen layout. Its root is itself a ComposeView, so both fields refer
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
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind, so the root cast there applies to every path.
 */
public final class ActivityGameBinding implements ViewBinding {

    public final ComposeView rootView;
    public final ComposeView gameComposeView;

    private ActivityGameBinding(ComposeView rootView, ComposeView gameComposeView) {
        this.rootView = rootView;
        this.gameComposeView = gameComposeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching is requested, so
        // parent only supplies layout params and addView attaches it afterwards; parent must be
        // non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGameBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No id lookup happens here; the cast throws ClassCastException if the layout's root is
        // not a ComposeView.
        ComposeView gameComposeView = (ComposeView) rootView;
        return new ActivityGameBinding(gameComposeView, gameComposeView);
    }
}
