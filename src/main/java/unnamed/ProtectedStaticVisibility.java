package unnamed;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
