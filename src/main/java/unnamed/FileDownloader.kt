/*
 * Queues file downloads with the system's download service; each call returns the download's id.
 */
package unnamed

interface FileDownloader {
    fun downdloadSimpleFile(url: String, filename: String): Long

    fun downloadRemoteGamblingFile(filename: String): Long
}
