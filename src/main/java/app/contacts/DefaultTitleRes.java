/*
 * Binds the default_title_res_text string resource, with no label supplier attached.
 */
package app.contacts;

public final class DefaultTitleRes extends LazyStringRes {
    public DefaultTitleRes() {
        super(R.string.default_title_res_text, null);
    }
}
