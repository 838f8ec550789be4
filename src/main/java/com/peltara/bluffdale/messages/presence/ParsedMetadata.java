/*
 * A Wire message for a package's parsed metadata: a required package name and version code, an
 * optional version name, and a repeated list of CertificateChain messages, each of which nests
 * CertificateIdentifier entries. The constructor stores an immutable copy of the chain list.
 * build() checks the required fields first, and the builder copy constructor copies the list
 * again, so edits to a builder never reach the message it was seeded from.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ParsedMetadata extends Message  {

    public static final String DEFAULT_PACKAGE_NAME = "";
    public static final String DEFAULT_VERSION_NAME = "";
    /**
     * An empty list, not null, is the default for the repeated chains field.
     */
    public static final List<CertificateChain> DEFAULT_CERTIFICATE_CHAINS = Collections.emptyList();
    public static final Integer DEFAULT_VERSION_CODE = 0;

    @ProtoField(tag = 100, type = Datatype.STRING, label = Label.REQUIRED)
    public final String package_name;

    @ProtoField(tag = 101, messageType = CertificateChain.class, label = Label.REPEATED)
    public final List<CertificateChain> certificate_chains;

    /**
     * SFIXED32 takes a fixed four bytes on the wire and keeps the sign.
     */
    @ProtoField(tag = 102, type = Datatype.SFIXED32, label = Label.REQUIRED)
    public final Integer version_code;

    @ProtoField(tag = 103, type = Datatype.STRING)
    public final String version_name;

    /**
     * Arguments must keep the four-parameter constructor's positional order; setBuilder then
     * carries over the builder's remaining state.
     */
    private ParsedMetadata(final Builder builder) {
    this(builder.package_name, builder.certificate_chains, builder.version_code,
         builder.version_name);
    setBuilder(builder);
    }

    /**
     * The byte is unused; this overload is how build() reaches the private constructor.
     */
    public ParsedMetadata(final Builder builder, final byte marker) {
    this(builder);
    }

    public ParsedMetadata(final String package_name,
                        final List<CertificateChain> certificate_chains,
                        final Integer version_code, final String version_name) {
    this.package_name = package_name;
    // Because the list is copied, later changes to the caller's list do not show through the
    // message.
    this.certificate_chains = immutableCopyOf(certificate_chains);
    this.version_code = version_code;
    this.version_name = version_name;
    }

    public static List copyCertificateChains(final List list) {
    return copyOf(list);
    }

    @Override
    public final boolean equals(final Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ParsedMetadata)) {
        return false;
    }
    final ParsedMetadata other = (ParsedMetadata) o;
    return equals(package_name, other.package_name)
           && equals(certificate_chains, other.certificate_chains)
           && equals(version_code, other.version_code)
           && equals(version_name, other.version_name);
    }

    @Override
    public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
        result = package_name != null ? package_name.hashCode() : 0;
        // A null list hashes to 1 while other null fields count as 0. An empty list also hashes to
        // 1, so null and empty lists collide, and equals decides between them.
        result = result * 37 + (certificate_chains != null ? certificate_chains.hashCode() : 1);
        result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
        result = result * 37 + (version_name != null ? version_name.hashCode() : 0);
        hashCode = result;
    }
    return result;
    }

    public static final class Builder extends Message.Builder<ParsedMetadata> {

    public String package_name;
    public List<CertificateChain> certificate_chains;
    public Integer version_code;
    public String version_name;

    public Builder() {
        super();
    }

    public Builder(final ParsedMetadata message) {
        super(message);
        if (message == null) {
        return;
        }
        package_name = message.package_name;
        // Copies the list so that adding to or removing from the builder's list leaves the source
        // message's list untouched.
        certificate_chains = copyCertificateChains(message.certificate_chains);
        version_code = message.version_code;
        version_name = message.version_name;
    }

    public final Builder package_name(final String package_name) {
        this.package_name = package_name;
        return this;
    }

    public final Builder certificate_chains(
        final List<CertificateChain> certificate_chains) {
        // checkForNulls rejects a list that holds a null chain, so the fault shows at this call
        // rather than later.
        this.certificate_chains = checkForNulls(certificate_chains);
        return this;
    }

    public final Builder version_code(final Integer version_code) {
        this.version_code = version_code;
        return this;
    }

    public final Builder version_name(final String version_name) {
        this.version_name = version_name;
        return this;
    }

    @Override
    public final ParsedMetadata build() {
        // Throws if package_name or version_code is still null; version_name and
        // certificate_chains may be left unset.
        checkRequiredFields();
        return new ParsedMetadata(this, (byte) 0);
    }
    }

}
