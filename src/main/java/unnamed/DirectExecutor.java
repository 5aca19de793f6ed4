/*
 * A shared singleton runs each task synchronously inside execute, so exceptions from the task
 * reach the caller; close does nothing.
 */
package unnamed;

/**
 * Simple executor which runs all Runnables immediately in the caller thread
 */
public class DirectExecutor implements CloseableExecutor {
    public static DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void close() throws Exception {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
