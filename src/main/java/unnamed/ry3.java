/*
 * Extends ky3 with a visibility accessor and redeclares its visitor and accessor methods.
 */
package unnamed;

public interface ry3 extends ky3 {
   ze4 getVisibility();

   @Override
   Object accept(oy3 visitor, Object data);

   @Override
   ky3 getContainingDeclaration_2();

   @Override
   ky3 getOriginal_2();

   @Override
   m2a getName();

   @Override
   ow getAnnotations();
}
