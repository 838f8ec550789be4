// Stands in for com.larvalabs.svgandroid.SVGParser of the svg-android library, which no registry
// serves: turns the shapes of an SVG document (path, rect, circle, ellipse, line, polyline,
// polygon, inside groups) with their fill and stroke into paths and paints. Transforms, gradients
// and text are not read.
package com.larvalabs.svgandroid;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SVGParser {
    private SVGParser() {
    }

    static SVG parse(InputStream in) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            List<SVG.Shape> shapes = new ArrayList<>();
            Deque<Map<String, String>> styles = new ArrayDeque<>();
            RectF viewBox = new RectF();
            int width = 0;
            int height = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    if ("svg".equals(name) || "g".equals(name)) {
                        styles.pop();
                    }
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                Map<String, String> style = new HashMap<>(styles.isEmpty() ? defaults() : styles.peek());
                readStyle(parser, style);
                switch (name) {
                    case "svg": {
                        width = (int) Math.ceil(number(parser, "width", 0));
                        height = (int) Math.ceil(number(parser, "height", 0));
                        String box = parser.getAttributeValue(null, "viewBox");
                        if (box != null) {
                            float[] v = numbers(box);
                            if (v.length == 4) {
                                viewBox.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                            }
                        }
                        if (viewBox.isEmpty()) {
                            viewBox.set(0, 0, width, height);
                        }
                        if (width == 0 || height == 0) {
                            width = (int) Math.ceil(viewBox.width());
                            height = (int) Math.ceil(viewBox.height());
                        }
                        styles.push(style);
                        break;
                    }
                    case "g":
                        styles.push(style);
                        break;
                    default: {
                        Path path = shapePath(name, parser);
                        if (path != null) {
                            addShape(shapes, path, style);
                        }
                        break;
                    }
                }
            }
            return new SVG(viewBox, width, height, shapes);
        } catch (Exception e) {
            // Any parse failure comes out as an IllegalArgumentException in this stub, whereas
            // svg-android throws its own SVGParseException.
            throw new IllegalArgumentException("Could not parse SVG", e);
        }
    }

    private static Path shapePath(String name, XmlPullParser parser) {
        Path path = new Path();
        switch (name) {
            case "path": {
                String d = parser.getAttributeValue(null, "d");
                return d == null ? null : PathParser.createPathFromPathData(d);
            }
            case "rect": {
                float x = number(parser, "x", 0);
                float y = number(parser, "y", 0);
                float w = number(parser, "width", 0);
                float h = number(parser, "height", 0);
                float rx = number(parser, "rx", number(parser, "ry", 0));
                float ry = number(parser, "ry", rx);
                path.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry, Path.Direction.CW);
                return path;
            }
            case "circle": {
                path.addCircle(number(parser, "cx", 0), number(parser, "cy", 0), number(parser, "r", 0), Path.Direction.CW);
                return path;
            }
            case "ellipse": {
                float cx = number(parser, "cx", 0);
                float cy = number(parser, "cy", 0);
                float rx = number(parser, "rx", 0);
                float ry = number(parser, "ry", 0);
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line": {
                path.moveTo(number(parser, "x1", 0), number(parser, "y1", 0));
                path.lineTo(number(parser, "x2", 0), number(parser, "y2", 0));
                return path;
            }
            case "polyline":
            case "polygon": {
                String points = parser.getAttributeValue(null, "points");
                if (points == null) {
                    return null;
                }
                float[] p = numbers(points);
                for (int i = 0; i + 1 < p.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(p[i], p[i + 1]);
                    } else {
                        path.lineTo(p[i], p[i + 1]);
                    }
                }
                if ("polygon".equals(name)) {
                    path.close();
                }
                return path;
            }
            default:
                return null;
        }
    }

    private static void addShape(List<SVG.Shape> shapes, Path path, Map<String, String> style) {
        float opacity = parseFloat(style.get("opacity"), 1f);
        Integer fill = color(style.get("fill"));
        if (fill != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withAlpha(fill, opacity * parseFloat(style.get("fill-opacity"), 1f)));
            shapes.add(new SVG.Shape(path, paint));
        }
        Integer stroke = color(style.get("stroke"));
        if (stroke != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(parseFloat(style.get("stroke-width"), 1f));
            paint.setColor(withAlpha(stroke, opacity * parseFloat(style.get("stroke-opacity"), 1f)));
            shapes.add(new SVG.Shape(path, paint));
        }
    }

    private static Map<String, String> defaults() {
        Map<String, String> style = new HashMap<>();
        style.put("fill", "#000000");
        style.put("stroke", "none");
        return style;
    }

    private static final String[] STYLE_ATTRIBUTES = {
            "fill", "fill-opacity", "stroke", "stroke-width", "stroke-opacity", "opacity"
    };

    private static void readStyle(XmlPullParser parser, Map<String, String> style) {
        for (String attribute : STYLE_ATTRIBUTES) {
            String value = parser.getAttributeValue(null, attribute);
            if (value != null) {
                style.put(attribute, value.trim());
            }
        }
        String inline = parser.getAttributeValue(null, "style");
        if (inline != null) {
            for (String declaration : inline.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    style.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
    }

    private static Integer color(String value) {
        if (value == null || value.isEmpty() || "none".equals(value)) {
            return null;
        }
        if (value.startsWith("#") && value.length() == 4) {
            char r = value.charAt(1);
            char g = value.charAt(2);
            char b = value.charAt(3);
            value = "#" + r + r + g + g + b + b;
        }
        if (value.startsWith("rgb(") && value.endsWith(")")) {
            float[] c = numbers(value.substring(4, value.length() - 1));
            if (c.length == 3) {
                return Color.rgb((int) c[0], (int) c[1], (int) c[2]);
            }
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int withAlpha(int color, float alpha) {
        int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
        return (color & 0x00ffffff) | (a << 24);
    }

    private static float number(XmlPullParser parser, String attribute, float fallback) {
        return parseFloat(parser.getAttributeValue(null, attribute), fallback);
    }

    private static float parseFloat(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        String v = value.trim();
        if (v.endsWith("px")) {
            v = v.substring(0, v.length() - 2);
        }
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float[] numbers(String list) {
        String[] parts = list.trim().split("[\\s,]+");
        float[] result = new float[parts.length];
        int n = 0;
        for (String part : parts) {
            if (!part.isEmpty()) {
                result[n++] = Float.parseFloat(part);
            }
        }
        float[] trimmed = new float[n];
        System.arraycopy(result, 0, trimmed, 0, n);
        return trimmed;
    }
}
