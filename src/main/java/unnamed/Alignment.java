/*
 * Positioning strategy that maps sizes to an integer offset, with Center and Start singletons;
 * neither uses i5 or i6.
 */
package unnamed;

public interface Alignment {

    public static final class CenterAlignment implements Alignment {
        public static final int $stable = 0;
        public static final Alignment.CenterAlignment INSTANCE = new Alignment.CenterAlignment();

        @Override
        public final int position(int i, int i2, int i3, int i4, int i5, int i6) {
                // Halves the space left after removing i3 and i4 from i, then shifts back by half
                // of i2, each half truncated separately; for example i=100, i2=20, i3=10, i4=0
                // gives 45 - 10 = 35.
                return (i - i3 - i4) / 2 - i2 / 2;
        }

        @Override
        public final String toString() {
                return "Center";
        }
    }

    public static final class StartAlignment implements Alignment {
        public static final int $stable = 0;
        public static final Alignment.StartAlignment INSTANCE = new Alignment.StartAlignment();

        @Override
        public final int position(int i, int i2, int i3, int i4, int i5, int i6) {
                // Start always returns 0, whatever the sizes.
                return 0;
        }

        @Override
        public final String toString() {
                return "Start";
        }
    }

    int position(int i, int i2, int i3, int i4, int i5, int i6);
}
