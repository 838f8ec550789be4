// Stands in for the fragment library's transaction record (BackStackRecord, short name a_2) that
// the app's code makes with new a_2(fragmentManager): each short member hands on to a real
// FragmentTransaction begun on that manager. r is the reordering-allowed flag, h the transition.
package androidx.fragment.app;

public final class a_2 {
    private static final int OP_ADD = 1;

    private final FragmentManager manager;
    private final FragmentTransaction transaction;
    public boolean r;
    public int h;

    public a_2(FragmentManager manager) {
        this.manager = manager;
        transaction = manager.beginTransaction();
    }

    /** addToBackStack. */
    public a_2 b(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** attach. */
    public a_2 c(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    /** commitAllowingStateLoss. */
    public int e() {
        prepare();
        return transaction.commitAllowingStateLoss();
    }

    /** createFragment: a new fragment of the class from the manager's factory, with the arguments. */
    public Fragment f(Class<? extends Fragment> fragmentClass, android.os.Bundle args) {
        Fragment fragment = manager.getFragmentFactory()
                .instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /** detach. */
    public a_2 g(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    /** Adds the fragment (the only operation the app asks for here, opcmd 1) in the container. */
    public void h(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != OP_ADD) {
            throw new IllegalArgumentException("Unsupported fragment operation " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    /** remove. */
    public a_2 i(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** replace, with the fragment first. */
    public a_2 j(Fragment fragment, int containerViewId, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** setCustomAnimations. */
    public a_2 l(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    /** commitNow, or commitNowAllowingStateLoss. */
    public void n(boolean allowStateLoss) {
        prepare();
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }

    /** commit, or commitAllowingStateLoss. */
    public int o(boolean allowStateLoss) {
        prepare();
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** commit. */
    public int p() {
        return o(false);
    }

    /** show. */
    public a_2 r(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    private void prepare() {
        transaction.setReorderingAllowed(r);
        if (h != 0) {
            transaction.setTransition(h);
        }
    }
}
