// Stands in for com.larvalabs.svgandroid.SVGBuilder of the svg-android library, which no
// registry serves: reads an SVG document from a raw resource and parses it into an SVG.
package com.larvalabs.svgandroid;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public class SVGBuilder {
    private InputStream data;

    public SVGBuilder readFromResource(Resources resources, int resId) {
        this.data = resources.openRawResource(resId);
        return this;
    }

    public SVG build() {
        if (data == null) {
            throw new IllegalStateException("SVG input not specified. Call one of the readFrom...() methods first.");
        }
        try {
            return SVGParser.parse(data);
        } finally {
            try {
                data.close();
            } catch (IOException e) {
                // Nothing more to read from it.
            }
        }
    }
}
