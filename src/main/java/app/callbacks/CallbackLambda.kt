package app.callbacks

/**
 * A click on an action sheet's row ([kind] 3, the one callers build): the row's [item] goes to
 * [onItemClick], then the sheet is closed through [onDismiss].
 */
class CallbackLambda<T>(
    private val kind: Int,
    private val onItemClick: Function1<T, Unit>,
    private val item: T,
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        onItemClick(item)
        onDismiss()
    }
}
