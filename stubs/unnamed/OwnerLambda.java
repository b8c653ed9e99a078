// Stand-in for the lambdas viewModels() passes: 0 the factory, 1 the store, 2 the creation extras of an activity.
package unnamed;

public final class OwnerLambda implements SocketSupplier {
    public final BaseActivity activity;
    public final int kind;

    public OwnerLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
