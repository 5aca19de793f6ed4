/*
 * Holds typed references to the views of the lobby activity layout. inflate inflates
 * R.layout.activity_lobby without attaching it and adds it to the parent only on request. bind
 * then looks up each required child by id and stops at the first missing one through Errors.fail.
 * The inflated root must be a ConstraintLayout because bind casts it, and getRoot returns it for
 * ViewBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LobbyActivityBinding implements ViewBinding {

    public final FragmentContainerView activityLobbyLayout;
    public final ComposeView bottomMenu;
    public final ComposeView lobbyActivityPopupHolderComposeView;
    public final ComposeView lobbyActivityToastComposeView;
    public final ConstraintLayout lobbyContainer;
    public final ComposeView lobbyToolbar;
    public final View statusBarPlaceHolder;

    public final ConstraintLayout root;

    /**
     * Arguments map in order to activityLobbyLayout, bottomMenu, the popup holder, the toast view,
     * lobbyContainer, lobbyToolbar and statusBarPlaceHolder. Swapping two ComposeView arguments
     * still compiles but binds the wrong views.
     */
    public LobbyActivityBinding(
            ConstraintLayout root,
            FragmentContainerView fragmentContainerView,
            ComposeView composeView,
            ComposeView composeView2,
            ComposeView composeView3,
            ConstraintLayout constraintLayout,
            ComposeView composeView4,
            View view) {
        this.root = root;
        this.activityLobbyLayout = fragmentContainerView;
        this.bottomMenu = composeView;
        this.lobbyActivityPopupHolderComposeView = composeView2;
        this.lobbyActivityToastComposeView = composeView3;
        this.lobbyContainer = constraintLayout;
        this.lobbyToolbar = composeView4;
        this.statusBarPlaceHolder = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Children are looked up in a fixed order. id is reused so that a failure message names the
     * resource that was missing. Each lookup that finds nothing reports through Errors.fail and
     * returns null, skipping the remaining lookups.
     */
    public static LobbyActivityBinding bind(View view) {
        int id = R.id.activityLobbyLayout;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.bottom_menu;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.lobby_activity_popup_holder_compose_view;
        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView2 == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.lobby_activity_toast_compose_view;
        ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView3 == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.lobbyContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.lobbyToolbar;
        ComposeView composeView4 = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView4 == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.statusBarPlaceHolder;
        // The placeholder is kept as a plain View, so its lookup needs no cast.
        View statusBarView = ViewBindings.findChildViewById(view, id);
        if (statusBarView == null) {
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // The bound view itself becomes the root. A root that is not a ConstraintLayout throws
        // ClassCastException here, after all its children were found.
        return new LobbyActivityBinding((ConstraintLayout) view, fragmentContainerView, composeView, composeView2, composeView3, constraintLayout, composeView4, statusBarView);
    }

    public static LobbyActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false, then calling addView, attaches only on request while
        // root still supplies layout params. attachToRoot true therefore needs a non-null root, or
        // addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_lobby, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LobbyActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }
}
