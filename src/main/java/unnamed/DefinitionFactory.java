/*
 * Builds one of twenty-nine use cases or a SessionManager from a DI scope, picked by an id fixed
 * at construction. invoke casts its two arguments to DiScope and DiParameters. It then gets each
 * constructor dependency by asking the scope for that type's Kotlin class, passing null for the
 * other two arguments. Only case 9 reads the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Creates one of several dependency definitions selected by {@code id}.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Values 0 to 28 select specific branches; any other value, negatives included, builds
     * GetRecordCountUseCase.
     */
    public final int id;

    public DefinitionFactory(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object parametersArg) {
        // Both casts fail with ClassCastException if the caller passes other types, before any
        // dependency is looked up.
        final DiScope scope = (DiScope) scopeArg;
        final DiParameters parameters = (DiParameters) parametersArg;
        return switch (id) {
            // Cases 0 to 8, 10, 11, 19, 23 and 24 each need only SharedRepository. Each call asks
            // the scope again, so whether instances are shared is decided by how the scope
            // provides that type.
            case 0 -> new ObserveItemsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 1 -> new ClearCacheUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 2 -> new GetItemUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 3 -> new FetchItemsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 4 -> new GetItemsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 5 -> new SyncItemsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 6 -> new GetHistoryUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 7 -> new SaveItemUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 8 -> new FetchDetailsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 9 -> {
                // This is the one dependency resolved through ScopeLookups.resolve with the
                // parameters rather than through scope.get. Every other dependency in this branch
                // comes from the scope alone.
                BackendService backendService = (BackendService) ScopeLookups.resolve(scope, parameters, BackendService.class, null, null);
                BackendConfig backendConfig = (BackendConfig) scope.get(KClassLookup.getOrCreateKotlinClass(BackendConfig.class), null, null);
                SharedRepository sharedRepository = (SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null);
                EventTracker eventTracker = (EventTracker) scope.get(KClassLookup.getOrCreateKotlinClass(EventTracker.class), null, null);
                LocalStorage localStorage = (LocalStorage) scope.get(KClassLookup.getOrCreateKotlinClass(LocalStorage.class), null, null);
                SettingsStore settingsStore = (SettingsStore) scope.get(KClassLookup.getOrCreateKotlinClass(SettingsStore.class), null, null);
                // The dependencies are fetched as service, config, repository, tracker, storage,
                // settings, but the constructor takes repository before config. Keep this argument
                // order if the fetch order changes.
                yield new SessionManager(backendService, sharedRepository, backendConfig, eventTracker, localStorage, settingsStore);
            }
            case 10 -> new RemoveItemUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 11 -> new ObserveDetailsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            // Cases 12 to 14, 17, 18 and 21 take BackendService through a plain scope.get without
            // the parameters, unlike case 9.
            case 12 -> new LoadProfileUseCase((BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null));
            case 13 -> new UpdateProfileUseCase((BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null));
            case 14 -> new CheckAccessUseCase((BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null));
            // Cases 15 and 16 are the only users of PrimaryDataSource and SecondaryDataSource
            // respectively.
            case 15 -> new FetchPrimaryDataUseCase((PrimaryDataSource) scope.get(KClassLookup.getOrCreateKotlinClass(PrimaryDataSource.class), null, null));
            case 16 -> new SaveSecondaryDataUseCase((SecondaryDataSource) scope.get(KClassLookup.getOrCreateKotlinClass(SecondaryDataSource.class), null, null));
            case 17 -> new RefreshSessionUseCase((BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null));
            case 18 -> new ValidateSessionUseCase((BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null));
            case 19 -> new DeleteItemUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            // Apart from case 9, this is the only branch with two dependencies. The service is
            // resolved before the repository, so a lookup failure for the service stops before the
            // repository is requested.
            case 20 -> new DeleteRemoteItemUseCase(
                (BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null),
                (SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 21 -> new LoadSettingsUseCase((BackendService) scope.get(KClassLookup.getOrCreateKotlinClass(BackendService.class), null, null));
            case 22 -> new ObserveStatusUseCase((StatusProvider) scope.get(KClassLookup.getOrCreateKotlinClass(StatusProvider.class), null, null));
            case 23 -> new AddItemUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            case 24 -> new GetDetailsUseCase((SharedRepository) scope.get(KClassLookup.getOrCreateKotlinClass(SharedRepository.class), null, null));
            // Cases 25 to 28 and the default branch all depend on DatabaseAccess.
            case 25 -> new GetRecordsUseCase((DatabaseAccess) scope.get(KClassLookup.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
            case 26 -> new GetRecordUseCase((DatabaseAccess) scope.get(KClassLookup.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
            case 27 -> new FetchRecordsUseCase((DatabaseAccess) scope.get(KClassLookup.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
            case 28 -> new SaveRecordUseCase((DatabaseAccess) scope.get(KClassLookup.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
            default -> new GetRecordCountUseCase((DatabaseAccess) scope.get(KClassLookup.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
        };
    }
}
