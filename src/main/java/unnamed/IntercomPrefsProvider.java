/*
 * Lazily yields a context-derived object chosen by selector, as a Kotlin Function0, so the work
 * runs only when invoke is called. Most selectors open a named shared-preferences file through
 * getSharedPreferencesOrNull. Selectors 4 and 5 delegate to the Firebase sessions module
 * factories, and 6 delegates to ContextValueFactory.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a context-based value picked by the selector, mostly Intercom SharedPreferences.
 */
public final class IntercomPrefsProvider implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 9 have their own cases, and any other value, including a
     * negative one, falls to the default file.
     */
    public final int selector;
    public final Context context;

    public IntercomPrefsProvider(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context ctx;
        switch (this.selector) {
            case 0:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "INTERCOM_SDK_PREFS");
            case 1:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "INTERCOM_SDK_PREFS");
            case 2:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "INTERCOM_DEDUPER_PREFS");
            case 3:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "INTERCOM_SDK_PREFS");
            case 4:
            ctx = this.context;
            // The static return type is Object, so callers must cast according to the selector
            // they built with.
            return FirebaseSessionsComponent.MainModule.Companion.a(ctx);
            case 5:
            ctx = this.context;
            return FirebaseSessionsComponent.MainModule.Companion.b(ctx);
            case 6:
            return ContextValueFactory.create(this.context);
            case 7:
            ctx = this.context;
            return SharedPreferencesUtils.getSharedPreferencesOrNull(ctx, "INTERCOM_SDK_DATA");
            case 8:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "INTERCOM_SHUTDOWN_PREFS");
            case 9:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "INTERCOM_SDK_USER_PREFS");
            default:
            return SharedPreferencesUtils.getSharedPreferencesOrNull(this.context, "intercomsdk_wrapper_prefs");
        }
    }
}
