/*
 * Exposes testing messages as a Flow and lets callers post one through notifyTesting.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface TestingMessenger {
    Flow<String> observeTestingMessages();

    void notifyTesting(String message);
}
