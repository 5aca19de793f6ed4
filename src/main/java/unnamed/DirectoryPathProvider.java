/*
 * Supplies a directory path as a String through getDirPath.
 */
package unnamed;

public interface DirectoryPathProvider {
    String getDirPath();
}
