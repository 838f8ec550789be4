/*
 * TextBase subtype that also holds a list of elements mapped through a Matrix. The first
 * constructor takes its base values from a TextData and maps data.elements with an h_2 built from
 * the same matrix. The second constructor stores a prebuilt elements list as given, with no
 * mapping.
 */
package ocr.model;

import app.ui.components.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.mlkit.vision.text.internal.h_2;

import java.util.AbstractList;
import java.util.List;

import app.encoders.ElementMapper;

import app.encoding2.TextData;

public final class TransformedTextLine extends TextBase {

    public final AbstractList transformedElements;

    public TransformedTextLine(TextData data, Matrix matrix) {
        super(data.text, data.boundingBox, data.cornerPoints, data.languageCode, matrix);

        // The matrix given to the base class is also used for the element mapping, so the line and
        // its elements share one transform.
        transformedElements = ElementMapper.transform(
                data.elements, new h_2(matrix, 1)
        );
    }

    public TransformedTextLine(String text, Rect boundingBox, List corners, String languageCode, Matrix matrix, AbstractList elements) {
        super(text, boundingBox, corners, languageCode, matrix);
        // The list is stored as given, so the caller's list and this field are the same object.
        this.transformedElements = elements;
    }

}
