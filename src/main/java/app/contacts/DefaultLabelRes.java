/*
 * Binds default_title_res_text, the same resource DefaultTitleRes uses, with no supplier.
 */
package app.contacts;

public final class DefaultLabelRes extends LazyStringRes {
    public DefaultLabelRes() {
        super(R.string.default_title_res_text, null);
    }
}
