/*
 * Resolves dependencies for a dependency-injection module through one Function2 whose int selector
 * picks which object to build. Each case, except 13, casts the receiver to Scope and asks it for
 * its inputs by Kotlin class, with an optional named qualifier. Case 1 gets the session data store
 * from the Android context, and case 2 combines that store with a qualified Moshi into
 * SessionPreferencesImpl. Cases 3 to 10 wrap that SessionPreferencesImpl, and cases 11 and 12 wrap
 * the PreferencesStore that case 6 builds over SharedPreferences. Case 13 creates the polymorphic
 * Session adapter factory, which the default case adds to a qualified Moshi.Builder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.reown.android.internal.common.di.AndroidCommonDITags;
import com.reown.android.internal.common.di.VerifyModuleKt;
import com.reown.appkit.domain.model.Session;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import kotlin.jvm.functions.Function2;

public final class DiModuleDefinitions implements Function2 {
    /**
     * Chooses the case that invoke runs; any value other than 0 to 13 falls to the default branch,
     * which builds the Moshi instance.
     */
    public final int type;

    public DiModuleDefinitions(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        // Every case except 13 casts the receiver to Scope, so a receiver of another type throws
        // ClassCastException; only case 0 reads the second argument.
        switch (this.type) {
            case 0:
                Scope module = (Scope) receiver;
                DiParameters it = (DiParameters) parameters;
                return VerifyModuleKt.e(module, it);
            case 1:
                Scope single = (Scope) receiver;
                Context context = AndroidKoinScopeExtKt.androidContext(single);
                // The delegate is keyed by the Android context, and the first entry of
                // delegatedProperties is the property metadata that getValue requires.
                return (SessionDataStore) DataStoreHolder.dataStoreDelegate.getValue(context, DataStoreHolder.delegatedProperties[0]);
            case 2:
                Scope single2 = (Scope) receiver;
                // Both inputs are looked up under named qualifiers; the null third argument passes
                // no injection parameters.
                return new SessionPreferencesImpl((SessionDataStore) single2.get(Reflection.getOrCreateKotlinClass(SessionDataStore.class), QualifierFactory.named(DiQualifiers.SESSION_DATA_STORE), null), (Moshi) single2.get(Reflection.getOrCreateKotlinClass(Moshi.class), QualifierFactory.named(DiQualifiers.MOSHI), null));
            case 3:
                Scope single3 = (Scope) receiver;
                // Cases 3 to 10 differ only in the class they build, and all of them resolve
                // SessionPreferencesImpl with no qualifier.
                return new Interactor((SessionPreferencesImpl) single3.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 4:
                Scope single4 = (Scope) receiver;
                return new AppKitSettings((SessionPreferencesImpl) single4.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 5:
                Scope single5 = (Scope) receiver;
                return new AppKitConfig((SessionPreferencesImpl) single5.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 6:
                Scope single6 = (Scope) receiver;
                // Resolves SharedPreferences with no qualifier; cases 11 and 12 then depend on the
                // PreferencesStore built here.
                return new PreferencesStore((SharedPreferences) single6.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 7:
                Scope single7 = (Scope) receiver;
                return new AppKitRepository((SessionPreferencesImpl) single7.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 8:
                Scope single8 = (Scope) receiver;
                return new UseCase((SessionPreferencesImpl) single8.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 9:
                Scope single9 = (Scope) receiver;
                return new Mapper((SessionPreferencesImpl) single9.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 10:
                Scope single10 = (Scope) receiver;
                return new Parser((SessionPreferencesImpl) single10.get(Reflection.getOrCreateKotlinClass(SessionPreferencesImpl.class), null, null));
            case 11:
                Scope single11 = (Scope) receiver;
                return new Repository((PreferencesStore) single11.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
            case 12:
                Scope single12 = (Scope) receiver;
                return new Handler((PreferencesStore) single12.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
            case 13:
                // Session JSON carries a "type" field, where "wcsession" selects WalletConnect and
                // "coinbase" selects Coinbase; no fallback adapter is set, so an unknown label
                // fails to decode.
                PolymorphicJsonAdapterFactory withSubtype = PolymorphicJsonAdapterFactory.of(Session.class, "type").withSubtype(Session.WalletConnect.class, "wcsession").withSubtype(Session.Coinbase.class, "coinbase");
                return withSubtype;
            default:
                Scope module2 = (Scope) receiver;
                // Looks up the factory by the PolymorphicJsonAdapterFactory class and adds it to
                // the builder before build, so the resulting Moshi can read and write both Session
                // subtypes.
                Moshi build = ((Moshi.Builder) module2.get(Reflection.getOrCreateKotlinClass(Moshi.Builder.class), QualifierFactory.named(AndroidCommonDITags.MOSHI), null)).add((JsonAdapter.Factory) module2.get(Reflection.getOrCreateKotlinClass(PolymorphicJsonAdapterFactory.class), null, null)).build();
                return build;
        }
    }
}
