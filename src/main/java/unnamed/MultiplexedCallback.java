/*
 * Bundles many unrelated single-method callbacks into one class: each instance holds one captured
 * object and an integer tag. Each interface method casts the captured object to the type it
 * expects and forwards it to a static helper or calls it directly. Methods that serve several
 * callbacks switch on classId, and their default branch covers every tag not named. An instance
 * therefore only works for the methods that match its tag, and a wrong pairing fails with a
 * ClassCastException at the cast. The captured object is set at construction and never replaced.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvevan.app.screens.lobby.LobbyActivity2;
import com.pelvevan.app.screens.splash.SplashActivity;

import io.intercom.android.sdk.fcm.IntercomFcmMessengerService;
import io.sentry.android.core.SentryAndroidOptions;

import java.lang.reflect.Constructor;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class MultiplexedCallback implements Deferred.DeferredHandler, Aligners.Aligner, WindowInsetsListener, ResultCallback, ObjectConstructor, Continuation,
        SuccessContinuation, Transformer, IntercomFcmMessengerService.b, OnCompleteListener, BackCompletedFallback, Disposer,
        OnSuccessListener, DatabaseOpenHelper.Factory, EventListener.Factory, io.sentry.util.o.a, ScopeAction {
    // Selects which of the merged callbacks this instance performs.
    public final int classId;
    /**
     * The single object each callback works on; its expected type depends on classId and on which
     * method is called.
     */
    public final Object captured;

    /**
     * The caller must pair classId with the captured type that the target method casts to.
     */
    public MultiplexedCallback(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Fixes the tag at 25, so evaluate takes its default branch and formats the stored uuid.
     */
    public MultiplexedCallback(io.sentry.protocol.r sentryId, UUID uuid) {
        this.classId = 25;
        this.captured = uuid;
    }

    @Override
    public Task then(Object token) {
        // Hands the captured app-check instance and the received token to a static helper and
        // returns the Task that helper produces.
        return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.captured, (AppCheckToken) token);
    }

    @Override
    public Object construct() {
        // Tag 7 builds through a captured Constructor; any other tag treats captured as a Class.
        switch (this.classId) {
            case 7:
                return ConstructorConstructor.e((Constructor) this.captured);
            default:
                return ConstructorConstructor.a((Class) this.captured);
        }
    }

    @Override
    public Object then(Task task) {
        // Tag 10 continues the task with a captured Runnable, and every other tag with a Callable;
        // both helpers receive the finished task.
        switch (this.classId) {
            case 10:
                return CrashlyticsWorker.d((Runnable) this.captured, task);
            default:
                return CrashlyticsWorker.g((Callable) this.captured, task);
        }
    }

    @Override
    public int align(int space, LayoutDirection layoutDirection) {
        // Aligns within a span that starts at 0, so the result is an offset into space; only the
        // horizontal branch uses layoutDirection.
        switch (this.classId) {
            case 2:
                return ((Alignment2.HorizontalAlignmentProvider) this.captured).align(0, space, layoutDirection);
            default:
                return ((Alignment2.VerticalAlignment) this.captured).align(0, space);
        }
    }

    @Override
    public EventListener create(Call call) {
        // Derives a listener for each new Call from the captured EventListener.
        return _UtilJvmKt.b((EventListener) this.captured, call);
    }

    @Override
    public DatabaseOpenHelper create(DatabaseOpenHelper.Configuration configuration) {
        Context context = (Context) this.captured;
        // Starts from the captured Context and takes only the name and callback from the incoming
        // configuration, so its other settings are not carried over.
        DatabaseOpenHelper.Configuration.Builder builder = DatabaseOpenHelper.Configuration.Companion.builder(context);
        // Forces a no-backup location and allows data loss on recovery, whatever the caller
        // requested.
        builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true);
        return new DefaultOpenHelperFactory().create(builder.build());
    }

    @Override
    public void accept(String token) {
        Application application = (Application) this.captured;
        // Forwards the new FCM token for the captured Application to Intercom.
        IntercomFcmMessengerService.c.sendTokenToIntercom(application, token);
    }

    @Override
    public void dispose() {
        Function1 observer = (Function1) this.captured;
        // Replaces the shared observer list under the global snapshot lock; minus builds a new
        // list with one occurrence of the observer removed, so an observer added twice stays
        // registered once.
        synchronized (SnapshotState.getLock()) {
            SnapshotState.writeObservers = CollectionsKt.minus((Iterable) SnapshotState.writeObservers, observer);
            Unit unit = Unit.INSTANCE;
        }
        // Runs after the lock is released, once the observer list has been replaced.
        SnapshotState._access$advanceGlobalSnapshot();
    }

    @Override
    public Object apply(Object obj) {
        // Passes each SessionEvent through the captured logger's helper to produce the transformed
        // value.
        return EventGDTLogger.a((EventGDTLogger) this.captured, (SessionEvent) obj);
    }

    @Override
    public Object evaluate() {
        switch (this.classId) {
            case 23:
                // Tag 23 reports whether a startup crash marker exists for the captured options.
                return io.sentry.android.core.cache.b.hasStartupCrashMarker((SentryAndroidOptions) this.captured);
            default:
                UUID uuid = (UUID) this.captured;
                io.sentry.protocol.r emptyId = io.sentry.protocol.r.EMPTY_ID;
                // Other tags turn the captured UUID into a Sentry id string, normalize it and
                // strip every hyphen.
                return io.sentry.util.a0.normalizeUUID(io.sentry.util.d0.toSentryIdString(uuid)).replace("-", "");
        }
    }

    @Override
    public void handle(Provider provider) {
        // Sends the provider to the helper that matches the captured proxy; tags 0, 1 and 9 are
        // named, and any other tag treats captured as a Crashlytics remote-config listener.
        switch (this.classId) {
            case 0:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) this.captured, provider);
                return;
            case 1:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.captured, provider);
                return;
            case 9:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.captured, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.captured, provider);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        LobbyActivity2 activity = (LobbyActivity2) this.captured;
        ActivityResultData activityResult = (ActivityResultData) result;
        LobbyActivity2.Companion companion = LobbyActivity2.Companion;
        // The result intent may carry no verification result, in which case status is null and the
        // view model receives null.
        VerificationResult verificationResult = VerificationResult.fromResultIntent(activityResult.getData());
        VerificationResult.Status status = verificationResult != null ? verificationResult.getStatus() : null;
        activity.getViewModel().setGarsavexResultTimeout(status);
    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo windowInsets) {
        switch (this.classId) {
            case 4: {
                InsetsAwareActivity activity = (InsetsAwareActivity) this.captured;
                InsetsAwareActivity.Companion companion = InsetsAwareActivity.Companion;
                InsetValues systemBars = windowInsets.getInsets(WindowInsetsInfo.Type.systemBars());
                InsetValues ime = windowInsets.getInsets(WindowInsetsInfo.Type.ime());
                // Bottom padding takes the larger of the system-bar and keyboard insets: with a 48
                // bar and a 300 keyboard, the activity gets 300.
                activity.setWindowInsets(view, systemBars.top, Math.max(systemBars.bottom, ime.bottom));
                activity.refreshInsets();
                // The placeholder height uses only the system-bar inset, so it does not grow when
                // the keyboard opens.
                int bottom = systemBars.bottom;
                View decorView = activity.getWindow().getDecorView();
                FrameLayout layout;
                // Only a FrameLayout decor view can host the placeholder; for any other decor view
                // the placeholder step is skipped.
                if (decorView instanceof FrameLayout) {
                    layout = (FrameLayout) decorView;
                } else {
                    layout = null;
                }
                if (layout != null) {
                    // Paints a view behind the navigation bar, reused through its tag.
                    int color = ThemeColors.appThemeColor(activity, activity.getNavigationBarPlaceholderColorResId());
                    // Looking up the tagged view first means repeated inset passes reuse one view
                    // instead of adding a new one each time.
                    View background = layout.findViewWithTag("navBarBackground");
                    if (background == null) {
                        background = new View(layout.getContext());
                        background.setTag("navBarBackground");
                        layout.addView(background);
                    }
                    background.setBackgroundColor(color);
                    // Color and height are re-applied on every pass, so the placeholder follows
                    // theme and inset changes.
                    background.setLayoutParams(new FrameLayout.LayoutParams(-1, bottom, 80));
                }
                // Returns CONSUMED rather than the incoming insets, unlike the other branch.
                return WindowInsetsInfo.CONSUMED;
            }
            default: {
                LobbyActivityBinding binding = (LobbyActivityBinding) this.captured;
                LobbyActivity2.Companion companion = LobbyActivity2.Companion;
                boolean imeVisible = windowInsets.isVisible(WindowInsetsInfo.Type.ime());
                ComposeView bottomMenu = binding.bottomMenu;
                // Hides the bottom menu while the keyboard is visible and shows it otherwise; the
                // insets are returned unchanged.
                if (imeVisible) {
                    ViewVisibility.gone(bottomMenu);
                } else {
                    ViewVisibility.show(bottomMenu);
                }
                return windowInsets;
            }
        }
    }

    @Override
    public void onBackCompletedFallback() {
        // Does nothing when the holder has no callback set.
        Runnable runnable = ((BackCompletionHolder) this.captured).callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onComplete(Task task) {
        // The captured object is another MultiplexedCallback whose accept receives the token, so
        // that inner instance must hold an Application.
        MultiplexedCallback multiplexedCallback = (MultiplexedCallback) this.captured;
        Logger2 logger2 = IntercomFcmMessengerService.d;
        // A failed fetch is logged with its exception, and the token is never forwarded.
        if (!task.isSuccessful()) {
            logger2.w("Fetching FCM registration token failed", task.getException());
            return;
        }
        String str = (String) task.getResult();
        logger2.internal("FCM registration token fetched");
        multiplexedCallback.accept(str);
    }

    @Override
    public void onSuccess(Object obj) {
        SuccessHandler handler = (SuccessHandler) this.captured;
        // Both branches do the same thing: they pass the success result to the captured handler.
        switch (this.classId) {
            case 19: {
                SplashActivity.Companion companion = SplashActivity.Companion;
                handler.invoke(obj);
                return;
            }
            default: {
                SplashActivity.Companion companion = SplashActivity.Companion;
                handler.invoke(obj);
                return;
            }
        }
    }

    @Override
    public void run(io.sentry.e scope) {
        AtomicBoolean sessionStarted = (AtomicBoolean) this.captured;
        io.sentry.i0 session = scope.getSession();
        // Sets the flag only when the scope has a session with a start time; nothing here resets
        // it to false.
        if (session != null && session.getStarted() != null) {
            sessionStarted.set(true);
        }
    }
}
