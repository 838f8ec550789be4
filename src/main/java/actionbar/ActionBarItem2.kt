/*
 * A plain holder for an action bar item's attributes, all nullable strings that start as null and
 * are set directly. Only five fields decide equality: apiName, iconUrl, label, primaryColor and
 * actionTargetType. Two items that differ only in id, type or any other field therefore compare
 * equal and hash alike. hashCode mixes the same five fields, so it stays consistent with equals,
 * while toString prints every field.
 */
package actionbar

class ActionBarItem2 constructor() {

    var type: String? = null

    var lastModifiedDate: String? = null

    var iconWidth: String? = null

    var invocationStatus: String? = null

    var primaryColor: String? = null

    var actionTargetUrl: String? = null

    var iconHeight: String? = null

    var apiName: String? = null

    var invokedByUserId: String? = null

    var externalId: String? = null

    var category: String? = null

    var id: String? = null

    var actionTargetType: String? = null

    var subtype: String? = null

    var groupId: String? = null

    var iconUrl: String? = null

    var iconContentType: String? = null

    var groupDefault: String? = null

    var label: String? = null

    var confirmationMessage: String? = null

    var sourceEntity: String? = null

    var actionListContext: String? = null

    /**
     * Fields outside the five compared here are ignored, including id and externalId.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ActionBarItem2) {
            return false
        }
        return this.apiName == other.apiName && this.iconUrl == other.iconUrl &&
            this.label == other.label && this.primaryColor == other.primaryColor &&
            this.actionTargetType == other.actionTargetType
    }

    override fun hashCode(): Int {
        // Starting at 5 means the hash of an item with all five fields null is 5.
        var hash = 5
        // 35 is the same as 5 * 7, so this matches the pattern of the later lines. Example: with
        // only label set to "a" (hashCode 97), hash stays 5 through iconUrl and then becomes 5 * 7
        // + 97 = 132.
        hash = if (this.apiName != null) 35 + this.apiName!!.hashCode() else hash
        // A null field leaves hash unchanged instead of multiplying it. So two items with their
        // non-null values in different fields can collide.
        hash = if (this.iconUrl != null) hash * 7 + this.iconUrl!!.hashCode() else hash
        hash = if (this.label != null) hash * 7 + this.label!!.hashCode() else hash
        hash = if (this.primaryColor != null) hash * 7 + this.primaryColor!!.hashCode() else hash
        hash = if (this.actionTargetType != null) {
            hash * 7 + this.actionTargetType!!.hashCode()
        } else {
            hash
        }
        return hash
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        // groupDefault is printed under the key isGroupDefault. The uiTheme entry always prints
        // the literal text null. The output ends with ", ] ".
        sb.append(
            "ActionBarItem [actionListContext="
        ).append(actionListContext).append(", actionTargetType=").append(
            actionTargetType
        ).append(", actionTargetUrl=").append(actionTargetUrl).append(
            ", apiName="
        ).append(apiName).append(", category=").append(category).append(
            ", confirmationMessage="
        ).append(confirmationMessage).append(", externalId=").append(
            externalId
        ).append(", groupId=").append(groupId).append(
            ", iconContentType="
        ).append(iconContentType).append(", iconHeight=").append(iconHeight)
            .append(", iconUrl=").append(iconUrl).append(", iconWidth=")
            .append(iconWidth).append(", id=").append(id).append(
            ", invocationStatus="
        ).append(invocationStatus).append(", invokedByUserId=").append(
            invokedByUserId
        ).append(", isGroupDefault=").append(groupDefault).append(
            ", label="
        ).append(label).append(", lastModifiedDate=").append(lastModifiedDate)
            .append(", primaryColor=").append(primaryColor).append(
            ", sourceEntity="
        ).append(sourceEntity).append(", subtype=").append(subtype).append(
            ", type="
        ).append(type).append(", uiTheme=").append("null").append(
            ", "
        ).append("] ")
        return sb.toString()
    }

}
