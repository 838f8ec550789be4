/*
 * TextBase subtype that also holds a list of children mapped through a Matrix. The first
 * constructor takes its base values from a TextDataCopy and maps data.children with a k_2 built
 * from the same matrix. The second constructor stores a prebuilt children list as given, with no
 * mapping.
 */
package ocr.model;

import app.ui.components.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.mlkit.vision.text.internal.k_2;

import java.util.AbstractList;
import java.util.List;

import app.encoders.ElementMapper;

import app.encoding2.TextDataCopy;

public final class TransformedTextElement extends TextBase {

    public final AbstractList transformedChildren;

    public TransformedTextElement(TextDataCopy data, Matrix matrix) {
        super(data.text, data.boundingBox, data.cornerPoints, data.languageCode, matrix);

        // The matrix given to the base class is also used for the child mapping, so the element
        // and its children share one transform.
        transformedChildren = ElementMapper.transform(
                data.children, new k_2(matrix, 2)
        );
    }

    public TransformedTextElement(String text, Rect boundingBox, List corners, String languageCode, Matrix matrix, AbstractList children) {
        super(text, boundingBox, corners, languageCode, matrix);
        // The list is stored as given, so the caller's list and this field are the same object.
        this.transformedChildren = children;
    }

}
