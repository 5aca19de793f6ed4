/*
 * Routes inheritance and override conflicts alike to one abstract conflict method, passing both
 * conflicting items unchanged.
 */
package unnamed;

public abstract class ConflictHandler extends ConflictObserver {
   @Override
   public void inheritanceConflict(Conflictable first, Conflictable second) {
      this.conflict(first, second);
   }

   @Override
   public void overrideConflict(Conflictable first, Conflictable second) {
      this.conflict(first, second);
   }

   public abstract void conflict(Conflictable first, Conflictable second);
}
