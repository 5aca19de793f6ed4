/*
 * Lets callers register and unregister Consumer callbacks that receive
 * PictureInPictureModeChangedInfo.
 */
package unnamed;

public interface PictureInPictureModeListenerHost {
    void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);
}
