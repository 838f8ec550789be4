package ocr.model;

import app.ui.components.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

/**
 * Final TextBase subtype that adds nothing; its constructor forwards all five values unchanged to
 * TextBase.
 */
public final class TextLine extends TextBase {
    public TextLine(String text, Rect boundingBox, List elements, String language, Matrix matrix) {
        super(text, boundingBox, elements, language, matrix);
    }
}
