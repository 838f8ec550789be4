/*
 * Renders a list of transforms as text, each one compress, encrypt, integrity, zip or custom,
 * URL-encoding every supplied value. The static initializer builds one transform each of the first
 * three kinds through builders. a walks the list, formats each entry by its case and collects the
 * strings for Ck_2.a to join. b does the encoding with the charset named by zk_2.a.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public abstract class c_2 {
    static {
        Ja_2 compressBuilder = Gd_2.p();
        wd_2 compress = wd_2.n();
        // Each builder runs g and clears c before its first write to b, the order every mutation
        // here follows.
        if (compressBuilder.c) {
            compressBuilder.g();
            compressBuilder.c = false;
        }
        Gd_2.s((Gd_2) compressBuilder.b, compress);
        Gd_2 compressTransform = (Gd_2) compressBuilder.zzw();
        Ja_2 encryptBuilder = Gd_2.p();
        Cd_2 encrypt = Cd_2.n();
        if (encryptBuilder.c) {
            encryptBuilder.g();
            encryptBuilder.c = false;
        }
        Gd_2.t((Gd_2) encryptBuilder.b, encrypt);
        Gd_2 encryptTransform = (Gd_2) encryptBuilder.zzw();
        Ja_2 integrityBuilder = Gd_2.p();
        Ed_2 integrity = Ed_2.n();
        if (integrityBuilder.c) {
            integrityBuilder.g();
            integrityBuilder.c = false;
        }
        Gd_2.u((Gd_2) integrityBuilder.b, integrity);
        Gd_2 integrityTransform = (Gd_2) integrityBuilder.zzw();
    }

    // Serializes each transform to text and joins the results.
    public static String a(Id_2 transforms) {
        p1_2 parts = t1_2.j();
        for (Gd_2 transform : (Iterable<Gd_2>) transforms.r()) {
            // x gives the case: 1 compress, 2 encrypt, 3 integrity, 4 zip, 5 custom; 0 throws
            // NullPointerException and other values throw IllegalArgumentException.
            int valueCase = transform.x();
            int index = valueCase - 1;
            if (valueCase == 0) {
                throw null;
            }
            String part;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                throw new IllegalArgumentException("No transform specified");
                            }
                            Ad_2 custom = transform.m();
                            String params;
                            // With no parameters the part is the bare name; otherwise parameters
                            // are joined by commas in parentheses, so name n with k=v and a flag
                            // gives n(k=v,flag).
                            if (custom.m() > 0) {
                                p1_2 paramParts = t1_2.j();
                                for (zd_2 param : (List<zd_2>) custom.q()) {
                                    m9_2.l0(param.p());
                                    // A parameter with a value becomes key=encoded value; one
                                    // without contributes only its key.
                                    if (param.q()) {
                                        String key = param.n();
                                        String encodedValue = b(param.o());
                                        int keyLength = String.valueOf(key).length();
                                        int valueLength = String.valueOf(encodedValue).length();
                                        // The capacity adds 1 for the equals sign to both lengths.
                                        paramParts.a(new StringBuilder(keyLength + 1 + valueLength).append(key).append("=").append(encodedValue)
                                                .toString());
                                        continue;
                                    }
                                    paramParts.a(param.n());
                                }
                                q1_2 iterator = paramParts.d().listIterator(0);
                                StringBuilder builder = new StringBuilder();
                                m9_2.V(builder, iterator, ",");
                                String joined = builder.toString();
                                params = V2.l_2.r(new StringBuilder(joined.length() + 2), "(", joined, ")");
                            } else {
                                params = "";
                            }
                            String name = String.valueOf(custom.p());
                            part = params.length() != 0 ? name.concat(params) : new String(name);
                        } else {
                            Kd_2 zip = transform.r();
                            m9_2.l0(zip.p());
                            String target = b(zip.o());
                            int length = String.valueOf(target).length();
                            // Capacity 12 covers zip(target= and the closing parenthesis, so
                            // target dir gives zip(target=dir).
                            part = V2.l_2.r(new StringBuilder(length + 12), "zip(target=", target, ")");
                        }
                    } else {
                        Ed_2 integrity = transform.o();
                        // Without a hash the part is plain integrity; with one, 18 covers
                        // integrity(sha256= and the closing parenthesis.
                        if (integrity.p()) {
                            String hash = b(integrity.o());
                            int length = String.valueOf(hash).length();
                            part = V2.l_2.r(new StringBuilder(length + 18), "integrity(sha256=", hash, ")");
                        } else {
                            part = "integrity";
                        }
                    }
                } else {
                    Cd_2 encrypt = transform.n();
                    // Likewise 21 covers encrypt(aes_gcm_key= plus the closing parenthesis, and an
                    // encrypt without a key renders as encrypt.
                    if (encrypt.p()) {
                        String key = b(encrypt.o());
                        int length = String.valueOf(key).length();
                        part = V2.l_2.r(new StringBuilder(length + 21), "encrypt(aes_gcm_key=", key, ")");
                    } else {
                        part = "encrypt";
                    }
                }
            } else {
                part = "compress";
            }
            parts.a(part);
        }
        return Ck_2.a(parts.d());
    }

    /**
     * URL-encodes a value with zk_2.a's charset name; the checked UnsupportedEncodingException
     * becomes an unchecked IllegalStateException, so a and its callers need not declare it.
     */
    public static final String b(String value) {
        try {
            return URLEncoder.encode(value, zk_2.a.displayName());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
