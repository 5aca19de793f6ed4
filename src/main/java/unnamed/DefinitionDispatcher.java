/*
 * Serves many unrelated two-argument factories through one Function2 type, choosing which one runs
 * by an index fixed at construction. Most branches build a service from a component scope and a
 * parameters holder, looking up each dependency by its Kotlin class and passing the qualified
 * logger or client id where needed; some branches hand the call to functions in the key-server,
 * pulse and push modules. A few branches instead take a scope context and a state object and turn
 * that object into saveable data. One branch builds a file-backed store with a version file beside
 * its data file. Callers must pass arguments of the types the chosen branch casts to.
 */
package unnamed;

import com.reown.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.reown.android.internal.common.di.AndroidCommonDITags;
import com.reown.android.internal.common.di.KeyServerModuleKt;
import com.reown.android.internal.common.di.PulseModuleKt;
import com.reown.android.internal.common.di.PushModuleKt;
import com.reown.android.internal.common.model.AppMetaData;
import com.reown.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.reown.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface;
import com.reown.android.pairing.handler.PairingControllerInterface;
import com.reown.android.pulse.domain.InsertEventUseCase;
import com.reown.android.pulse.domain.InsertTelemetryEventUseCase;
import com.reown.android.verify.domain.ResolveAttestationIdUseCase;
import com.reown.foundation.util.Logger;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds no state beyond the index, so one instance can be invoked repeatedly; each call looks its
 * dependencies up again in the scope it is given.
 */
public final class DefinitionDispatcher implements Function2 {

    /**
     * Set once in the constructor and never changed; every call to invoke switches on it, and any
     * value outside 0 to 28 falls to the default branch.
     */
    public final int caseIndex;

    public DefinitionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Reduces an item scroll state to a list of the first visible item index followed by its
     * scroll offset; for index 3 and offset 120 the result is [3, 120]. That order is the format
     * any reader of the list relies on, and the scope context is not read.
     */
    private final List<Integer> invokeSpec6(ScopeContext scopeContext, Object o) {
        ItemScrollState itemScrollState = (ItemScrollState) o;
        ItemScrollState.Companion companion = ItemScrollState.Companion;
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(itemScrollState.getFirstVisibleItemIndex()), Integer.valueOf(itemScrollState.getFirstVisibleItemScrollOffset())});
    }

    /**
     * Produces the same two-value list as invokeSpec6 but from a ListScrollState, so both scroll
     * state kinds save in one shape.
     */
    private final List<Integer> invokeSpec7(ScopeContext scopeContext, Object o) {
        ListScrollState listScrollState = (ListScrollState) o;
        ListScrollState.Companion companion = ListScrollState.Companion;
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(listScrollState.getFirstVisibleItemIndex()), Integer.valueOf(listScrollState.getFirstVisibleItemScrollOffset())});
    }

    /**
     * Asks the saver for its map and returns null when that map is empty, so an empty saver yields
     * no saved value; a non-empty map such as {"a": [1]} is returned as the same instance.
     */
    private final Map invokeSpec8(ScopeContext scopeContext, Object o) {
        Map<String, List<Object>> performSave = ((StateSaver) o).performSave();
        if (performSave.isEmpty()) {
            return null;
        }
        return performSave;
    }

    /**
     * Builds a store for one data file, guarded by a multi-process coordinator that runs on the IO
     * dispatcher, with a version file beside it. For settings.pb in /data/app, the version file is
     * /data/app/settings.pb.intercom_version.
     */
    private final IntercomStore invokeSpec9(DataStoreFile dataStoreFile, Object obj) {
        // getClass() throws NullPointerException on a null argument, so a null file or scope fails
        // here before any file work; the second argument must also be a DataStoreScope or the cast
        // fails.
        dataStoreFile.getClass();
        ((DataStoreScope) obj).getClass();
        File file = dataStoreFile.toFile();
        ProcessCoordinator createMultiProcessCoordinator = CoordinatorFactory.createMultiProcessCoordinator(Dispatchers.getIO(), file);
        // If the path has no parent, getParentFile() returns null and the version file is built
        // from its name alone, relative to the working directory.
        return new IntercomStore(createMultiProcessCoordinator, new File(file.getParentFile(), file.getName() + ".intercom_version"));
    }

    /**
     * Passes the provider's saveState() result through unchanged; unlike invokeSpec8, nothing is
     * turned into null here.
     */
    private final Object invokeSpec10(ScopeContext scopeContext, Object obj) {
        return ((StateProvider) obj).saveState();
    }

    /**
     * Builds a DeviceMetadataManager from six dependencies. The key repository goes through
     * ScopeResolver.resolve together with the parameters holder; the rest come straight from the
     * scope by Kotlin class, and the logger is the one bound under the LOGGER qualifier. Arguments
     * follow the constructor's order, not the fetch order, so keep each position matched to the
     * constructor when editing.
     */
    private final DeviceMetadataManager invokeSpec11(ComponentScope componentScope, ParametersHolder parametersHolder) {
        KeyManagementRepository keyManagementRepository = (KeyManagementRepository) ScopeResolver.resolve(componentScope, parametersHolder, KeyManagementRepository.class, null, null);
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
        SessionStorageRepository sessionStorageRepository = (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null);
        MetadataStorageRepositoryInterface metadataStorageRepository = (MetadataStorageRepositoryInterface) componentScope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
        SessionTopicRegistry sessionTopicRegistry = (SessionTopicRegistry) componentScope.get(Reflection.getOrCreateKotlinClass(SessionTopicRegistry.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null);
        return new DeviceMetadataManager(sessionStorageRepository, relayInteractor, metadataStorageRepository, keyManagementRepository, sessionTopicRegistry, logger);
    }

    /**
     * Builds a SubscriptionManager the same way: the relay interactor goes through
     * ScopeResolver.resolve, while the key, pairing, message and topic dependencies and the
     * qualified logger come from the scope.
     */
    private final SubscriptionManager invokeSpec12(ComponentScope componentScope, ParametersHolder parametersHolder) {
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) ScopeResolver.resolve(componentScope, parametersHolder, RelayJsonRpcInteractorInterface.class, null, null);
        KeyManagementRepository keyManagementRepository = (KeyManagementRepository) componentScope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
        PairingControllerInterface pairingController = (PairingControllerInterface) componentScope.get(Reflection.getOrCreateKotlinClass(PairingControllerInterface.class), null, null);
        MessageRepository messageRepository = (MessageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null);
        SessionTopicRegistry sessionTopicRegistry = (SessionTopicRegistry) componentScope.get(Reflection.getOrCreateKotlinClass(SessionTopicRegistry.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null);
        return new SubscriptionManager(relayInteractor, pairingController, keyManagementRepository, messageRepository, sessionTopicRegistry, logger);
    }

    /**
     * Builds a RequestRouter from three scope lookups: relay interactor, session storage and
     * qualified logger. The parameters holder is null-checked but never read.
     */
    private final RequestRouter invokeSpec13(ComponentScope componentScope, ParametersHolder parametersHolder) {
        // These getClass() calls throw NullPointerException on a null scope or holder before any
        // lookup is made.
        componentScope.getClass();
        parametersHolder.getClass();
        return new RequestRouter((RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null), (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null), (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null));
    }

    /**
     * Uses the same three dependencies in the same order as invokeSpec13, building a
     * SessionEventTracker instead.
     */
    private final SessionEventTracker invokeSpec14(ComponentScope componentScope, ParametersHolder parametersHolder) {
        componentScope.getClass();
        parametersHolder.getClass();
        return new SessionEventTracker((RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null), (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null), (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null));
    }

    /**
     * Again takes the relay interactor, session storage and qualified logger, here for a
     * TopicSubscriber.
     */
    private final TopicSubscriber invokeSpec15(ComponentScope componentScope, ParametersHolder parametersHolder) {
        componentScope.getClass();
        parametersHolder.getClass();
        return new TopicSubscriber((RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null), (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null), (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null));
    }

    /**
     * Builds a KeyRotator; its constructor takes session storage before the key repository, the
     * reverse of the order they are fetched in.
     */
    private final KeyRotator invokeSpec16(ComponentScope componentScope, ParametersHolder parametersHolder) {
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) ScopeResolver.resolve(componentScope, parametersHolder, RelayJsonRpcInteractorInterface.class, null, null);
        KeyManagementRepository keyManagementRepository = (KeyManagementRepository) componentScope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
        SessionStorageRepository sessionStorageRepository = (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null);
        return new KeyRotator(relayInteractor, sessionStorageRepository, keyManagementRepository, logger);
    }

    /**
     * Builds a SessionSyncer from seven values, including the client id string bound under the
     * CLIENT_ID qualifier; the metadata repository is the one routed through
     * ScopeResolver.resolve.
     */
    private final SessionSyncer invokeSpec17(ComponentScope componentScope, ParametersHolder parametersHolder) {
        MetadataStorageRepositoryInterface metadataStorageRepository = (MetadataStorageRepositoryInterface) ScopeResolver.resolve(componentScope, parametersHolder, MetadataStorageRepositoryInterface.class, null, null);
        SessionStorageRepository sessionStorageRepository = (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null);
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
        ResolveAttestationIdUseCase resolveAttestationIdUseCase = (ResolveAttestationIdUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(ResolveAttestationIdUseCase.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null);
        InsertEventUseCase insertEventUseCase = (InsertEventUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(InsertEventUseCase.class), null, null);
        String clientId = (String) componentScope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierFactory.named(AndroidCommonDITags.CLIENT_ID), null);
        return new SessionSyncer(relayInteractor, sessionStorageRepository, metadataStorageRepository, resolveAttestationIdUseCase, insertEventUseCase, clientId, logger);
    }

    /**
     * Builds a MetadataSyncer from eight dependencies. The message repository is resolved through
     * ScopeResolver.resolve, and the app metadata is fetched by class with no qualifier.
     */
    private final MetadataSyncer invokeSpec18(ComponentScope componentScope, ParametersHolder parametersHolder) {
        MessageRepository messageRepository = (MessageRepository) ScopeResolver.resolve(componentScope, parametersHolder, MessageRepository.class, null, null);
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
        PairingControllerInterface pairingController = (PairingControllerInterface) componentScope.get(Reflection.getOrCreateKotlinClass(PairingControllerInterface.class), null, null);
        MetadataStorageRepositoryInterface metadataStorageRepository = (MetadataStorageRepositoryInterface) componentScope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
        SessionStorageRepository sessionStorageRepository = (SessionStorageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(SessionStorageRepository.class), null, null);
        KeyManagementRepository keyManagementRepository = (KeyManagementRepository) componentScope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
        AppMetaData appMetaData = (AppMetaData) componentScope.get(Reflection.getOrCreateKotlinClass(AppMetaData.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null);
        return new MetadataSyncer(keyManagementRepository, relayInteractor, messageRepository, sessionStorageRepository, pairingController, appMetaData, metadataStorageRepository, logger);
    }

    /**
     * Builds a PairingEngine; the pairing controller is resolved first through
     * ScopeResolver.resolve but sits fourth in the constructor.
     */
    private final PairingEngine invokeSpec19(ComponentScope componentScope, ParametersHolder parametersHolder) {
        PairingControllerInterface pairingController = (PairingControllerInterface) ScopeResolver.resolve(componentScope, parametersHolder, PairingControllerInterface.class, null, null);
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
        MessageRepository messageRepository = (MessageRepository) componentScope.get(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null);
        ResolveAttestationIdUseCase resolveAttestationIdUseCase = (ResolveAttestationIdUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(ResolveAttestationIdUseCase.class), null, null);
        InsertTelemetryEventUseCase insertTelemetryEventUseCase = (InsertTelemetryEventUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(InsertTelemetryEventUseCase.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null);
        return new PairingEngine(relayInteractor, messageRepository, resolveAttestationIdUseCase, pairingController, insertTelemetryEventUseCase, logger);
    }

    /**
     * Builds a RelayPublisher with both the telemetry and the plain event use cases plus the
     * qualified client id; the logger here is fetched by class with no qualifier.
     */
    private final RelayPublisher invokeSpec20(ComponentScope componentScope, ParametersHolder parametersHolder) {
        RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) ScopeResolver.resolve(componentScope, parametersHolder, RelayJsonRpcInteractorInterface.class, null, null);
        ResolveAttestationIdUseCase resolveAttestationIdUseCase = (ResolveAttestationIdUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(ResolveAttestationIdUseCase.class), null, null);
        Logger logger = (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null);
        PairingControllerInterface pairingController = (PairingControllerInterface) componentScope.get(Reflection.getOrCreateKotlinClass(PairingControllerInterface.class), null, null);
        InsertTelemetryEventUseCase insertTelemetryEventUseCase = (InsertTelemetryEventUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(InsertTelemetryEventUseCase.class), null, null);
        InsertEventUseCase insertEventUseCase = (InsertEventUseCase) componentScope.get(Reflection.getOrCreateKotlinClass(InsertEventUseCase.class), null, null);
        String clientId = (String) componentScope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierFactory.named(AndroidCommonDITags.CLIENT_ID), null);
        return new RelayPublisher(relayInteractor, resolveAttestationIdUseCase, pairingController, insertTelemetryEventUseCase, insertEventUseCase, clientId, logger);
    }

    /**
     * Builds a RelayMessageHandler from only the relay interactor and the qualified logger; the
     * holder is null-checked only.
     */
    private final RelayMessageHandler invokeSpec21(ComponentScope componentScope, ParametersHolder parametersHolder) {
        componentScope.getClass();
        parametersHolder.getClass();
        return new RelayMessageHandler((RelayJsonRpcInteractorInterface) componentScope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null), (Logger) componentScope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierFactory.named(AndroidCommonDITags.LOGGER), null));
    }

    /**
     * Switches on caseIndex and casts p0 and p1 to the types the chosen branch needs; a wrong type
     * throws ClassCastException. Indices 0 to 3 and 9 to 18 go to module functions, and 4 to 8 go
     * to invokeSpec6 through invokeSpec10. Indices 19 to 28 and the default reach the remaining
     * helpers out of numeric order; for example, 21 runs invokeSpec18.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                return KeyServerModuleKt.g((ComponentScope) p0, (ParametersHolder) p1);
            case 1:
                return KeyServerModuleKt.a((ComponentScope) p0, (ParametersHolder) p1);
            case 2:
                return KeyServerModuleKt.b((ComponentScope) p0, (ParametersHolder) p1);
            case 3:
                return KeyServerModuleKt.f((ComponentScope) p0, (ParametersHolder) p1);
            case 4:
                return invokeSpec6((ScopeContext) p0, p1);
            case 5:
                return invokeSpec7((ScopeContext) p0, p1);
            case 6:
                return invokeSpec8((ScopeContext) p0, p1);
            // Only this branch takes a DataStoreFile rather than a scope as its first argument.
            case 7:
                return invokeSpec9((DataStoreFile) p0, p1);
            case 8:
                return invokeSpec10((ScopeContext) p0, p1);
            case 9:
                return PulseModuleKt.a((ComponentScope) p0, (ParametersHolder) p1);
            case 10:
                return PulseModuleKt.f((ComponentScope) p0, (ParametersHolder) p1);
            case 11:
                return PulseModuleKt.b((ComponentScope) p0, (ParametersHolder) p1);
            case 12:
                return PulseModuleKt.h((ComponentScope) p0, (ParametersHolder) p1);
            case 13:
                return PulseModuleKt.c((ComponentScope) p0, (ParametersHolder) p1);
            case 14:
                return PulseModuleKt.g((ComponentScope) p0, (ParametersHolder) p1);
            case 15:
                return PushModuleKt.d((ComponentScope) p0, (ParametersHolder) p1);
            case 16:
                return PushModuleKt.c((ComponentScope) p0, (ParametersHolder) p1);
            case 17:
                return PushModuleKt.e((ComponentScope) p0, (ParametersHolder) p1);
            case 18:
                return PushModuleKt.a((ComponentScope) p0, (ParametersHolder) p1);
            case 19:
                return invokeSpec19((ComponentScope) p0, (ParametersHolder) p1);
            case 20:
                return invokeSpec20((ComponentScope) p0, (ParametersHolder) p1);
            case 21:
                return invokeSpec18((ComponentScope) p0, (ParametersHolder) p1);
            case 22:
                return invokeSpec17((ComponentScope) p0, (ParametersHolder) p1);
            case 23:
                return invokeSpec16((ComponentScope) p0, (ParametersHolder) p1);
            case 24:
                return invokeSpec15((ComponentScope) p0, (ParametersHolder) p1);
            case 25:
                return invokeSpec14((ComponentScope) p0, (ParametersHolder) p1);
            case 26:
                return invokeSpec13((ComponentScope) p0, (ParametersHolder) p1);
            case 27:
                return invokeSpec21((ComponentScope) p0, (ParametersHolder) p1);
            case 28:
                return invokeSpec12((ComponentScope) p0, (ParametersHolder) p1);
            // Every index not listed, including 29 and any negative value, builds a
            // DeviceMetadataManager.
            default:
                return invokeSpec11((ComponentScope) p0, (ParametersHolder) p1);
        }
    }
}
