/*
 * Registers dependency definitions, or does one small task, through a single Function1, with the
 * int kind fixed at construction choosing what invoke does with its one argument. Most kinds treat
 * the argument as a gt9 module and add a run of entries to it. Each entry pairs a definition
 * object with a Kotlin class, the root scope qualifier, an optional named qualifier, an empty list
 * of secondary types and either the Singleton or the Factory kind. Singleton entries are offered
 * to prepareForCreationAtStart when the module reports get_createdAtStart, and some entries get
 * extra lookup types through f74. A few kinds instead read a field from a holder, run SQL against
 * the categories table, forward the module to an imported core function or just return Unit, and
 * every branch casts its argument without checking.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.reown.android.CoreProtocol;
import com.reown.android.di.CoreStorageModuleKt;
import com.reown.android.internal.common.di.CoreCommonModuleKt;
import com.reown.android.internal.common.di.CoreJsonRpcModuleKt;
import com.pelvevan.app.screens.lobby.CasinoLobbyViewModel;
import com.pelvevan.casino.data.persistence.CasinoDatabase;
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel;
import com.pelvevan.casino.ui.screens.game.GameViewModel;
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Module declarations and related callbacks; {@link #kind} selects which one {@link #invoke} runs.
 */
public final class CasinoModules implements Function1 {
    /**
     * Read only in invoke's switch and never changed after construction, so one instance always
     * does the same job each time it is called. Values 0 to 28 have cases of their own; every
     * other value, including negative ones and 29, lands in the default branch, which registers
     * the dispatcher definitions and expects a gt9 module.
     */
    public final int kind;

    /**
     * No validation happens here: an out-of-range kind is accepted silently and only shows its
     * effect when invoke runs, where it selects the default branch instead of failing.
     */
    public CasinoModules(int kind) {
        this.kind = kind;
    }

    /**
     * Reached only from invoke for kind 21. Adds twenty-five Singleton definitions,
     * TurnstileInterceptor first and ChatSettingsStore last, all under the root scope, with no
     * named qualifier and no extra bindings, so each one can be requested only by its own class.
     * The first entry uses CommonFactories and the rest use NetworkFactories. The constructor
     * index is the only thing that tells one NetworkFactories definition from the next, so an
     * index must stay paired with its class when entries are moved or added. It returns
     * Unit.INSTANCE so its result can serve directly as invoke's result.
     */
    private final Object registerBaseDefinitions(Object o) {
        // Cast without a type check: calling kind 21 with anything other than a gt9 throws
        // ClassCastException before any entry is added.
        gt9 module = (gt9) o;
        // Index 29 of CommonFactories appears only here in this class; the other CommonFactories
        // indices are spread over kinds 20, 24 and 27.
        CommonFactories definition = new CommonFactories(29);
        // The companion is read once and reused, but getRootScopeQualifier is still called afresh
        // for every entry rather than cached in a local, and each call's result goes into exactly
        // one j21.
        dfd.a registry = dfd.Companion;
        fze scopeQualifier = registry.getRootScopeQualifier();
        // Shared by all twenty-five entries in this method. No entry here uses the Factory kind,
        // so every one of them passes through the created-at-start check that follows its
        // creation.
        rb8 singletonKind = rb8.Singleton;
        // Every registration in this class passes an empty list here. Extra lookup types are added
        // afterwards through f74.binds or f74.bind on the wrapped entry, not through this
        // argument.
        List secondaryTypes = CollectionsKt.emptyList();
        // The j21 arguments are, in order, the scope qualifier, the Kotlin class used as the
        // lookup type, the named qualifier (null here, so the class alone identifies the entry),
        // the definition object, the kind and the secondary types. Throughout the class, d73.d
        // builds Singleton entries as ede values and d73.c builds Factory entries as hf5 values.
        ede singleInstance = d73.d(new j21<>(scopeQualifier, zrc.getOrCreateKotlinClass(TurnstileInterceptor.class),
                null, definition, singletonKind, secondaryTypes), module);
        // The check comes right after the entry is built and before it is wrapped. Every Singleton
        // entry in this class repeats this pair of lines, and a new Singleton registered without
        // it would not be passed to prepareForCreationAtStart even when get_createdAtStart returns
        // true.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        // The dc8 wrapper is created and then dropped, because this entry gets no additional
        // lookup types. Entries that need them hand the wrapper straight to f74.binds instead, as
        // registerServiceDefinitions does for AuthRepository.
        new dc8<>(module, singleInstance);
        // The okhttp logging interceptor is registered under its concrete class with no bindings,
        // so a lookup has to ask for HttpLoggingInterceptor itself rather than a broader
        // interceptor type.
        NetworkFactories definition1 = new NetworkFactories(11);
        fze scopeQualifier1 = registry.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        ede singleInstance1 = d73.d(new j21<>(scopeQualifier1,
                zrc.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, definition1, singletonKind,
                secondaryTypes1), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        new dc8<>(module, singleInstance1);
        NetworkFactories definition2 = new NetworkFactories(18);
        fze scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        ede singleInstance2 = d73.d(new j21<>(scopeQualifier2, zrc.getOrCreateKotlinClass(RetryPolicy.class), null,
                definition2, singletonKind, secondaryTypes2), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new dc8<>(module, singleInstance2);
        NetworkFactories definition3 = new NetworkFactories(19);
        fze scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        ede singleInstance3 = d73.d(new j21<>(scopeQualifier3, zrc.getOrCreateKotlinClass(ErrorMapper.class), null,
                definition3, singletonKind, secondaryTypes3), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance3);
        }
        new dc8<>(module, singleInstance3);
        NetworkFactories definition4 = new NetworkFactories(20);
        fze scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        // OkHttpClient is registered exactly once in this class and without a named qualifier, so
        // the class alone identifies it. Contrast SharedPreferences in kind 20, which appears
        // twice and is told apart only by its DEFAULT and SECURED qualifiers.
        ede singleInstance4 = d73.d(new j21<>(scopeQualifier4, zrc.getOrCreateKotlinClass(OkHttpClient.class), null,
                definition4, singletonKind, secondaryTypes4), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance4);
        }
        new dc8<>(module, singleInstance4);
        NetworkFactories definition5 = new NetworkFactories(21);
        fze scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        ede singleInstance5 = d73.d(new j21<>(scopeQualifier5, zrc.getOrCreateKotlinClass(RetrofitApi.class), null,
                definition5, singletonKind, secondaryTypes5), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance5);
        }
        new dc8<>(module, singleInstance5);
        NetworkFactories definition6 = new NetworkFactories(22);
        fze scopeQualifier6 = registry.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        ede singleInstance6 = d73.d(new j21<>(scopeQualifier6, zrc.getOrCreateKotlinClass(ChatClient.class), null,
                definition6, singletonKind, secondaryTypes6), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance6);
        }
        new dc8<>(module, singleInstance6);
        NetworkFactories definition7 = new NetworkFactories(23);
        fze scopeQualifier7 = registry.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        ede singleInstance7 = d73.d(new j21<>(scopeQualifier7, zrc.getOrCreateKotlinClass(NetworkStatus.class), null,
                definition7, singletonKind, secondaryTypes7), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance7);
        }
        new dc8<>(module, singleInstance7);
        // Index 24 is skipped between the NetworkStatus entry and this one because kind 23 uses it
        // for GlobalSettingsStore. Indices 27, 28 and 29 also go to kind 23, so this method's
        // NetworkFactories indices never exceed 26.
        NetworkFactories definition8 = new NetworkFactories(25);
        fze scopeQualifier8 = registry.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        ede singleInstance8 = d73.d(new j21<>(scopeQualifier8, zrc.getOrCreateKotlinClass(AuthApiService.class), null,
                definition8, singletonKind, secondaryTypes8), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance8);
        }
        new dc8<>(module, singleInstance8);
        NetworkFactories definition9 = new NetworkFactories(26);
        fze scopeQualifier9 = registry.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        ede singleInstance9 = d73.d(new j21<>(scopeQualifier9, zrc.getOrCreateKotlinClass(RequestSigner.class), null,
                definition9, singletonKind, secondaryTypes9), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance9);
        }
        new dc8<>(module, singleInstance9);
        // From this entry the NetworkFactories indices restart at 0 after climbing from 11 to 26.
        // Numeric order and registration order therefore differ, and an entry has to be found by
        // its class, not by counting indices.
        NetworkFactories definition10 = new NetworkFactories(0);
        fze scopeQualifier10 = registry.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        ede singleInstance10 = d73.d(new j21<>(scopeQualifier10, zrc.getOrCreateKotlinClass(AppInitializer.class),
                null, definition10, singletonKind, secondaryTypes10), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance10);
        }
        new dc8<>(module, singleInstance10);
        NetworkFactories definition11 = new NetworkFactories(1);
        fze scopeQualifier11 = registry.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        ede singleInstance11 = d73.d(new j21<>(scopeQualifier11, zrc.getOrCreateKotlinClass(EventLogger.class), null,
                definition11, singletonKind, secondaryTypes11), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance11);
        }
        new dc8<>(module, singleInstance11);
        // Index 2 is passed over here because kind 20 takes it for the SharedPreferences entry
        // with the DEFAULT qualifier.
        NetworkFactories definition12 = new NetworkFactories(3);
        fze scopeQualifier12 = registry.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        ede singleInstance12 = d73.d(new j21<>(scopeQualifier12,
                zrc.getOrCreateKotlinClass(ConstantsDataSource.class), null, definition12, singletonKind,
                secondaryTypes12), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance12);
        }
        new dc8<>(module, singleInstance12);
        NetworkFactories definition13 = new NetworkFactories(4);
        fze scopeQualifier13 = registry.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        ede singleInstance13 = d73.d(new j21<>(scopeQualifier13, zrc.getOrCreateKotlinClass(LiveChatApi.class), null,
                definition13, singletonKind, secondaryTypes13), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance13);
        }
        new dc8<>(module, singleInstance13);
        NetworkFactories definition14 = new NetworkFactories(5);
        fze scopeQualifier14 = registry.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        ede singleInstance14 = d73.d(new j21<>(scopeQualifier14, zrc.getOrCreateKotlinClass(ArticleStore.class), null,
                definition14, singletonKind, secondaryTypes14), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance14);
        }
        new dc8<>(module, singleInstance14);
        NetworkFactories definition15 = new NetworkFactories(6);
        fze scopeQualifier15 = registry.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        ede singleInstance15 = d73.d(new j21<>(scopeQualifier15, zrc.getOrCreateKotlinClass(BonusService.class), null,
                definition15, singletonKind, secondaryTypes15), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance15);
        }
        new dc8<>(module, singleInstance15);
        NetworkFactories definition16 = new NetworkFactories(7);
        fze scopeQualifier16 = registry.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        ede singleInstance16 = d73.d(new j21<>(scopeQualifier16, zrc.getOrCreateKotlinClass(ConnectionTracker.class),
                null, definition16, singletonKind, secondaryTypes16), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance16);
        }
        new dc8<>(module, singleInstance16);
        NetworkFactories definition17 = new NetworkFactories(8);
        fze scopeQualifier17 = registry.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        ede singleInstance17 = d73.d(new j21<>(scopeQualifier17, zrc.getOrCreateKotlinClass(LocaleProvider.class),
                null, definition17, singletonKind, secondaryTypes17), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance17);
        }
        new dc8<>(module, singleInstance17);
        NetworkFactories definition18 = new NetworkFactories(9);
        fze scopeQualifier18 = registry.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        ede singleInstance18 = d73.d(new j21<>(scopeQualifier18, zrc.getOrCreateKotlinClass(TranslationsApi.class),
                null, definition18, singletonKind, secondaryTypes18), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance18);
        }
        new dc8<>(module, singleInstance18);
        NetworkFactories definition19 = new NetworkFactories(10);
        fze scopeQualifier19 = registry.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        ede singleInstance19 = d73.d(new j21<>(scopeQualifier19, zrc.getOrCreateKotlinClass(UpdateInfoService.class),
                null, definition19, singletonKind, secondaryTypes19), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance19);
        }
        new dc8<>(module, singleInstance19);
        NetworkFactories definition20 = new NetworkFactories(12);
        fze scopeQualifier20 = registry.getRootScopeQualifier();
        List secondaryTypes20 = CollectionsKt.emptyList();
        ede singleInstance20 = d73.d(new j21<>(scopeQualifier20, zrc.getOrCreateKotlinClass(AppVersionProvider.class),
                null, definition20, singletonKind, secondaryTypes20), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance20);
        }
        new dc8<>(module, singleInstance20);
        // Index 13 is passed over here because kind 20 takes it for the SECURED SharedPreferences
        // entry. With that gap, NetworkFactories indices 0 to 29 each appear exactly once across
        // this class.
        NetworkFactories definition21 = new NetworkFactories(14);
        fze scopeQualifier21 = registry.getRootScopeQualifier();
        List secondaryTypes21 = CollectionsKt.emptyList();
        ede singleInstance21 = d73.d(new j21<>(scopeQualifier21, zrc.getOrCreateKotlinClass(ChatStore.class), null,
                definition21, singletonKind, secondaryTypes21), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance21);
        }
        new dc8<>(module, singleInstance21);
        NetworkFactories definition22 = new NetworkFactories(15);
        fze scopeQualifier22 = registry.getRootScopeQualifier();
        List secondaryTypes22 = CollectionsKt.emptyList();
        ede singleInstance22 = d73.d(new j21<>(scopeQualifier22, zrc.getOrCreateKotlinClass(FeedbackStore.class), null,
                definition22, singletonKind, secondaryTypes22), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance22);
        }
        new dc8<>(module, singleInstance22);
        NetworkFactories definition23 = new NetworkFactories(16);
        fze scopeQualifier23 = registry.getRootScopeQualifier();
        List secondaryTypes23 = CollectionsKt.emptyList();
        ede singleInstance23 = d73.d(new j21<>(scopeQualifier23, zrc.getOrCreateKotlinClass(TicketStore.class), null,
                definition23, singletonKind, secondaryTypes23), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance23);
        }
        new dc8<>(module, singleInstance23);
        NetworkFactories definition24 = new NetworkFactories(17);
        fze scopeQualifier24 = registry.getRootScopeQualifier();
        List secondaryTypes24 = CollectionsKt.emptyList();
        ede singleInstance24 = d73.d(new j21<>(scopeQualifier24, zrc.getOrCreateKotlinClass(ChatSettingsStore.class),
                null, definition24, singletonKind, secondaryTypes24), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance24);
        }
        // ChatSettingsStore is the last of the twenty-five; the Unit returned next carries no data
        // about what was added.
        new dc8<>(module, singleInstance24);
        return Unit.INSTANCE;
    }

    /**
     * Reached only from invoke for kind 22. Adds twenty-one Singleton definitions that alternate
     * between two definition sources: ServiceFactories indices 0 to 11 and RepositoryFactories
     * indices 21 to 29, the top of that range, since registerRepositoryDefinitions spends 0 to 20.
     * AuthRepository is the only entry given extra lookup types; every other entry is reachable
     * only by its own class, with no named qualifier.
     */
    private final Object registerServiceDefinitions(Object o) {
        gt9 module = (gt9) o;
        // The method opens with RepositoryFactories 21 for AuthTokenStore before turning to
        // ServiceFactories, so the first definition here does not come from the source that most
        // of the entries below use.
        RepositoryFactories definition = new RepositoryFactories(21);
        dfd.a registry = dfd.Companion;
        fze scopeQualifier = registry.getRootScopeQualifier();
        rb8 singletonKind = rb8.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        ede singleInstance = d73.d(new j21<>(scopeQualifier, zrc.getOrCreateKotlinClass(AuthTokenStore.class), null,
                definition, singletonKind, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new dc8<>(module, singleInstance);
        // ServiceFactories 2 is the first index used here. Indices 0, 1 and 3 are held back for
        // the language, location and device entries at the end of the method, so registration
        // order does not follow index order.
        ServiceFactories definition1 = new ServiceFactories(2);
        fze scopeQualifier1 = registry.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        ede singleInstance1 = d73.d(new j21<>(scopeQualifier1, zrc.getOrCreateKotlinClass(AuthRepository.class), null,
                definition1, singletonKind, secondaryTypes1), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        // One Singleton entry is bound to three lookup types, its own class included, so requests
        // for AuthRepository, AuthKeyWithTokenRepository or Repository all lead to this single
        // definition rather than to three separate ones. Adding a second definition for any of
        // these types would put two entries behind the same lookup.
        f74.binds(new dc8<>(module, singleInstance1),
                new m58[]{zrc.getOrCreateKotlinClass(AuthRepository.class),
                zrc.getOrCreateKotlinClass(AuthKeyWithTokenRepository.class),
                zrc.getOrCreateKotlinClass(Repository.class)});
        ServiceFactories definition2 = new ServiceFactories(4);
        fze scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        ede singleInstance2 = d73.d(new j21<>(scopeQualifier2, zrc.getOrCreateKotlinClass(BonusRepository.class), null,
                definition2, singletonKind, secondaryTypes2), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new dc8<>(module, singleInstance2);
        ServiceFactories definition3 = new ServiceFactories(5);
        fze scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        ede singleInstance3 = d73.d(new j21<>(scopeQualifier3, zrc.getOrCreateKotlinClass(UserRepository.class), null,
                definition3, singletonKind, secondaryTypes3), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance3);
        }
        new dc8<>(module, singleInstance3);
        ServiceFactories definition4 = new ServiceFactories(6);
        fze scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        ede singleInstance4 = d73.d(new j21<>(scopeQualifier4, zrc.getOrCreateKotlinClass(TranslationCache.class),
                null, definition4, singletonKind, secondaryTypes4), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance4);
        }
        new dc8<>(module, singleInstance4);
        ServiceFactories definition5 = new ServiceFactories(7);
        fze scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        ede singleInstance5 = d73.d(new j21<>(scopeQualifier5, zrc.getOrCreateKotlinClass(DepositRepository.class),
                null, definition5, singletonKind, secondaryTypes5), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance5);
        }
        new dc8<>(module, singleInstance5);
        ServiceFactories definition6 = new ServiceFactories(8);
        fze scopeQualifier6 = registry.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        ede singleInstance6 = d73.d(new j21<>(scopeQualifier6, zrc.getOrCreateKotlinClass(VipProgressSource.class),
                null, definition6, singletonKind, secondaryTypes6), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance6);
        }
        new dc8<>(module, singleInstance6);
        ServiceFactories definition7 = new ServiceFactories(9);
        fze scopeQualifier7 = registry.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        ede singleInstance7 = d73.d(new j21<>(scopeQualifier7, zrc.getOrCreateKotlinClass(LoyaltyRepository.class),
                null, definition7, singletonKind, secondaryTypes7), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance7);
        }
        new dc8<>(module, singleInstance7);
        ServiceFactories definition8 = new ServiceFactories(10);
        fze scopeQualifier8 = registry.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        ede singleInstance8 = d73.d(new j21<>(scopeQualifier8, zrc.getOrCreateKotlinClass(WithdrawalRepository.class),
                null, definition8, singletonKind, secondaryTypes8), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance8);
        }
        new dc8<>(module, singleInstance8);
        ServiceFactories definition9 = new ServiceFactories(11);
        fze scopeQualifier9 = registry.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        ede singleInstance9 = d73.d(new j21<>(scopeQualifier9, zrc.getOrCreateKotlinClass(TransactionRepository.class),
                null, definition9, singletonKind, secondaryTypes9), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance9);
        }
        new dc8<>(module, singleInstance9);
        // The method switches back to RepositoryFactories for eight entries, ContentRepository
        // through CurrencyRepository, whose indices 22 to 29 rise in the same order as
        // registration.
        RepositoryFactories definition10 = new RepositoryFactories(22);
        fze scopeQualifier10 = registry.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        ede singleInstance10 = d73.d(new j21<>(scopeQualifier10, zrc.getOrCreateKotlinClass(ContentRepository.class),
                null, definition10, singletonKind, secondaryTypes10), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance10);
        }
        new dc8<>(module, singleInstance10);
        RepositoryFactories definition11 = new RepositoryFactories(23);
        fze scopeQualifier11 = registry.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        ede singleInstance11 = d73.d(new j21<>(scopeQualifier11, zrc.getOrCreateKotlinClass(GameListRepository.class),
                null, definition11, singletonKind, secondaryTypes11), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance11);
        }
        new dc8<>(module, singleInstance11);
        RepositoryFactories definition12 = new RepositoryFactories(24);
        fze scopeQualifier12 = registry.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        ede singleInstance12 = d73.d(new j21<>(scopeQualifier12, zrc.getOrCreateKotlinClass(PromotionRepository.class),
                null, definition12, singletonKind, secondaryTypes12), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance12);
        }
        new dc8<>(module, singleInstance12);
        RepositoryFactories definition13 = new RepositoryFactories(25);
        fze scopeQualifier13 = registry.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        ede singleInstance13 = d73.d(new j21<>(scopeQualifier13, zrc.getOrCreateKotlinClass(SettingsRepository.class),
                null, definition13, singletonKind, secondaryTypes13), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance13);
        }
        new dc8<>(module, singleInstance13);
        RepositoryFactories definition14 = new RepositoryFactories(26);
        fze scopeQualifier14 = registry.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        ede singleInstance14 = d73.d(new j21<>(scopeQualifier14, zrc.getOrCreateKotlinClass(BalanceRepository.class),
                null, definition14, singletonKind, secondaryTypes14), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance14);
        }
        new dc8<>(module, singleInstance14);
        RepositoryFactories definition15 = new RepositoryFactories(27);
        fze scopeQualifier15 = registry.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        ede singleInstance15 = d73.d(new j21<>(scopeQualifier15,
                zrc.getOrCreateKotlinClass(FeedCurrencyConverter.class), null, definition15, singletonKind,
                secondaryTypes15), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance15);
        }
        new dc8<>(module, singleInstance15);
        RepositoryFactories definition16 = new RepositoryFactories(28);
        fze scopeQualifier16 = registry.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        ede singleInstance16 = d73.d(new j21<>(scopeQualifier16, zrc.getOrCreateKotlinClass(FeedSource.class), null,
                definition16, singletonKind, secondaryTypes16), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance16);
        }
        new dc8<>(module, singleInstance16);
        RepositoryFactories definition17 = new RepositoryFactories(29);
        fze scopeQualifier17 = registry.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        ede singleInstance17 = d73.d(new j21<>(scopeQualifier17, zrc.getOrCreateKotlinClass(CurrencyRepository.class),
                null, definition17, singletonKind, secondaryTypes17), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance17);
        }
        new dc8<>(module, singleInstance17);
        // The last three entries return to ServiceFactories with the low indices 0, 1 and 3
        // skipped at the top. That completes ServiceFactories 0 to 11 for this method; 12 and
        // above belong to kinds 24, 26 and the default branch.
        ServiceFactories definition18 = new ServiceFactories(0);
        fze scopeQualifier18 = registry.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        ede singleInstance18 = d73.d(new j21<>(scopeQualifier18, zrc.getOrCreateKotlinClass(LanguageRepository.class),
                null, definition18, singletonKind, secondaryTypes18), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance18);
        }
        new dc8<>(module, singleInstance18);
        ServiceFactories definition19 = new ServiceFactories(1);
        fze scopeQualifier19 = registry.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        ede singleInstance19 = d73.d(new j21<>(scopeQualifier19, zrc.getOrCreateKotlinClass(LocationRepository.class),
                null, definition19, singletonKind, secondaryTypes19), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance19);
        }
        new dc8<>(module, singleInstance19);
        ServiceFactories definition20 = new ServiceFactories(3);
        fze scopeQualifier20 = registry.getRootScopeQualifier();
        List secondaryTypes20 = CollectionsKt.emptyList();
        ede singleInstance20 = d73.d(new j21<>(scopeQualifier20, zrc.getOrCreateKotlinClass(DeviceInfoProvider.class),
                null, definition20, singletonKind, secondaryTypes20), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance20);
        }
        new dc8<>(module, singleInstance20);
        return Unit.INSTANCE;
    }

    /**
     * Reached only from invoke for kind 24. Adds twenty definitions: nineteen Singletons and, in
     * the middle, one Factory entry. Seven of the Singletons are handed to f74.binds so they can
     * be requested through interfaces instead of, or as well as, their concrete class. Most
     * definitions come from CommonFactories; ServiceFactories supplies four.
     */
    private final Object registerFeatureDefinitions(Object o) {
        gt9 module = (gt9) o;
        // ServiceFactories 19 to 22 are the only ServiceFactories indices here: this one, then the
        // three starting at ConfigSource. The remaining entries use CommonFactories 11 to 27
        // except 21, which kind 20 uses for Gson.
        ServiceFactories definition = new ServiceFactories(19);
        dfd.a registry = dfd.Companion;
        fze scopeQualifier = registry.getRootScopeQualifier();
        rb8 singletonKind = rb8.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        ede singleInstance = d73.d(new j21<>(scopeQualifier, zrc.getOrCreateKotlinClass(AttributionVerifier.class),
                null, definition, singletonKind, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new dc8<>(module, singleInstance);
        CommonFactories definition1 = new CommonFactories(18);
        fze scopeQualifier1 = registry.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        ede singleInstance1 = d73.d(new j21<>(scopeQualifier1, zrc.getOrCreateKotlinClass(NavigationController.class),
                null, definition1, singletonKind, secondaryTypes1), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        new dc8<>(module, singleInstance1);
        CommonFactories definition2 = new CommonFactories(19);
        fze scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        ede singleInstance2 = d73.d(new j21<>(scopeQualifier2,
                zrc.getOrCreateKotlinClass(RemoteKeyVisibilityControl.class), null, definition2, singletonKind,
                secondaryTypes2), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new dc8<>(module, singleInstance2);
        CommonFactories definition3 = new CommonFactories(20);
        fze scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        ede singleInstance3 = d73.d(new j21<>(scopeQualifier3, zrc.getOrCreateKotlinClass(DeepLinkParser.class), null,
                definition3, singletonKind, secondaryTypes3), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance3);
        }
        // Unlike the AuthRepository binding in registerServiceDefinitions, this list names only
        // the interface and not the concrete class. The TestingMessenger and ContentProvider
        // entries that follow are bound the same way, each Impl exposed through its single
        // interface.
        f74.binds(new dc8<>(module, singleInstance3), new m58[]{zrc.getOrCreateKotlinClass(DeepLinkProvider.class)});
        CommonFactories definition4 = new CommonFactories(22);
        fze scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        ede singleInstance4 = d73.d(new j21<>(scopeQualifier4, zrc.getOrCreateKotlinClass(TestingMessengerImpl.class),
                null, definition4, singletonKind, secondaryTypes4), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance4);
        }
        f74.binds(new dc8<>(module, singleInstance4), new m58[]{zrc.getOrCreateKotlinClass(TestingMessenger.class)});
        CommonFactories definition5 = new CommonFactories(23);
        fze scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        ede singleInstance5 = d73.d(new j21<>(scopeQualifier5, zrc.getOrCreateKotlinClass(ContentProviderImpl.class),
                null, definition5, singletonKind, secondaryTypes5), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance5);
        }
        f74.binds(new dc8<>(module, singleInstance5), new m58[]{zrc.getOrCreateKotlinClass(ContentProvider.class)});
        CommonFactories definition6 = new CommonFactories(24);
        fze scopeQualifier6 = registry.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        ede singleInstance6 = d73.d(new j21<>(scopeQualifier6,
                zrc.getOrCreateKotlinClass(RealityCheckTimeoutProvider.class), null, definition6, singletonKind,
                secondaryTypes6), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance6);
        }
        new dc8<>(module, singleInstance6);
        CommonFactories definition7 = new CommonFactories(25);
        fze scopeQualifier7 = registry.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        ede singleInstance7 = d73.d(new j21<>(scopeQualifier7,
                zrc.getOrCreateKotlinClass(UnauthorizedNotifierImpl.class), null, definition7, singletonKind,
                secondaryTypes7), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance7);
        }
        // UnauthorizedListener and UnauthorizedNotifier are both bound to this one Singleton
        // entry, so both lookup types lead to the same definition. Splitting them into separate
        // registrations would break that pairing.
        f74.binds(new dc8<>(module, singleInstance7),
                new m58[]{zrc.getOrCreateKotlinClass(UnauthorizedListener.class),
                zrc.getOrCreateKotlinClass(UnauthorizedNotifier.class)});
        CommonFactories definition8 = new CommonFactories(26);
        fze scopeQualifier8 = registry.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        ede singleInstance8 = d73.d(new j21<>(scopeQualifier8, zrc.getOrCreateKotlinClass(SessionTracker.class), null,
                definition8, singletonKind, secondaryTypes8), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance8);
        }
        new dc8<>(module, singleInstance8);
        CommonFactories definition9 = new CommonFactories(27);
        fze scopeQualifier9 = registry.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        ede singleInstance9 = d73.d(new j21<>(scopeQualifier9, zrc.getOrCreateKotlinClass(LocalizationProvider.class),
                null, definition9, singletonKind, secondaryTypes9), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance9);
        }
        new dc8<>(module, singleInstance9);
        ServiceFactories definition10 = new ServiceFactories(20);
        fze scopeQualifier10 = registry.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        ede singleInstance10 = d73.d(new j21<>(scopeQualifier10, zrc.getOrCreateKotlinClass(ConfigSource.class), null,
                definition10, singletonKind, secondaryTypes10), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance10);
        }
        new dc8<>(module, singleInstance10);
        ServiceFactories definition11 = new ServiceFactories(21);
        fze scopeQualifier11 = registry.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        ede singleInstance11 = d73.d(new j21<>(scopeQualifier11,
                zrc.getOrCreateKotlinClass(NetworkStateProvider.class), null, definition11, singletonKind,
                secondaryTypes11), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance11);
        }
        new dc8<>(module, singleInstance11);
        ServiceFactories definition12 = new ServiceFactories(22);
        fze scopeQualifier12 = registry.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        ede singleInstance12 = d73.d(new j21<>(scopeQualifier12, zrc.getOrCreateKotlinClass(XtremePushHelper.class),
                null, definition12, singletonKind, secondaryTypes12), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance12);
        }
        new dc8<>(module, singleInstance12);
        // CommonFactories resumes at index 11 and climbs through 17 over the rest of the method,
        // in registration order, after the earlier run of 18 to 27.
        CommonFactories definition13 = new CommonFactories(11);
        fze scopeQualifier13 = registry.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        ede singleInstance13 = d73.d(new j21<>(scopeQualifier13, zrc.getOrCreateKotlinClass(IntercomHelper.class),
                null, definition13, singletonKind, secondaryTypes13), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance13);
        }
        new dc8<>(module, singleInstance13);
        CommonFactories definition14 = new CommonFactories(12);
        fze scopeQualifier14 = registry.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        ede singleInstance14 = d73.d(new j21<>(scopeQualifier14, zrc.getOrCreateKotlinClass(SupportChatHelper.class),
                null, definition14, singletonKind, secondaryTypes14), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance14);
        }
        new dc8<>(module, singleInstance14);
        CommonFactories definition15 = new CommonFactories(13);
        fze scopeQualifier15 = registry.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        ede singleInstance15 = d73.d(new j21<>(scopeQualifier15, zrc.getOrCreateKotlinClass(ReownHelper.class), null,
                definition15, singletonKind, secondaryTypes15), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance15);
        }
        new dc8<>(module, singleInstance15);
        CommonFactories definition16 = new CommonFactories(14);
        fze scopeQualifier16 = registry.getRootScopeQualifier();
        // Declared only at this point in the method, so every entry above it is a Singleton. Only
        // one entry in registerFeatureDefinitions uses it.
        rb8 factoryKind = rb8.Factory;
        List secondaryTypes16 = CollectionsKt.emptyList();
        // The one Factory entry in this method. It is built with d73.c into an hf5 and wrapped at
        // once, skipping the get_createdAtStart check, which this class applies only to Singleton
        // entries.
        hf5 factoryInstance16 = d73.c(new j21<>(scopeQualifier16, zrc.getOrCreateKotlinClass(SentryHelper.class), null,
                definition16, factoryKind, secondaryTypes16), module);
        new dc8<>(module, factoryInstance16);
        CommonFactories definition17 = new CommonFactories(15);
        fze scopeQualifier17 = registry.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        ede singleInstance17 = d73.d(new j21<>(scopeQualifier17,
                zrc.getOrCreateKotlinClass(NavigationNotifierImpl.class), null, definition17, singletonKind,
                secondaryTypes17), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance17);
        }
        // Two lookup types, an event source and a notifier, are bound to the same
        // NavigationNotifierImpl definition. This mirrors the listener-and-notifier pairing used
        // for the unauthorized entry above.
        f74.binds(new dc8<>(module, singleInstance17),
                new m58[]{zrc.getOrCreateKotlinClass(NavigationEventSource.class),
                zrc.getOrCreateKotlinClass(NavigationNotifier.class)});
        CommonFactories definition18 = new CommonFactories(16);
        fze scopeQualifier18 = registry.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        ede singleInstance18 = d73.d(new j21<>(scopeQualifier18, zrc.getOrCreateKotlinClass(StatusNotifier.class),
                null, definition18, singletonKind, secondaryTypes18), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance18);
        }
        // Here the concrete class is StatusNotifier rather than an Impl, and it is bound to
        // StatusProvider and StatusObserver. As with DeepLinkParser, the concrete class is not
        // repeated in the binding list.
        f74.binds(new dc8<>(module, singleInstance18),
                new m58[]{zrc.getOrCreateKotlinClass(StatusProvider.class),
                zrc.getOrCreateKotlinClass(StatusObserver.class)});
        CommonFactories definition19 = new CommonFactories(17);
        fze scopeQualifier19 = registry.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        ede singleInstance19 = d73.d(new j21<>(scopeQualifier19,
                zrc.getOrCreateKotlinClass(PlayerProfileTracker.class), null, definition19, singletonKind,
                secondaryTypes19), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance19);
        }
        // The last entry pairs ProfileSource and ProfileObserver on one Singleton, the same
        // source-and-observer shape that kind 23 uses for its launch, feed and promotion
        // providers.
        f74.binds(new dc8<>(module, singleInstance19),
                new m58[]{zrc.getOrCreateKotlinClass(ProfileSource.class),
                zrc.getOrCreateKotlinClass(ProfileObserver.class)});
        return Unit.INSTANCE;
    }

    /**
     * Reached only from invoke for kind 25. Adds thirty-nine Singleton data-source definitions
     * followed by five Factory mapper definitions. It draws on DataFactories 7 to 29 and
     * RepositoryFactories 0 to 20, two index ranges that interleave. None of the entries gets a
     * named qualifier or extra lookup types, so each is requested by its own class.
     */
    private final Object registerRepositoryDefinitions(Object o) {
        gt9 module = (gt9) o;
        // DataFactories 7 opens the method, followed by 18 and 29, before the run from 8 to 28
        // resumes at FeedbackDataSource. Indices 0 to 6 go elsewhere: 0 to 3 to kind 23 and 4 to 6
        // to registerThemeDefinitions.
        DataFactories definition = new DataFactories(7);
        dfd.a registry = dfd.Companion;
        fze scopeQualifier = registry.getRootScopeQualifier();
        rb8 singletonKind = rb8.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        ede singleInstance = d73.d(new j21<>(scopeQualifier, zrc.getOrCreateKotlinClass(AttributionStore.class), null,
                definition, singletonKind, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new dc8<>(module, singleInstance);
        DataFactories definition1 = new DataFactories(18);
        fze scopeQualifier1 = registry.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        ede singleInstance1 = d73.d(new j21<>(scopeQualifier1, zrc.getOrCreateKotlinClass(BonusDataSource.class), null,
                definition1, singletonKind, secondaryTypes1), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        new dc8<>(module, singleInstance1);
        DataFactories definition2 = new DataFactories(29);
        fze scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        ede singleInstance2 = d73.d(new j21<>(scopeQualifier2, zrc.getOrCreateKotlinClass(AuthDataSource.class), null,
                definition2, singletonKind, secondaryTypes2), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new dc8<>(module, singleInstance2);
        // The method switches to RepositoryFactories 10 and then 15 to 20. Indices 11 to 14 are
        // kept for the mapper Factory entries at the end, and 21 to 29 belong to
        // registerServiceDefinitions.
        RepositoryFactories definition3 = new RepositoryFactories(10);
        fze scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        ede singleInstance3 = d73.d(new j21<>(scopeQualifier3, zrc.getOrCreateKotlinClass(AuthLocalDataSource.class),
                null, definition3, singletonKind, secondaryTypes3), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance3);
        }
        new dc8<>(module, singleInstance3);
        RepositoryFactories definition4 = new RepositoryFactories(15);
        fze scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        ede singleInstance4 = d73.d(new j21<>(scopeQualifier4, zrc.getOrCreateKotlinClass(ApiDataSource.class), null,
                definition4, singletonKind, secondaryTypes4), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance4);
        }
        new dc8<>(module, singleInstance4);
        RepositoryFactories definition5 = new RepositoryFactories(16);
        fze scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        ede singleInstance5 = d73.d(new j21<>(scopeQualifier5, zrc.getOrCreateKotlinClass(TranslationDataSource.class),
                null, definition5, singletonKind, secondaryTypes5), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance5);
        }
        new dc8<>(module, singleInstance5);
        RepositoryFactories definition6 = new RepositoryFactories(17);
        fze scopeQualifier6 = registry.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        ede singleInstance6 = d73.d(new j21<>(scopeQualifier6, zrc.getOrCreateKotlinClass(WalletDataSource.class),
                null, definition6, singletonKind, secondaryTypes6), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance6);
        }
        new dc8<>(module, singleInstance6);
        RepositoryFactories definition7 = new RepositoryFactories(18);
        fze scopeQualifier7 = registry.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        ede singleInstance7 = d73.d(new j21<>(scopeQualifier7, zrc.getOrCreateKotlinClass(TicketDataSource.class),
                null, definition7, singletonKind, secondaryTypes7), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance7);
        }
        new dc8<>(module, singleInstance7);
        RepositoryFactories definition8 = new RepositoryFactories(19);
        fze scopeQualifier8 = registry.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        ede singleInstance8 = d73.d(new j21<>(scopeQualifier8, zrc.getOrCreateKotlinClass(ContentDataSource.class),
                null, definition8, singletonKind, secondaryTypes8), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance8);
        }
        new dc8<>(module, singleInstance8);
        RepositoryFactories definition9 = new RepositoryFactories(20);
        fze scopeQualifier9 = registry.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        ede singleInstance9 = d73.d(new j21<>(scopeQualifier9, zrc.getOrCreateKotlinClass(FeedDataSource.class), null,
                definition9, singletonKind, secondaryTypes9), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance9);
        }
        new dc8<>(module, singleInstance9);
        // DataFactories resumes at 8 and runs upward to 28 without gaps, skipping only the 18
        // already used for BonusDataSource.
        DataFactories definition10 = new DataFactories(8);
        fze scopeQualifier10 = registry.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        ede singleInstance10 = d73.d(new j21<>(scopeQualifier10, zrc.getOrCreateKotlinClass(FeedbackDataSource.class),
                null, definition10, singletonKind, secondaryTypes10), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance10);
        }
        new dc8<>(module, singleInstance10);
        DataFactories definition11 = new DataFactories(9);
        fze scopeQualifier11 = registry.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        ede singleInstance11 = d73.d(new j21<>(scopeQualifier11, zrc.getOrCreateKotlinClass(CurrencyDataSource.class),
                null, definition11, singletonKind, secondaryTypes11), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance11);
        }
        new dc8<>(module, singleInstance11);
        DataFactories definition12 = new DataFactories(10);
        fze scopeQualifier12 = registry.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        ede singleInstance12 = d73.d(new j21<>(scopeQualifier12, zrc.getOrCreateKotlinClass(LocaleDataSource.class),
                null, definition12, singletonKind, secondaryTypes12), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance12);
        }
        new dc8<>(module, singleInstance12);
        DataFactories definition13 = new DataFactories(11);
        fze scopeQualifier13 = registry.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        ede singleInstance13 = d73.d(new j21<>(scopeQualifier13, zrc.getOrCreateKotlinClass(LocationDataSource.class),
                null, definition13, singletonKind, secondaryTypes13), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance13);
        }
        new dc8<>(module, singleInstance13);
        DataFactories definition14 = new DataFactories(12);
        fze scopeQualifier14 = registry.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        ede singleInstance14 = d73.d(new j21<>(scopeQualifier14, zrc.getOrCreateKotlinClass(BalanceDataSource.class),
                null, definition14, singletonKind, secondaryTypes14), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance14);
        }
        new dc8<>(module, singleInstance14);
        DataFactories definition15 = new DataFactories(13);
        fze scopeQualifier15 = registry.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        ede singleInstance15 = d73.d(new j21<>(scopeQualifier15, zrc.getOrCreateKotlinClass(LanguageDataSource.class),
                null, definition15, singletonKind, secondaryTypes15), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance15);
        }
        new dc8<>(module, singleInstance15);
        DataFactories definition16 = new DataFactories(14);
        fze scopeQualifier16 = registry.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        ede singleInstance16 = d73.d(new j21<>(scopeQualifier16, zrc.getOrCreateKotlinClass(PromotionDataSource.class),
                null, definition16, singletonKind, secondaryTypes16), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance16);
        }
        new dc8<>(module, singleInstance16);
        DataFactories definition17 = new DataFactories(15);
        fze scopeQualifier17 = registry.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        ede singleInstance17 = d73.d(new j21<>(scopeQualifier17, zrc.getOrCreateKotlinClass(SettingsDataSource.class),
                null, definition17, singletonKind, secondaryTypes17), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance17);
        }
        new dc8<>(module, singleInstance17);
        DataFactories definition18 = new DataFactories(16);
        fze scopeQualifier18 = registry.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        ede singleInstance18 = d73.d(new j21<>(scopeQualifier18, zrc.getOrCreateKotlinClass(VersionDataSource.class),
                null, definition18, singletonKind, secondaryTypes18), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance18);
        }
        new dc8<>(module, singleInstance18);
        DataFactories definition19 = new DataFactories(17);
        fze scopeQualifier19 = registry.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        ede singleInstance19 = d73.d(new j21<>(scopeQualifier19,
                zrc.getOrCreateKotlinClass(ConstantsLocalDataSource.class), null, definition19, singletonKind,
                secondaryTypes19), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance19);
        }
        new dc8<>(module, singleInstance19);
        DataFactories definition20 = new DataFactories(19);
        fze scopeQualifier20 = registry.getRootScopeQualifier();
        List secondaryTypes20 = CollectionsKt.emptyList();
        ede singleInstance20 = d73.d(new j21<>(scopeQualifier20, zrc.getOrCreateKotlinClass(DepositDataSource.class),
                null, definition20, singletonKind, secondaryTypes20), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance20);
        }
        new dc8<>(module, singleInstance20);
        DataFactories definition21 = new DataFactories(20);
        fze scopeQualifier21 = registry.getRootScopeQualifier();
        List secondaryTypes21 = CollectionsKt.emptyList();
        ede singleInstance21 = d73.d(new j21<>(scopeQualifier21, zrc.getOrCreateKotlinClass(AppPreferences.class),
                null, definition21, singletonKind, secondaryTypes21), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance21);
        }
        new dc8<>(module, singleInstance21);
        DataFactories definition22 = new DataFactories(21);
        fze scopeQualifier22 = registry.getRootScopeQualifier();
        List secondaryTypes22 = CollectionsKt.emptyList();
        ede singleInstance22 = d73.d(new j21<>(scopeQualifier22, zrc.getOrCreateKotlinClass(LoyaltyDataSource.class),
                null, definition22, singletonKind, secondaryTypes22), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance22);
        }
        new dc8<>(module, singleInstance22);
        DataFactories definition23 = new DataFactories(22);
        fze scopeQualifier23 = registry.getRootScopeQualifier();
        List secondaryTypes23 = CollectionsKt.emptyList();
        ede singleInstance23 = d73.d(new j21<>(scopeQualifier23,
                zrc.getOrCreateKotlinClass(WithdrawalDataSource.class), null, definition23, singletonKind,
                secondaryTypes23), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance23);
        }
        new dc8<>(module, singleInstance23);
        DataFactories definition24 = new DataFactories(23);
        fze scopeQualifier24 = registry.getRootScopeQualifier();
        List secondaryTypes24 = CollectionsKt.emptyList();
        ede singleInstance24 = d73.d(new j21<>(scopeQualifier24,
                zrc.getOrCreateKotlinClass(BonusLocalDataSource.class), null, definition24, singletonKind,
                secondaryTypes24), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance24);
        }
        new dc8<>(module, singleInstance24);
        DataFactories definition25 = new DataFactories(24);
        fze scopeQualifier25 = registry.getRootScopeQualifier();
        List secondaryTypes25 = CollectionsKt.emptyList();
        ede singleInstance25 = d73.d(new j21<>(scopeQualifier25,
                zrc.getOrCreateKotlinClass(TransactionDataSource.class), null, definition25, singletonKind,
                secondaryTypes25), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance25);
        }
        new dc8<>(module, singleInstance25);
        DataFactories definition26 = new DataFactories(25);
        fze scopeQualifier26 = registry.getRootScopeQualifier();
        List secondaryTypes26 = CollectionsKt.emptyList();
        ede singleInstance26 = d73.d(new j21<>(scopeQualifier26, zrc.getOrCreateKotlinClass(UserDataSource.class),
                null, definition26, singletonKind, secondaryTypes26), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance26);
        }
        new dc8<>(module, singleInstance26);
        DataFactories definition27 = new DataFactories(26);
        fze scopeQualifier27 = registry.getRootScopeQualifier();
        List secondaryTypes27 = CollectionsKt.emptyList();
        ede singleInstance27 = d73.d(new j21<>(scopeQualifier27,
                zrc.getOrCreateKotlinClass(RealityCheckDataSource.class), null, definition27, singletonKind,
                secondaryTypes27), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance27);
        }
        new dc8<>(module, singleInstance27);
        DataFactories definition28 = new DataFactories(27);
        fze scopeQualifier28 = registry.getRootScopeQualifier();
        List secondaryTypes28 = CollectionsKt.emptyList();
        ede singleInstance28 = d73.d(new j21<>(scopeQualifier28,
                zrc.getOrCreateKotlinClass(RealityCheckLocalDataSource.class), null, definition28, singletonKind,
                secondaryTypes28), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance28);
        }
        new dc8<>(module, singleInstance28);
        DataFactories definition29 = new DataFactories(28);
        fze scopeQualifier29 = registry.getRootScopeQualifier();
        List secondaryTypes29 = CollectionsKt.emptyList();
        ede singleInstance29 = d73.d(new j21<>(scopeQualifier29,
                zrc.getOrCreateKotlinClass(GameLaunchDataSource.class), null, definition29, singletonKind,
                secondaryTypes29), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance29);
        }
        new dc8<>(module, singleInstance29);
        // RepositoryFactories 0 to 8 cover the last nine Singleton data sources,
        // NotificationDataSource through BalanceLocalDataSource, in ascending order. Index 9 is
        // the first of the mapper Factory entries.
        RepositoryFactories definition30 = new RepositoryFactories(0);
        fze scopeQualifier30 = registry.getRootScopeQualifier();
        List secondaryTypes30 = CollectionsKt.emptyList();
        ede singleInstance30 = d73.d(new j21<>(scopeQualifier30,
                zrc.getOrCreateKotlinClass(NotificationDataSource.class), null, definition30, singletonKind,
                secondaryTypes30), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance30);
        }
        new dc8<>(module, singleInstance30);
        RepositoryFactories definition31 = new RepositoryFactories(1);
        fze scopeQualifier31 = registry.getRootScopeQualifier();
        List secondaryTypes31 = CollectionsKt.emptyList();
        ede singleInstance31 = d73.d(new j21<>(scopeQualifier31,
                zrc.getOrCreateKotlinClass(LocalizationDataSource.class), null, definition31, singletonKind,
                secondaryTypes31), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance31);
        }
        new dc8<>(module, singleInstance31);
        RepositoryFactories definition32 = new RepositoryFactories(2);
        fze scopeQualifier32 = registry.getRootScopeQualifier();
        List secondaryTypes32 = CollectionsKt.emptyList();
        ede singleInstance32 = d73.d(new j21<>(scopeQualifier32, zrc.getOrCreateKotlinClass(UserLocalDataSource.class),
                null, definition32, singletonKind, secondaryTypes32), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance32);
        }
        new dc8<>(module, singleInstance32);
        RepositoryFactories definition33 = new RepositoryFactories(3);
        fze scopeQualifier33 = registry.getRootScopeQualifier();
        List secondaryTypes33 = CollectionsKt.emptyList();
        ede singleInstance33 = d73.d(new j21<>(scopeQualifier33,
                zrc.getOrCreateKotlinClass(UserProfileDataSource.class), null, definition33, singletonKind,
                secondaryTypes33), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance33);
        }
        new dc8<>(module, singleInstance33);
        RepositoryFactories definition34 = new RepositoryFactories(4);
        fze scopeQualifier34 = registry.getRootScopeQualifier();
        List secondaryTypes34 = CollectionsKt.emptyList();
        ede singleInstance34 = d73.d(new j21<>(scopeQualifier34, zrc.getOrCreateKotlinClass(ArticleDataSource.class),
                null, definition34, singletonKind, secondaryTypes34), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance34);
        }
        new dc8<>(module, singleInstance34);
        RepositoryFactories definition35 = new RepositoryFactories(5);
        fze scopeQualifier35 = registry.getRootScopeQualifier();
        List secondaryTypes35 = CollectionsKt.emptyList();
        ede singleInstance35 = d73.d(new j21<>(scopeQualifier35, zrc.getOrCreateKotlinClass(SupportDataSource.class),
                null, definition35, singletonKind, secondaryTypes35), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance35);
        }
        new dc8<>(module, singleInstance35);
        RepositoryFactories definition36 = new RepositoryFactories(6);
        fze scopeQualifier36 = registry.getRootScopeQualifier();
        List secondaryTypes36 = CollectionsKt.emptyList();
        ede singleInstance36 = d73.d(new j21<>(scopeQualifier36, zrc.getOrCreateKotlinClass(VipDataSource.class), null,
                definition36, singletonKind, secondaryTypes36), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance36);
        }
        new dc8<>(module, singleInstance36);
        RepositoryFactories definition37 = new RepositoryFactories(7);
        fze scopeQualifier37 = registry.getRootScopeQualifier();
        List secondaryTypes37 = CollectionsKt.emptyList();
        ede singleInstance37 = d73.d(new j21<>(scopeQualifier37,
                zrc.getOrCreateKotlinClass(GameHistoryDataSource.class), null, definition37, singletonKind,
                secondaryTypes37), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance37);
        }
        new dc8<>(module, singleInstance37);
        RepositoryFactories definition38 = new RepositoryFactories(8);
        fze scopeQualifier38 = registry.getRootScopeQualifier();
        List secondaryTypes38 = CollectionsKt.emptyList();
        ede singleInstance38 = d73.d(new j21<>(scopeQualifier38,
                zrc.getOrCreateKotlinClass(BalanceLocalDataSource.class), null, definition38, singletonKind,
                secondaryTypes38), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance38);
        }
        new dc8<>(module, singleInstance38);
        RepositoryFactories definition39 = new RepositoryFactories(9);
        fze scopeQualifier39 = registry.getRootScopeQualifier();
        // From here to the end of the method every entry is a Factory. The five mappers, using
        // RepositoryFactories 9 and 11 to 14, are built with d73.c into hf5 values and never reach
        // prepareForCreationAtStart.
        rb8 factoryKind = rb8.Factory;
        List secondaryTypes39 = CollectionsKt.emptyList();
        hf5 factoryInstance39 = d73.c(new j21<>(scopeQualifier39, zrc.getOrCreateKotlinClass(ProfileMapper.class), null,
                definition39, factoryKind, secondaryTypes39), module);
        new dc8<>(module, factoryInstance39);
        RepositoryFactories definition40 = new RepositoryFactories(11);
        fze scopeQualifier40 = registry.getRootScopeQualifier();
        List secondaryTypes40 = CollectionsKt.emptyList();
        hf5 factoryInstance40 = d73.c(new j21<>(scopeQualifier40, zrc.getOrCreateKotlinClass(VipMapper.class), null,
                definition40, factoryKind, secondaryTypes40), module);
        new dc8<>(module, factoryInstance40);
        RepositoryFactories definition41 = new RepositoryFactories(12);
        fze scopeQualifier41 = registry.getRootScopeQualifier();
        List secondaryTypes41 = CollectionsKt.emptyList();
        hf5 factoryInstance41 = d73.c(new j21<>(scopeQualifier41, zrc.getOrCreateKotlinClass(DepositMapper.class), null,
                definition41, factoryKind, secondaryTypes41), module);
        new dc8<>(module, factoryInstance41);
        RepositoryFactories definition42 = new RepositoryFactories(13);
        fze scopeQualifier42 = registry.getRootScopeQualifier();
        List secondaryTypes42 = CollectionsKt.emptyList();
        hf5 factoryInstance42 = d73.c(new j21<>(scopeQualifier42, zrc.getOrCreateKotlinClass(VipLevelMapper.class),
                null, definition42, factoryKind, secondaryTypes42), module);
        new dc8<>(module, factoryInstance42);
        RepositoryFactories definition43 = new RepositoryFactories(14);
        fze scopeQualifier43 = registry.getRootScopeQualifier();
        List secondaryTypes43 = CollectionsKt.emptyList();
        hf5 factoryInstance43 = d73.c(new j21<>(scopeQualifier43, zrc.getOrCreateKotlinClass(VipProgressMapper.class),
                null, definition43, factoryKind, secondaryTypes43), module);
        new dc8<>(module, factoryInstance43);
        return Unit.INSTANCE;
    }

    /**
     * Reached only from invoke for kind 28. Adds three Singleton providers using DataFactories 4,
     * 5 and 6, each under the root scope with no qualifier or extra bindings.
     */
    private final Object registerThemeDefinitions(Object o) {
        gt9 module = (gt9) o;
        DataFactories definition = new DataFactories(4);
        dfd.a registry = dfd.Companion;
        fze scopeQualifier = registry.getRootScopeQualifier();
        rb8 singletonKind = rb8.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        ede singleInstance = d73.d(new j21<>(scopeQualifier, zrc.getOrCreateKotlinClass(ThemeProvider.class), null,
                definition, singletonKind, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new dc8<>(module, singleInstance);
        DataFactories definition1 = new DataFactories(5);
        fze scopeQualifier1 = registry.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        ede singleInstance1 = d73.d(new j21<>(scopeQualifier1, zrc.getOrCreateKotlinClass(LayoutProvider.class), null,
                definition1, singletonKind, secondaryTypes1), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance1);
        }
        new dc8<>(module, singleInstance1);
        DataFactories definition2 = new DataFactories(6);
        fze scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        ede singleInstance2 = d73.d(new j21<>(scopeQualifier2, zrc.getOrCreateKotlinClass(InsetsProvider.class), null,
                definition2, singletonKind, secondaryTypes2), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance2);
        }
        new dc8<>(module, singleInstance2);
        return Unit.INSTANCE;
    }

    /**
     * Routes on kind. Kinds 0 to 7, 20, 23, 26, 27 and the default build module entries inline,
     * while 21, 22, 24, 25 and 28 delegate to the private register methods above. Kinds 8 to 11
     * and 13 work on arguments that are not modules, 12 and 19 ignore their argument, and 14 to 17
     * forward the module to imported core functions. Every case returns, so no case falls through
     * into the next, and a wrong argument type for the chosen kind fails on the cast.
     */
    @Override
    public final Object invoke(Object o) {
        // There is no separate range check: an unlisted kind such as 29 or -1 takes the default
        // branch and is therefore expected to carry a gt9 module.
        switch (kind) {
            // Registers CasinoConfiguration as the only entry, a Singleton from CasinoFactories 3,
            // so a module built with kind 0 holds nothing else.
            case 0:
                {
                    gt9 module = (gt9) o;
                    CasinoFactories definition = new CasinoFactories(3);
                    fze scopeQualifier = dfd.Companion.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoConfiguration.class), null, definition, singletonKind,
                            secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    new dc8<>(module, singleInstance);
                    return Unit.INSTANCE;
                }
            // Registers the CasinoDatabase Singleton first, then seven DAO entries with the
            // Factory kind. Only the database goes through the created-at-start check; the DAOs
            // are wrapped directly after d73.c. CasinoFactories 5 to 8 and 0 to 2 supply the
            // definitions.
            case 1:
                {
                    gt9 module = (gt9) o;
                    CasinoFactories definition = new CasinoFactories(5);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoDatabase.class), null, definition, singletonKind,
                            secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    new dc8<>(module, singleInstance);
                    CasinoFactories definition1 = new CasinoFactories(6);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    hf5 factoryInstance1 = d73.c(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(CategoryDao.class), null, definition1, factoryKind,
                            secondaryTypes1), module);
                    new dc8<>(module, factoryInstance1);
                    CasinoFactories definition2 = new CasinoFactories(7);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    hf5 factoryInstance2 = d73.c(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(GameDetailsEntityDao.class), null, definition2, factoryKind,
                            secondaryTypes2), module);
                    new dc8<>(module, factoryInstance2);
                    CasinoFactories definition3 = new CasinoFactories(8);
                    fze scopeQualifier3 = registry.getRootScopeQualifier();
                    List secondaryTypes3 = CollectionsKt.emptyList();
                    hf5 factoryInstance3 = d73.c(new j21<>(scopeQualifier3,
                            zrc.getOrCreateKotlinClass(ProviderEntityDao.class), null, definition3, factoryKind,
                            secondaryTypes3), module);
                    new dc8<>(module, factoryInstance3);
                    // GameEntryDao is the one entry in this branch drawn from LocalFactories, at
                    // index 29, rather than from CasinoFactories; it is the only LocalFactories
                    // use in this class.
                    LocalFactories definition4 = new LocalFactories(29);
                    fze scopeQualifier4 = registry.getRootScopeQualifier();
                    List secondaryTypes4 = CollectionsKt.emptyList();
                    hf5 factoryInstance4 = d73.c(new j21<>(scopeQualifier4,
                            zrc.getOrCreateKotlinClass(GameEntryDao.class), null, definition4, factoryKind,
                            secondaryTypes4), module);
                    new dc8<>(module, factoryInstance4);
                    CasinoFactories definition5 = new CasinoFactories(0);
                    fze scopeQualifier5 = registry.getRootScopeQualifier();
                    List secondaryTypes5 = CollectionsKt.emptyList();
                    hf5 factoryInstance5 = d73.c(new j21<>(scopeQualifier5,
                            zrc.getOrCreateKotlinClass(GameCategoryDao.class), null, definition5, factoryKind,
                            secondaryTypes5), module);
                    new dc8<>(module, factoryInstance5);
                    CasinoFactories definition6 = new CasinoFactories(1);
                    fze scopeQualifier6 = registry.getRootScopeQualifier();
                    List secondaryTypes6 = CollectionsKt.emptyList();
                    hf5 factoryInstance6 = d73.c(new j21<>(scopeQualifier6,
                            zrc.getOrCreateKotlinClass(GameProviderDao.class), null, definition6, factoryKind,
                            secondaryTypes6), module);
                    new dc8<>(module, factoryInstance6);
                    CasinoFactories definition7 = new CasinoFactories(2);
                    fze scopeQualifier7 = registry.getRootScopeQualifier();
                    List secondaryTypes7 = CollectionsKt.emptyList();
                    hf5 factoryInstance7 = d73.c(new j21<>(scopeQualifier7,
                            zrc.getOrCreateKotlinClass(GameTagDao.class), null, definition7, factoryKind,
                            secondaryTypes7), module);
                    new dc8<>(module, factoryInstance7);
                    return Unit.INSTANCE;
                }
            // Registers the casino data layer with named nested definition classes from
            // CasinoDataDefinitions instead of numbered factories. Seven Singletons are followed
            // by one Factory. Every wrapper is passed through fza.onOptions with null before its
            // bindings are attached, so each concrete class is exposed through one or more
            // interfaces.
            case 2:
                {
                    gt9 module = (gt9) o;
                    CasinoDataDefinitions.GamesRemoteSourceDefinition definition =
                            new CasinoDataDefinitions.GamesRemoteSourceDefinition();
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoGamesRemoteSource.class), null, definition, singletonKind,
                            secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    // The remote source is bound to two lookup types, GamesSource and GamesCache,
                    // so both lead to this one Singleton definition. f74.binds takes an array
                    // here, whereas the single-interface entries below use f74.bind.
                    f74.binds(fza.onOptions(new dc8<>(module, singleInstance), null),
                            new m58[]{zrc.getOrCreateKotlinClass(GamesSource.class),
                            zrc.getOrCreateKotlinClass(GamesCache.class)});
                    CasinoDataDefinitions.GameDetailsRepositoryDefinition definition1 =
                            new CasinoDataDefinitions.GameDetailsRepositoryDefinition();
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    ede singleInstance1 = d73.d(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(GameDetailsRepositoryImpl.class), null, definition1,
                            singletonKind, secondaryTypes1), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance1);
                    }
                    // Each repository Impl below follows the same shape: a Singleton entry, the
                    // created-at-start check, then one interface bound through f74.bind.
                    // Requesting the interface leads to the Impl definition registered just above
                    // it.
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance1), null),
                            zrc.getOrCreateKotlinClass(GameDetailsRepository.class));
                    CasinoDataDefinitions.CategoryRepositoryDefinition definition2 =
                            new CasinoDataDefinitions.CategoryRepositoryDefinition();
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    ede singleInstance2 = d73.d(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(CategoryRepositoryImpl.class), null, definition2, singletonKind,
                            secondaryTypes2), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance2);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance2), null),
                            zrc.getOrCreateKotlinClass(CategoryRepository.class));
                    CasinoDataDefinitions.BannerRepositoryDefinition definition3 =
                            new CasinoDataDefinitions.BannerRepositoryDefinition();
                    fze scopeQualifier3 = registry.getRootScopeQualifier();
                    List secondaryTypes3 = CollectionsKt.emptyList();
                    ede singleInstance3 = d73.d(new j21<>(scopeQualifier3,
                            zrc.getOrCreateKotlinClass(BannerRepositoryImpl.class), null, definition3, singletonKind,
                            secondaryTypes3), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance3);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance3), null),
                            zrc.getOrCreateKotlinClass(BannerRepository.class));
                    CasinoDataDefinitions.CasinoProviderRepositoryDefinition definition4 =
                            new CasinoDataDefinitions.CasinoProviderRepositoryDefinition();
                    fze scopeQualifier4 = registry.getRootScopeQualifier();
                    List secondaryTypes4 = CollectionsKt.emptyList();
                    ede singleInstance4 = d73.d(new j21<>(scopeQualifier4,
                            zrc.getOrCreateKotlinClass(CasinoProviderRepositoryImpl.class), null, definition4,
                            singletonKind, secondaryTypes4), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance4);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance4), null),
                            zrc.getOrCreateKotlinClass(CasinoProviderRepository.class));
                    CasinoDataDefinitions.FavoritesRepositoryDefinition definition5 =
                            new CasinoDataDefinitions.FavoritesRepositoryDefinition();
                    fze scopeQualifier5 = registry.getRootScopeQualifier();
                    List secondaryTypes5 = CollectionsKt.emptyList();
                    ede singleInstance5 = d73.d(new j21<>(scopeQualifier5,
                            zrc.getOrCreateKotlinClass(FavoritesRepositoryImpl.class), null, definition5,
                            singletonKind, secondaryTypes5), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance5);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance5), null),
                            zrc.getOrCreateKotlinClass(FavoritesRepository.class));
                    CasinoDataDefinitions.RecentlyPlayedRepositoryDefinition definition6 =
                            new CasinoDataDefinitions.RecentlyPlayedRepositoryDefinition();
                    fze scopeQualifier6 = registry.getRootScopeQualifier();
                    List secondaryTypes6 = CollectionsKt.emptyList();
                    ede singleInstance6 = d73.d(new j21<>(scopeQualifier6,
                            zrc.getOrCreateKotlinClass(RecentlyPlayedRepositoryImpl.class), null, definition6,
                            singletonKind, secondaryTypes6), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance6);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance6), null),
                            zrc.getOrCreateKotlinClass(RecentlyPlayedRepository.class));
                    CasinoDataDefinitions.GameLaunchRepositoryDefinition definition7 =
                            new CasinoDataDefinitions.GameLaunchRepositoryDefinition();
                    fze scopeQualifier7 = registry.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes7 = CollectionsKt.emptyList();
                    // GameLaunchRepositoryImpl is the only Factory entry in this branch, so it
                    // skips the created-at-start check. Its binding to GameLaunchRepository is
                    // otherwise built the same way as the Singleton repositories.
                    hf5 factoryInstance7 = d73.c(new j21<>(scopeQualifier7,
                            zrc.getOrCreateKotlinClass(GameLaunchRepositoryImpl.class), null, definition7,
                            factoryKind, secondaryTypes7), module);
                    f74.bind(fza.onOptions(new dc8<>(module, factoryInstance7), null),
                            zrc.getOrCreateKotlinClass(GameLaunchRepository.class));
                    return Unit.INSTANCE;
                }
            // Registers three Singletons. CasinoService is bound to CasinoServiceApi and
            // CasinoLaunchServiceImpl to CasinoLaunchService, both through onOptions and bind,
            // while CasinoSessionStore in between gets neither and is requested by its own class.
            case 3:
                {
                    gt9 module = (gt9) o;
                    CasinoDataDefinitions.CasinoServiceDefinition definition =
                            new CasinoDataDefinitions.CasinoServiceDefinition();
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoService.class), null, definition, singletonKind,
                            secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance), null),
                            zrc.getOrCreateKotlinClass(CasinoServiceApi.class));
                    // CasinoFactories 4 sits between the two nested-class definitions, so the
                    // session store is the one entry in this branch that uses a numbered
                    // definition.
                    CasinoFactories definition1 = new CasinoFactories(4);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    ede singleInstance1 = d73.d(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(CasinoSessionStore.class), null, definition1, singletonKind,
                            secondaryTypes1), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance1);
                    }
                    new dc8<>(module, singleInstance1);
                    CasinoDataDefinitions.CasinoLaunchServiceDefinition definition2 =
                            new CasinoDataDefinitions.CasinoLaunchServiceDefinition();
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    ede singleInstance2 = d73.d(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(CasinoLaunchServiceImpl.class), null, definition2,
                            singletonKind, secondaryTypes2), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance2);
                    }
                    f74.bind(fza.onOptions(new dc8<>(module, singleInstance2), null),
                            zrc.getOrCreateKotlinClass(CasinoLaunchService.class));
                    return Unit.INSTANCE;
                }
            // Registers the casino use cases: twenty-six entries, of which only CasinoStateHolder
            // and RecentlyPlayedTracker are Singletons; the rest use the Factory kind. Definitions
            // mix CasinoFactories 9 to 29 with four nested classes from CasinoUseCaseDefinitions.
            // None of these entries gets extra lookup types.
            case 4:
                {
                    gt9 module = (gt9) o;
                    CasinoFactories definition = new CasinoFactories(19);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoStateHolder.class), null, definition, singletonKind,
                            secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    new dc8<>(module, singleInstance);
                    // The nested-class entries in this branch (SearchGames, SearchProviders,
                    // GameInfo, Banners and Jackpots) pass their wrapper through fza.onOptions
                    // with null but bind nothing afterwards, unlike the data-layer entries in kind
                    // 2.
                    CasinoUseCaseDefinitions.SearchGamesDefinition definition1 =
                            new CasinoUseCaseDefinitions.SearchGamesDefinition();
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    hf5 factoryInstance1 = d73.c(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(SearchGamesUseCase.class), null, definition1, factoryKind,
                            secondaryTypes1), module);
                    fza.onOptions(new dc8<>(module, factoryInstance1), null);
                    CasinoFactories definition2 = new CasinoFactories(11);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    hf5 factoryInstance2 = d73.c(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(GetCategoriesUseCase.class), null, definition2, factoryKind,
                            secondaryTypes2), module);
                    new dc8<>(module, factoryInstance2);
                    CasinoFactories definition3 = new CasinoFactories(13);
                    fze scopeQualifier3 = registry.getRootScopeQualifier();
                    List secondaryTypes3 = CollectionsKt.emptyList();
                    hf5 factoryInstance3 = d73.c(new j21<>(scopeQualifier3,
                            zrc.getOrCreateKotlinClass(GetGamesUseCase.class), null, definition3, factoryKind,
                            secondaryTypes3), module);
                    new dc8<>(module, factoryInstance3);
                    CasinoFactories definition4 = new CasinoFactories(14);
                    fze scopeQualifier4 = registry.getRootScopeQualifier();
                    List secondaryTypes4 = CollectionsKt.emptyList();
                    hf5 factoryInstance4 = d73.c(new j21<>(scopeQualifier4,
                            zrc.getOrCreateKotlinClass(GetGameDetailsUseCase.class), null, definition4, factoryKind,
                            secondaryTypes4), module);
                    new dc8<>(module, factoryInstance4);
                    CasinoFactories definition5 = new CasinoFactories(15);
                    fze scopeQualifier5 = registry.getRootScopeQualifier();
                    List secondaryTypes5 = CollectionsKt.emptyList();
                    hf5 factoryInstance5 = d73.c(new j21<>(scopeQualifier5,
                            zrc.getOrCreateKotlinClass(GetProvidersUseCase.class), null, definition5, factoryKind,
                            secondaryTypes5), module);
                    new dc8<>(module, factoryInstance5);
                    CasinoFactories definition6 = new CasinoFactories(16);
                    fze scopeQualifier6 = registry.getRootScopeQualifier();
                    List secondaryTypes6 = CollectionsKt.emptyList();
                    hf5 factoryInstance6 = d73.c(new j21<>(scopeQualifier6,
                            zrc.getOrCreateKotlinClass(GetFavoritesUseCase.class), null, definition6, factoryKind,
                            secondaryTypes6), module);
                    new dc8<>(module, factoryInstance6);
                    CasinoFactories definition7 = new CasinoFactories(17);
                    fze scopeQualifier7 = registry.getRootScopeQualifier();
                    List secondaryTypes7 = CollectionsKt.emptyList();
                    hf5 factoryInstance7 = d73.c(new j21<>(scopeQualifier7,
                            zrc.getOrCreateKotlinClass(GetProviderGamesUseCase.class), null, definition7, factoryKind,
                            secondaryTypes7), module);
                    new dc8<>(module, factoryInstance7);
                    CasinoFactories definition8 = new CasinoFactories(18);
                    fze scopeQualifier8 = registry.getRootScopeQualifier();
                    List secondaryTypes8 = CollectionsKt.emptyList();
                    hf5 factoryInstance8 = d73.c(new j21<>(scopeQualifier8,
                            zrc.getOrCreateKotlinClass(GetRecentlyPlayedUseCase.class), null, definition8,
                            factoryKind, secondaryTypes8), module);
                    new dc8<>(module, factoryInstance8);
                    // One of the two Singletons in this branch, registered between Factory
                    // entries; it reuses the singletonKind value from the top of the case and
                    // repeats the created-at-start check that the Factory entries omit.
                    CasinoFactories definition9 = new CasinoFactories(20);
                    fze scopeQualifier9 = registry.getRootScopeQualifier();
                    List secondaryTypes9 = CollectionsKt.emptyList();
                    ede singleInstance9 = d73.d(new j21<>(scopeQualifier9,
                            zrc.getOrCreateKotlinClass(RecentlyPlayedTracker.class), null, definition9, singletonKind,
                            secondaryTypes9), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance9);
                    }
                    new dc8<>(module, singleInstance9);
                    CasinoFactories definition10 = new CasinoFactories(21);
                    fze scopeQualifier10 = registry.getRootScopeQualifier();
                    List secondaryTypes10 = CollectionsKt.emptyList();
                    hf5 factoryInstance10 = d73.c(new j21<>(scopeQualifier10,
                            zrc.getOrCreateKotlinClass(GetProviderDetailsUseCase.class), null, definition10,
                            factoryKind, secondaryTypes10), module);
                    new dc8<>(module, factoryInstance10);
                    CasinoFactories definition11 = new CasinoFactories(22);
                    fze scopeQualifier11 = registry.getRootScopeQualifier();
                    List secondaryTypes11 = CollectionsKt.emptyList();
                    hf5 factoryInstance11 = d73.c(new j21<>(scopeQualifier11,
                            zrc.getOrCreateKotlinClass(SyncProvidersUseCase.class), null, definition11, factoryKind,
                            secondaryTypes11), module);
                    new dc8<>(module, factoryInstance11);
                    CasinoFactories definition12 = new CasinoFactories(23);
                    fze scopeQualifier12 = registry.getRootScopeQualifier();
                    List secondaryTypes12 = CollectionsKt.emptyList();
                    hf5 factoryInstance12 = d73.c(new j21<>(scopeQualifier12,
                            zrc.getOrCreateKotlinClass(GetGameUrlUseCase.class), null, definition12, factoryKind,
                            secondaryTypes12), module);
                    new dc8<>(module, factoryInstance12);
                    CasinoFactories definition13 = new CasinoFactories(24);
                    fze scopeQualifier13 = registry.getRootScopeQualifier();
                    List secondaryTypes13 = CollectionsKt.emptyList();
                    hf5 factoryInstance13 = d73.c(new j21<>(scopeQualifier13,
                            zrc.getOrCreateKotlinClass(GetCategoryGamesUseCase.class), null, definition13,
                            factoryKind, secondaryTypes13), module);
                    new dc8<>(module, factoryInstance13);
                    CasinoFactories definition14 = new CasinoFactories(25);
                    fze scopeQualifier14 = registry.getRootScopeQualifier();
                    List secondaryTypes14 = CollectionsKt.emptyList();
                    hf5 factoryInstance14 = d73.c(new j21<>(scopeQualifier14,
                            zrc.getOrCreateKotlinClass(GetLobbyUseCase.class), null, definition14, factoryKind,
                            secondaryTypes14), module);
                    new dc8<>(module, factoryInstance14);
                    CasinoFactories definition15 = new CasinoFactories(26);
                    fze scopeQualifier15 = registry.getRootScopeQualifier();
                    List secondaryTypes15 = CollectionsKt.emptyList();
                    hf5 factoryInstance15 = d73.c(new j21<>(scopeQualifier15,
                            zrc.getOrCreateKotlinClass(AddFavoriteUseCase.class), null, definition15, factoryKind,
                            secondaryTypes15), module);
                    new dc8<>(module, factoryInstance15);
                    CasinoFactories definition16 = new CasinoFactories(27);
                    fze scopeQualifier16 = registry.getRootScopeQualifier();
                    List secondaryTypes16 = CollectionsKt.emptyList();
                    hf5 factoryInstance16 = d73.c(new j21<>(scopeQualifier16,
                            zrc.getOrCreateKotlinClass(RemoveFavoriteUseCase.class), null, definition16, factoryKind,
                            secondaryTypes16), module);
                    new dc8<>(module, factoryInstance16);
                    CasinoFactories definition17 = new CasinoFactories(28);
                    fze scopeQualifier17 = registry.getRootScopeQualifier();
                    List secondaryTypes17 = CollectionsKt.emptyList();
                    hf5 factoryInstance17 = d73.c(new j21<>(scopeQualifier17,
                            zrc.getOrCreateKotlinClass(ToggleFavoriteUseCase.class), null, definition17, factoryKind,
                            secondaryTypes17), module);
                    new dc8<>(module, factoryInstance17);
                    CasinoUseCaseDefinitions.SearchProvidersDefinition definition18 =
                            new CasinoUseCaseDefinitions.SearchProvidersDefinition();
                    fze scopeQualifier18 = registry.getRootScopeQualifier();
                    List secondaryTypes18 = CollectionsKt.emptyList();
                    hf5 factoryInstance18 = d73.c(new j21<>(scopeQualifier18,
                            zrc.getOrCreateKotlinClass(SearchProvidersUseCase.class), null, definition18, factoryKind,
                            secondaryTypes18), module);
                    fza.onOptions(new dc8<>(module, factoryInstance18), null);
                    CasinoUseCaseDefinitions.GameInfoDefinition definition19 =
                            new CasinoUseCaseDefinitions.GameInfoDefinition();
                    fze scopeQualifier19 = registry.getRootScopeQualifier();
                    List secondaryTypes19 = CollectionsKt.emptyList();
                    hf5 factoryInstance19 = d73.c(new j21<>(scopeQualifier19,
                            zrc.getOrCreateKotlinClass(GetGameInfoUseCase.class), null, definition19, factoryKind,
                            secondaryTypes19), module);
                    fza.onOptions(new dc8<>(module, factoryInstance19), null);
                    CasinoFactories definition20 = new CasinoFactories(29);
                    fze scopeQualifier20 = registry.getRootScopeQualifier();
                    List secondaryTypes20 = CollectionsKt.emptyList();
                    hf5 factoryInstance20 = d73.c(new j21<>(scopeQualifier20,
                            zrc.getOrCreateKotlinClass(LaunchGameUseCase.class), null, definition20, factoryKind,
                            secondaryTypes20), module);
                    new dc8<>(module, factoryInstance20);
                    CasinoUseCaseDefinitions.BannersDefinition definition21 =
                            new CasinoUseCaseDefinitions.BannersDefinition();
                    fze scopeQualifier21 = registry.getRootScopeQualifier();
                    List secondaryTypes21 = CollectionsKt.emptyList();
                    hf5 factoryInstance21 = d73.c(new j21<>(scopeQualifier21,
                            zrc.getOrCreateKotlinClass(GetBannersUseCase.class), null, definition21, factoryKind,
                            secondaryTypes21), module);
                    fza.onOptions(new dc8<>(module, factoryInstance21), null);
                    CasinoUseCaseDefinitions.JackpotsDefinition definition22 =
                            new CasinoUseCaseDefinitions.JackpotsDefinition();
                    fze scopeQualifier22 = registry.getRootScopeQualifier();
                    List secondaryTypes22 = CollectionsKt.emptyList();
                    hf5 factoryInstance22 = d73.c(new j21<>(scopeQualifier22,
                            zrc.getOrCreateKotlinClass(GetJackpotsUseCase.class), null, definition22, factoryKind,
                            secondaryTypes22), module);
                    fza.onOptions(new dc8<>(module, factoryInstance22), null);
                    // CasinoFactories 9, 10 and 12 fill the gaps left in the earlier run of
                    // indices. With them, CasinoFactories 0 to 29 each appear exactly once across
                    // kinds 0, 1, 3 and 4.
                    CasinoFactories definition23 = new CasinoFactories(9);
                    fze scopeQualifier23 = registry.getRootScopeQualifier();
                    List secondaryTypes23 = CollectionsKt.emptyList();
                    hf5 factoryInstance23 = d73.c(new j21<>(scopeQualifier23,
                            zrc.getOrCreateKotlinClass(AddRecentGameUseCase.class), null, definition23, factoryKind,
                            secondaryTypes23), module);
                    new dc8<>(module, factoryInstance23);
                    CasinoFactories definition24 = new CasinoFactories(10);
                    fze scopeQualifier24 = registry.getRootScopeQualifier();
                    List secondaryTypes24 = CollectionsKt.emptyList();
                    hf5 factoryInstance24 = d73.c(new j21<>(scopeQualifier24,
                            zrc.getOrCreateKotlinClass(RefreshLobbyUseCase.class), null, definition24, factoryKind,
                            secondaryTypes24), module);
                    new dc8<>(module, factoryInstance24);
                    CasinoFactories definition25 = new CasinoFactories(12);
                    fze scopeQualifier25 = registry.getRootScopeQualifier();
                    List secondaryTypes25 = CollectionsKt.emptyList();
                    hf5 factoryInstance25 = d73.c(new j21<>(scopeQualifier25,
                            zrc.getOrCreateKotlinClass(GetGameTagsUseCase.class), null, definition25, factoryKind,
                            secondaryTypes25), module);
                    new dc8<>(module, factoryInstance25);
                    return Unit.INSTANCE;
                }
            // Registers CasinoLobbyViewModel as a Factory entry from ViewModelFactories 0; the
            // module built with kind 5 holds nothing else.
            case 5:
                {
                    gt9 module = (gt9) o;
                    ViewModelFactories definition = new ViewModelFactories(0);
                    fze scopeQualifier = dfd.Companion.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    // The only registration in the class that passes three extra trailing
                    // arguments to j21; every other entry uses the six-argument form.
                    hf5 factoryInstance = d73.c(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoLobbyViewModel.class), null, definition, factoryKind,
                            secondaryTypes, null, 64, null), module);
                    new dc8<>(module, factoryInstance);
                    return Unit.INSTANCE;
                }
            // Registers six view models as Factory entries from ViewModelFactories 1 to 6, in the
            // same order as their indices, so none is offered to prepareForCreationAtStart.
            case 6:
                {
                    gt9 module = (gt9) o;
                    ViewModelFactories definition = new ViewModelFactories(1);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    hf5 factoryInstance = d73.c(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoDashboardViewModel.class), null, definition, factoryKind,
                            secondaryTypes), module);
                    new dc8<>(module, factoryInstance);
                    ViewModelFactories definition1 = new ViewModelFactories(2);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    hf5 factoryInstance1 = d73.c(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(GameDetailsViewModel.class), null, definition1, factoryKind,
                            secondaryTypes1), module);
                    new dc8<>(module, factoryInstance1);
                    ViewModelFactories definition2 = new ViewModelFactories(3);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    hf5 factoryInstance2 = d73.c(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(GameViewModel.class), null, definition2, factoryKind,
                            secondaryTypes2), module);
                    new dc8<>(module, factoryInstance2);
                    ViewModelFactories definition3 = new ViewModelFactories(4);
                    fze scopeQualifier3 = registry.getRootScopeQualifier();
                    List secondaryTypes3 = CollectionsKt.emptyList();
                    hf5 factoryInstance3 = d73.c(new j21<>(scopeQualifier3,
                            zrc.getOrCreateKotlinClass(CategoryViewModel.class), null, definition3, factoryKind,
                            secondaryTypes3), module);
                    new dc8<>(module, factoryInstance3);
                    ViewModelFactories definition4 = new ViewModelFactories(5);
                    fze scopeQualifier4 = registry.getRootScopeQualifier();
                    List secondaryTypes4 = CollectionsKt.emptyList();
                    hf5 factoryInstance4 = d73.c(new j21<>(scopeQualifier4,
                            zrc.getOrCreateKotlinClass(SearchViewModel.class), null, definition4, factoryKind,
                            secondaryTypes4), module);
                    new dc8<>(module, factoryInstance4);
                    ViewModelFactories definition5 = new ViewModelFactories(6);
                    fze scopeQualifier5 = registry.getRootScopeQualifier();
                    List secondaryTypes5 = CollectionsKt.emptyList();
                    hf5 factoryInstance5 = d73.c(new j21<>(scopeQualifier5,
                            zrc.getOrCreateKotlinClass(ProvidersViewModel.class), null, definition5, factoryKind,
                            secondaryTypes5), module);
                    new dc8<>(module, factoryInstance5);
                    return Unit.INSTANCE;
                }
            // Registers CasinoListViewModel from ViewModelFactories 7, completing indices 0 to 7
            // across kinds 5, 6 and 7.
            case 7:
                {
                    gt9 module = (gt9) o;
                    ViewModelFactories definition = new ViewModelFactories(7);
                    fze scopeQualifier = dfd.Companion.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    hf5 factoryInstance = d73.c(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(CasinoListViewModel.class), null, definition, factoryKind,
                            secondaryTypes), module);
                    new dc8<>(module, factoryInstance);
                    return Unit.INSTANCE;
                }
            // Not a module branch: it expects a GameHolder and returns whatever getGame gives,
            // unchanged, so the Function1 acts as an accessor.
            case 8:
                {
                    GameHolder holder = (GameHolder) o;
                    return holder.getGame();
                }
            // Expects a g9d connection rather than a module and removes every row from the
            // categories table, since the statement has no WHERE clause. It returns Unit whether
            // the table was empty or not.
            case 9:
                {
                    g9d connection = (g9d) o;
                    CategoryDaoImpl.Companion companion = CategoryDaoImpl.Companion;
                    j9d statement = connection.prepare("DELETE FROM categories");
                    try {
                        // A single step is enough to run the delete; its return value is ignored
                        // because the statement produces no rows.
                        statement.step();
                    } finally {
                        // Closing in finally releases the prepared statement even when step
                        // throws, so a failing delete does not leave the statement open.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            // Expects a g9d connection and reads every category row ordered by order_id into a new
            // ArrayList of CategoryEntity. An empty table yields an empty list, never null.
            case 10:
                {
                    g9d connection = (g9d) o;
                    CategoryDaoImpl.Companion companion = CategoryDaoImpl.Companion;
                    j9d statement = connection.prepare("SELECT * FROM categories ORDER BY order_id");
                    ArrayList list;
                    try {
                        // Column indexes are resolved by name once, before any row is read, and
                        // the loop then reads by index. A column renamed in the table has to be
                        // changed here and in the CategoryEntity field order below.
                        int idColumn = l9d.getColumnIndexOrThrow(statement, "id");
                        int slugColumn = l9d.getColumnIndexOrThrow(statement, "slug");
                        int nameColumn = l9d.getColumnIndexOrThrow(statement, "name");
                        int bannerUrlColumn = l9d.getColumnIndexOrThrow(statement, "banner_url");
                        int gamesCountColumn = l9d.getColumnIndexOrThrow(statement, "games_count");
                        int orderIdColumn = l9d.getColumnIndexOrThrow(statement, "order_id");
                        int imageUrlColumn = l9d.getColumnIndexOrThrow(statement, "image_url");
                        int mobileImageUrlColumn = l9d.getColumnIndexOrThrow(statement, "mobile_image_url");
                        int isLiveColumn = l9d.getColumnIndexOrThrow(statement, "is_live");
                        int displaySectionsColumn = l9d.getColumnIndexOrThrow(statement, "display_sections");
                        int slugAliasesColumn = l9d.getColumnIndexOrThrow(statement, "slug_aliases");
                        // The list is created inside the try after all columns resolve, so a
                        // failed lookup leaves nothing half-built to return.
                        list = new ArrayList<>();
                        // The loop keeps going while step returns true; each pass turns the
                        // current row into one CategoryEntity, so n rows give a list of size n in
                        // order_id order.
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String slug = statement.getText(slugColumn);
                            String name = statement.getText(nameColumn);
                            // banner_url, image_url, mobile_image_url, is_live and
                            // display_sections are tested with isNull and become Java null. id,
                            // slug, name, games_count, order_id and slug_aliases are read directly
                            // with no null test.
                            String bannerUrl = statement.isNull(bannerUrlColumn) ? null
                                    : statement.getText(bannerUrlColumn);
                            long gamesCount = statement.getLong(gamesCountColumn);
                            long orderId = statement.getLong(orderIdColumn);
                            String imageUrl = statement.isNull(imageUrlColumn) ? null
                                    : statement.getText(imageUrlColumn);
                            String mobileImageUrl = statement.isNull(mobileImageUrlColumn) ? null
                                    : statement.getText(mobileImageUrlColumn);
                            // is_live is read as a long, narrowed to int and compared with zero,
                            // giving a three-way value: NULL stays null, 0 becomes FALSE, and 1 or
                            // 2 becomes TRUE. Because the narrowing keeps only the low 32 bits, a
                            // stored 4294967296 reads as 0 and so as FALSE.
                            Number isLiveValue;
                            if (statement.isNull(isLiveColumn)) {
                                isLiveValue = null;
                            } else {
                                isLiveValue = (int) statement.getLong(isLiveColumn);
                            }
                            Boolean isLive = isLiveValue != null ? Boolean.valueOf(isLiveValue.intValue() != 0) : null;
                            String displaySections = statement.isNull(displaySectionsColumn) ? null
                                    : statement.getText(displaySectionsColumn);
                            // slug_aliases is read as text with no null test, so unlike the
                            // display sections it always reaches CategoryEntity through getText.
                            String slugAliases = statement.getText(slugAliasesColumn);
                            list.add(new CategoryEntity(id, slug, name, bannerUrl, gamesCount, orderId, imageUrl,
                                    mobileImageUrl, isLive, displaySections, slugAliases));
                        }
                    } finally {
                        // The statement is closed on every path, including when a column lookup or
                        // row read throws partway through the loop.
                        statement.close();
                    }
                    return list;
                }
            // Expects a RawPayload.Value and returns its getRaw result unchanged.
            case 11:
                {
                    RawPayload.Value value = (RawPayload.Value) o;
                    return value.getRaw();
                }
            // Ignores its argument entirely and returns Unit; kind 19 behaves the same way.
            case 12:
                return Unit.INSTANCE;
            // Expects an mvd receiver, calls setTestTagsAsResourceId on it with true, and returns
            // Unit.
            case 13:
                {
                    mvd receiver = (mvd) o;
                    kvd.setTestTagsAsResourceId(receiver, true);
                    return Unit.INSTANCE;
                }
            // Kinds 14 to 17 pass the module argument, cast to gt9, straight to a function of an
            // imported core module class and return whatever that call returns.
            case 14:
                return CoreCommonModuleKt.e((gt9) o);
            case 15:
                return CoreJsonRpcModuleKt.c((gt9) o);
            case 16:
                return CoreProtocol.q((gt9) o);
            case 17:
                return CoreStorageModuleKt.e((gt9) o);
            case 18:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) o);
            case 19:
                return Unit.INSTANCE;
            // Registers Gson and two SharedPreferences Singletons. The two SharedPreferences
            // entries share a class and are told apart only by the DEFAULT and SECURED named
            // qualifiers, so a lookup has to supply the same qualifier, and a third unqualified
            // one would sit beside them.
            case 20:
                {
                    gt9 module = (gt9) o;
                    CommonFactories definition = new CommonFactories(21);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier, zrc.getOrCreateKotlinClass(Gson.class),
                            null, definition, singletonKind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    new dc8<>(module, singleInstance);
                    // The named qualifier built from QualifierKind.DEFAULT goes into the j21 where
                    // other entries pass null; this is the only argument that separates the two
                    // registrations below.
                    ecc defaultQualifier = fcc.named(QualifierKind.DEFAULT);
                    NetworkFactories definition1 = new NetworkFactories(2);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    ede singleInstance1 = d73.d(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(SharedPreferences.class), defaultQualifier, definition1,
                            singletonKind, secondaryTypes1), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance1);
                    }
                    new dc8<>(module, singleInstance1);
                    // SECURED gets its own definition, NetworkFactories 13, so the two
                    // SharedPreferences entries are created by different definitions, not just
                    // stored under different names.
                    ecc securedQualifier = fcc.named(QualifierKind.SECURED);
                    NetworkFactories definition2 = new NetworkFactories(13);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    ede singleInstance2 = d73.d(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(SharedPreferences.class), securedQualifier, definition2,
                            singletonKind, secondaryTypes2), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance2);
                    }
                    new dc8<>(module, singleInstance2);
                    return Unit.INSTANCE;
                }
            // Kinds 21, 22, 24, 25 and 28 each hand the whole argument to one private register
            // method, keeping their long lists out of this switch.
            case 21:
                return registerBaseDefinitions(o);
            case 22:
                return registerServiceDefinitions(o);
            // Registers eight Singletons from NetworkFactories 24 and 27 to 29 and DataFactories 0
            // to 3. SessionManager, LaunchProvider, FeedProvider and PromotionProvider are each
            // bound to a pair of types, so both types in a pair lead to one shared definition.
            case 23:
                {
                    gt9 module = (gt9) o;
                    NetworkFactories definition = new NetworkFactories(24);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 singletonKind = rb8.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    ede singleInstance = d73.d(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(GlobalSettingsStore.class), null, definition, singletonKind,
                            secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance);
                    }
                    new dc8<>(module, singleInstance);
                    NetworkFactories definition1 = new NetworkFactories(27);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    ede singleInstance1 = d73.d(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(ChatRepository.class), null, definition1, singletonKind,
                            secondaryTypes1), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance1);
                    }
                    new dc8<>(module, singleInstance1);
                    NetworkFactories definition2 = new NetworkFactories(28);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    ede singleInstance2 = d73.d(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(ThirdPartyLibInitializationProvider.class), null, definition2,
                            singletonKind, secondaryTypes2), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance2);
                    }
                    new dc8<>(module, singleInstance2);
                    NetworkFactories definition3 = new NetworkFactories(29);
                    fze scopeQualifier3 = registry.getRootScopeQualifier();
                    List secondaryTypes3 = CollectionsKt.emptyList();
                    ede singleInstance3 = d73.d(new j21<>(scopeQualifier3,
                            zrc.getOrCreateKotlinClass(SessionManager.class), null, definition3, singletonKind,
                            secondaryTypes3), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance3);
                    }
                    // AuthSessionManager and AuthStateHolder both point at the SessionManager
                    // definition; SessionManager itself is not in the binding list.
                    f74.binds(new dc8<>(module, singleInstance3),
                            new m58[]{zrc.getOrCreateKotlinClass(AuthSessionManager.class),
                            zrc.getOrCreateKotlinClass(AuthStateHolder.class)});
                    DataFactories definition4 = new DataFactories(0);
                    fze scopeQualifier4 = registry.getRootScopeQualifier();
                    List secondaryTypes4 = CollectionsKt.emptyList();
                    ede singleInstance4 = d73.d(new j21<>(scopeQualifier4,
                            zrc.getOrCreateKotlinClass(LaunchProvider.class), null, definition4, singletonKind,
                            secondaryTypes4), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance4);
                    }
                    // Launch, feed and promotion each follow a source-and-observer pair bound to
                    // one provider Singleton, the same shape used for ProfileSource and
                    // ProfileObserver in registerFeatureDefinitions.
                    f74.binds(new dc8<>(module, singleInstance4),
                            new m58[]{zrc.getOrCreateKotlinClass(LaunchStateSource.class),
                            zrc.getOrCreateKotlinClass(LaunchStateObserver.class)});
                    DataFactories definition5 = new DataFactories(1);
                    fze scopeQualifier5 = registry.getRootScopeQualifier();
                    List secondaryTypes5 = CollectionsKt.emptyList();
                    ede singleInstance5 = d73.d(new j21<>(scopeQualifier5,
                            zrc.getOrCreateKotlinClass(FeedProvider.class), null, definition5, singletonKind,
                            secondaryTypes5), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance5);
                    }
                    f74.binds(new dc8<>(module, singleInstance5),
                            new m58[]{zrc.getOrCreateKotlinClass(FeedStateSource.class),
                            zrc.getOrCreateKotlinClass(FeedStateObserver.class)});
                    DataFactories definition6 = new DataFactories(2);
                    fze scopeQualifier6 = registry.getRootScopeQualifier();
                    List secondaryTypes6 = CollectionsKt.emptyList();
                    ede singleInstance6 = d73.d(new j21<>(scopeQualifier6,
                            zrc.getOrCreateKotlinClass(PromotionProvider.class), null, definition6, singletonKind,
                            secondaryTypes6), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance6);
                    }
                    f74.binds(new dc8<>(module, singleInstance6),
                            new m58[]{zrc.getOrCreateKotlinClass(PromotionStateSource.class),
                            zrc.getOrCreateKotlinClass(PromotionStateObserver.class)});
                    DataFactories definition7 = new DataFactories(3);
                    fze scopeQualifier7 = registry.getRootScopeQualifier();
                    List secondaryTypes7 = CollectionsKt.emptyList();
                    ede singleInstance7 = d73.d(new j21<>(scopeQualifier7,
                            zrc.getOrCreateKotlinClass(MoreViewModel.class), null, definition7, singletonKind,
                            secondaryTypes7), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(singleInstance7);
                    }
                    new dc8<>(module, singleInstance7);
                    return Unit.INSTANCE;
                }
            case 24:
                return registerFeatureDefinitions(o);
            case 25:
                return registerRepositoryDefinitions(o);
            // Registers three analytics entries from ServiceFactories 12 to 14, all with the
            // Factory kind, so none reaches prepareForCreationAtStart.
            case 26:
                {
                    gt9 module = (gt9) o;
                    ServiceFactories definition = new ServiceFactories(12);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    hf5 factoryInstance = d73.c(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(AnalyticsManager.class), null, definition, factoryKind,
                            secondaryTypes), module);
                    new dc8<>(module, factoryInstance);
                    ServiceFactories definition1 = new ServiceFactories(13);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    hf5 factoryInstance1 = d73.c(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(AnalyticsTracker.class), null, definition1, factoryKind,
                            secondaryTypes1), module);
                    new dc8<>(module, factoryInstance1);
                    ServiceFactories definition2 = new ServiceFactories(14);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    hf5 factoryInstance2 = d73.c(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(EventTracker.class), null, definition2, factoryKind,
                            secondaryTypes2), module);
                    new dc8<>(module, factoryInstance2);
                    return Unit.INSTANCE;
                }
            // Registers AnimationProvider from CommonFactories 28 as a Factory entry, the only
            // entry in this branch.
            case 27:
                {
                    gt9 module = (gt9) o;
                    CommonFactories definition = new CommonFactories(28);
                    fze scopeQualifier = dfd.Companion.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    hf5 factoryInstance = d73.c(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(AnimationProvider.class), null, definition, factoryKind,
                            secondaryTypes), module);
                    new dc8<>(module, factoryInstance);
                    return Unit.INSTANCE;
                }
            case 28:
                return registerThemeDefinitions(o);
            // Taken for any kind not listed above. Registers four Factory entries from
            // ServiceFactories 15 to 18: one DispatcherProvider and three AppCoroutineDispatcher
            // definitions. The AppCoroutineDispatcher entries are told apart only by qualifier:
            // none, MAIN and IO.
            default:
                {
                    gt9 module = (gt9) o;
                    ServiceFactories definition = new ServiceFactories(15);
                    dfd.a registry = dfd.Companion;
                    fze scopeQualifier = registry.getRootScopeQualifier();
                    rb8 factoryKind = rb8.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    hf5 factoryInstance = d73.c(new j21<>(scopeQualifier,
                            zrc.getOrCreateKotlinClass(DispatcherProvider.class), null, definition, factoryKind,
                            secondaryTypes), module);
                    new dc8<>(module, factoryInstance);
                    ServiceFactories definition1 = new ServiceFactories(16);
                    fze scopeQualifier1 = registry.getRootScopeQualifier();
                    List secondaryTypes1 = CollectionsKt.emptyList();
                    hf5 factoryInstance1 = d73.c(new j21<>(scopeQualifier1,
                            zrc.getOrCreateKotlinClass(AppCoroutineDispatcher.class), null, definition1, factoryKind,
                            secondaryTypes1), module);
                    new dc8<>(module, factoryInstance1);
                    // Unlike kind 20, these qualifiers are built from plain strings, so a lookup
                    // has to pass the same string name to reach the MAIN entry rather than the
                    // unqualified one above.
                    fze mainQualifier = fcc.named("MAIN");
                    ServiceFactories definition2 = new ServiceFactories(17);
                    fze scopeQualifier2 = registry.getRootScopeQualifier();
                    List secondaryTypes2 = CollectionsKt.emptyList();
                    hf5 factoryInstance2 = d73.c(new j21<>(scopeQualifier2,
                            zrc.getOrCreateKotlinClass(AppCoroutineDispatcher.class), mainQualifier, definition2,
                            factoryKind, secondaryTypes2), module);
                    new dc8<>(module, factoryInstance2);
                    // The IO entry uses its own definition, ServiceFactories 18. Each of the three
                    // AppCoroutineDispatcher entries therefore has a separate definition as well
                    // as a separate qualifier.
                    fze ioQualifier = fcc.named("IO");
                    ServiceFactories definition3 = new ServiceFactories(18);
                    fze scopeQualifier3 = registry.getRootScopeQualifier();
                    List secondaryTypes3 = CollectionsKt.emptyList();
                    hf5 factoryInstance3 = d73.c(new j21<>(scopeQualifier3,
                            zrc.getOrCreateKotlinClass(AppCoroutineDispatcher.class), ioQualifier, definition3,
                            factoryKind, secondaryTypes3), module);
                    new dc8<>(module, factoryInstance3);
                    return Unit.INSTANCE;
                }
        }
    }
}
