/*
 * Delivers one audio track event to the listener held in listenerHolder.b when run: eventType 0
 * calls onAudioTrackInitialized, and every other value calls onAudioTrackReleased, both with the
 * same eventData.
 */
package unnamed;

public final class AudioSinkEventRunnable implements Runnable {
    public final int eventType; //0=initialized, otherwise released
    public final ei0.a listenerHolder;
    public final gi0.a eventData;

    public AudioSinkEventRunnable(ei0.a listenerHolder, gi0.a eventData, int eventType) {
        this.eventType = eventType;
        this.listenerHolder = listenerHolder;
        this.eventData = eventData;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                ung.castNonNull(listenerHolder.b).onAudioTrackInitialized(eventData);
                break;
            default:
                ung.castNonNull(listenerHolder.b).onAudioTrackReleased(eventData);
                break;
        }
    }
}
