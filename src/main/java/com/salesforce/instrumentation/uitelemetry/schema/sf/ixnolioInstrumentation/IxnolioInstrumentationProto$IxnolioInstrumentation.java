package com.salesforce.instrumentation.uitelemetry.schema.sf.ixnolioInstrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IxnolioInstrumentationProto$IxnolioInstrumentation extends
        GeneratedMessageLite<IxnolioInstrumentationProto$IxnolioInstrumentation, IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder> implements
        IxnolioInstrumentationProto$IxnolioInstrumentationOrBuilder {
    private IxnolioInstrumentationProto$IxnolioInstrumentation() {
    }

    /**
     * <code>string app_name = 8;</code>
     */
    @Override
    public String getAppName() {
        return appName_;
    }
    /**
     * <code>string app_name = 8;</code>
     */
    @Override
    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(appName_);
    }
    public static final int TEAM_NAME_FIELD_NUMBER = 9;
    private String teamName_ = "";
    /**
     * <code>string team_name = 9;</code>
     */
    @Override
    public String getTeamName() {
        return teamName_;
    }
    /**
     * <code>string team_name = 9;</code>
     */
    @Override
    public ByteString getTeamNameBytes() {
        return ByteString.copyFromUtf8(teamName_);
    }

    /**
     * <code>string team_name = 9;</code>
     */
    private void setTeamName(
            String value) {
        value.getClass();

        teamName_ = value;
    }




    /**
     * <code>string field_name = 10;</code>
     */
    @Override
    public String getFieldName() {
        return fieldName_;
    }
    /**
     * <code>string field_name = 10;</code>
     */
    @Override
    public ByteString getFieldNameBytes() {
        return ByteString.copyFromUtf8(fieldName_);
    }

    /**
     * <code>string field_name = 10;</code>
     */
    private void setFieldName(
            String value) {
        value.getClass();

        fieldName_ = value;
    }




    public static final int FIELD_VALUE_COUNT_FIELD_NUMBER = 11;
    private int fieldValueCount_;
    /**
     * <code>uint32 field_value_count = 11;</code>
     */
    @Override
    public int getFieldValueCount() {
        return fieldValueCount_;
    }



    /**
     * <code>uint32 field_value_count = 11;</code>
     */
    private void setFieldValueCount(int value) {

        fieldValueCount_ = value;
    }


    public static final int FIELD_VALUE_TEXT_FIELD_NUMBER = 12;
    private String fieldValueText_ = "";
    /**
     * <code>string field_value_text = 12;</code>
     */
    @Override
    public String getFieldValueText() {
        return fieldValueText_;
    }
    /**
     * <code>string field_value_text = 12;</code>
     */
    @Override
    public ByteString getFieldValueTextBytes() {
        return ByteString.copyFromUtf8(fieldValueText_);
    }

    /**
     * <code>string field_value_text = 12;</code>
     */
    private void setFieldValueText(
            String value) {
        value.getClass();

        fieldValueText_ = value;
    }




    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }
    /**
     * <code>string app_name = 8;</code>
     */
    private void setAppName(
            String value) {
        value.getClass();

        appName_ = value;
    }




    /**
     * <code>string app_name = 8;</code>
     */
    private void setAppNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        appName_ = value.toStringUtf8();
    }

    /**
     * <code>string team_name = 9;</code>
     */
    private void setTeamNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        teamName_ = value.toStringUtf8();
    }

    /**
     * <code>string field_name = 10;</code>
     */
    private void setFieldNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fieldName_ = value.toStringUtf8();
    }

    /**
     * <code>string field_value_text = 12;</code>
     */
    private void setFieldValueTextBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fieldValueText_ = value.toStringUtf8();
    }

    /**
     * <code>string action_type = 7;</code>
     */
    @Override
    public String getActionType() {
        return actionType_;
    }
    /**
     * <code>string action_type = 7;</code>
     */
    @Override
    public ByteString getActionTypeBytes() {
        return ByteString.copyFromUtf8(actionType_);
    }

    /**
     * <code>string action_type = 7;</code>
     */
    private void setActionType(
            String value) {
        value.getClass();

        actionType_ = value;
    }




    /**
     * <code>string action_type = 7;</code>
     */
    private void setActionTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        actionType_ = value.toStringUtf8();
    }

    /**
     * <code>string agent_skill = 6;</code>
     */
    @Override
    public String getAgentSkill() {
        return agentSkill_;
    }
    /**
     * <code>string agent_skill = 6;</code>
     */
    @Override
    public ByteString getAgentSkillBytes() {
        return ByteString.copyFromUtf8(agentSkill_);
    }

    /**
     * <code>string agent_skill = 6;</code>
     */
    private void setAgentSkill(
            String value) {
        value.getClass();

        agentSkill_ = value;
    }




    /**
     * <code>string agent_skill = 6;</code>
     */
    private void setAgentSkillBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        agentSkill_ = value.toStringUtf8();
    }

    public static final int AGENT_TYPE_FIELD_NUMBER = 5;
    private String agentType_ = "";
    /**
     * <code>string agent_type = 5;</code>
     */
    @Override
    public String getAgentType() {
        return agentType_;
    }
    /**
     * <code>string agent_type = 5;</code>
     */
    @Override
    public ByteString getAgentTypeBytes() {
        return ByteString.copyFromUtf8(agentType_);
    }

    /**
     * <code>string agent_type = 5;</code>
     */
    private void setAgentType(
            String value) {
        value.getClass();

        agentType_ = value;
    }




    /**
     * <code>string agent_type = 5;</code>
     */
    private void setAgentTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        agentType_ = value.toStringUtf8();
    }

    public static final int SELECTED_TAB_FIELD_NUMBER = 4;
    private String selectedTab_ = "";
    /**
     * <code>string selected_tab = 4;</code>
     */
    @Override
    public String getSelectedTab() {
        return selectedTab_;
    }
    /**
     * <code>string selected_tab = 4;</code>
     */
    @Override
    public ByteString getSelectedTabBytes() {
        return ByteString.copyFromUtf8(selectedTab_);
    }

    /**
     * <code>string selected_tab = 4;</code>
     */
    private void setSelectedTab(
            String value) {
        value.getClass();

        selectedTab_ = value;
    }




    /**
     * <code>string selected_tab = 4;</code>
     */
    private void setSelectedTabBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        selectedTab_ = value.toStringUtf8();
    }

    public static final int COMPONENT_TYPE_FIELD_NUMBER = 3;
    private String componentType_ = "";
    /**
     * <code>string component_type = 3;</code>
     */
    @Override
    public String getComponentType() {
        return componentType_;
    }
    /**
     * <code>string component_type = 3;</code>
     */
    @Override
    public ByteString getComponentTypeBytes() {
        return ByteString.copyFromUtf8(componentType_);
    }

    /**
     * <code>string component_type = 3;</code>
     */
    private void setComponentType(
            String value) {
        value.getClass();

        componentType_ = value;
    }




    /**
     * <code>string component_type = 3;</code>
     */
    private void setComponentTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        componentType_ = value.toStringUtf8();
    }

    public static final int COMPONENT_NAME_FIELD_NUMBER = 2;
    private String componentName_ = "";
    /**
     * <code>string component_name = 2;</code>
     */
    @Override
    public String getComponentName() {
        return componentName_;
    }
    /**
     * <code>string component_name = 2;</code>
     */
    @Override
    public ByteString getComponentNameBytes() {
        return ByteString.copyFromUtf8(componentName_);
    }

    /**
     * <code>string component_name = 2;</code>
     */
    private void setComponentName(
            String value) {
        value.getClass();

        componentName_ = value;
    }




    /**
     * <code>string component_name = 2;</code>
     */
    private void setComponentNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        componentName_ = value.toStringUtf8();
    }

    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    private String eventName_ = "";
    /**
     * <code>string event_name = 1;</code>
     */
    @Override
    public String getEventName() {
        return eventName_;
    }
    /**
     * <code>string event_name = 1;</code>
     */
    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(eventName_);
    }

    /**
     * <code>string event_name = 1;</code>
     */
    private void setEventName(
            String value) {
        value.getClass();

        eventName_ = value;
    }




    /**
     * <code>string event_name = 1;</code>
     */
    private void setEventNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        eventName_ = value.toStringUtf8();
    }

    public static final int APP_NAME_FIELD_NUMBER = 8;
    private String appName_ = "";

    /**
     * Builder for {@code IxnolioInstrumentation} messages.
     */
    public static final class IxnolioInstrumentationBuilder extends GeneratedMessageLite.Builder<IxnolioInstrumentationProto$IxnolioInstrumentation, IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder> implements
            IxnolioInstrumentationProto$IxnolioInstrumentationOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public IxnolioInstrumentationBuilder(int i) {
            this();
        }

        private IxnolioInstrumentationBuilder() {
            super(IxnolioInstrumentationProto$IxnolioInstrumentation.defaultInstance());
        }


        @Override
        public final String getActionType() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getActionType();
        }

        @Override
        public final ByteString getActionTypeBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getActionTypeBytes();
        }

        @Override
        public final String getAgentSkill() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getAgentSkill();
        }

        @Override
        public final ByteString getAgentSkillBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getAgentSkillBytes();
        }

        @Override
        public final String getAgentType() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getAgentType();
        }

        @Override
        public final ByteString getAgentTypeBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getAgentTypeBytes();
        }

        @Override
        public final String getAppName() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getAppName();
        }

        @Override
        public final ByteString getAppNameBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getAppNameBytes();
        }

        @Override
        public final String getComponentName() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getComponentName();
        }

        @Override
        public final ByteString getComponentNameBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getComponentNameBytes();
        }

        @Override
        public final String getComponentType() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getComponentType();
        }

        @Override
        public final ByteString getComponentTypeBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getComponentTypeBytes();
        }

        @Override
        public final String getEventName() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getEventNameBytes();
        }

        @Override
        public final String getFieldName() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getFieldName();
        }

        @Override
        public final ByteString getFieldNameBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getFieldNameBytes();
        }

        @Override
        public final int getFieldValueCount() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getFieldValueCount();
        }

        @Override
        public final String getFieldValueText() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getFieldValueText();
        }

        @Override
        public final ByteString getFieldValueTextBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getFieldValueTextBytes();
        }

        @Override
        public final String getSelectedTab() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getSelectedTab();
        }

        @Override
        public final ByteString getSelectedTabBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getSelectedTabBytes();
        }

        @Override
        public final String getTeamName() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getTeamName();
        }

        @Override
        public final ByteString getTeamNameBytes() {
            return ((IxnolioInstrumentationProto$IxnolioInstrumentation) this.instance).getTeamNameBytes();
        }

    }

    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * <code>string field_name = 10;</code>
     */
    private void clearFieldName() {

        fieldName_ = getDefaultInstance().getFieldName();
    }

    /**
     * <code>uint32 field_value_count = 11;</code>
     */
    private void clearFieldValueCount() {

        fieldValueCount_ = 0;
    }

    /**
     * <code>string field_value_text = 12;</code>
     */
    private void clearFieldValueText() {

        fieldValueText_ = getDefaultInstance().getFieldValueText();
    }

    /**
     * <code>string agent_type = 5;</code>
     */
    private void clearAgentType() {

        agentType_ = getDefaultInstance().getAgentType();
    }

    /**
     * <code>string selected_tab = 4;</code>
     */
    private void clearSelectedTab() {

        selectedTab_ = getDefaultInstance().getSelectedTab();
    }

    /**
     * <code>string component_type = 3;</code>
     */
    private void clearComponentType() {

        componentType_ = getDefaultInstance().getComponentType();
    }

    /**
     * <code>string component_name = 2;</code>
     */
    private void clearComponentName() {

        componentName_ = getDefaultInstance().getComponentName();
    }


    private String actionType_ = "";

    /**
     * <code>string app_name = 8;</code>
     */
    private void clearAppName() {

        appName_ = getDefaultInstance().getAppName();
    }

    /**
     * <code>string team_name = 9;</code>
     */
    private void clearTeamName() {

        teamName_ = getDefaultInstance().getTeamName();
    }

    /**
     * <code>string action_type = 7;</code>
     */
    private void clearActionType() {

        actionType_ = getDefaultInstance().getActionType();
    }

    /**
     * <code>string agent_skill = 6;</code>
     */
    private void clearAgentSkill() {

        agentSkill_ = getDefaultInstance().getAgentSkill();

    }

    /**
     * <code>string event_name = 1;</code>
     */
    private void clearEventName() {

        eventName_ = getDefaultInstance().getEventName();
    }

    private String agentSkill_ = "";


    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IxnolioInstrumentationProto$IxnolioInstrumentation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IxnolioInstrumentationProto$IxnolioInstrumentation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IxnolioInstrumentationProto$IxnolioInstrumentation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final IxnolioInstrumentationProto$IxnolioInstrumentation DEFAULT_INSTANCE = new IxnolioInstrumentationProto$IxnolioInstrumentation();

    static {
        GeneratedMessageLite.registerDefaultInstance(IxnolioInstrumentationProto$IxnolioInstrumentation.class, DEFAULT_INSTANCE);
    }

    public static IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder newBuilder() {
        return (IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }
    public static IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder newBuilder(IxnolioInstrumentationProto$IxnolioInstrumentation prototype) {
        return (IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    private static volatile Parser<IxnolioInstrumentationProto$IxnolioInstrumentation> PARSER;
    public static final int FIELD_NAME_FIELD_NUMBER = 10;
    private String fieldName_ = "";
    public static final int AGENT_SKILL_FIELD_NUMBER = 6;
    public static final int ACTION_TYPE_FIELD_NUMBER = 7;

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IxnolioInstrumentationProto$IxnolioInstrumentation();
            }
            case NEW_BUILDER: {
                return new IxnolioInstrumentationProto$IxnolioInstrumentation.IxnolioInstrumentationBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "eventName_",
                        "componentName_",
                        "componentType_",
                        "selectedTab_",
                        "agentType_",
                        "agentSkill_",
                        "actionType_",
                        "appName_",
                        "teamName_",
                        "fieldName_",
                        "fieldValueCount_",
                        "fieldValueText_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n" +
                                "\u0208\u000b\u000b\f\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IxnolioInstrumentationProto$IxnolioInstrumentation> parser = PARSER;
                if (parser == null) {

                    synchronized (IxnolioInstrumentationProto$IxnolioInstrumentation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
        }
        throw null;
    }
}
