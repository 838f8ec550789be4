/*
 * Holds one immutable data-store configuration of six values: URI, schema, handler, migrations,
 * variant config and a flag. Equality, hashing and text output all use those values. equals reads
 * the other side through the k_2 accessors, so it can match any k_2 and not just another e_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

import app.encoding2.ToStringHelper;
import app.windowmetrics.StringUtils;

public final class e_2 extends k_2 {
    public final Uri a;
    public final Pa_2 b;
    public final I1_2 d;
    public final C_2 c;
    public final s_2 f;
    public final boolean e;

    public e_2(Uri uri, Pa_2 schema, C_2 handler, I1_2 migrations, s_2 variantConfig, boolean useGeneratedExtensionRegistry) {
        this.a = uri;
        this.b = schema;
        this.c = handler;
        this.d = migrations;
        this.f = variantConfig;
        this.e = useGeneratedExtensionRegistry;
    }

    @Override
    public final Uri a() {
        return this.a;
    }

    /**
     * The accessor letters differ from the field letters: b() returns field c, c() returns field
     * d, and d() returns field b.
     */
    @Override
    public final f_2 b() {
        return this.c;
    }

    @Override
    public final t1_2 c() {
        return this.d;
    }

    @Override
    public final zzbhg d() {
        return this.b;
    }

    @Override
    public final boolean e() {
        return this.e;
    }

    @Override
    public final s_2 f() {
        return this.f;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof k_2)) {
            return false;
        }
        k_2 other = (k_2) that;
        Uri thisUri = this.a;
        Uri otherUri = other.a();
        // Each field is compared with the accessor that returns the matching value on the other
        // object, so schema is paired with d() and handler with b().
        if (thisUri.equals(otherUri) && this.b.equals(other.d()) && this.c.equals(other.b()) && this.d.equals(other.c()) && this.f.equals(other.f())) {
            boolean flag = this.e;
            boolean otherFlag = other.e();
            if (flag == otherFlag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.a.hashCode();
        int schemaHash = this.b.hashCode();
        int handlerHash = this.c.hashCode();
        int migrationsHash = this.d.hashCode();
        int variantHash = this.f.hashCode();
        int flagHash;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.e) {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }
        // The five fields are mixed in with XOR and multiplication by 1000003. The flag is then
        // folded in, and the constant 1237 is XORed last.
        return (flagHash ^ (((((uriHash ^ 1000003) * 1000003 ^ schemaHash) * 1000003 ^ handlerHash) * 1000003 ^ migrationsHash) * 1000003 ^ variantHash) * 1000003) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        String uriText = this.a.toString();
        String schemaText = this.b.toString();
        String handlerText = this.c.toString();
        String migrationsText = String.valueOf(this.d);
        String variantText = this.f.toString();
        int uriLength = uriText.length();
        // 132 is extra room for the fixed label text. Migrations goes through String.valueOf, so a
        // null prints as "null".
        StringBuilder builder = new StringBuilder(132 + uriLength + schemaText.length() + handlerText.length() + migrationsText.length() + variantText.length());
        ToStringHelper.append(builder, "ProtoDataStoreConfig{uri=", uriText, ", schema=", schemaText);
        ToStringHelper.append(builder, ", handler=", handlerText, ", migrations=", migrationsText);
        builder.append(", variantConfig=").append(variantText).append(", useGeneratedExtensionRegistry=");
        return StringUtils.appendAndBuild(builder, this.e, ", enableTracing=false}");
    }
}
