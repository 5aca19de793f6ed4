/*
 * Carries an Android MediaDataSource as a metadata kind of source descriptor.
 */
package unnamed

import android.media.MediaDataSource

class MediaDataSourceWrapper(val mediaDataSource: MediaDataSource) : SourceDescriptor.Metadata()
