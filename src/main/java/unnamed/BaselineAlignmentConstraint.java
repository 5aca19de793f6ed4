/*
 * Whichever dependency triggers it, copies the widget's baseline distance into the vertical run's
 * baseline value and marks the node resolved.
 */
package unnamed;

// Resolves the baseline position from the widget's baseline distance
public final class BaselineAlignmentConstraint extends DimensionNode {
	public BaselineAlignmentConstraint(VerticalRun run) {
		super(run);
	}

	public void update(UpdateSource dependency) {
		((VerticalRun) this.run).baseline.value = ((VerticalRun) this.run).widget.getBaselineDistance();
		this.resolved = true;
	}
}
