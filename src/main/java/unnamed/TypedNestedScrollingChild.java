/*
 * Extends the base nested-scrolling child contract with overloads that add an int type argument to
 * pre-scroll, scroll, parent check, start and stop, and redeclares the base methods unchanged.
 */
package unnamed;

public interface TypedNestedScrollingChild extends BaseNestedScrollingChild {

    @Override
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

    @Override
    boolean dispatchNestedPreFling(float velocityX, float velocityY);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

    /**
     * Each type-taking overload mirrors a base method of the same name; the interface gives type
     * values no meaning, so implementers define it.
     */
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type);

    @Override
    boolean dispatchNestedScroll(int scrollX, int scrollY, int dx, int dy, int[] offsetInWindow);

    boolean dispatchNestedScroll(int scrollX, int scrollY, int dx, int dy, int[] offsetInWindow, int type);

    @Override
    boolean hasNestedScrollingParent();

    public boolean hasNestedScrollingParent(int type);

    @Override
    boolean isNestedScrollingEnabled();

    @Override
    void setNestedScrollingEnabled(boolean enabled);

    @Override
    boolean startNestedScroll(int axes);

    boolean startNestedScroll(int axes, int type);

    @Override
    void stopNestedScroll();

    public void stopNestedScroll(int type);
}
