/*
 * A single Function1 whose `id` selects one of several unrelated conversions. Ids 0–8 convert
 * between vector types and packed geometry values in both directions: two 32-bit halves are packed
 * into one long, with the first component in the high half and the second in the low half. Id 9
 * unwraps a ValueHolder, and id 10 delegates module setup. Id 11 fills a dependency module with
 * singleton definitions and includes three further modules. Any other id builds a one-item list of
 * shared-preferences migrations for a Context. Callers must pass the argument type each id casts
 * to.
 */
package unnamed;

import android.content.Context;

import com.reown.android.internal.common.di.VerifyModuleKt;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ConverterFunction implements Function1 {
    /**
     * Fixed at construction; ids outside 0–11 all fall into the default branch.
     */
    public final int id;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                Point2 point2 = (Point2) p1;
                // Packs raw float bits into the long held by BoxedIntOffset: v1 goes to the high
                // 32 bits and v2 to the low 32 bits. For example, v1=1.0f has bits 0x3F800000 and
                // v2=0f has bits 0, giving 0x3F800000_00000000.
                long high = Float.floatToRawIntBits(point2.getV1());
                // The mask keeps only the low 32 bits, so a negative float's sign-extended int
                // cannot set the high half.
                long low = Float.floatToRawIntBits(point2.getV2()) & 4294967295L;
                return BoxedIntOffset.box_impl(BoxedIntOffset.constructor_impl(low | (high << 32)));
            case 1:
                Offset offset = (Offset) p1;
                // Reverses the packing: the high 32 bits become v1 and the masked low 32 bits
                // become v2, each reinterpreted as a float.
                return new Point2(Float.intBitsToFloat((int) (offset.unbox_impl() >> 32)), Float.intBitsToFloat((int) (offset.unbox_impl() & 4294967295L)));
            case 2:
                Point2 point22 = (Point2) p1;
                long high2 = Float.floatToRawIntBits(point22.getV1());
                long low2 = Float.floatToRawIntBits(point22.getV2()) & 4294967295L;
                return Offset.box_impl(Offset.constructor_impl(low2 | (high2 << 32)));
            case 3:
                IntOffset intOffset = (IntOffset) p1;
                // Copies the integer x and y into the float-based Point2.
                return new Point2(IntOffset.getX_impl(intOffset.unbox_impl()), IntOffset.getY_impl(intOffset.unbox_impl()));
            case 4:
                Point2 point23 = (Point2) p1;
                // Rounds each component to the nearest int before packing. For example, (2.6,
                // -1.4) rounds to 3 and -1; the mask turns -1 into 0xFFFFFFFF, so the packed value
                // is (3 << 32) | 0xFFFFFFFF.
                long high3 = Math.round(point23.getV1());
                long low3 = Math.round(point23.getV2()) & 4294967295L;
                return IntOffset.box_impl(IntOffset.constructor_impl(low3 | (high3 << 32)));
            case 5:
                IntSize intSize = (IntSize) p1;
                // The width is read from the high 32 bits and the height from the low 32 bits.
                return new Point2((int) (intSize.unbox_impl() >> 32), (int) (intSize.unbox_impl() & 4294967295L));
            case 6:
                Point2 point24 = (Point2) p1;
                // Rounds and clamps negatives to zero, since a size has no negative extent. For
                // example, (-2.7, 3.6) rounds to -3 and 4, clamps to 0 and 4, and packs as (0 <<
                // 32) | 4.
                int roundedWidth = Math.round(point24.getV1());
                long high4 = roundedWidth < 0 ? 0 : roundedWidth;
                int roundedHeight = Math.round(point24.getV2());
                long low4 = (roundedHeight >= 0 ? roundedHeight : 0) & 4294967295L;
                return IntSize.box_impl(IntSize.constructor_impl(low4 | (high4 << 32)));
            case 7:
                AnimatedSize bounds = (AnimatedSize) p1;
                // Cases 7 and 8 are inverses; both keep the order left, top, right, bottom in v1
                // to v4.
                return new Point4(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
            case 8:
                Point4 point4 = (Point4) p1;
                return new AnimatedSize(point4.getV1(), point4.getV2(), point4.getV3(), point4.getV4());
            case 9:
                // Returns the held value unchanged.
                return ((ValueHolder) p1).getValue();
            case 10:
                // Passes the module to VerifyModuleKt.c and returns its result.
                return VerifyModuleKt.c((ModuleScope) p1);
            case 11:
                // Registers thirteen root-scope singletons in order, each with an empty list of
                // secondary types, then includes three other modules and returns Unit.
                ModuleScope module = (ModuleScope) p1;
                // The DefinitionLambda id picks the creation body for the type it is paired with.
                // The ids here run 6, 11, 12, 13, 14, 1, 2 and so on, so changing any number would
                // bind the wrong factory to a type.
                DefinitionLambda definition = new DefinitionLambda(6);
                QualifierRegistry.Companion registry = QualifierRegistry.Companion;
                ScopeQualifier rootScopeQualifier = registry.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                List list = CollectionsKt.emptyList();
                SingletonFactory factory = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, definition, singleton, list, null, 64, null), module);
                // When the module is marked created-at-start, each factory is queued so its
                // singleton is built eagerly instead of on first lookup.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                // The handle is built for the factory and the module, and its result is not kept.
                new DefinitionHandle<>(module, factory);
                DefinitionLambda definition1 = new DefinitionLambda(11);
                ScopeQualifier rootScopeQualifier1 = registry.getRootScopeQualifier();
                List list1 = CollectionsKt.emptyList();
                SingletonFactory factory1 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier1, Reflection.getOrCreateKotlinClass(Repository.class), null, definition1, singleton, list1, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory1);
                }
                new DefinitionHandle<>(module, factory1);
                DefinitionLambda definition2 = new DefinitionLambda(12);
                ScopeQualifier rootScopeQualifier2 = registry.getRootScopeQualifier();
                List list2 = CollectionsKt.emptyList();
                SingletonFactory factory2 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(Handler2.class), null, definition2, singleton, list2, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new DefinitionHandle<>(module, factory2);
                DefinitionLambda definition3 = new DefinitionLambda(13);
                ScopeQualifier rootScopeQualifier3 = registry.getRootScopeQualifier();
                List list3 = CollectionsKt.emptyList();
                SingletonFactory factory3 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(PolymorphicJsonAdapterFactory.class), null, definition3, singleton, list3, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new DefinitionHandle<>(module, factory3);
                // Only the Moshi and SessionDataStore definitions carry a named qualifier; every
                // other type is registered without one and is found by its class alone.
                NamedQualifier moshiQualifier = QualifierFactory.named(DiQualifiers.MOSHI);
                DefinitionLambda definition4 = new DefinitionLambda(14);
                ScopeQualifier rootScopeQualifier4 = registry.getRootScopeQualifier();
                List list4 = CollectionsKt.emptyList();
                SingletonFactory factory4 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(Moshi.class), moshiQualifier, definition4, singleton, list4, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new DefinitionHandle<>(module, factory4);
                NamedQualifier sessionDataStoreQualifier = QualifierFactory.named(DiQualifiers.SESSION_DATA_STORE);
                DefinitionLambda definition5 = new DefinitionLambda(1);
                ScopeQualifier rootScopeQualifier5 = registry.getRootScopeQualifier();
                List list5 = CollectionsKt.emptyList();
                SingletonFactory factory5 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(SessionDataStore.class), sessionDataStoreQualifier, definition5, singleton, list5, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new DefinitionHandle<>(module, factory5);
                DefinitionLambda definition6 = new DefinitionLambda(2);
                ScopeQualifier rootScopeQualifier6 = registry.getRootScopeQualifier();
                List list6 = CollectionsKt.emptyList();
                SingletonFactory factory6 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(Preferences.class), null, definition6, singleton, list6, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new DefinitionHandle<>(module, factory6);
                DefinitionLambda definition7 = new DefinitionLambda(3);
                ScopeQualifier rootScopeQualifier7 = registry.getRootScopeQualifier();
                List list7 = CollectionsKt.emptyList();
                SingletonFactory factory7 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(Interactor.class), null, definition7, singleton, list7, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new DefinitionHandle<>(module, factory7);
                DefinitionLambda definition8 = new DefinitionLambda(4);
                ScopeQualifier rootScopeQualifier8 = registry.getRootScopeQualifier();
                List list8 = CollectionsKt.emptyList();
                SingletonFactory factory8 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier8, Reflection.getOrCreateKotlinClass(AppKitSettings.class), null, definition8, singleton, list8, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new DefinitionHandle<>(module, factory8);
                DefinitionLambda definition9 = new DefinitionLambda(5);
                ScopeQualifier rootScopeQualifier9 = registry.getRootScopeQualifier();
                List list9 = CollectionsKt.emptyList();
                SingletonFactory factory9 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier9, Reflection.getOrCreateKotlinClass(AppKitConfig.class), null, definition9, singleton, list9, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory9);
                }
                new DefinitionHandle<>(module, factory9);
                DefinitionLambda definition10 = new DefinitionLambda(7);
                ScopeQualifier rootScopeQualifier10 = registry.getRootScopeQualifier();
                List list10 = CollectionsKt.emptyList();
                SingletonFactory factory10 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier10, Reflection.getOrCreateKotlinClass(AppKitRepository.class), null, definition10, singleton, list10, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory10);
                }
                new DefinitionHandle<>(module, factory10);
                DefinitionLambda definition11 = new DefinitionLambda(8);
                ScopeQualifier rootScopeQualifier11 = registry.getRootScopeQualifier();
                List list11 = CollectionsKt.emptyList();
                SingletonFactory factory11 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier11, Reflection.getOrCreateKotlinClass(UseCase.class), null, definition11, singleton, list11, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory11);
                }
                new DefinitionHandle<>(module, factory11);
                DefinitionLambda definition12 = new DefinitionLambda(9);
                ScopeQualifier rootScopeQualifier12 = registry.getRootScopeQualifier();
                List list12 = CollectionsKt.emptyList();
                SingletonFactory factory12 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier12, Reflection.getOrCreateKotlinClass(Mapper.class), null, definition12, singleton, list12, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory12);
                }
                new DefinitionHandle<>(module, factory12);
                DefinitionLambda definition13 = new DefinitionLambda(10);
                ScopeQualifier rootScopeQualifier13 = registry.getRootScopeQualifier();
                List list13 = CollectionsKt.emptyList();
                SingletonFactory factory13 = ModuleDeclarationKt.createSingleFactory(new BeanDefinition<>(rootScopeQualifier13, Reflection.getOrCreateKotlinClass(Parser.class), null, definition13, singleton, list13, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory13);
                }
                new DefinitionHandle<>(module, factory13);
                // The included modules are added after all local definitions.
                module.includes(BlockchainApiModule.blockchainApiModule(), BalanceRpcModuleKt.balanceRpcModule(), EngineModule.engineModule());
                return Unit.INSTANCE;
            default:
                // Builds a list containing exactly one migration for the given Context.
                Context context = (Context) p1;
                SharedPrefsMigrations.Companion migrations = SharedPrefsMigrations.Companion;
                return CollectionsKt.listOf(SharedPrefsMigrations.Companion.createSharedPrefsMigration$intercom_sdk_base_release(context));
        }
    }

    public ConverterFunction(int id) {
        this.id = id;
    }
}
