/*
 * Wraps an android.view.ViewStructure and forwards class name, content description, dimensions and
 * text straight to it, with no checks or conversions. toViewStructureCompat is a static factory
 * equal to the constructor, and toViewStructure returns the same wrapped instance.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureWrapper
{

    public final android.view.ViewStructure viewStructure;

    public ViewStructureWrapper(android.view.ViewStructure viewStructure)
    {
        this.viewStructure = viewStructure;
    }

    public static ViewStructureWrapper toViewStructureCompat(ViewStructure structure)
    {
        return new ViewStructureWrapper(structure);
    }

    public void setClassName(String className)
    {
        this.viewStructure.setClassName(className);
    }

    public void setContentDescription(CharSequence contentDescription)
    {
        this.viewStructure.setContentDescription(contentDescription);
    }

    /**
     * Arguments go to the platform in the same order: position, scroll offset, then size.
     */
    public void setDimens(int left, int top, int scrollX, int scrollY, int width,
                          int height)
    {
        this.viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public void setText(CharSequence text)
    {
        this.viewStructure.setText(text);
    }

    public ViewStructure toViewStructure()
    {
        return this.viewStructure;
    }

}
