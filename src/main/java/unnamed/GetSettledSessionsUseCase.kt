/*
 * Builds the engine-level list of settled sessions from stored session records. Sessions are read
 * from storage without metadata and kept only when acknowledged and when their expiry passes
 * SequenceValidator. Each kept session then gets this app's own metadata plus the peer metadata
 * stored for its topic, and EngineDataMapper converts it.
 */
package unnamed

import com.reown.android.internal.common.model.AppMetaData
import com.reown.android.internal.common.model.AppMetaDataType
import com.reown.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.reown.sign.engine.model.EngineDO
import com.reown.sign.engine.use_case.calls.GetSessionsUseCaseInterface
import kotlinx.coroutines.supervisorScope

internal class GetSettledSessionsUseCase(
    private val metadataStorageRepository: MetadataStorageRepositoryInterface,
    private val sessionStorageRepository: SessionStorageRepository,
    private val selfAppMetaData: AppMetaData,
) : GetSessionsUseCaseInterface {
    override suspend fun getListOfSettledSessions(): List<EngineDO.l> = supervisorScope {
        val listOfSettledSessions = sessionStorageRepository.getListOfSessionVOsWithoutMetadata()
            .filter { it.isAcknowledged && SequenceValidator.isSequenceValid(it.expiry) }
            .map { it.copy(selfAppMetaData = selfAppMetaData, peerAppMetaData = metadataStorageRepository.getByTopicAndType(it.topic, AppMetaDataType.PEER)) }
            .map { EngineDataMapper.toEngineDO(it) }

        return@supervisorScope listOfSettledSessions
    }
}
