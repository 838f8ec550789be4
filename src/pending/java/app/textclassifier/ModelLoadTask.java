/*
 * Runs one of six steps against a shared TextClassifierLibImpl, picked by kind: pass the
 * classifier through, detect the languages of a text, reload the LangId model, reload the
 * annotator model, reload the actions model, or hand the loaded LangId model to the annotator. The
 * reload steps open handles from classifier.c in try-with-resources, return early when no handle
 * reports a change, build the native model, pass it to classifier.n, then swap it into the
 * classifier's fields under a write lock. Asset errors become ModelLoadException inside a step and
 * leave it as NativeLoadException.
 */
package app.textclassifier;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.encoders.EntityConverter;
import app.textclassifier.NativeLoadException;

import com.google.android.gms.internal.mlkit_entity_extraction.D0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.I1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.T9_2;
import com.google.android.gms.internal.mlkit_entity_extraction.p1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.q1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.t1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zzaes;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.ActionsSuggestionsModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.AnnotatorModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ModelLoadTask implements zzaes {
  // Selects which of the tasks below this instance runs.
  public final int kind;
  public final TextClassifierLibImpl classifier;

  public ModelLoadTask(TextClassifierLibImpl classifier, int kind) {
    this.kind = kind;
    this.classifier = classifier;
  }

  @Override
  public final Object zza(final Object param) {
    TextClassifierLibImpl classifier = this.classifier;
    switch (this.kind) {
      case 0:
      {
        // Ignores the incoming LoadResult and yields the classifier itself as this step's result.
        final LoadResult loadResult = (LoadResult) param;
        return classifier;
      }
      case 1:
      {
        final LangIdRequest request = (LangIdRequest) param;
        if (TextClassifierLibImpl.y) {
          int myPid = android.os.Process.myPid();
          Log.d("TextClassifierLibImpl", new StringBuilder(33).append("detectLanguage in PID ").append(myPid).toString());
        }

        // Blocks on classifier.a.get(); cancellation, failure or interruption becomes
        // IllegalStateException with the cause kept, so detection does not go on past a failed
        // wait.
        try {
          classifier.a.get();
        } catch (CancellationException | ExecutionException | InterruptedException e) {
          throw new IllegalStateException("Failed to initialize.", e);
        }

        classifier.c();
        String text = request.getText().toString();
        LanguageResultsBuilder resultsBuilder = new LanguageResultsBuilder();
        ReentrantReadWriteLock lock = classifier.j;
        ((ReadWriteLock) lock).readLock().lock();
        try {

          // With no LangId model in p, the loop is skipped and the response gets the fallback list
          // below.
          LangIdModel langIdModel = classifier.p;
          if (langIdModel != null) {
            LangIdModel.LanguageResult[] results = langIdModel.c(text);
            for (LangIdModel.LanguageResult result : results) {
              String one = result.a;
              // Each result's a string becomes a Locale and its b float the confidence, e.g.
              // ("en", 0.9f) gives LanguageConfidence(Locale "en", 0.9f).
              Locale locale = new Locale(one);
              float two = result.b;
              // The list builder is made only on the first result, so a null builder afterwards
              // means no results arrived.
              if (resultsBuilder.listBuilder == null) {
                resultsBuilder.listBuilder = t1_2.j();
              }
              resultsBuilder.listBuilder.a(new LanguageConfidence(locale, two));
            }
          }

          p1_2 listBuilder = resultsBuilder.listBuilder;
          if (listBuilder != null) {
            resultsBuilder.languages = listBuilder.d();
          } else if (resultsBuilder.languages == null) {
            // With no results and no languages already set, languages falls back to I1_2.e instead
            // of staying null.
            q1_2 emptyMarker = t1_2.b;
            resultsBuilder.languages = I1_2.e;
          }

          return new LanguageResponse(resultsBuilder.languages);
        } finally {
          ((ReadWriteLock) lock).readLock().unlock();
        }
      }
      case 2:
      {
        final Void voidParam = (Void) param;
        // The handle is closed when this block exits, whether by the early skip, a normal return
        // or an exception.
        try (ModelHandle modelHandle = classifier.c.langIdLoader.zzb()) {
          // An unchanged handle skips the reload and leaves the current p and q in place.
          if (!modelHandle.hasChanged()) {
            Log.d("TextClassifierLibImpl", "Skipping asynchronous LangId reload. No model change.");
            return LoadResult.SUCCESS;
          }
          LangIdModel langIdModel;
          final Object o = modelHandle.get();
          if (o != null) {
            try {
              final AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) o;
              // The model is built from the descriptor's fd plus its start offset and length, so
              // it reads only that region of the file.
              langIdModel = new LangIdModel(assetFileDescriptor.getParcelFileDescriptor().getFd(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            }
            catch (IllegalArgumentException ex) {
              // An IllegalArgumentException from the model constructor becomes ModelLoadException,
              // which the outer catch wraps again as NativeLoadException.
              throw new ModelLoadException("Could not load LangId model from ".concat(o.toString()), ex);
            }
          }
          else {
            // A null handle value makes this reload clear p and q instead of failing.
            langIdModel = null;
          }
          // classifier.n receives the new model, null included, before the lock is taken.
          classifier.n.c(langIdModel);
          final ReentrantReadWriteLock lock = classifier.j;
          lock.writeLock().lock();
          // p and q are changed together under the write lock of j, so code holding its read lock
          // sees either both old or both new values.
          try {
            if (langIdModel != null) {
              classifier.p = langIdModel;
              // q pairs the model's b() value with "*"; its a field is what the log line below
              // prints.
              classifier.q = new D0_2(langIdModel.b(), "*");
              final String value = String.valueOf(classifier.q.a);
              Log.d("TextClassifierLibImpl", (value.length() != 0) ? "Loaded langID model: ".concat(value) : new String("Loaded langID model: "));
            }
            else {
              classifier.p = null;
              classifier.q = null;
            }
          }
          finally {
            lock.writeLock().unlock();
          }
          return LoadResult.SUCCESS;
        }
        catch (ModelLoadException ex) {
          throw new NativeLoadException("Failed to load the native LangId.", ex);
        }
      }
      case 3:
      {
        final List list = (List) param;
        final ModelLoaders loaders = classifier.c;
        // The four handles close in reverse order when the block exits, on every path.
        try (ModelHandle annotatorHandle = loaders.annotatorLoader.zzb();
            ModelHandle configHandle = loaders.annotatorConfigLoader.zzb();
            ModelHandle descriptorHandle = loaders.descriptorLoader.zzb();
            ModelHandle extrasHandle = loaders.annotatorExtrasLoader.zzb()) {
          // Reload is skipped only when annotator, config and extras handles are unchanged,
          // e.changed and f.a are both false, and the descriptor handle is unchanged. Each flag is
          // read then cleared only when reached: if the annotator handle changed, neither flag is
          // touched; if e.changed was true, it is cleared but f.a keeps its value for a later run.
          if (!annotatorHandle.hasChanged() && !configHandle.hasChanged() && !extrasHandle.hasChanged()) {
            final ModelFlags flags = classifier.e;
            final boolean changed = flags.changed;
            flags.changed = false;
            if (!changed) {
              final androidx.camera.camera2.internal.compat.workaround.m_2 f = classifier.f;
              final boolean changed2 = f.a;
              f.a = false;
              if (!changed2 && !descriptorHandle.hasChanged()) {
                Log.d("TextClassifierLibImpl", "Skipping asynchronous annotator reload. No model change.");
                return LoadResult.SUCCESS;
              }
            }
          }
          final Object o2 = annotatorHandle.get();
          final EntityExtractionResult entityExtractionResult = (EntityExtractionResult) configHandle.get();
          final Object o3 = extrasHandle.get();
          final ParcelFileDescriptor descriptor = (ParcelFileDescriptor) descriptorHandle.get();
          // The config is converted before the null check, so the conversion runs even when there
          // is no annotator asset.
          final T9_2 convert = EntityConverter.convert(entityExtractionResult);
          // With no annotator asset, classifier.e() runs, no new model is installed, and the step
          // still reports success.
          if (o2 == null) {
            classifier.e();
            return LoadResult.SUCCESS;
          }
          final AnnotatorModel annotatorModel;
          try {
            annotatorModel = new AnnotatorModel((AssetFileDescriptor) o2);
          }
          catch (IllegalArgumentException ex) {
            throw new ModelLoadException("Could not load model from ".concat(o2.toString()), ex);
          }
          // Converted options are applied only when conversion gave a non-null value.
          if (convert != null) {
            annotatorModel.d(convert.zzI());
          }
          // Extras are loaded into the model only when the extras handle held a value.
          if (o3 != null) {
            annotatorModel.e((AssetFileDescriptor) o3);
          }
          // Version and name are read from the asset for the log line, e.g. name "x" and version 3
          // log as "x_v3".
          final int version = AnnotatorModel.a((AssetFileDescriptor) o2);
          final String name = AnnotatorModel.c((AssetFileDescriptor) o2);
          // classifier.n receives the new annotator before lock i is taken.
          classifier.n.b(annotatorModel);
          final ReentrantReadWriteLock reentrantReadWriteLock = classifier.i;
          reentrantReadWriteLock.writeLock().lock();
          try {
            // e() runs before m is replaced, both while the write lock of i is held.
            classifier.e();
            classifier.m = annotatorModel;
            final Locale locale = Locale.US;
            final String value10 = String.format(locale, "%s_v%d", name, version);
            Log.d("TextClassifierLibImpl", (value10.length() != 0) ? "Loaded annotator model: ".concat(value10) : new String("Loaded annotator model: "));
          }
          finally {
            reentrantReadWriteLock.writeLock().unlock();
          }
          return LoadResult.SUCCESS;
        }
        catch (ModelLoadException ex) {
          throw new NativeLoadException("Failed to load the native annotator.", ex);
        }
      }
      case 4:
      {
        final List list3 = (List) param;
        final ModelLoaders loaders = classifier.c;
        try (ModelHandle actionsHandle = loaders.actionsLoader.zzb();
            ModelHandle actionsConfigHandle = loaders.actionsConfigLoader.zzb()) {
          // Skips only when neither the actions handle nor its config handle changed.
          if (!actionsHandle.hasChanged() && !actionsConfigHandle.hasChanged()) {
            Log.d("TextClassifierLibImpl", "Skipping asynchronous actions model reload. No model change.");
            return LoadResult.SUCCESS;
          }
          final Object o10 = actionsHandle.get();
          // The config is converted even when there is no actions asset.
          final T9_2 convert2 = ActionsConverter.convert((ActionsModelParams) actionsConfigHandle.get());
          ActionsSuggestionsModel actionsModel = null;
          if (o10 != null) {
            // The d() call sits inside the same try, so an IllegalArgumentException while applying
            // options is also reported as a failure to load this asset.
            try {
              actionsModel = new ActionsSuggestionsModel((AssetFileDescriptor) o10);
              if (convert2 != null) {
                actionsModel.d(convert2.zzI());
              }
            }
            catch (IllegalArgumentException ex) {
              throw new ModelLoadException("Could not load actions model from ".concat(o10.toString()), ex);
            }
          }
          // classifier.n receives the model, null included, before lock k is taken.
          classifier.n.a(actionsModel);
          final ReentrantReadWriteLock k = classifier.k;
          k.writeLock().lock();
          try {
            // d() runs under the write lock of k on every reload; r is assigned only when a new
            // model exists, so a null asset leaves r as d() left it.
            classifier.d();
            if (actionsModel != null) {
              final int version = ActionsSuggestionsModel.a((AssetFileDescriptor) o10);
              final String name = ActionsSuggestionsModel.c((AssetFileDescriptor) o10);
              classifier.r = actionsModel;
              final Locale locale2 = Locale.US;
              final String value13 = String.format(locale2, "%s_v%d", name, version);
              Log.d("TextClassifierLibImpl", (value13.length() != 0) ? "Loaded actions model: ".concat(value13) : new String("Loaded actions model: "));
            }
          }
          finally {
            k.writeLock().unlock();
          }
          return LoadResult.SUCCESS;
        }
        catch (ModelLoadException ex) {
          throw new NativeLoadException("Failed to load the native actions model.", ex);
        }
      }
      default:
      {
        final List list4 = (List) param;
        // Takes the write lock of i before the read lock of j and releases them in reverse, so
        // neither m nor p can be swapped while m.f(p) runs.
        final ReentrantReadWriteLock annotatorLock = classifier.i;
        ((ReadWriteLock) annotatorLock).writeLock().lock();
        final ReentrantReadWriteLock langIdLock = classifier.j;
        ((ReadWriteLock) langIdLock).readLock().lock();
        try {
          LangIdModel langIdModel = classifier.p;
          // Both models must be loaded; if either is null nothing is linked and the step still
          // reports success.
          if (langIdModel != null) {

            AnnotatorModel annotatorModel = classifier.m;
            if (annotatorModel != null) {
              annotatorModel.f(langIdModel);
            }
          }
        } finally {
          ((ReadWriteLock) langIdLock).readLock().unlock();
          ((ReadWriteLock) annotatorLock).writeLock().unlock();
        }
        return LoadResult.SUCCESS;
      }
    }
  }
}
