/*
 * Implements one Function1 whose behaviour is chosen by an integer id fixed at construction, so a
 * single class stands in for 29 different single-argument callbacks plus a fallback. Each branch
 * casts the argument to the type it expects and then does one of four things: builds a value
 * (restored positions, migration lists, query results), runs a database statement, configures a
 * builder, or fills a dependency module with definitions. Branches share no state; the id is the
 * only field. The caller must pass an argument whose type matches that id's branch, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.reown.android.internal.common.di.ExplorerModuleKt;
import com.reown.android.internal.common.signing.cacao.CacaoVerifier;
import com.reown.android.sdk.storage.data.dao.EventQueries;
import com.reown.android.sdk.storage.data.dao.JsonRpcHistoryQueries;
import com.reown.foundation.util.Logger;
import com.reown.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class SetupFunction implements Function1 {
   /**
    * Selects the branch in invoke; it is final, so one instance always performs the same action.
    * Values 0 through 28 have their own branch and anything else falls to the default.
    */
   public final int id;

   public SetupFunction(int id) {
      this.id = id;
   }

   /**
    * Branches that act only for their side effect return Unit.INSTANCE, so callers expecting a
    * Kotlin Unit always receive the same singleton.
    */
   public final Object invoke(Object o) {
      int selected = this.id;
      switch(selected){
         case 0: {
            Context context = (Context) o;
            qx3.a companion = qx3.Companion;
            // Calling getClass acts as a null check: a null context throws NullPointerException
            // before the migration is built. The result is a one-element list holding that
            // context's shared-preferences migration.
            context.getClass();
            return kotlin.collections.f.listOf(qx3.Companion.createSharedPrefsMigration$intercom_sdk_base_release(context));
         }
         case 1: {
            // Restores the saved state from its index and offset entries.
            List saved = (List) o;
            Object companion = RestoredPagerState.Companion;
            Object first = saved.get(0);
            first.getClass();
            // Slot 0 must hold an Integer and slot 1 a Float, because both are cast directly; a
            // Double in slot 1 throws ClassCastException and a list shorter than two throws
            // IndexOutOfBoundsException. For example, [2, 0.5f] restores index 2 with offset 0.5.
            int index = (Integer) first;
            Object second = saved.get(1);
            second.getClass();
            float offset = (Float) second;
            // The saved list is passed on, with the constant 0, to the SavedListValue that the new
            // state receives as its provider.
            SavedListValue provider = new SavedListValue(saved, 0);
            return new RestoredPagerState(index, offset, provider);
         }
         case 2: {
            Context context = (Context) o;
            ug4.a companion = ug4.Companion;
            context.getClass();
            // Same shape as branch 0, but the migration comes from the ug4 companion.
            return kotlin.collections.f.listOf(ug4.Companion.createSharedPrefsMigration$intercom_sdk_base_release(context));
         }
         case 3:
            // Hands the argument, cast to gt9, to ModuleDefinitions and returns whatever that call
            // gives.
            return ModuleDefinitions.defineModule((gt9) o);
         case 4: {
            Placer.Scope scope = (Placer.Scope) o;
            // Ignores the placement scope and only returns Unit; branches 21 and 27 behave the
            // same way.
            return Unit.INSTANCE;
         }
         case 5: {
            String str = (String) o;
            StringFilters filters = StringFilters.INSTANCE;
            // Ignores the string and always returns false, so whatever predicate uses this branch
            // never matches.
            return Boolean.FALSE;
         }
         case 6: {
            gt9 module = (gt9) o;
            module.getClass();
            // Attaches the three modules returned by qr1, wxc and b0d to this module before any of
            // the definitions below are added.
            module.includes(qr1.callsModule(), wxc.requestsModule(), b0d.responsesModule());
            // Each block below repeats one registration pattern. A factory object with its own
            // integer, the root scope qualifier, the target class, no name qualifier, Singleton
            // kind and an empty secondary-type list are packed into a j21, and d73.d turns that
            // into an instance factory within the module. Blocks differ only in that integer and
            // in the class, so adding a type means copying a whole block and choosing both.
            DefinitionFactory definition = new DefinitionFactory(1);
            dfd.a registry = dfd.Companion;
            fze rootScopeQualifier = registry.getRootScopeQualifier();
            rb8 kind = rb8.Singleton;
            List secondaryTypes = kotlin.collections.g.emptyList();
            m58 type = zrc.getOrCreateKotlinClass(com.reown.sign.engine.model.tvf.a.class);
            ede instanceFactory = d73.d(new j21<>(rootScopeQualifier, type, null, definition, kind, secondaryTypes, null, 64, null), module);
            // A module flagged for creation at start also passes the new factory to
            // prepareForCreationAtStart; unflagged modules skip this call.
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory);
            }
            // Wraps the module and the factory in a dc8; the returned object is not stored.
            new dc8<>(module, instanceFactory);

            DefinitionFactory definition1 = new DefinitionFactory(8);
            fze rootScopeQualifier1 = registry.getRootScopeQualifier();
            List secondaryTypes1 = kotlin.collections.g.emptyList();
            m58 type1 = zrc.getOrCreateKotlinClass(ti6.class);
            ede instanceFactory1 = d73.d(new j21<>(rootScopeQualifier1, type1, null, definition1, kind, secondaryTypes1, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory1);
            }
            new dc8<>(module, instanceFactory1);

            DefinitionFactory definition2 = new DefinitionFactory(9);
            fze rootScopeQualifier2 = registry.getRootScopeQualifier();
            List secondaryTypes2 = kotlin.collections.g.emptyList();
            m58 type2 = zrc.getOrCreateKotlinClass(GetPendingAuthenticateRequestUseCaseInterface.class);
            ede instanceFactory2 = d73.d(new j21<>(rootScopeQualifier2, type2, null, definition2, kind, secondaryTypes2, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory2);
            }
            new dc8<>(module, instanceFactory2);

            DefinitionFactory definition3 = new DefinitionFactory(10);
            fze rootScopeQualifier3 = registry.getRootScopeQualifier();
            List secondaryTypes3 = kotlin.collections.g.emptyList();
            m58 type3 = zrc.getOrCreateKotlinClass(w84.class);
            ede instanceFactory3 = d73.d(new j21<>(rootScopeQualifier3, type3, null, definition3, kind, secondaryTypes3, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory3);
            }
            new dc8<>(module, instanceFactory3);

            DefinitionFactory definition4 = new DefinitionFactory(11);
            fze rootScopeQualifier4 = registry.getRootScopeQualifier();
            List secondaryTypes4 = kotlin.collections.g.emptyList();
            m58 type4 = zrc.getOrCreateKotlinClass(pi6.class);
            ede instanceFactory4 = d73.d(new j21<>(rootScopeQualifier4, type4, null, definition4, kind, secondaryTypes4, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory4);
            }
            new dc8<>(module, instanceFactory4);

            DefinitionFactory definition5 = new DefinitionFactory(12);
            fze rootScopeQualifier5 = registry.getRootScopeQualifier();
            List secondaryTypes5 = kotlin.collections.g.emptyList();
            m58 type5 = zrc.getOrCreateKotlinClass(xj6.class);
            ede instanceFactory5 = d73.d(new j21<>(rootScopeQualifier5, type5, null, definition5, kind, secondaryTypes5, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory5);
            }
            new dc8<>(module, instanceFactory5);

            // The next three blocks use SecondaryDefinitionFactory with 27, 28 and 29 in place of
            // DefinitionFactory, but register them exactly like the other blocks.
            SecondaryDefinitionFactory definition6 = new SecondaryDefinitionFactory(27);
            fze rootScopeQualifier6 = registry.getRootScopeQualifier();
            List secondaryTypes6 = kotlin.collections.g.emptyList();
            m58 type6 = zrc.getOrCreateKotlinClass(ri6.class);
            ede instanceFactory6 = d73.d(new j21<>(rootScopeQualifier6, type6, null, definition6, kind, secondaryTypes6, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory6);
            }
            new dc8<>(module, instanceFactory6);

            SecondaryDefinitionFactory definition7 = new SecondaryDefinitionFactory(28);
            fze rootScopeQualifier7 = registry.getRootScopeQualifier();
            List secondaryTypes7 = kotlin.collections.g.emptyList();
            m58 type7 = zrc.getOrCreateKotlinClass(uj6.class);
            ede instanceFactory7 = d73.d(new j21<>(rootScopeQualifier7, type7, null, definition7, kind, secondaryTypes7, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory7);
            }
            new dc8<>(module, instanceFactory7);

            SecondaryDefinitionFactory definition8 = new SecondaryDefinitionFactory(29);
            fze rootScopeQualifier8 = registry.getRootScopeQualifier();
            List secondaryTypes8 = kotlin.collections.g.emptyList();
            m58 type8 = zrc.getOrCreateKotlinClass(CacaoVerifier.class);
            ede instanceFactory8 = d73.d(new j21<>(rootScopeQualifier8, type8, null, definition8, kind, secondaryTypes8, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory8);
            }
            new dc8<>(module, instanceFactory8);

            // The DefinitionFactory integers in this branch run 1, 8 to 12, then 0, 3, 5 and 7, so
            // a block's integer cannot be inferred from its position.
            DefinitionFactory definition9 = new DefinitionFactory(0);
            fze rootScopeQualifier9 = registry.getRootScopeQualifier();
            List secondaryTypes9 = kotlin.collections.g.emptyList();
            m58 type9 = zrc.getOrCreateKotlinClass(r4h.class);
            ede instanceFactory9 = d73.d(new j21<>(rootScopeQualifier9, type9, null, definition9, kind, secondaryTypes9, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory9);
            }
            new dc8<>(module, instanceFactory9);

            DefinitionFactory definition10 = new DefinitionFactory(3);
            fze rootScopeQualifier10 = registry.getRootScopeQualifier();
            List secondaryTypes10 = kotlin.collections.g.emptyList();
            m58 type10 = zrc.getOrCreateKotlinClass(moc.class);
            ede instanceFactory10 = d73.d(new j21<>(rootScopeQualifier10, type10, null, definition10, kind, secondaryTypes10, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory10);
            }
            new dc8<>(module, instanceFactory10);

            DefinitionFactory definition11 = new DefinitionFactory(5);
            fze rootScopeQualifier11 = registry.getRootScopeQualifier();
            List secondaryTypes11 = kotlin.collections.g.emptyList();
            m58 type11 = zrc.getOrCreateKotlinClass(s4h.class);
            ede instanceFactory11 = d73.d(new j21<>(rootScopeQualifier11, type11, null, definition11, kind, secondaryTypes11, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory11);
            }
            new dc8<>(module, instanceFactory11);

            DefinitionFactory definition12 = new DefinitionFactory(7);
            fze rootScopeQualifier12 = registry.getRootScopeQualifier();
            List secondaryTypes12 = kotlin.collections.g.emptyList();
            m58 type12 = zrc.getOrCreateKotlinClass(k8e.class);
            ede instanceFactory12 = d73.d(new j21<>(rootScopeQualifier12, type12, null, definition12, kind, secondaryTypes12, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory12);
            }
            new dc8<>(module, instanceFactory12);
            // Reached only after all thirteen singleton registrations above have run.
            return Unit.INSTANCE;
         }
         case 7: {
            gt9 module = (gt9) o;
            module.getClass();
            // Registers three singletons with factory integers 2, 4 and 6, using the same pattern
            // as branch 6 but without attaching other modules.
            DefinitionFactory definition = new DefinitionFactory(2);
            dfd.a registry = dfd.Companion;
            fze rootScopeQualifier = registry.getRootScopeQualifier();
            rb8 kind = rb8.Singleton;
            List secondaryTypes = kotlin.collections.g.emptyList();
            m58 type = zrc.getOrCreateKotlinClass(w03.class);
            ede instanceFactory = d73.d(new j21<>(rootScopeQualifier, type, null, definition, kind, secondaryTypes, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory);
            }
            new dc8<>(module, instanceFactory);

            DefinitionFactory definition1 = new DefinitionFactory(4);
            fze rootScopeQualifier1 = registry.getRootScopeQualifier();
            List secondaryTypes1 = kotlin.collections.g.emptyList();
            m58 type1 = zrc.getOrCreateKotlinClass(v50.class);
            ede instanceFactory1 = d73.d(new j21<>(rootScopeQualifier1, type1, null, definition1, kind, secondaryTypes1, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory1);
            }
            new dc8<>(module, instanceFactory1);

            DefinitionFactory definition2 = new DefinitionFactory(6);
            fze rootScopeQualifier2 = registry.getRootScopeQualifier();
            List secondaryTypes2 = kotlin.collections.g.emptyList();
            m58 type2 = zrc.getOrCreateKotlinClass(sc2.class);
            ede instanceFactory2 = d73.d(new j21<>(rootScopeQualifier2, type2, null, definition2, kind, secondaryTypes2, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory2);
            }
            new dc8<>(module, instanceFactory2);
            return Unit.INSTANCE;
         }
         case 8:
            // Branches 8 and 9 pass the argument, cast to Function1, to two EventQueries helpers
            // and return their results.
            return EventQueries.e((Function1) o);
         case 9:
            return EventQueries.g((Function1) o);
         case 10:
            return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) o);
         case 11:
            // Hands the module to ExplorerModuleKt.b and returns its result.
            return ExplorerModuleKt.b((gt9) o);
         case 12: {
            g9d connection = (g9d) o;
            FavoriteGameIdsDao.Companion companion = FavoriteGameIdsDao.Companion;
            connection.getClass();
            // Reads every row of favorite_game_ids. The finally block closes the statement, so a
            // missing column or a failing step still releases it before the exception propagates.
            j9d statement = connection.prepare("SELECT * FROM favorite_game_ids");
            ArrayList result;
            try {
               // The column index is resolved once, before the loop, and reused for every row;
               // without a game_id column this throws and no list is returned.
               int gameIdIndex = l9d.getColumnIndexOrThrow(statement, "game_id");
               result = new ArrayList<>();
               // step advances one row per call and returns false after the last one, so an empty
               // table yields an empty list, never null.
               while(statement.step()) {
                  long gameId = statement.getLong(gameIdIndex);
                  // Each stored id becomes one EventBatch, in the order the rows come back.
                  result.add(new EventBatch(gameId));
               }
            } finally {
               statement.close();
            }
            return result;
         }
         case 13: {
            File file = (File) o;
            FileStoreFactory.Companion companion = FileStoreFactory.Companion;
            file.getClass();
            // Null-checks the file, then returns the single-process coordinator that tj7 creates
            // for it.
            return tj7.createSingleProcessCoordinator(file);
         }
         case 14:
            // Delegates to the MainModule companion, with the argument cast to zd3.
            return FirebaseSessionsComponent.MainModule.Companion.c((zd3) o);
         case 15: {
            gt9 module = (gt9) o;
            module.getClass();
            DefinitionFactory definition = new DefinitionFactory(19);
            dfd.a registry = dfd.Companion;
            fze rootScopeQualifier = registry.getRootScopeQualifier();
            rb8 kind = rb8.Singleton;
            List secondaryTypes = kotlin.collections.g.emptyList();
            // Registers three singletons in the same pattern as branch 6, with factory integers
            // 19, 20 and 21.
            m58 type = zrc.getOrCreateKotlinClass(KotlinJsonAdapterFactory.class);
            ede instanceFactory = d73.d(new j21<>(rootScopeQualifier, type, null, definition, kind, secondaryTypes, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory);
            }
            new dc8<>(module, instanceFactory);

            // Unlike its neighbours, the Moshi definition receives the qualifier built from
            // h46.MOSHI in the third j21 slot, where the other registrations pass null.
            ecc moshiQualifier = fcc.named(h46.MOSHI);
            DefinitionFactory definition1 = new DefinitionFactory(20);
            fze rootScopeQualifier1 = registry.getRootScopeQualifier();
            List secondaryTypes1 = kotlin.collections.g.emptyList();
            m58 type1 = zrc.getOrCreateKotlinClass(Moshi.class);
            ede instanceFactory1 = d73.d(new j21<>(rootScopeQualifier1, type1, moshiQualifier, definition1, kind, secondaryTypes1, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory1);
            }
            new dc8<>(module, instanceFactory1);

            DefinitionFactory definition2 = new DefinitionFactory(21);
            fze rootScopeQualifier2 = registry.getRootScopeQualifier();
            List secondaryTypes2 = kotlin.collections.g.emptyList();
            m58 type2 = zrc.getOrCreateKotlinClass(Logger.class);
            ede instanceFactory2 = d73.d(new j21<>(rootScopeQualifier2, type2, null, definition2, kind, secondaryTypes2, null, 64, null), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory2);
            }
            new dc8<>(module, instanceFactory2);
            return Unit.INSTANCE;
         }
         case 16: {
            g9d connection = (g9d) o;
            GameCategoryCrossRefDao.Companion companion = GameCategoryCrossRefDao.Companion;
            connection.getClass();
            // Deletes every row of the cross-reference table. A single step executes the
            // statement, and closing in finally releases it even if the step throws.
            j9d statement = connection.prepare("DELETE FROM game_details_and_category_cross_ref");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            g9d connection = (g9d) o;
            GameDetailsDao.Companion companion = GameDetailsDao.Companion;
            connection.getClass();
            // Same as branch 16, applied to games_details.
            j9d statement = connection.prepare("DELETE FROM games_details");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            GameFeature feature = (GameFeature) o;
            feature.getClass();
            // Null-checks the feature, then returns its raw value.
            return feature.toRawValue();
         }
         case 19: {
            gt9 module = (gt9) o;
            module.getClass();
            DefinitionFactory definition = new DefinitionFactory(22);
            dfd.a registry = dfd.Companion;
            fze rootScopeQualifier = registry.getRootScopeQualifier();
            // The first three definitions use Factory kind and go through d73.c with a
            // six-argument j21, and they have no created-at-start check.
            rb8 kind = rb8.Factory;
            List secondaryTypes = kotlin.collections.g.emptyList();
            m58 type = zrc.getOrCreateKotlinClass(InitializeGeoComplyPeriodicLocationChecksUseCase.class);
            hf5 factoryInstance = d73.c(new j21<>(rootScopeQualifier, type, null, definition, kind, secondaryTypes), module);
            new dc8<>(module, factoryInstance);

            DefinitionFactory definition1 = new DefinitionFactory(23);
            fze rootScopeQualifier1 = registry.getRootScopeQualifier();
            List secondaryTypes1 = kotlin.collections.g.emptyList();
            m58 type1 = zrc.getOrCreateKotlinClass(GeoComplyChecksUseCase.class);
            hf5 factoryInstance1 = d73.c(new j21<>(rootScopeQualifier1, type1, null, definition1, kind, secondaryTypes1), module);
            new dc8<>(module, factoryInstance1);

            DefinitionFactory definition2 = new DefinitionFactory(24);
            fze rootScopeQualifier2 = registry.getRootScopeQualifier();
            List secondaryTypes2 = kotlin.collections.g.emptyList();
            m58 type2 = zrc.getOrCreateKotlinClass(RestartGeoComplyChecksUseCase.class);
            hf5 factoryInstance2 = d73.c(new j21<>(rootScopeQualifier2, type2, null, definition2, kind, secondaryTypes2), module);
            new dc8<>(module, factoryInstance2);

            DefinitionFactory definition3 = new DefinitionFactory(25);
            fze rootScopeQualifier3 = registry.getRootScopeQualifier();
            rb8 singletonKind = rb8.Singleton;
            List secondaryTypes3 = kotlin.collections.g.emptyList();
            m58 type3 = zrc.getOrCreateKotlinClass(GeoComplyLocationManager.class);
            // Only this last definition is a Singleton; it goes through d73.d and keeps the
            // created-at-start check.
            ede instanceFactory = d73.d(new j21<>(rootScopeQualifier3, type3, null, definition3, singletonKind, secondaryTypes3), module);
            if(module.get_createdAtStart()) {
               module.prepareForCreationAtStart(instanceFactory);
            }
            new dc8<>(module, instanceFactory);
            return Unit.INSTANCE;
         }
         case 20: {
            int stable = tl6.$stable;
            // Passes the value to every registered observer while holding the lock.
            synchronized(uie.getLock()) {
               // The size is taken once before the loop, so every observer present at that moment
               // receives the same argument, in list order. If an observer throws, the remaining
               // ones are skipped and leaving the synchronized block releases the lock.
               List observers = uie.i;
               int size = observers.size();
               for(int index = 0; index < size; index++) {
                  ((Function1) observers.get(index)).invoke(o);
               }
            }
            return Unit.INSTANCE;
         }
         case 21: {
            Placer.Scope scope = (Placer.Scope) o;
            return Unit.INSTANCE;
         }
         case 22:
            return JsonRpcHistoryQueries.n((oqe) o);
         case 23: {
            hx7 builder = (hx7) o;
            builder.getClass();
            // Lets the parser accept non-strict input and skip JSON keys that have no matching
            // property, so extra fields in a payload do not make decoding fail.
            builder.setLenient(true);
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
         }
         case 24: {
            List saved = (List) o;
            Object companion = SavedScrollPosition.Companion;
            // Both slots are read as Number and converted with intValue, so Integer, Long or
            // Double entries all work; a list shorter than two throws IndexOutOfBoundsException.
            // For example, [4, 36] gives SavedScrollPosition(4, 36).
            int first = ((Number) saved.get(0)).intValue();
            int second = ((Number) saved.get(1)).intValue();
            return new SavedScrollPosition(first, second);
         }
         case 25: {
            ((Integer) o).intValue();
            // Unboxing throws on a null argument; any non-null Integer gets an empty list.
            return kotlin.collections.g.emptyList();
         }
         case 26: {
            ((Integer) o).getClass();
            ItemLayoutInfo emptyInfo = ItemLayoutDefaults.empty;
            // Always returns -1 for any non-null Integer.
            return -1;
         }
         case 27: {
            Placer.Scope scope = (Placer.Scope) o;
            return Unit.INSTANCE;
         }
         case 28: {
            List saved = (List) o;
            Object companion = SavedItemPosition.Companion;
            // Decodes the same way as branch 24 but produces SavedItemPosition; for example, [0,
            // 12] gives SavedItemPosition(0, 12).
            int first = ((Number) saved.get(0)).intValue();
            int second = ((Number) saved.get(1)).intValue();
            return new SavedItemPosition(first, second);
         }
         default: {
            ((Context) o).getClass();
            // Any id outside 0 to 28 lands here. The argument must be a non-null Context, and an
            // empty list is returned.
            return kotlin.collections.g.emptyList();
         }
      }
   }
}
