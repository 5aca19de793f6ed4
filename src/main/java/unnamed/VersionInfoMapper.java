/*
 * Builds a VersionInfo domain object from a VersionInfoResponse's minimum supported version,
 * current version and URL.
 */
package unnamed;

public final class VersionInfoMapper {
    public static final VersionInfo toDomainModel(VersionInfoResponse $this$toDomainModel) {
        return new VersionInfo(
                $this$toDomainModel.getMinimumSupportedVersion(),
                $this$toDomainModel.getCurrentVersion(),
                $this$toDomainModel.getUrl());
    }
}
