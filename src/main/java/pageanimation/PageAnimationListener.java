package pageanimation;

/**
 * Told when a dashboard page's transition animation has ended.
 */
public interface PageAnimationListener {
    void onPageAnimationEnded();
}
