/*
 * Splits styled text into consecutive FeedMessageSegments at Annotation span boundaries, such as
 * the mention spans MiscUtils.createSpannableMention adds. Each run covered by an annotation
 * becomes an ENTITY_LINK segment whose link value is the annotation's value; every other run
 * becomes a TEXT segment. Empty text gives an empty list.
 */
package com.salesforce.feedsdk.util;

import android.text.Annotation;
import android.text.Spanned;

import com.salesforce.feedsdk.FeedMessageSegment;
import com.salesforce.feedsdk.FeedMessageSegmentType;

import java.util.ArrayList;

public class MessageSegmentizer {

    public static ArrayList<FeedMessageSegment> segmentizeText(Spanned spannedText) {
        ArrayList<FeedMessageSegment> feedMessageSegmentArrayList = new ArrayList<>();
        int startPosition = 0;
        int endPosition = spannedText.length();
        int annotationEndPosition = 0;
        while (startPosition < endPosition) {
            // Next position where an Annotation starts or ends, capped at the text's end. For "Hi
            // @Ann ok" with an annotation over 3 to 7, the runs are 0-3 TEXT "Hi ", 3-7
            // ENTITY_LINK "@Ann" and 7-10 TEXT " ok".
            annotationEndPosition = spannedText.nextSpanTransition(startPosition, endPosition, Annotation.class);
            Annotation[] annotations = spannedText.getSpans(startPosition, annotationEndPosition, Annotation.class);
            if (annotations.length > 0) {
                // If several annotations cover the run, only the first one returned is used.
                Annotation annotation = annotations[0];
                feedMessageSegmentArrayList.add(new FeedMessageSegment(
                        FeedMessageSegmentType.ENTITY_LINK,
                        spannedText.subSequence(startPosition, annotationEndPosition).toString(),
                        annotation.getValue(),
                        "",
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        ""));
            } else {
                feedMessageSegmentArrayList.add(new FeedMessageSegment(
                        FeedMessageSegmentType.TEXT,
                        spannedText.subSequence(startPosition, annotationEndPosition).toString(),
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        ""));
            }
            startPosition = annotationEndPosition;
        }
        return feedMessageSegmentArrayList;
    }
}
