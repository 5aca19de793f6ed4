/*
 * Fixes all five ParameterSet constructor values for this configuration.
 */
package unnamed;

public class MetricsConfigBase extends ParameterSet {

  public MetricsConfigBase() {
    super(1373, 14, 32, 32, 32);
  }
}
