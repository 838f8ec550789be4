/*
 * Builds a c_2 from text recognizer options in one static call. It looks up the n_2 registered in
 * ComponentRegistry and asks its field a for an e_2 for the options. It takes the executor from
 * the options, or else from the component's executor provider. Finally it passes these, with a
 * logger created from the options' logging library name, to the c_2 constructor.
 */
package ocr.model;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.internal.c_2;
import com.google.mlkit.vision.text.internal.e_2;
import com.google.mlkit.vision.text.internal.n_2;

import java.util.concurrent.Executor;

import components.ComponentRegistry;

import app.encoding2.LoggerFactory;

public class TextRecognizerFactory {

  private TextRecognizerFactory() {

  }

  public static c_2 create(TextRecognizerOptionsInterface options) {
    // The casts to n_2 and e_2 throw ClassCastException if the registry or the factory returns
    // another type.
    n_2 component =
        (n_2) ComponentRegistry.getInstance().get(n_2.class);
    e_2 nativeTextRecognizer = (e_2) component.a.b(options);
    Executor executor = options.getExecutor();
    if (executor == null) {
      // Fall back to the shared executor when the options do not provide one
      executor = (Executor) component.b.executorProvider.get();
    }
    return new c_2(
        nativeTextRecognizer,
        executor,
        LoggerFactory.create(options.getLoggingLibraryName()),
        options);
  }
}
