package app.ui

import androidx.annotation.StringRes
import app.ui.components.NoticeType

class ToastMessage private constructor(
    val type: NoticeType,
    val message: String? = null,
    @param:StringRes @field:StringRes @get:StringRes val messageRes: Int? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastMessage) return false
        return type == other.type &&
                message == other.message &&
                messageRes == other.messageRes
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + messageRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToastMessage(type=$type, message=$message, messageRes=$messageRes)"
    }

    companion object {
        fun of(
            type: NoticeType,
            @StringRes
            messageResId: Int,
        ): ToastMessage? {
            return ToastMessage(
                type = type,
                messageRes = messageResId,
            )
        }

        /** A success toast for [messageResId], as [of] with [NoticeType.SUCCESS]. */
        fun success(@StringRes messageResId: Int): ToastMessage? = of(NoticeType.SUCCESS, messageResId)

        /** The same as [success], under the name the feedback send jobs call. */
        fun successToast(@StringRes messageResId: Int): ToastMessage? = success(messageResId)

        /** An error toast for [messageResId], as [of] with [NoticeType.ERROR]. */
        fun failure(@StringRes messageResId: Int): ToastMessage? = of(NoticeType.ERROR, messageResId)

        /** The same as [failure], under the name the feedback send jobs call. */
        fun errorToast(@StringRes messageResId: Int): ToastMessage? = failure(messageResId)
    }
}
