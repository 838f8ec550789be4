/*
 * Builds a new Hf_2 from a preferences snapshot, unless w() on the incoming message is true, in
 * which case that message is returned as is. Each key is split on "|" and needs at least four
 * parts. The first three parts, with the third parsed as an int, form a base key handled once. Two
 * longs read under keys derived from it, defaulting to 0, become a tf_2 record, together with a
 * Df_2 of the first two parts and the number.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.SharedPreferences;

import app.windowmetrics.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class mj_2 implements zzabc {
    @Override
    public final zzbhg zza(final q_2 preferencesSnapshot, final zzbhg data) {
        final Hf_2 message = (Hf_2) data;
        if (!message.w()) {
            final HashSet<String> set = new HashSet<>();
            final Gf_2 responseBuilder = (Gf_2) message.e();
            // Before every direct call on the wrapped message b here, a set flag c triggers g()
            // once and is then cleared.
            if (responseBuilder.c) {
                responseBuilder.g();
                responseBuilder.c = false;
            }
            Hf_2.v((Hf_2) responseBuilder.b);
            for (final Object item : preferencesSnapshot.a().entrySet()) {
                final Map.Entry entry = (Map.Entry) item;
                final List<String> parts = F0_2.a("|").b((CharSequence) entry.getKey());
                if (parts.size() < 4) {
                    continue;
                }
                final String firstPart = parts.get(0);
                final String secondPart = parts.get(1);
                // Integer.parseInt throws NumberFormatException when the third part is not a
                // number.
                final int number = Integer.parseInt(parts.get(2));
                final String baseKey = new StringBuilder(firstPart).append("|").append(secondPart).append("|").append(number).toString();
                // Keys "x|y|3|a" and "x|y|03|b" both give base "x|y|3", so only the first one met
                // becomes a record.
                if (set.contains(baseKey)) {
                    continue;
                }
                set.add(baseKey);
                final String firstKey = baseKey + "";
                final String secondKey = StringUtils.concat(baseKey, "");
                final SharedPreferences prefs = preferencesSnapshot.a;
                final long firstValue = prefs.getLong(firstKey, 0L);
                final long secondValue = prefs.getLong(secondKey, 0L);
                final sf_2 counter = tf_2.q();
                final Cf_2 idBuilder = Df_2.m();
                idBuilder.i(secondPart);
                idBuilder.j(firstPart);
                if (counter.c) {
                    counter.g();
                    counter.c = false;
                }
                tf_2.t((tf_2) counter.b, (Df_2) idBuilder.zzw());
                if (counter.c) {
                    counter.g();
                    counter.c = false;
                }
                tf_2.v((tf_2) counter.b, number);
                counter.h(secondValue);
                counter.i(firstValue);
                if (responseBuilder.c) {
                    responseBuilder.g();
                    responseBuilder.c = false;
                }
                Hf_2.t((Hf_2) responseBuilder.b, (tf_2) counter.zzw());
            }
            return (Hf_2) responseBuilder.zzw();
        }
        return message;
    }
}
