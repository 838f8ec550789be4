package agent.copilot.state;

import app.text.StringUtils;

/**
 * Immutable pair of selection flags for a confirm prompt; both false means nothing chosen yet.
 */
public final class ConfirmActionInfo {
    public final boolean isCancelSelected;
    public final boolean isConfirmSelected;

    public ConfirmActionInfo() {
        this(false, false);
    }

    /**
     * The first argument sets the confirm flag and the second the cancel flag, so swapping them
     * swaps meaning.
     */
    public ConfirmActionInfo(boolean z, boolean z2) {
        this.isConfirmSelected = z;
        this.isCancelSelected = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmActionInfo)) {
            return false;
        }
        ConfirmActionInfo confirmActionInfo = (ConfirmActionInfo) obj;
        return this.isConfirmSelected == confirmActionInfo.isConfirmSelected && this.isCancelSelected == confirmActionInfo.isCancelSelected;
    }

    @Override
    public final int hashCode() {
        // Confirm flag is weighted by 31, so (true,false) and (false,true) hash differently.
        return Boolean.hashCode(this.isCancelSelected) + (Boolean.hashCode(this.isConfirmSelected) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CopilotConfirmActionInfo(isConfirmSelected=");
        sb.append(this.isConfirmSelected);
        sb.append(", isCancelSelected=");
        return StringUtils.appendAndBuild(sb, this.isCancelSelected, ")");
    }
}
