package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewState

/**
 * Состояние успешно сгенерированного экрана email.
 * @param copilotEmailData Модельный объект, который содержит поля, нужные для представления экрана email.
 */
class CopilotEmailSuccessState(val copilotEmailData: CopilotEmailData) : CopilotEmailViewState {
    /**
     * @return true, если оба состояния содержат равные данные email (структурное равенство).
     */
    override fun equals(other: Any?): Boolean {
        // Equality depends only on the email data, so two states with equal data compare equal for
        // change detection.
        if (this === other) return true
        if (other !is CopilotEmailSuccessState) return false
        return copilotEmailData == other.copilotEmailData
    }

    /**
     * @return hashcode of the email data.
     */
    override fun hashCode(): Int {
        // Hash matches equals by using the same single field.
        return copilotEmailData.hashCode()
    }

    /**
     * @return String представление объекта.
     */
    override fun toString(): String {
        return "Success(copilotEmailData=$copilotEmailData)"
    }


}
