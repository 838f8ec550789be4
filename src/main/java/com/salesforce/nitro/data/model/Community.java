/*
 * Defines a requery Persistable Community record with thirteen attributes: nine strings and four
 * booleans. Each attribute has a raw field, a PropertyState slot, public static read/write helpers
 * and a public getter and setter. A static initializer builds one metadata constant per attribute,
 * wired to the static helpers, and then assembles $TYPE from all thirteen together with a factory
 * and a proxy provider. Each instance creates its EntityProxy from $TYPE when it is constructed,
 * and the public accessors, toString, hashCode and equals all delegate to that proxy. Static
 * initialization must therefore finish before any instance is built.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Persistable entity whose fields are reached both through static read/write helpers and through a
 * per-instance EntityProxy. Public getters and setters go through the proxy. The static helpers
 * touch the raw fields directly and bypass it.
 */
public class Community extends BaseCommunity implements Persistable {
    /**
     * The static block below assigns each of these constants exactly once. The public getters and
     * setters pass these same objects to the proxy, so each constant is the handle for its
     * attribute. The string attributes are typed q_2 and the four boolean attributes c_2, and the
     * static block builds each kind through its own constructor pair.
     */
    public static final q_2 ID;
    public static final c_2 ALLOW_MEMBERS_TO_FLAG;
    public static final q_2 DESCRIPTION;
    public static final c_2 INVITATIONS_ENABLED;
    public static final c_2 KNOWLEDGEABLE_ENABLED;
    public static final q_2 NAME;
    public static final c_2 PRIVATE_MESSAGES_ENABLED;
    public static final q_2 SITE_URL;
    public static final q_2 STATUS;
    public static final q_2 URL;
    public static final q_2 URL_PATH_PREFIX;
    public static final q_2 PARENT_ORG_ID;
    public static final q_2 USER_ID;
    /**
     * Assigned as the last step of the static block. The $proxy field initializer passes it to
     * every new EntityProxy, so an instance constructed before this assignment would get a null
     * type. No instance is created during the static block itself, because the factory only runs
     * when something calls it later.
     */
    public static final Type<Community> $TYPE;

    // Attribute metadata and entity type definition used by requery
    static {
        // Each attribute below follows the same pattern: a value property wired to the static
        // read/write helpers, the getter's name as a string, a property for the matching PropertyState state
        // field, and a set of flags. ID is the only attribute that also sets l and n and calls
        // l("").
        a_2 idBuilder = new a_2(String.class, "id");
        // Reaches the field only through readId and writeId, so the metadata never calls getId or
        // setId. Reading or writing through this property touches the raw field directly and does
        // not go through $proxy.
        idBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readId(object); }

            @Override
            public void set(Community object, String value) { Community.writeId(object, value);  }
        };
        // A plain string that the compiler does not check against the getter. Renaming getId
        // without changing this string leaves the metadata pointing at a method name that no
        // longer exists, and the same holds for the z value of every other attribute.
        idBuilder.z = "getId";
        // Reads and writes $id_state. Each attribute keeps its own PropertyState slot, and this property is
        // the only link the metadata has to that slot.
        idBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readIdState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeIdState(object, value);  }
        };
        idBuilder.l = true;
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        idBuilder.n = true;
        idBuilder.l("");
        // ID, like every string attribute, is built by passing its builder to l_2 and wrapping the
        // result in q_2. This matches the declared q_2 type of the ID constant.
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);

        // The primitive class literal boolean.class has the static type Class<Boolean>, so it fits
        // this variable. All four boolean attributes are declared with this primitive class,
        // matching their primitive boolean fields, rather than with Boolean.class.
        Class<Boolean> booleanType = boolean.class;

        a_2 allowMembersToFlagBuilder = new a_2(booleanType, "allowMembersToFlag");
        // The boolean attributes use BooleanProperty, so a caller can choose the primitive
        // getBoolean and setBoolean or the boxed get and set. The boxed get boxes the primitive
        // field value, so it never returns null. The boxed set unboxes its argument when it calls
        // writeAllowMembersToFlag, so passing a null Boolean throws NullPointerException.
        allowMembersToFlagBuilder.y = new BooleanProperty<Community>() {
            @Override
            public Boolean get(Community object) { return Community.readAllowMembersToFlag(object); }

            @Override
            public boolean getBoolean(Community object) { return Community.readAllowMembersToFlag(object); }

            @Override
            public void set(Community object, Boolean value) { Community.writeAllowMembersToFlag(object, value);  }

            @Override
            public void setBoolean(Community object, boolean value) { Community.writeAllowMembersToFlag(object, value);  }
        };
        allowMembersToFlagBuilder.z = "getAllowMembersToFlag";
        allowMembersToFlagBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readAllowMembersToFlagState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeAllowMembersToFlagState(object, value);  }
        };
        // The four boolean attributes set o to false, while all nine string attributes set o to
        // true. Apart from the extra settings on ID, this is the only flag that differs between
        // attributes. A new attribute should copy the settings of an existing attribute of the
        // same kind.
        allowMembersToFlagBuilder.m = false;
        allowMembersToFlagBuilder.p = false;
        allowMembersToFlagBuilder.o = false;
        allowMembersToFlagBuilder.q = false;
        // The boolean attributes are built by passing the builder to a new a_2 and wrapping that
        // in c_2, not through l_2 and q_2. The result must match the c_2 type declared for
        // ALLOW_MEMBERS_TO_FLAG, or the assignment will not compile.
        a_2 allowMembersToFlagAttribute = new a_2(allowMembersToFlagBuilder);
        ALLOW_MEMBERS_TO_FLAG = new c_2(allowMembersToFlagAttribute);

        // Follows the ID pattern for a string attribute but without the flags that only ID sets.
        // The same shape repeats for name, siteUrl, status, url, urlPathPrefix, parentOrgId and
        // userId.
        a_2 descriptionBuilder = new a_2(String.class, "description");
        descriptionBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readDescription(object); }

            @Override
            public void set(Community object, String value) { Community.writeDescription(object, value);  }
        };
        descriptionBuilder.z = "getDescription";
        descriptionBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readDescriptionState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeDescriptionState(object, value);  }
        };
        descriptionBuilder.m = false;
        descriptionBuilder.p = false;
        descriptionBuilder.o = true;
        descriptionBuilder.q = false;
        l_2 descriptionAttribute = new l_2(descriptionBuilder);
        DESCRIPTION = new q_2(descriptionAttribute);

        a_2 invitationsEnabledBuilder = new a_2(booleanType, "invitationsEnabled");
        // Same BooleanProperty shape as allowMembersToFlag. A null passed to the boxed set fails
        // when it is unboxed for writeInvitationsEnabled.
        invitationsEnabledBuilder.y = new BooleanProperty<Community>() {
            @Override
            public Boolean get(Community object) { return Community.readInvitationsEnabled(object); }

            @Override
            public boolean getBoolean(Community object) { return Community.readInvitationsEnabled(object); }

            @Override
            public void set(Community object, Boolean value) { Community.writeInvitationsEnabled(object, value);  }

            @Override
            public void setBoolean(Community object, boolean value) { Community.writeInvitationsEnabled(object, value);  }
        };
        invitationsEnabledBuilder.z = "getInvitationsEnabled";
        invitationsEnabledBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readInvitationsEnabledState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeInvitationsEnabledState(object, value);  }
        };
        invitationsEnabledBuilder.m = false;
        invitationsEnabledBuilder.p = false;
        invitationsEnabledBuilder.o = false;
        invitationsEnabledBuilder.q = false;
        a_2 invitationsEnabledAttribute = new a_2(invitationsEnabledBuilder);
        INVITATIONS_ENABLED = new c_2(invitationsEnabledAttribute);

        a_2 knowledgeableEnabledBuilder = new a_2(booleanType, "knowledgeableEnabled");
        // Each of the four boolean attributes needs its own anonymous property that names its own
        // read and write helpers. Copying one of these blocks without renaming every helper would
        // make two attributes share a field.
        knowledgeableEnabledBuilder.y = new BooleanProperty<Community>() {
            @Override
            public Boolean get(Community object) { return Community.readKnowledgeableEnabled(object); }

            @Override
            public boolean getBoolean(Community object) { return Community.readKnowledgeableEnabled(object); }

            @Override
            public void set(Community object, Boolean value) { Community.writeKnowledgeableEnabled(object, value);  }

            @Override
            public void setBoolean(Community object, boolean value) { Community.writeKnowledgeableEnabled(object, value);  }
        };
        knowledgeableEnabledBuilder.z = "getKnowledgeableEnabled";
        knowledgeableEnabledBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readKnowledgeableEnabledState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeKnowledgeableEnabledState(object, value);  }
        };
        knowledgeableEnabledBuilder.m = false;
        knowledgeableEnabledBuilder.p = false;
        knowledgeableEnabledBuilder.o = false;
        knowledgeableEnabledBuilder.q = false;
        a_2 knowledgeableEnabledAttribute = new a_2(knowledgeableEnabledBuilder);
        KNOWLEDGEABLE_ENABLED = new c_2(knowledgeableEnabledAttribute);

        // The read and write helpers inside these property objects must name this attribute's own
        // field. A copied block that still calls another attribute's helpers would compile,
        // because the types match, but it would silently read and write the wrong field.
        a_2 nameBuilder = new a_2(String.class, "name");
        nameBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readName(object); }

            @Override
            public void set(Community object, String value) { Community.writeName(object, value);  }
        };
        nameBuilder.z = "getName";
        nameBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readNameState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeNameState(object, value);  }
        };
        nameBuilder.m = false;
        nameBuilder.p = false;
        nameBuilder.o = true;
        nameBuilder.q = false;
        l_2 nameAttribute = new l_2(nameBuilder);
        NAME = new q_2(nameAttribute);

        a_2 privateMessagesEnabledBuilder = new a_2(booleanType, "privateMessagesEnabled");
        privateMessagesEnabledBuilder.y = new BooleanProperty<Community>() {
            @Override
            public Boolean get(Community object) { return Community.readPrivateMessagesEnabled(object); }

            @Override
            public boolean getBoolean(Community object) { return Community.readPrivateMessagesEnabled(object); }

            @Override
            public void set(Community object, Boolean value) { Community.writePrivateMessagesEnabled(object, value);  }

            @Override
            public void setBoolean(Community object, boolean value) { Community.writePrivateMessagesEnabled(object, value);  }
        };
        privateMessagesEnabledBuilder.z = "getPrivateMessagesEnabled";
        privateMessagesEnabledBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readPrivateMessagesEnabledState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writePrivateMessagesEnabledState(object, value);  }
        };
        privateMessagesEnabledBuilder.m = false;
        privateMessagesEnabledBuilder.p = false;
        privateMessagesEnabledBuilder.o = false;
        privateMessagesEnabledBuilder.q = false;
        a_2 privateMessagesEnabledAttribute = new a_2(privateMessagesEnabledBuilder);
        PRIVATE_MESSAGES_ENABLED = new c_2(privateMessagesEnabledAttribute);

        // siteUrl follows the same string pattern. Its z value "getSiteUrl" must match the public
        // getter name below exactly.
        a_2 siteUrlBuilder = new a_2(String.class, "siteUrl");
        siteUrlBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readSiteUrl(object); }

            @Override
            public void set(Community object, String value) { Community.writeSiteUrl(object, value);  }
        };
        siteUrlBuilder.z = "getSiteUrl";
        siteUrlBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readSiteUrlState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeSiteUrlState(object, value);  }
        };
        siteUrlBuilder.m = false;
        siteUrlBuilder.p = false;
        siteUrlBuilder.o = true;
        siteUrlBuilder.q = false;
        l_2 siteUrlAttribute = new l_2(siteUrlBuilder);
        SITE_URL = new q_2(siteUrlAttribute);

        a_2 statusBuilder = new a_2(String.class, "status");
        statusBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readStatus(object); }

            @Override
            public void set(Community object, String value) { Community.writeStatus(object, value);  }
        };
        statusBuilder.z = "getStatus";
        statusBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readStatusState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeStatusState(object, value);  }
        };
        statusBuilder.m = false;
        statusBuilder.p = false;
        statusBuilder.o = true;
        statusBuilder.q = false;
        l_2 statusAttribute = new l_2(statusBuilder);
        STATUS = new q_2(statusAttribute);

        a_2 urlBuilder = new a_2(String.class, "url");
        urlBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readUrl(object); }

            @Override
            public void set(Community object, String value) { Community.writeUrl(object, value);  }
        };
        urlBuilder.z = "getUrl";
        urlBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readUrlState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeUrlState(object, value);  }
        };
        urlBuilder.m = false;
        urlBuilder.p = false;
        urlBuilder.o = true;
        urlBuilder.q = false;
        l_2 urlAttribute = new l_2(urlBuilder);
        URL = new q_2(urlAttribute);

        a_2 urlPathPrefixBuilder = new a_2(String.class, "urlPathPrefix");
        urlPathPrefixBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readUrlPathPrefix(object); }

            @Override
            public void set(Community object, String value) { Community.writeUrlPathPrefix(object, value);  }
        };
        urlPathPrefixBuilder.z = "getUrlPathPrefix";
        urlPathPrefixBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readUrlPathPrefixState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeUrlPathPrefixState(object, value);  }
        };
        urlPathPrefixBuilder.m = false;
        urlPathPrefixBuilder.p = false;
        urlPathPrefixBuilder.o = true;
        urlPathPrefixBuilder.q = false;
        l_2 urlPathPrefixAttribute = new l_2(urlPathPrefixBuilder);
        URL_PATH_PREFIX = new q_2(urlPathPrefixAttribute);

        // parentOrgId follows the same string pattern. Its state property reaches
        // $parentOrgId_state only through the static state helpers.
        a_2 parentOrgIdBuilder = new a_2(String.class, "parentOrgId");
        parentOrgIdBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readParentOrgId(object); }

            @Override
            public void set(Community object, String value) { Community.writeParentOrgId(object, value);  }
        };
        parentOrgIdBuilder.z = "getParentOrgId";
        parentOrgIdBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readParentOrgIdState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeParentOrgIdState(object, value);  }
        };
        parentOrgIdBuilder.m = false;
        parentOrgIdBuilder.p = false;
        parentOrgIdBuilder.o = true;
        parentOrgIdBuilder.q = false;
        l_2 parentOrgIdAttribute = new l_2(parentOrgIdBuilder);
        PARENT_ORG_ID = new q_2(parentOrgIdAttribute);

        // userId is the last attribute built. Every constant has to exist before the TypeBuilder
        // section runs, so a new attribute belongs above that section.
        a_2 userIdBuilder = new a_2(String.class, "userId");
        userIdBuilder.y = new Property<Community, String>() {
            @Override
            public String get(Community object) { return Community.readUserId(object); }

            @Override
            public void set(Community object, String value) { Community.writeUserId(object, value);  }
        };
        userIdBuilder.z = "getUserId";
        userIdBuilder.A = new Property<Community, PropertyState>() {
            @Override
            public PropertyState get(Community object) { return Community.readUserIdState(object); }

            @Override
            public void set(Community object, PropertyState value) { Community.writeUserIdState(object, value);  }
        };
        userIdBuilder.m = false;
        userIdBuilder.p = false;
        userIdBuilder.o = true;
        userIdBuilder.q = false;
        l_2 userIdAttribute = new l_2(userIdBuilder);
        USER_ID = new q_2(userIdAttribute);

        // Entity type metadata, built only after every attribute constant above exists. The addAttribute
        // calls below read those constants, and any that were still null would be added as null.
        TypeBuilder typeBuilder = new TypeBuilder(Community.class, "Community");
        // Registers BaseCommunity as the base type. Community extends it and overrides its
        // accessors with the proxied versions below.
        typeBuilder.setBaseType(BaseCommunity.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // Each call returns a new Community. Every such instance gets its own EntityProxy through
        // the field initializer and starts with null strings, false booleans and null
        // PropertyState slots.
        typeBuilder.setFactory(new Supplier<Community>() {
            @Override
            public Community get() {
            return new Community();
            }
        });
        // Returns the proxy that was stored when the entity was constructed. The field is final,
        // so repeated calls for the same entity always return the same EntityProxy object, which
        // is also what readProxy returns.
        typeBuilder.setProxyProvider(new Function<Community, EntityProxy>() {
            @Override
            public EntityProxy apply(Community entity) {
            return entity.$proxy;
            }
        });
        // Each of the thirteen constants is added exactly once, in an order different from their
        // declarations. An attribute left out here is missing from $TYPE even if its constant,
        // fields and helpers exist, and adding one twice passes the same constant to the builder
        // again.
        typeBuilder.addAttribute(ALLOW_MEMBERS_TO_FLAG);
        typeBuilder.addAttribute(KNOWLEDGEABLE_ENABLED);
        typeBuilder.addAttribute(INVITATIONS_ENABLED);
        typeBuilder.addAttribute(URL_PATH_PREFIX);
        typeBuilder.addAttribute(USER_ID);
        typeBuilder.addAttribute(URL);
        typeBuilder.addAttribute(NAME);
        typeBuilder.addAttribute(SITE_URL);
        typeBuilder.addAttribute(PARENT_ORG_ID);
        typeBuilder.addAttribute(STATUS);
        typeBuilder.addAttribute(DESCRIPTION);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(PRIVATE_MESSAGES_ENABLED);
        // Runs only after all thirteen addAttribute calls. Assigning $TYPE last means that by the
        // time any instance can use it, it already has every attribute.
        $TYPE = typeBuilder.build();
    }

    /**
     * One PropertyState slot per attribute, touched only through the static read/write*State helpers and the
     * A properties above.
     */
    private PropertyState $id_state;
    private PropertyState $allowMembersToFlag_state;
    private PropertyState $description_state;
    private PropertyState $invitationsEnabled_state;
    private PropertyState $knowledgeableEnabled_state;
    private PropertyState $name_state;
    private PropertyState $privateMessagesEnabled_state;
    private PropertyState $siteUrl_state;
    private PropertyState $status_state;
    private PropertyState $url_state;
    private PropertyState $urlPathPrefix_state;
    private PropertyState $parentOrgId_state;
    private PropertyState $userId_state;
    /**
     * The value fields have no initializers, so a new instance holds false in each boolean field
     * and null in each String field until something writes them.
     */
    private boolean allowMembersToFlag;
    private String description;
    private String id;
    private boolean invitationsEnabled;
    private boolean knowledgeableEnabled;
    private String name;
    private String parentOrgId;
    private boolean privateMessagesEnabled;
    private String siteUrl;
    private String status;
    private String url;
    private String urlPathPrefix;
    private String userId;
    /**
     * Created once per instance, from the finished $TYPE, during field initialization. Because it
     * is final, the entity keeps a single proxy for its whole life, and every public accessor,
     * toString, hashCode and equals goes through it.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, Community.$TYPE);

    /**
     * Like every static helper here, this one dereferences its argument directly, so a null
     * community throws NullPointerException. It returns the raw field without going through
     * $proxy, so it can differ from what the proxy reports.
     */
    public static String readUserId(Community community) {
        return community.userId;
    }

    /**
     * Stores the given state as is, with no check, so null is accepted. The metadata's state
     * property for this attribute writes through this method.
     */
    public static void writeAllowMembersToFlagState(Community community, PropertyState state) {
        community.$allowMembersToFlag_state = state;
    }

    public static void writeDescriptionState(Community community, PropertyState state) {
        community.$description_state = state;
    }

    public static void writeIdState(Community community, PropertyState state) {
        community.$id_state = state;
    }

    public static void writeInvitationsEnabledState(Community community, PropertyState state) {
        community.$invitationsEnabled_state = state;
    }

    public static void writeKnowledgeableEnabledState(Community community, PropertyState state) {
        community.$knowledgeableEnabled_state = state;
    }

    public static void writeNameState(Community community, PropertyState state) {
        community.$name_state = state;
    }

    public static void writeParentOrgIdState(Community community, PropertyState state) {
        community.$parentOrgId_state = state;
    }

    public static void writePrivateMessagesEnabledState(Community community, PropertyState state) {
        community.$privateMessagesEnabled_state = state;
    }

    public static void writeSiteUrlState(Community community, PropertyState state) {
        community.$siteUrl_state = state;
    }

    public static void writeStatusState(Community community, PropertyState state) {
        community.$status_state = state;
    }

    public static void writeUrlPathPrefixState(Community community, PropertyState state) {
        community.$urlPathPrefix_state = state;
    }

    public static void writeUrlState(Community community, PropertyState state) {
        community.$url_state = state;
    }

    public static void writeUserIdState(Community community, PropertyState state) {
        community.$userId_state = state;
    }

    /**
     * Takes a primitive boolean, so the boxed set of the matching BooleanProperty must unbox its
     * argument before calling this method. That unboxing is where a null Boolean fails.
     */
    public static void writeAllowMembersToFlag(Community community, boolean allowMembersToFlag) {
        community.allowMembersToFlag = allowMembersToFlag;
    }

    /**
     * Assigns the raw field only. The $description_state slot is left as it is, and the proxy is
     * not involved, so a state value written earlier stays unchanged.
     */
    public static void writeDescription(Community community, String description) {
        community.description = description;
    }

    public static void writeId(Community community, String id) {
        community.id = id;
    }

    public static void writeInvitationsEnabled(Community community, boolean invitationsEnabled) {
        community.invitationsEnabled = invitationsEnabled;
    }

    public static void writeKnowledgeableEnabled(Community community, boolean knowledgeableEnabled) {
        community.knowledgeableEnabled = knowledgeableEnabled;
    }

    public static void writeName(Community community, String name) {
        community.name = name;
    }

    public static void writeParentOrgId(Community community, String parentOrgId) {
        community.parentOrgId = parentOrgId;
    }

    public static void writePrivateMessagesEnabled(Community community, boolean privateMessagesEnabled) {
        community.privateMessagesEnabled = privateMessagesEnabled;
    }

    public static void writeSiteUrl(Community community, String siteUrl) {
        community.siteUrl = siteUrl;
    }

    public static void writeStatus(Community community, String status) {
        community.status = status;
    }

    public static void writeUrl(Community community, String url) {
        community.url = url;
    }

    public static void writeUrlPathPrefix(Community community, String urlPathPrefix) {
        community.urlPathPrefix = urlPathPrefix;
    }

    /**
     * Returns null for any instance whose slot has not been written, since the state fields have
     * no initializers.
     */
    public static PropertyState readAllowMembersToFlagState(Community community) {
        return community.$allowMembersToFlag_state;
    }

    /**
     * writeUserId sits among the state readers but behaves exactly like the other value writers.
     * It assigns the raw field directly and leaves $userId_state unchanged.
     */
    public static void writeUserId(Community community, String userId) {
        community.userId = userId;
    }

    public static PropertyState readDescriptionState(Community community) {
        return community.$description_state;
    }

    /**
     * Reads the slot that the ID metadata's state property uses. This method and writeIdState are
     * the only code that touches $id_state.
     */
    public static PropertyState readIdState(Community community) {
        return community.$id_state;
    }

    public static PropertyState readInvitationsEnabledState(Community community) {
        return community.$invitationsEnabled_state;
    }

    public static PropertyState readKnowledgeableEnabledState(Community community) {
        return community.$knowledgeableEnabled_state;
    }

    public static PropertyState readNameState(Community community) {
        return community.$name_state;
    }

    public static PropertyState readParentOrgIdState(Community community) {
        return community.$parentOrgId_state;
    }

    public static PropertyState readPrivateMessagesEnabledState(Community community) {
        return community.$privateMessagesEnabled_state;
    }

    /**
     * The only static helper that does not back an attribute. It returns the same final proxy
     * object that the proxy provider in the static block returns for this entity.
     */
    public static EntityProxy readProxy(Community community) {
        return community.$proxy;
    }

    public static PropertyState readSiteUrlState(Community community) {
        return community.$siteUrl_state;
    }

    public static PropertyState readStatusState(Community community) {
        return community.$status_state;
    }

    public static PropertyState readUrlPathPrefixState(Community community) {
        return community.$urlPathPrefix_state;
    }

    public static PropertyState readUrlState(Community community) {
        return community.$url_state;
    }

    public static PropertyState readUserIdState(Community community) {
        return community.$userId_state;
    }

    /**
     * Returns the raw primitive, which is false on a new instance. The boxed and primitive getters
     * of the metadata property both call this method.
     */
    public static boolean readAllowMembersToFlag(Community community) {
        return community.allowMembersToFlag;
    }

    public static String readDescription(Community community) {
        return community.description;
    }

    /**
     * Called by the ID metadata property's get. It returns the raw field, which is null until
     * setId or writeId assigns it.
     */
    public static String readId(Community community) {
        return community.id;
    }

    public static boolean readInvitationsEnabled(Community community) {
        return community.invitationsEnabled;
    }

    public static boolean readKnowledgeableEnabled(Community community) {
        return community.knowledgeableEnabled;
    }

    public static String readName(Community community) {
        return community.name;
    }

    public static String readParentOrgId(Community community) {
        return community.parentOrgId;
    }

    public static boolean readPrivateMessagesEnabled(Community community) {
        return community.privateMessagesEnabled;
    }

    public static String readSiteUrl(Community community) {
        return community.siteUrl;
    }

    public static String readStatus(Community community) {
        return community.status;
    }

    public static String readUrl(Community community) {
        return community.url;
    }

    public static String readUrlPathPrefix(Community community) {
        return community.urlPathPrefix;
    }

    @Override
    public String getUserId() {
        // Asks the proxy for USER_ID and casts the Object it returns to String. The same
        // cast-from-proxy shape is used by every string getter below.
        return (String) $proxy.get(USER_ID, true);
    }

    @Override
    public void setUserId(String value) {
        // Goes through the proxy rather than writeUserId, so the change is made through the proxy
        // that the rest of the class relies on. Calling writeUserId instead changes only the raw
        // field.
        $proxy.set(USER_ID, value);
    }

    @Override
    public boolean getPrivateMessagesEnabled() {
        // The proxy returns an Object, which is cast to Boolean and then auto-unboxed to the
        // primitive return type. If the proxy returns null for this attribute, the unboxing throws
        // NullPointerException. The same applies to the other three boolean getters.
        return (Boolean) $proxy.get(PRIVATE_MESSAGES_ENABLED, true);
    }

    @Override
    public void setPrivateMessagesEnabled(boolean value) {
        // The primitive argument is boxed to Boolean when it is handed to the proxy.
        $proxy.set(PRIVATE_MESSAGES_ENABLED, value);
    }

    @Override
    public String getDescription() {
        return (String) $proxy.get(DESCRIPTION, true);
    }

    @Override
    public void setDescription(String value) {
        $proxy.set(DESCRIPTION, value);
    }

    @Override
    public String getStatus() {
        return (String) $proxy.get(STATUS, true);
    }

    @Override
    public void setStatus(String value) {
        $proxy.set(STATUS, value);
    }

    @Override
    public String getUrlPathPrefix() {
        return (String) $proxy.get(URL_PATH_PREFIX, true);
    }

    @Override
    public void setUrlPathPrefix(String value) {
        $proxy.set(URL_PATH_PREFIX, value);
    }

    @Override
    public boolean getInvitationsEnabled() {
        return (Boolean) $proxy.get(INVITATIONS_ENABLED, true);
    }

    @Override
    public void setInvitationsEnabled(boolean value) {
        $proxy.set(INVITATIONS_ENABLED, value);
    }

    @Override
    public String getName() {
        return (String) $proxy.get(NAME, true);
    }

    @Override
    public void setName(String value) {
        $proxy.set(NAME, value);
    }

    @Override
    public String getId() {
        // Reads ID through the proxy like every other getter, so the attribute carrying the
        // ID-only flags is read the same way as any other.
        return (String) $proxy.get(ID, true);
    }

    @Override
    public void setId(String value) {
        // Sets the attribute through the proxy. Because equals and hashCode also delegate to the
        // proxy, changing the id may change how the entity compares and hashes if the proxy takes
        // the id into account.
        $proxy.set(ID, value);
    }

    @Override
    public String getSiteUrl() {
        return (String) $proxy.get(SITE_URL, true);
    }

    @Override
    public void setSiteUrl(String value) {
        $proxy.set(SITE_URL, value);
    }

    @Override
    public String getUrl() {
        return (String) $proxy.get(URL, true);
    }

    @Override
    public void setUrl(String value) {
        $proxy.set(URL, value);
    }

    @Override
    public String getParentOrgId() {
        return (String) $proxy.get(PARENT_ORG_ID, true);
    }

    @Override
    public void setParentOrgId(String value) {
        $proxy.set(PARENT_ORG_ID, value);
    }

    @Override
    public boolean getKnowledgeableEnabled() {
        return (Boolean) $proxy.get(KNOWLEDGEABLE_ENABLED, true);
    }

    @Override
    public void setKnowledgeableEnabled(boolean value) {
        $proxy.set(KNOWLEDGEABLE_ENABLED, value);
    }

    @Override
    public boolean getAllowMembersToFlag() {
        return (Boolean) $proxy.get(ALLOW_MEMBERS_TO_FLAG, true);
    }

    @Override
    public void setAllowMembersToFlag(boolean value) {
        $proxy.set(ALLOW_MEMBERS_TO_FLAG, value);
    }

    @Override
    public String toString() {
        // Delegates entirely to the proxy, so the text reflects whatever the proxy reports rather
        // than the raw fields.
        return $proxy.toString();
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy so that it stays consistent with equals, which also compares
        // proxies.
        return $proxy.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null and for any object that is not a Community, since instanceof
        // fails for both. Otherwise equality is decided entirely by comparing the two entities'
        // proxies.
        return obj instanceof Community && ((Community) obj).$proxy.equals($proxy);
    }
}
