/*
 * View binding for the casino search layout. Its root is itself a ComposeView, so both fields refer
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
 * rootView is a public field here, so it is readable directly as well as through getRoot;
 * instances come only from bind.
 */
public final class FragmentSearchBinding implements ViewBinding {

    public final ComposeView rootView;
    public final ComposeView searchComposeView;

    private FragmentSearchBinding(ComposeView rootView, ComposeView searchComposeView) {
        this.rootView = rootView;
        this.searchComposeView = searchComposeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a ComposeView; no id
        // lookup is made.
        ComposeView searchComposeView = (ComposeView) rootView;
        return new FragmentSearchBinding(searchComposeView, searchComposeView);
    }
}
