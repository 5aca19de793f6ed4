/*
 * Implements many small one-argument callbacks in one Function1 class and picks the behavior from
 * the kind fixed at construction. Most kinds only cast their argument, sometimes null-checking it
 * through getClass(), and return Unit. A few kinds produce a value: an IntArrayPair, a string read
 * from a cursor, or the hosting Activity. Kinds 15 to 26 build a navigation graph. Kind 22
 * registers the root screens, then adds nested graphs, each given a new NavGraphLambda whose kind
 * registers that graph's screens. Kind numbers are therefore cross-references inside this class,
 * so renumbering a case means updating the matching constructor call in case 22.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Instances hold no state besides kind, so one instance behaves the same on every call; case 22
 * still creates a new one for each nested graph.
 */
public final class NavGraphLambda implements Function1 {

    /**
     * Selects the branch in invoke and never changes after construction. Values 0 through 28 have
     * their own cases; any other value, negatives included, falls to the default branch, which
     * expects an Integer argument.
     */
    public final int kind;

    /**
     * Accepts any int without checking. A kind with no case of its own is only noticed at invoke
     * time, when the default branch's Integer cast throws ClassCastException for a non-Integer
     * argument.
     */
    public NavGraphLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The expected argument type depends on kind. Each case first casts p1, so a wrongly typed
     * argument throws ClassCastException before any other work. Branches that exist only for their
     * side effects return Unit.INSTANCE, which is what a Kotlin caller of a Unit-returning
     * function type receives.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // Returns Unit for any Placement.Scope. A null argument also passes, because
                // casting null never throws.
                Placement.Scope it = (Placement.Scope) p1;
                return Unit.INSTANCE;
            }

            case 1: {
                List list = (List) p1;
                // Needs a list of at least two elements whose first two are int arrays. A shorter
                // list throws IndexOutOfBoundsException, and a non-array element throws
                // ClassCastException. Extra elements are ignored: for [a, b, c] the result is
                // IntArrayPair(a, b, null), and the third constructor argument is null on every
                // call.
                return new IntArrayPair((int[]) list.get(0), (int[]) list.get(1), null);
            }

            case 2: {
                // As in kind 0, only the cast runs, so a null TextInputValue is accepted as well.
                TextInputValue textInputValue = (TextInputValue) p1;
                return Unit.INSTANCE;
            }

            case 3: {
                // The list's contents are never read, so an empty list gets the same Unit result
                // as a populated one.
                List list = (List) p1;
                return Unit.INSTANCE;
            }

            case 4: {
                // Only the cast to UiEvent runs; null is accepted because no method is called on
                // it.
                UiEvent uiEvent = (UiEvent) p1;
                return Unit.INSTANCE;
            }

            case 5: {
                QueryCursor cursor = (QueryCursor) p1;
                // getClass() acts as a null check here: a null cursor throws NullPointerException
                // before any column is read.
                cursor.getClass();
                // Reads column 0 of the cursor's current row; this branch never moves the cursor
                // itself.
                String string = cursor.getString(0);
                // A null column value also throws NullPointerException, so this kind either
                // returns a non-null string or throws.
                string.getClass();
                return string;
            }

            case 6: {
                Function1 function1 = (Function1) p1;
                // Null-checks the callback first, so a null Function1 fails here rather than at
                // the call below.
                function1.getClass();
                // Calls the callback exactly once with the fixed string "LinkModeDao". Its own
                // return value is discarded, and Unit is returned instead.
                function1.invoke("LinkModeDao");
                return Unit.INSTANCE;
            }

            case 7: {
                ((AttributeHolder) p1).getClass();
                return Unit.INSTANCE;
            }

            case 8: {
                ((String) p1).getClass();
                return Unit.INSTANCE;
            }

            case 9: {
                CompositionLocalReader $this$current$iv = (CompositionLocalReader) p1;
                // Starts from the value of Compose's LocalContext, read through the given reader.
                Context context = $this$current$iv.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext());
                // Unwraps the context until an Activity is found
                while (context instanceof ContextWrapper) {
                    // Activity is itself a ContextWrapper, so it has to be tested inside the loop,
                    // before unwrapping. Testing only after the loop would unwrap past the
                    // Activity.
                    if (context instanceof Activity) {
                        return (Activity) context;
                    }
                    // Moves one level inward. With a wrapper around a wrapper around an Activity,
                    // the first two passes unwrap and the third pass returns the Activity.
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Reached when the chain ends at a Context that is not a ContextWrapper, or when
                // the starting value is null, since instanceof is false for null. Callers must
                // therefore handle a null result.
                return null;
            }

            case 10: {
                // Returns Unit for any throwable, including null, without rethrowing it.
                Throwable throwable = (Throwable) p1;
                return Unit.INSTANCE;
            }

            case 11: {
                ((KeyEvent2) p1).getClass();
                return Unit.INSTANCE;
            }

            case 12: {
                ((SurveyAnswer) p1).getClass();
                return Unit.INSTANCE;
            }

            case 13: {
                ((Long) p1).longValue();
                return Unit.INSTANCE;
            }

            case 14: {
                PopUpOptions $this$popUpToInclusive = (PopUpOptions) p1;
                // Null-checks the options before mutating them.
                $this$popUpToInclusive.getClass();
                // Sets inclusive to false on every call, replacing whatever value the options held
                // before.
                $this$popUpToInclusive.setInclusive(false);
                return Unit.INSTANCE;
            }

            case 15: {
                // Builder for TenthFlowGraph: kind 22 hands this kind to navigation() together
                // with a TenthFlowStart instance as the start destination, and this builder
                // registers the TenthFlowStart class.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                // The content is read from NavGraphComposables.INSTANCE when the builder runs, not
                // when this NavGraphLambda is created.
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$1200568832$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                // The destination is given as a KClass rather than an instance, with an empty type
                // map, no deep links and all five optional arguments null. Only the navigation()
                // calls in kind 22 pass an instance, as the start destination.
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(TenthFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 16: {
                // Builder for ThirdFlowGraph (kind 16 in case 22); it registers only
                // ThirdFlowStart, the class of that graph's start destination.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$2121700709$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(ThirdFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 17: {
                // Builder for FifthFlowGraph (kind 17 in case 22); it registers only
                // FifthFlowStart, with the same empty map, empty deep links and null options as
                // the other single-screen builders.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$2039298789$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(FifthFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 18: {
                // Builder for DepositGraph (kind 18). It registers four destinations in this
                // order: DepositStart, DepositSecondStep, DepositEnterAmount, DepositFinalStep.
                // The first of these matches the DepositStart.INSTANCE start destination passed in
                // case 22.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                // Keeps NavGraphComposables.INSTANCE in a local so that all four registrations
                // take their content from the same object.
                NavGraphComposables lambdas = NavGraphComposables.INSTANCE;
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = lambdas.getLambda$1902213337$app();
                Map emptyMap1 = MapUtils.emptyMap();
                List<DeepLink> emptyList1 = kotlin.collections.CollectionsKt.emptyList();
                // DepositStart alone gets an empty type map; the three later deposit steps get the
                // map from NavTypeRegistry.
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(DepositStart.class),
                    emptyMap1,
                    emptyList1,
                    null, null, null, null, null,
                    $this$composable
                );
                // Fetches the app nav type map again for each registration, rather than sharing
                // one fetched value across the three steps.
                Map appNavTypes = NavTypeRegistry.getAppNavTypes();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable1 = lambdas.getLambda$1097666960$app();
                List<DeepLink> emptyList2 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(DepositSecondStep.class),
                    appNavTypes,
                    emptyList2,
                    null, null, null, null, null,
                    $this$composable1
                );
                Map appNavTypes1 = NavTypeRegistry.getAppNavTypes();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable2 = lambdas.getLambda$395071121$app();
                List<DeepLink> emptyList3 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(DepositEnterAmount.class),
                    appNavTypes1,
                    emptyList3,
                    null, null, null, null, null,
                    $this$composable2
                );
                Map appNavTypes2 = NavTypeRegistry.getAppNavTypes();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable3 = lambdas.getLambda$_307524718$app();
                List<DeepLink> emptyList4 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(DepositFinalStep.class),
                    appNavTypes2,
                    emptyList4,
                    null, null, null, null, null,
                    $this$composable3
                );
                return Unit.INSTANCE;
            }

            case 19: {
                // Builder for FourthFlowGraph (kind 19); it registers FourthFlowStart, the class
                // of the start destination given in case 22.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$971847462$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(FourthFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 20: {
                // Builder for EighthFlowGraph (kind 20). It registers four screens,
                // EighthFlowStart first, and every one gets an empty type map and no deep links.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                NavGraphComposables lambdas = NavGraphComposables.INSTANCE;
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = lambdas.getLambda$_936957525$app();
                Map emptyMap1 = MapUtils.emptyMap();
                List<DeepLink> emptyList1 = kotlin.collections.CollectionsKt.emptyList();
                // EighthFlowStart is registered first and is also the start destination that case
                // 22 passes for this graph.
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(EighthFlowStart.class),
                    emptyMap1,
                    emptyList1,
                    null, null, null, null, null,
                    $this$composable
                );
                // The second, third and fourth eighth-flow screens follow the same pattern, each
                // taking its own content from NavGraphComposables.
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable1 = lambdas.getLambda$_66708638$app();
                Map emptyMap2 = MapUtils.emptyMap();
                List<DeepLink> emptyList2 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(EighthFlowSecondScreen.class),
                    emptyMap2,
                    emptyList2,
                    null, null, null, null, null,
                    $this$composable1
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable2 = lambdas.getLambda$635225955$app();
                Map emptyMap3 = MapUtils.emptyMap();
                List<DeepLink> emptyList3 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(EighthFlowThirdScreen.class),
                    emptyMap3,
                    emptyList3,
                    null, null, null, null, null,
                    $this$composable2
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable3 = lambdas.getLambda$1337160548$app();
                Map emptyMap4 = MapUtils.emptyMap();
                List<DeepLink> emptyList4 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(EighthFlowFourthScreen.class),
                    emptyMap4,
                    emptyList4,
                    null, null, null, null, null,
                    $this$composable3
                );
                return Unit.INSTANCE;
            }

            case 21: {
                // Builder for SixthFlowGraph (kind 21). It registers SixthFlowStart and
                // SixthFlowSecondScreen, both with empty type maps.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                NavGraphComposables lambdas = NavGraphComposables.INSTANCE;
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = lambdas.getLambda$_461502450$app();
                Map emptyMap1 = MapUtils.emptyMap();
                List<DeepLink> emptyList1 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SixthFlowStart.class),
                    emptyMap1,
                    emptyList1,
                    null, null, null, null, null,
                    $this$composable
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable1 = lambdas.getLambda$_1266048827$app();
                Map emptyMap2 = MapUtils.emptyMap();
                List<DeepLink> emptyList2 = kotlin.collections.CollectionsKt.emptyList();
                // SixthFlowSecondScreen is registered second, after the start destination that
                // case 22 names for this graph.
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SixthFlowSecondScreen.class),
                    emptyMap2,
                    emptyList2,
                    null, null, null, null, null,
                    $this$composable1
                );
                return Unit.INSTANCE;
            }

            case 22: {
                // Root builder. It registers twelve root screens (First through Twelfth) directly,
                // then eleven nested graphs, each built by another kind of this class.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                NavGraphComposables lambdas = NavGraphComposables.INSTANCE;
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = lambdas.getLambda$1571651447$app();
                Map emptyMap1 = MapUtils.emptyMap();
                List<DeepLink> emptyList1 = kotlin.collections.CollectionsKt.emptyList();
                // The root screens are registered in the order First to Twelfth, each with its own
                // content from NavGraphComposables.
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(FirstRootScreen.class),
                    emptyMap1,
                    emptyList1,
                    null, null, null, null, null,
                    $this$composable
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable1 = lambdas.getLambda$_1821005522$app();
                Map emptyMap2 = MapUtils.emptyMap();
                List<DeepLink> emptyList2 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SecondRootScreen.class),
                    emptyMap2,
                    emptyList2,
                    null, null, null, null, null,
                    $this$composable1
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable2 = lambdas.getLambda$_1020469969$app();
                Map emptyMap3 = MapUtils.emptyMap();
                List<DeepLink> emptyList3 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(ThirdRootScreen.class),
                    emptyMap3,
                    emptyList3,
                    null, null, null, null, null,
                    $this$composable2
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable3 = lambdas.getLambda$_219934416$app();
                Map emptyMap4 = MapUtils.emptyMap();
                List<DeepLink> emptyList4 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(FourthRootScreen.class),
                    emptyMap4,
                    emptyList4,
                    null, null, null, null, null,
                    $this$composable3
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable4 = lambdas.getLambda$580601137$app();
                Map emptyMap5 = MapUtils.emptyMap();
                List<DeepLink> emptyList5 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(FifthRootScreen.class),
                    emptyMap5,
                    emptyList5,
                    null, null, null, null, null,
                    $this$composable4
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable5 = lambdas.getLambda$1381136690$app();
                Map emptyMap6 = MapUtils.emptyMap();
                List<DeepLink> emptyList6 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SixthRootScreen.class),
                    emptyMap6,
                    emptyList6,
                    null, null, null, null, null,
                    $this$composable5
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable6 = lambdas.getLambda$_490120236$app();
                Map emptyMap7 = MapUtils.emptyMap();
                List<DeepLink> emptyList7 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SeventhRootScreen.class),
                    emptyMap7,
                    emptyList7,
                    null, null, null, null, null,
                    $this$composable6
                );
                // EighthRootScreen, NinthRootScreen and TenthRootScreen get the map from
                // NavTypeRegistry.getAppNavTypes(); every other root screen gets an empty map.
                Map appNavTypes3 = NavTypeRegistry.getAppNavTypes();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable7 = lambdas.getLambda$_953289781$app();
                List<DeepLink> emptyList8 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(EighthRootScreen.class),
                    appNavTypes3,
                    emptyList8,
                    null, null, null, null, null,
                    $this$composable7
                );
                Map appNavTypes4 = NavTypeRegistry.getAppNavTypes();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable8 = lambdas.getLambda$_437769332$app();
                List<DeepLink> emptyList9 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(NinthRootScreen.class),
                    appNavTypes4,
                    emptyList9,
                    null, null, null, null, null,
                    $this$composable8
                );
                Map appNavTypes5 = NavTypeRegistry.getAppNavTypes();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable9 = lambdas.getLambda$77751117$app();
                List<DeepLink> emptyList10 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(TenthRootScreen.class),
                    appNavTypes5,
                    emptyList10,
                    null, null, null, null, null,
                    $this$composable9
                );
                // EleventhRootScreen and TwelfthRootScreen go back to empty maps, like the first
                // seven root screens.
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable10 = lambdas.getLambda$593271566$app();
                Map emptyMap8 = MapUtils.emptyMap();
                List<DeepLink> emptyList11 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(EleventhRootScreen.class),
                    emptyMap8,
                    emptyList11,
                    null, null, null, null, null,
                    $this$composable10
                );
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable11 = lambdas.getLambda$1108792015$app();
                Map emptyMap9 = MapUtils.emptyMap();
                List<DeepLink> emptyList12 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(TwelfthRootScreen.class),
                    emptyMap9,
                    emptyList12,
                    null, null, null, null, null,
                    $this$composable11
                );
                // Nested graphs start here. Each navigation() call pairs a start destination
                // instance, the graph's KClass and a new NavGraphLambda whose kind registers that
                // graph's screens. For example, DepositGraph starts at DepositStart.INSTANCE, and
                // kind 18 registers DepositStart first.
                DepositStart screen = DepositStart.INSTANCE;
                NavGraphLambda lambda = new NavGraphLambda(18);
                Map emptyMap10 = MapUtils.emptyMap();
                List<DeepLink> emptyList13 = kotlin.collections.CollectionsKt.emptyList();
                // Keep each start destination and its builder kind in step: if a graph's start
                // changes, the case that registers its screens must change too.
                RouteGraphBuilders.navigation(
                    navigation,
                    screen,
                    KClassFactory.getOrCreateKotlinClass(DepositGraph.class),
                    emptyMap10,
                    emptyList13,
                    null, null, null, null, null,
                    lambda
                );
                SecondFlowStart secondFlowDestination = SecondFlowStart.INSTANCE;
                // Kind 24 registers SecondFlowStart, the class of the start destination just
                // above.
                NavGraphLambda lambda2 = new NavGraphLambda(24);
                Map emptyMap11 = MapUtils.emptyMap();
                List<DeepLink> emptyList14 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    secondFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(SecondFlowGraph.class),
                    emptyMap11,
                    emptyList14,
                    null, null, null, null, null,
                    lambda2
                );
                ThirdFlowStart thirdFlowDestination = ThirdFlowStart.INSTANCE;
                // Kind 16 registers ThirdFlowStart for this graph.
                NavGraphLambda lambda3 = new NavGraphLambda(16);
                Map emptyMap12 = MapUtils.emptyMap();
                List<DeepLink> emptyList15 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    thirdFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(ThirdFlowGraph.class),
                    emptyMap12,
                    emptyList15,
                    null, null, null, null, null,
                    lambda3
                );
                FourthFlowStart fourthFlowDestination = FourthFlowStart.INSTANCE;
                // Kind 19 registers FourthFlowStart.
                NavGraphLambda lambda4 = new NavGraphLambda(19);
                Map emptyMap13 = MapUtils.emptyMap();
                List<DeepLink> emptyList16 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    fourthFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(FourthFlowGraph.class),
                    emptyMap13,
                    emptyList16,
                    null, null, null, null, null,
                    lambda4
                );
                FifthFlowStart fifthFlowDestination = FifthFlowStart.INSTANCE;
                // Kind 17 registers FifthFlowStart.
                NavGraphLambda lambda5 = new NavGraphLambda(17);
                Map emptyMap14 = MapUtils.emptyMap();
                List<DeepLink> emptyList17 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    fifthFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(FifthFlowGraph.class),
                    emptyMap14,
                    emptyList17,
                    null, null, null, null, null,
                    lambda5
                );
                SixthFlowStart sixthFlowDestination = SixthFlowStart.INSTANCE;
                // Kind 21 registers SixthFlowStart and a second sixth-flow screen.
                NavGraphLambda lambda6 = new NavGraphLambda(21);
                Map emptyMap15 = MapUtils.emptyMap();
                List<DeepLink> emptyList18 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    sixthFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(SixthFlowGraph.class),
                    emptyMap15,
                    emptyList18,
                    null, null, null, null, null,
                    lambda6
                );
                SeventhFlowStart seventhFlowDestination = SeventhFlowStart.INSTANCE;
                // Kind 23 registers SeventhFlowStart.
                NavGraphLambda lambda7 = new NavGraphLambda(23);
                Map emptyMap16 = MapUtils.emptyMap();
                List<DeepLink> emptyList19 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    seventhFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(SeventhFlowGraph.class),
                    emptyMap16,
                    emptyList19,
                    null, null, null, null, null,
                    lambda7
                );
                EighthFlowStart eighthFlowDestination = EighthFlowStart.INSTANCE;
                // Kind 20 registers EighthFlowStart plus three more eighth-flow screens.
                NavGraphLambda lambda8 = new NavGraphLambda(20);
                Map emptyMap17 = MapUtils.emptyMap();
                List<DeepLink> emptyList20 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    eighthFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(EighthFlowGraph.class),
                    emptyMap17,
                    emptyList20,
                    null, null, null, null, null,
                    lambda8
                );
                // Unlike the singleton starts above, NinthFlowStart is a new instance built with
                // false; kind 26 registers its class.
                NinthFlowStart ninthFlowDestination = new NinthFlowStart(false);
                NavGraphLambda lambda9 = new NavGraphLambda(26);
                Map emptyMap18 = MapUtils.emptyMap();
                List<DeepLink> emptyList21 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    ninthFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(NinthFlowGraph.class),
                    emptyMap18,
                    emptyList21,
                    null, null, null, null, null,
                    lambda9
                );
                // TenthFlowStart is built with (false, true) as this graph's start instance, while
                // kind 15 registers the TenthFlowStart class itself.
                TenthFlowStart tenthFlowDestination = new TenthFlowStart(false, true);
                NavGraphLambda lambda10 = new NavGraphLambda(15);
                Map emptyMap19 = MapUtils.emptyMap();
                List<DeepLink> emptyList22 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    tenthFlowDestination,
                    KClassFactory.getOrCreateKotlinClass(TenthFlowGraph.class),
                    emptyMap19,
                    emptyList22,
                    null, null, null, null, null,
                    lambda10
                );
                // The start destination of the set-new-password graph is a new SetNewPassword
                // built with the arguments shown; kind 25 registers the SetNewPassword class.
                SetNewPassword setPasswordDestination = new SetNewPassword("", null, 2, null);
                NavGraphLambda lambda11 = new NavGraphLambda(25);
                Map emptyMap20 = MapUtils.emptyMap();
                List<DeepLink> emptyList23 = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.navigation(
                    navigation,
                    setPasswordDestination,
                    KClassFactory.getOrCreateKotlinClass(SetNewPasswordGraph.class),
                    emptyMap20,
                    emptyList23,
                    null, null, null, null, null,
                    lambda11
                );
                // Reached only after all twelve root screens and eleven nested graphs are
                // registered. An exception in any registration stops the ones after it.
                return Unit.INSTANCE;
            }

            case 23: {
                // Builder for SeventhFlowGraph (kind 23); it registers SeventhFlowStart only.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$1235357310$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SeventhFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 24: {
                // Builder for SecondFlowGraph (kind 24); it registers SecondFlowStart only.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$546877508$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SecondFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 25: {
                // Builder for SetNewPasswordGraph (kind 25); it registers SetNewPassword only.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$_593883451$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(SetNewPassword.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 26: {
                // Builder for NinthFlowGraph (kind 26); it registers NinthFlowStart only.
                RouteGraphBuilder navigation = (RouteGraphBuilder) p1;
                navigation.getClass();
                BoxWithConstraintsContent<AnimatedScope, BackStackEntry, ComposerHandle, Integer, Unit> $this$composable = NavGraphComposables.INSTANCE.getLambda$_890793783$app();
                Map emptyMap = MapUtils.emptyMap();
                List<DeepLink> emptyList = kotlin.collections.CollectionsKt.emptyList();
                RouteGraphBuilders.composable(
                    navigation,
                    KClassFactory.getOrCreateKotlinClass(NinthFlowStart.class),
                    emptyMap,
                    emptyList,
                    null, null, null, null, null,
                    $this$composable
                );
                return Unit.INSTANCE;
            }

            case 27: {
                ((MediaGalleryItem) p1).getClass();
                return Unit.INSTANCE;
            }

            case 28: {
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            }

            default: {
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            }
        }
    }
}
