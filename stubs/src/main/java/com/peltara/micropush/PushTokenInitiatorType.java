// Stand-in for the vendor security SDK's PushTokenInitiatorType, which no registry serves. It holds
// the identifier and connect indication type MicropushInitiatorParser looks for; the lengths and the
// priority range are the parser's own (PRIORITY_LENGTH, MIN/MAX_COMMAND_PRIORITY).
package com.peltara.micropush;

public class PushTokenInitiatorType {

    public final String identifier;
    public final String connectIndicationType;
    public final int connectIndicationTypeLength;
    public final int priorityLength;
    public final int minPriority;
    public final int maxPriority;

    public PushTokenInitiatorType(String identifier, String connectIndicationType) {
        this.identifier = identifier;
        this.connectIndicationType = connectIndicationType;
        this.connectIndicationTypeLength = connectIndicationType.length();
        this.priorityLength = MicropushInitiatorParser.PRIORITY_LENGTH;
        this.minPriority = MicropushInitiatorParser.MIN_COMMAND_PRIORITY;
        this.maxPriority = MicropushInitiatorParser.MAX_COMMAND_PRIORITY;
    }
}
