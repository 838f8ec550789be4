/*
 * Declares JavaCPP bindings to the C++ layout engine in namespace salesforce::layout, plus a main
 * method that runs one layout call. Each nested class extends Pointer and stands for a native
 * std::map, a std::vector or an engine type, and its static block loads the native library before
 * any native method runs. main builds the device info, width constraint and spacing maps, passes
 * them with a dashboard JSON definition to component.layout, prints the returned string, then
 * prints the size of the layouts vector and the width and height of its first entry.
 */
package com.salesforce.salesforcexplatform;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Index;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * The generated JNI code is compiled as C++11 and includes the standard string, map and vector
 * headers plus the engine's layout_engine.h.
 */
@Platform(compiler = "cpp11", include = {"<string>", "<map>", "<vector>", "<layout_engine.h>"})
public class SalesforceLayout {
    public static void main(String[] args) {
        StringStringMap deviceInfo = new StringStringMap();
        deviceInfo.put("orientation", "portrait");
        deviceInfo.put("version", "1");
        deviceInfo.put("device", "iphone");
        StringIntMap number1 = new StringIntMap();
        number1.put("minWidth", 300);
        // Constraints are keyed by widget name, so number_1 here matches the number widget of the
        // same name in the definition and gets a minWidth of 300.
        StringStringIntMap widthConstraints = new StringStringIntMap();
        widthConstraints.put("number_1", number1);

        LayoutInfoList layouts = new LayoutInfoList();

        StringIntMap spacings = new StringIntMap();
        spacings.put("normnal", 10);
        spacings.put("fine", 5);

        // The dashboard has four widgets, with container_2 holding number_1 and text_2, and one
        // desktop grid layout whose single page places each widget by row, column, colspan and
        // rowspan.
        String definition = "{\"label\":\"Newdashboard\",\"state\":{\"widgets\":{\"chart_1\":{\"type\":\"chart\"," +
                "\"position\":{\"x\":0,\"y\":0},\"parameters\":{\"visualizationType\":\"hbar\"}},\"container_2\":" +
                "{\"type\":\"container\",\"position\":{\"x\":0,\"y\":0},\"parameters\":{\"containedWidgets\":" +
                "[\"number_1\",\"text_2\"]}},\"number_1\":{\"type\":\"number\",\"position\":{\"x\":0,\"y\":0}," +
                "\"parameters\":{}},\"text_2\":{\"type\":\"text\",\"position\":{\"x\":0,\"y\":0},\"parameters" +
                "\":{}}},\"gridLayouts\":[{\"name\":\"desktop\",\"selectors\":[],\"version\":1,\"widgetStyle" +
                "\":{},\"pages\":[{\"widgets\":[{\"name\":\"chart_1\",\"row\":4,\"column\":0,\"colspan\":6,\"rowspan\":6," +
                "\"widgetStyle\":{}},{\"name\":\"container_2\",\"row\":0,\"column\":0,\"colspan\":4,\"rowspan\":4," +
                "\"widgetStyle\":{}},{\"name\":\"number_1\",\"row\":0,\"column\":0,\"colspan\":3,\"rowspan\":2," +
                "\"widgetStyle\":{}},{\"name\":\"text_2\",\"row\":2,\"column\":0,\"colspan\":4,\"rowspan\":1," +
                "\"widgetStyle\":{}}]}]}]},\"datasets\":[]}";

        // By position in the layout signature, these three values go to columnMinWidth,
        // columnCount and rowHeight.
        double normalSpacing = 3.0;
        int columns = 14;
        int rows = 1;

        // Passed unchanged as the layoutOptions argument.
        int options = 515;

        // 750 and 950 fill the itemWidth and itemHeight parameters, and @StdString brings the
        // engine's std::string result back as a Java String.
        String ret = component.layout(
                definition, widthConstraints, deviceInfo, 750, 950, spacings, normalSpacing,
                columns, rows, layouts, options);
        System.out.println(ret);

        System.out.println("size: " + layouts.size());

        System.out.println("page width: " + layouts.get(0).getWidth());
        System.out.println("page height: " + layouts.get(0).getHeight());
    }

    // Each constant is a distinct single bit, a power of two from 1 to 4096, so several can be
    // combined with bitwise OR into one int.
    public static final int Chart = 1;
    public static final int CompareTable = 2;
    public static final int Container = 4;
    public static final int DateSelector = 8;
    public static final int GlobalFilters = 16;
    public static final int Link = 32;
    public static final int ListSelector = 64;
    public static final int Number = 128;
    public static final int Pillbox = 256;
    public static final int RangeSelector = 512;
    public static final int Table = 4096;
    public static final int Text = 1024;
    public static final int ValuesTable = 2048;

    // Wraps std::vector<salesforce::layout::LayoutInfo>: the no-argument constructor allocates a
    // fresh empty native vector, while the Pointer constructor wraps memory that already exists.
    @Name("std::vector<salesforce::layout::LayoutInfo>")
    public static class LayoutInfoList extends Pointer {
        static {
            // Loads the JNI library for this binding so that the native methods below resolve;
            // each nested class repeats this step.
            Loader.load();
        }

        public LayoutInfoList() {
            allocate();
        }

        public LayoutInfoList(Pointer p) {
            super(p);
        }

        private native void allocate();

        public native int size();

        /**
         * at maps to std::vector::at, which throws std::out_of_range for a bad index, whereas get
         * maps to operator[], which does no bounds check; both return a LayoutInfo by value.
         */
        @ByVal
        public native LayoutInfo at(int index);

        @ByVal
        @Name("operator[]")
        public native LayoutInfo get(int index);
    }

    // A nested map from a widget name to its named integer constraints, the shape of
    // widthConstraints in main.
    @Name("std::map<std::string, std::map<string, int>>")
    public static class StringStringIntMap extends Pointer {
        static {
            Loader.load();
        }

        public StringStringIntMap() {
            allocate();
        }

        public StringStringIntMap(Pointer p) {
            super(p);
        }

        private native void allocate();

        public native StringStringIntMap put(String index, StringIntMap value);

        @ByRef
        @Index
        public native StringIntMap get(String index);

        public native int size();
    }

    @Name("std::map<std::string, int>")
    public static class StringIntMap extends Pointer {
        static {
            Loader.load();
        }

        public StringIntMap() {
            allocate();
        }

        public StringIntMap(Pointer p) {
            super(p);
        }

        private native void allocate();

        public native StringIntMap put(String index, int value);

        @ByRef
        @Index
        public native int get(String index);

        public native int size();
    }

    @Name("std::map<std::string, std::string>")
    public static class StringStringMap extends Pointer {
        static {
            Loader.load();
        }

        public StringStringMap() {
            allocate();
        }

        public StringStringMap(Pointer p) {
            super(p);
        }

        private native void allocate();

        public native StringStringMap put(String index, String value);

        @ByRef
        @Index
        public native String get(String index);

        public native int size();
    }

    @Namespace("salesforce::layout")
    @Name("LayoutInfo")
    public static class LayoutInfo extends Pointer {
        static {
            Loader.load();
        }

        public LayoutInfo() {
            allocate();
        }

        public LayoutInfo(Pointer p) {
            super(p);
        }

        private native void allocate();

        @StdString
        public native String getLayoutName();

        public native double getWidth();

        public native double getHeight();

        public native int getColumns();

        public native double getCellWidth();

        public native int getLayoutIndex();

        /**
         * The style map is returned by value, so edits to it do not reach the LayoutInfo.
         */
        @ByVal
        public native StringStringMap getStyle();
    }

    // Every engine entry point here is a static native method, so callers need no component
    // instance to use them.
    @Namespace("salesforce::layout")
    public static class component extends Pointer {
        static {
            Loader.load();
        }

        public component() {
            allocate();
        }

        private native void allocate();

        @StdString
        public static native String layout(String json, @ByVal StringStringIntMap constraints,
                                            @ByVal StringStringMap deviceInfo, int itemWidth, int itemHeight,
                                            @ByVal StringIntMap spacing, double columnMinWidth, int columnCount,
                                            int rowHeight, @ByVal LayoutInfoList layouts, int layoutOptions);

        public static native int layoutIndex(String json, @ByVal StringStringMap deviceInfo,
                                              int rowHeight, int columnCount);

        @StdString
        public static native String componentsInUse(String json, @ByVal StringStringMap deviceInfo, int layoutIndex,
                                                    @ByVal StringIntMap widgetMixesAllowed, double columnMinWidth,
                                                    int targetColGap, int minColGap, int maxColGap);

        @ByVal
        public static native StringStringIntMap constraintsAsMap(String layoutJson);

        @StdString
        public static native String constraintsAsString(@ByVal StringStringIntMap constraintsMap);
    }
}
