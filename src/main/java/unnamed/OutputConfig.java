/*
 * Chooses one output size from a list of candidates and the overlay settings for an int and long
 * pair. DEFAULT takes the first candidate and returns fresh DefaultOverlaySettings for any
 * arguments.
 */
package unnamed;

import java.util.List;

public interface OutputConfig {
    public static final OutputConfig DEFAULT = new OutputConfig() {
        @Override // unnamed.OutputConfig
        public OutputSize getOutputSize(List<OutputSize> list) {
            // Depends on the list being nonempty; an empty list throws IndexOutOfBoundsException.
            return list.get(0);
        }

        @Override // unnamed.OutputConfig
        public OverlaySettings getOverlaySettings(int i, long j) {
            return new DefaultOverlaySettings();
        }
    };

    OutputSize getOutputSize(List<OutputSize> list);

    OverlaySettings getOverlaySettings(int i, long j);
}
