/*
 * Reacts to the end of an animation in two steps. It first has the k87 controller run a with the
 * conversation, container and view map, then schedules c on the controller's h with the items, the
 * same view map and the container. The delayed step holds the same references, so it sees whatever
 * the shared map contains when it runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import io.intercom.android.sdk.models.Conversation;

import java.util.HashMap;
import java.util.List;

public final class ConversationHideListener extends AnimatorListenerAdapter {
    public final k87 controller;
    public final Conversation conversation;
    public final ViewGroup container;
    public final HashMap viewMap;
    public final List items;

    public ConversationHideListener(k87 controller, Conversation conversation, ViewGroup container, HashMap viewMap, List items) {
        this.controller = controller;
        this.conversation = conversation;
        this.container = container;
        this.viewMap = viewMap;
        this.items = items;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        ViewGroup viewGroup = this.container;
        // a runs directly in the animation-end callback, so it always completes before the delayed
        // c starts.
        this.controller.a(this.conversation, viewGroup, this.viewMap);
        // Runs after a short delay, only while the container is still attached.
        this.controller.h.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                ConversationHideListener listener = ConversationHideListener.this;
                if (listener.container.isAttachedToWindow()) {
                    k87 controller = listener.controller;
                    // c takes the items first and the container last, an argument order unlike
                    // that of a.
                    controller.c(listener.items, listener.viewMap, listener.container);
                }
            }
        }, 220L);
    }
}
