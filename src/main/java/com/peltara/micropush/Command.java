/*
 * Holds a required issuer and subject pair, with equality and hashing over both fields so equal
 * commands behave as one key in sets and maps.
 */
package com.peltara.micropush;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Command {
    public final String issuer;
    public final String subject;

    /**
     * StringUtils.isEmpty is true for null as well as "", so either value rejects the argument
     * with IllegalArgumentException.
     */
    public Command(String issuer, String subject) {
        if (StringUtils.isEmpty(issuer)) {
            throw new IllegalArgumentException("Issuer cannot be empty");
        }
        if (StringUtils.isEmpty(subject)) {
            throw new IllegalArgumentException("Subject cannot be empty");
        }
        this.issuer = issuer;
        this.subject = subject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a plain Command, even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        Command command = (Command) o;

        if (!issuer.equals(command.issuer)) return false;
        if (!subject.equals(command.subject)) return false;

        return true;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal commands always get equal
        // hash codes.
        HashCodeBuilder hashObject = new HashCodeBuilder();
        hashObject.append(issuer);
        hashObject.append(subject);
        return hashObject.build();
    }

}
