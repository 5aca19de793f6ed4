/*
 * Holds one immutable flag saying whether a file is fragmented, with shared constants for the true
 * and false cases.
 */
package unnamed;

public final class FragmentationState implements FileStatus {
    public static final FragmentationState FILE_FRAGMENTED = new FragmentationState(true);
    public static final FragmentationState FILE_NOT_FRAGMENTED = new FragmentationState(false);
    public final boolean fileIsFragmented;

    public FragmentationState(boolean fileIsFragmented){
        this.fileIsFragmented=fileIsFragmented;
    }
}
