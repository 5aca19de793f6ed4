/*
 * Package fragment for a module and qualified name whose member scope is always the shared empty
 * scope.
 */
package unnamed;

public final class ClassDescriptorImpl extends PackageFragmentDescriptorImpl {

    public ClassDescriptorImpl(ModuleDescriptor module, FqName fqName) {
        super(module, fqName);
    }

    @Override
    public MemberScope.Empty getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}
