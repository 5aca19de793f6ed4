/*
 * Asymmetric key parameter that records whether it is private and carries the domain parameters it
 * was built with, exposed by a getter.
 */
package unnamed;

public class KeyParameters extends AsymmetricKeyParameter
{
    public final DomainParameters parameters;

    public KeyParameters(
        boolean             privateKey,
        DomainParameters    parameters)
    {
        super(privateKey);

        this.parameters = parameters;
    }

    public DomainParameters getParameters()
    {
        return parameters;
    }
}
